/*
 * Binds the item_company_executive_header layout: a ConstraintLayout with three guidelines and
 * four AppCompat text views. The guideline and text view id names are the same ones bound by the
 * executive row binding, but this layout has no barrier or image. Callers inflate it, or call bind
 * on an existing tree, and receive a binding whose seven child fields are all resolved and
 * non-null. bind checks the ids in a fixed order and reports the first one it cannot find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

final public class ItemCompanyExecutiveHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  final public Guideline guideline1;
  @NonNull
  final public Guideline guideline2;
  @NonNull
  final public Guideline guideline3;
  @NonNull
  final public AppCompatTextView tvAnnualSalary;
  @NonNull
  final public AppCompatTextView tvName;
  @NonNull
  final public AppCompatTextView tvShareNumber;
  @NonNull
  final public AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after each lookup has succeeded, so no argument reaches here as null.
   */
  private ItemCompanyExecutiveHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView tvAnnualSalary, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShareNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvAnnualSalary = tvAnnualSalary;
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
  public static ItemCompanyExecutiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null container and false, so the inflater ignores the root element's layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyExecutiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // The container, when given, only informs layout params here; attachment is handled separately
    // by the addView call that follows.
    View root = inflater.inflate(R.layout.item_company_executive_header, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyExecutiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The three guidelines are looked up before the text views, so a layout missing both a
    // guideline and tv_name reports the guideline.
    missingId: {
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

      id = R.id.tv_annual_salary;
      AppCompatTextView tvAnnualSalary = rootView.findViewById(id);
      if (tvAnnualSalary == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      AppCompatTextView tvShareNumber = rootView.findViewById(id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException instead of the missing-id error if the layout's root is not
      // a ConstraintLayout.
      return new ItemCompanyExecutiveHeaderBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline3, tvAnnualSalary, tvName, tvShareNumber, tvTitle);
    }
    // Only reached by a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
