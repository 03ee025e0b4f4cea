/*
 * Holds typed references to the views of the item_linkage_name layout, an image view and two
 * autofit text views under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child once by id so callers read the public fields instead of calling findViewById
 * again. The constructor is private, so every instance comes from bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemLinkageNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final FontAutofitTextView tvNickName;

  @NonNull
  public final AutofitTextView tvQuoteName;

  private ItemLinkageNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull FontAutofitTextView tvNickName, @NonNull AutofitTextView tvQuoteName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvNickName = tvNickName;
    this.tvQuoteName = tvQuoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching is
   * done separately with addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemLinkageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linkage_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in the order iv_type, tv_nick_name, tv_quote_name. If
   * tv_nick_name is absent, id still holds R.id.tv_nick_name when the block exits, so the
   * exception names that view and not a later one.
   */
  @NonNull
  public static ItemLinkageNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      FontAutofitTextView tvNickName = (FontAutofitTextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_quote_name;
      AutofitTextView tvQuoteName = (AutofitTextView) rootView.findViewById(id);
      if (tvQuoteName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLinkageNameBinding((ConstraintLayout) rootView, ivType, tvNickName,
          tvQuoteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
