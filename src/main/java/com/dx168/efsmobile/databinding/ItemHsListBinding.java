/*
 * Binds the item_hs_list layout, whose root is a ConstraintLayout rather than a LinearLayout. It
 * resolves eight required children, including two Guidelines, by id. Both inflate overloads hand
 * the inflated root to bind, which either builds the instance or throws a NullPointerException
 * naming the first missing id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemHsListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout must keep that root class or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final FontTextView text1;

  @NonNull
  public final FontTextView text2;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind constructs instances, after all eight lookups return non-null.
   */
  private ItemHsListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull FontTextView text1, @NonNull FontTextView text2,
      @NonNull FontTextView tvCode, @NonNull TextView tvName, @NonNull FontTextView tvPrice,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    // Attaching is done manually when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order against the root's subtree. The first null breaks out with id
   * holding that lookup's id. For example, if text2 is missing, guide1, guide2 and text1 pass and
   * the message names text2.
   */
  @NonNull
  public static ItemHsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.text1;
      FontTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHsListBinding((ConstraintLayout) rootView, guide1, guide2, text1, text2,
          tvCode, tvName, tvPrice, tvTag);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
