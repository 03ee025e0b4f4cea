/*
 * Binds the activity_report_detail layout to ten typed fields under a LinearLayout root: a Button,
 * two LinearLayouts, a ProgressWidget and six TextViews. inflate builds the tree and passes its
 * root to bind, which looks the ids up in a fixed order and throws a NullPointerException naming
 * the first one absent. Only a complete set reaches the private constructor, so every public field
 * of a returned binding is non-null and never changes.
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

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressWidget progressWidget;

  /**
   * Typed as LinearLayout, so the view under the scroll id must be a LinearLayout; any other class
   * there fails the cast in bind.
   */
  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSee,
      @NonNull LinearLayout layout, @NonNull ProgressWidget progressWidget,
      @NonNull LinearLayout scroll, @NonNull TextView tvAbstract, @NonNull TextView tvContent,
      @NonNull TextView tvSee, @NonNull TextView tvSource, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.layout = layout;
    this.progressWidget = progressWidget;
    this.scroll = scroll;
    this.tvAbstract = tvAbstract;
    this.tvContent = tvContent;
    this.tvSee = tvSee;
    this.tvSource = tvSource;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_see;
      Button btnSee = rootView.findViewById(id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById searches the root and its descendants, so layout and scroll may sit at any
      // depth; with repeated ids the first match found is bound.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      // This is the ProgressWidget from the app's trade.holding.view package, as imported above.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type (two LinearLayouts, six TextViews), so a swap would still compile.
      return new ActivityReportDetailBinding((LinearLayout) rootView, btnSee, layout,
          progressWidget, scroll, tvAbstract, tvContent, tvSee, tvSource, tvTag, tvTitle);
    }
    // Example: if tv_content is missing, id holds R.id.tv_content, and the message ends with its
    // resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
