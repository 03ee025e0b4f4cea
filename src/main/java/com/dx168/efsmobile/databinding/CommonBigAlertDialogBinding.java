/*
 * Wraps an alert dialog layout with a RelativeLayout top and gives typed access to eight parts: a
 * title, a message, a list, left and right buttons, a hide image, a button area and a content
 * area. The inflate overloads build the view tree from the layout resource and pass it to bind.
 * bind searches for the eight children by id in field order and builds the holder only if each one
 * exists, otherwise it throws naming the first id it could not find. Callers then fill and wire
 * the dialog through the public fields and show the view from getRoot.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class CommonBigAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the two buttons, kept apart from the buttons themselves so the area can be
   * handled as a whole.
   */
  @NonNull
  public final LinearLayout dialogCommonBtnArea;

  @NonNull
  public final LinearLayout dialogCommonContent;

  @NonNull
  public final ImageView dialogCommonHide;

  @NonNull
  public final Button dialogCommonLeft;

  /**
   * List inside the dialog; it is a required child, so bind fails if the layout lacks it even when
   * a dialog shows no list.
   */
  @NonNull
  public final ListView dialogCommonList;

  @NonNull
  public final TextView dialogCommonMessage;

  @NonNull
  public final Button dialogCommonRight;

  /**
   * Title view of the AutofitTextView type from the me.grantland.widget library rather than a
   * plain TextView; a view under this id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final AutofitTextView dialogCommonTitle;

  /**
   * Private: bind is the only caller, and it passes all eight children only after checking each
   * for null.
   */
  private CommonBigAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogCommonBtnArea, @NonNull LinearLayout dialogCommonContent,
      @NonNull ImageView dialogCommonHide, @NonNull Button dialogCommonLeft,
      @NonNull ListView dialogCommonList, @NonNull TextView dialogCommonMessage,
      @NonNull Button dialogCommonRight, @NonNull AutofitTextView dialogCommonTitle) {
    this.rootView = rootView;
    this.dialogCommonBtnArea = dialogCommonBtnArea;
    this.dialogCommonContent = dialogCommonContent;
    this.dialogCommonHide = dialogCommonHide;
    this.dialogCommonLeft = dialogCommonLeft;
    this.dialogCommonList = dialogCommonList;
    this.dialogCommonMessage = dialogCommonMessage;
    this.dialogCommonRight = dialogCommonRight;
    this.dialogCommonTitle = dialogCommonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBigAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBigAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves parent to supply layout params only; attaching comes next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_big_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBigAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Eight lookups in a fixed order; the first null stops the search; e.g. a layout without
    // dialog_common_list leaves id at that value, skips the message, right button and title
    // lookups, and the exception names dialog_common_list.
    missingId: {
      id = R.id.dialog_common_btn_area;
      LinearLayout dialogCommonBtnArea = rootView.findViewById(id);
      if (dialogCommonBtnArea == null) {
        break missingId;
      }

      id = R.id.dialog_common_content;
      LinearLayout dialogCommonContent = rootView.findViewById(id);
      if (dialogCommonContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_hide;
      ImageView dialogCommonHide = rootView.findViewById(id);
      if (dialogCommonHide == null) {
        break missingId;
      }

      // The type of each result comes from its variable, so a view found under this id that is not
      // a Button throws ClassCastException, not the missing-view error.
      id = R.id.dialog_common_left;
      Button dialogCommonLeft = rootView.findViewById(id);
      if (dialogCommonLeft == null) {
        break missingId;
      }

      id = R.id.dialog_common_list;
      ListView dialogCommonList = rootView.findViewById(id);
      if (dialogCommonList == null) {
        break missingId;
      }

      id = R.id.dialog_common_message;
      TextView dialogCommonMessage = rootView.findViewById(id);
      if (dialogCommonMessage == null) {
        break missingId;
      }

      id = R.id.dialog_common_right;
      Button dialogCommonRight = rootView.findViewById(id);
      if (dialogCommonRight == null) {
        break missingId;
      }

      id = R.id.dialog_common_title;
      AutofitTextView dialogCommonTitle = rootView.findViewById(id);
      if (dialogCommonTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast of the root is the last
      // step that can fail.
      return new CommonBigAlertDialogBinding((RelativeLayout) rootView, dialogCommonBtnArea,
          dialogCommonContent, dialogCommonHide, dialogCommonLeft, dialogCommonList,
          dialogCommonMessage, dialogCommonRight, dialogCommonTitle);
    }
    // getResourceName gives the package:type/entry form of the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
