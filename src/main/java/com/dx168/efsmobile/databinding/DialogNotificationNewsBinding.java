/*
 * Gives typed access to the summary and title TextViews of the dialog_notification_news layout
 * under a LinearLayout root. Inflation goes through bind, which resolves tv_notify_summary before
 * tv_notify_title, each once. It throws naming the first id it cannot find; otherwise the binding
 * exposes both as final fields alongside getRoot.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogNotificationNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotifySummary;

  @NonNull
  public final TextView tvNotifyTitle;

  private DialogNotificationNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotifySummary, @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.tvNotifySummary = tvNotifySummary;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; the parent only affects
    // LayoutParams, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_notification_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findViewById looks at rootView and everything beneath it; a title missing while the summary
    // exists leaves id at tv_notify_title for the message.
    missingId: {
      id = R.id.tv_notify_summary;
      TextView tvNotifySummary = rootView.findViewById(id);
      if (tvNotifySummary == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // Only reached when both views were found, so both constructor arguments are non-null.
      return new DialogNotificationNewsBinding((LinearLayout) rootView, tvNotifySummary,
          tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
