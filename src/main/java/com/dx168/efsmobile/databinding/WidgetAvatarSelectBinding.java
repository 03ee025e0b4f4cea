/*
 * Binds the widget_avatar_select layout, whose LinearLayout root holds one Button and four
 * TextViews. The inflate overloads build the layout and call bind, which fetches all five children
 * in a fixed order and creates the instance only if none is null. Callers then use the final
 * fields directly, and getRoot supplies the view to display.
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

public final class WidgetAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvDeletePic;

  @NonNull
  public final TextView tvSelectPic;

  @NonNull
  public final TextView tvTakePic;

  private WidgetAvatarSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvAvatarTitle, @NonNull TextView tvDeletePic, @NonNull TextView tvSelectPic,
      @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvDeletePic = tvDeletePic;
    this.tvSelectPic = tvSelectPic;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAvatarSelectBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Order affects only the message: btn_cancel is checked first, so if both it and tv_takePic
    // are absent, the exception names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_avatar_title;
      TextView tvAvatarTitle = rootView.findViewById(id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      // Some IDs here mix camel case into snake case (tv_deletePic, tv_selectPic, tv_takePic);
      // they must match the layout's IDs exactly or the lookup returns null.
      id = R.id.tv_deletePic;
      TextView tvDeletePic = rootView.findViewById(id);
      if (tvDeletePic == null) {
        break missingId;
      }

      id = R.id.tv_selectPic;
      TextView tvSelectPic = rootView.findViewById(id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tv_takePic;
      TextView tvTakePic = rootView.findViewById(id);
      if (tvTakePic == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new WidgetAvatarSelectBinding((LinearLayout) rootView, btnCancel, tvAvatarTitle,
          tvDeletePic, tvSelectPic, tvTakePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
