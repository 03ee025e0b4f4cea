/*
 * Holds typed references to the views of the view_news_share_card layout. inflate builds the tree
 * from that layout and always passes its root to bind. bind finds seven views by id in a fixed
 * order and builds the holder through the private constructor. The RelativeLayout root comes back
 * from getRoot. A missing id makes bind throw instead of returning a partly filled binding.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ViewNewsShareCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ViewNewsShareCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContainer, @NonNull ImageView ivLogo, @NonNull ImageView ivQrcode,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlContent, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.rlCard = rlCard;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters. When attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_news_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsShareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // card_container, iv_logo and tv_content are also used by other bindings in this package.
      // bind checks ids and view classes only, not which layout they came from, so a tree from
      // another layout passes if it has all seven ids with matching classes and a RelativeLayout
      // root.
      id = R.id.card_container;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument except the root is checked for null above. The root itself is only cast
      // here.
      return new ViewNewsShareCardBinding((RelativeLayout) rootView, cardContainer, ivLogo,
          ivQrcode, rlCard, rlContent, tvContent, tvTime);
    }
    // The message carries the resource name of the first id that was not found. For example, if
    // tv_time alone is absent, id still holds R.id.tv_time when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
