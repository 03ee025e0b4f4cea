/*
 * Binds the item_my_warning_status_child layout, a RelativeLayout root with two required children,
 * to typed fields. Inflating through either overload ends in bind, which finds both children or
 * throws naming the absent one.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemMyWarningStatusChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final FontTextView tvStatus;

  private ItemMyWarningStatusChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntroduce, @NonNull FontTextView tvStatus) {
    this.rootView = rootView;
    this.tvIntroduce = tvIntroduce;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMyWarningStatusChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWarningStatusChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_warning_status_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWarningStatusChildBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path knows which ID was missing.
    int id;
    missingId: {
      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // If tv_introduce was found but tv_status is not, control breaks out with id equal to
      // R.id.tv_status.
      FontTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMyWarningStatusChildBinding((RelativeLayout) rootView, tvIntroduce, tvStatus);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
