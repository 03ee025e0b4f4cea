/*
 * Gives typed access to the dialog_notification_strategy layout: a LinearLayout root with a
 * content TextView and an ImageView. inflate builds the tree and passes it to bind, which finds
 * content and then iv_strategy_type, each once. bind throws naming the first missing id, or else
 * stores both views for direct use.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogNotificationStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * The layout's iv_strategy_type view must be an ImageView or a subclass, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivStrategyType;

  private DialogNotificationStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView ivStrategyType) {
    this.rootView = rootView;
    this.content = content;
    this.ivStrategyType = ivStrategyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching happens
    // separately so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_notification_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationStrategyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If content resolves but iv_strategy_type does not, id is left at iv_strategy_type for the
    // message.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_strategy_type;
      ImageView ivStrategyType = rootView.findViewById(id);
      if (ivStrategyType == null) {
        break missingId;
      }

      return new DialogNotificationStrategyBinding((LinearLayout) rootView, content,
          ivStrategyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
