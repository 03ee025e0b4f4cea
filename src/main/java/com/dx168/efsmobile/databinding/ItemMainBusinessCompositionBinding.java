/*
 * Binds the item_main_business_composition layout: a LinearLayout root with two FontTextView
 * labels and a RoundedImageView. Both inflate overloads lead to bind, which resolves the three
 * children once and exposes them as final public fields. Binding fails with a NullPointerException
 * naming the first child it cannot find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;

public final class ItemMainBusinessCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvBusinessAmount;

  @NonNull
  public final FontTextView tvBusinessName;

  @NonNull
  public final RoundedImageView vColorTag;

  /**
   * Private; instances exist only after bind has found all three children.
   */
  private ItemMainBusinessCompositionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvBusinessAmount, @NonNull FontTextView tvBusinessName,
      @NonNull RoundedImageView vColorTag) {
    this.rootView = rootView;
    this.tvBusinessAmount = tvBusinessAmount;
    this.tvBusinessName = tvBusinessName;
    this.vColorTag = vColorTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBusinessCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params to the inflater; attaching happens through addView, and
   * only when requested.
   */
  @NonNull
  public static ItemMainBusinessCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_business_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_business_amount, then tv_business_name, then v_color_tag. If the first two are found
   * and v_color_tag is not, id is R.id.v_color_tag at the break and the message names it.
   */
  @NonNull
  public static ItemMainBusinessCompositionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_business_amount;
      FontTextView tvBusinessAmount = (FontTextView) rootView.findViewById(id);
      if (tvBusinessAmount == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      FontTextView tvBusinessName = (FontTextView) rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.v_color_tag;
      // The view with id v_color_tag must be a RoundedImageView or a subclass, or the cast throws
      // ClassCastException.
      RoundedImageView vColorTag = (RoundedImageView) rootView.findViewById(id);
      if (vColorTag == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new ItemMainBusinessCompositionBinding((LinearLayout) rootView, tvBusinessAmount,
          tvBusinessName, vColorTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
