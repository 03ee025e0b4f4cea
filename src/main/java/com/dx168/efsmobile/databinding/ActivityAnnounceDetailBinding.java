/*
 * Gives typed access to the views of the announcement-detail layout: title, time and content text,
 * a see button with its text, an empty-state container and a progress widget. inflate builds the
 * layout and calls bind, which resolves each view by id and fails fast on the first one absent.
 * getRoot returns the LinearLayout root.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public final class ActivityAnnounceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityAnnounceDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSee,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressWidget progressWidget,
      @NonNull TextView tvContent, @NonNull TextView tvSee, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.layoutEmpty = layoutEmpty;
    this.progressWidget = progressWidget;
    this.tvContent = tvContent;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_announce_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view just searched for. Example: if tv_see is missing, btn_see,
    // layout_empty, progress_widget and tv_content are found, id stays R.id.tv_see and that name
    // appears in the exception.
    missingId: {
      id = R.id.btn_see;
      Button btnSee = (Button) rootView.findViewById(id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      // ProgressWidget is a custom view type; the cast fails if the layout declares a different
      // class under this id.
      ProgressWidget progressWidget = (ProgressWidget) rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAnnounceDetailBinding((LinearLayout) rootView, btnSee, layoutEmpty,
          progressWidget, tvContent, tvSee, tvTime, tvTitle);
    }
    // Reached only after a break, since the block's success path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
