/*
 * Binds the activity_new_24 layout to three typed fields: a FlashNewsCard, a LinearLayout and a
 * TextView. inflate builds the tree and passes its root to bind, which looks up the three ids in
 * order and throws a NullPointerException naming the first one absent. Only when all three are
 * found does it build the binding, with the root cast to RelativeLayout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.view.FlashNewsCard;

public final class ActivityNew24Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlashNewsCard flashCard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  private ActivityNew24Binding(@NonNull RelativeLayout rootView, @NonNull FlashNewsCard flashCard,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flashCard = flashCard;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNew24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNew24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNew24Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flash_card;
      FlashNewsCard flashCard = rootView.findViewById(id);
      if (flashCard == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This root must be a RelativeLayout, unlike the LinearLayout roots of the other bindings in
      // this package; a mismatch throws ClassCastException.
      return new ActivityNew24Binding((RelativeLayout) rootView, flashCard, llContainer, tvCancel);
    }
    // id still holds the lookup that failed. For example, a missing tv_cancel with the other two
    // present is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
