/*
 * Binds the item_morphology_head layout, whose root must be a ConstraintLayout, to seventeen typed
 * fields. Four of them are plain View references. inflate creates the tree without attaching it,
 * adds it to parent when asked, and then hands it to bind. bind requires every ID, checks them in
 * the order written, and throws naming the first absent one, so a binding exists only when the
 * whole set was found.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

/**
 * All seventeen public fields are final and non-null after bind, and they point into the tree
 * returned by getRoot.
 */
public final class ItemMorphologyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShow;

  /**
   * Typed as View, so whatever widget the layout uses under line1 through line4 binds without a
   * cast; callers get only View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvCollapsed;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final FontTextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final FontTextView tvName4;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final FontTextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ItemMorphologyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull ImageView ivArrow, @NonNull ImageView ivShow,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView tvCollapsed, @NonNull TextView tvIntroduction, @NonNull TextView tvName1,
      @NonNull FontTextView tvName2, @NonNull TextView tvName3, @NonNull FontTextView tvName4,
      @NonNull TextView tvTips, @NonNull TextView tvTitle1, @NonNull FontTextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.ivArrow = ivArrow;
    this.ivShow = ivShow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvCollapsed = tvCollapsed;
    this.tvIntroduction = tvIntroduction;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorphologyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, provides layout params for the root. attachToParent true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemMorphologyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morphology_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the root itself, so the lookups search the inflated item and not the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required ID; a different root type throws
   * ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static ItemMorphologyHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block is the one path to the exception; id keeps the value of the
    // lookup that returned null. For example, if line1 and line2 are found but line3 is not, id is
    // R.id.line3.
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = rootView.findViewById(id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // For a plain View, any view with this ID satisfies the lookup, whatever its class.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_collapsed;
      TextView tvCollapsed = rootView.findViewById(id);
      if (tvCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      FontTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      FontTextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      FontTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ItemMorphologyHeadBinding((ConstraintLayout) rootView, constraint1, ivArrow, ivShow,
          line1, line2, line3, line4, tvCollapsed, tvIntroduction, tvName1, tvName2, tvName3, tvName4,
          tvTips, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName converts the failing ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
