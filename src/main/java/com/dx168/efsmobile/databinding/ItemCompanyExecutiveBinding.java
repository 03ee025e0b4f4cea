/*
 * Binds the item_company_executive layout, a ConstraintLayout row with a barrier, three
 * guidelines, an up/down image and five font-styled text views. Both inflate overloads build the
 * tree and pass it to bind. bind resolves the ten ids one at a time in a fixed order and throws on
 * the first one it cannot find, so a returned binding never holds a null field. The barrier and
 * guidelines are ConstraintLayout helper objects, but they live in the tree with ids and are bound
 * like any other view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

final public class ItemCompanyExecutiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A ConstraintLayout helper placed by other views; exposed so callers can read or adjust it like
   * the visible views.
   */
  @NonNull
  final public Barrier barrier;
  @NonNull
  final public Guideline guideline1;
  @NonNull
  final public Guideline guideline2;
  @NonNull
  final public Guideline guideline3;
  @NonNull
  final public AppCompatImageView ivUpDown;
  @NonNull
  final public FontTextView tvAnnualSalary;
  @NonNull
  final public FontTextView tvBackgroundDescription;
  @NonNull
  final public FontTextView tvName;
  @NonNull
  final public FontTextView tvShareNumber;
  @NonNull
  final public FontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemCompanyExecutiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView ivUpDown,
      @NonNull FontTextView tvAnnualSalary, @NonNull FontTextView tvBackgroundDescription,
      @NonNull FontTextView tvName, @NonNull FontTextView tvShareNumber,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivUpDown = ivUpDown;
    this.tvAnnualSalary = tvAnnualSalary;
    this.tvBackgroundDescription = tvBackgroundDescription;
    this.tvName = tvName;
    this.tvShareNumber = tvShareNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the inflater keeps none of the root's layout_* attributes; the view gets
    // params only when later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // attachToParent is passed as false here; when the caller asks to attach, addView below does
    // it, and a null container then fails there.
    View root = inflater.inflate(R.layout.item_company_executive, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyExecutiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and leaving id set to
    // the id that failed.
    missingId: {
      // Helpers are checked first, so a layout missing both the barrier and a text view reports
      // the barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      AppCompatImageView ivUpDown = rootView.findViewById(id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tv_annual_salary;
      FontTextView tvAnnualSalary = rootView.findViewById(id);
      if (tvAnnualSalary == null) {
        break missingId;
      }

      id = R.id.tv_background_description;
      FontTextView tvBackgroundDescription = rootView.findViewById(id);
      if (tvBackgroundDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      FontTextView tvShareNumber = rootView.findViewById(id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ItemCompanyExecutiveBinding((ConstraintLayout) rootView, barrier, guideline1,
          guideline2, guideline3, ivUpDown, tvAnnualSalary, tvBackgroundDescription, tvName,
          tvShareNumber, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example the
    // entry tv_share_number when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
