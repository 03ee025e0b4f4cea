/*
 * Binds a toolbar title bar whose views are inflated straight into a caller-supplied parent, so
 * the parent itself becomes the root. inflate demands a parent, adds the layout's views to it and
 * then binds that parent. bind searches the given view for the toolbar, left and right image
 * actions, the right action container, the right text action and the title, and throws naming the
 * first id not found. There is no overload without a parent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * Image action on the left side of the toolbar; the right side has both an image and a text
   * action inside a separate container.
   */
  @NonNull
  public final ImageView commonToolbarLeftImageAction;

  @NonNull
  public final LinearLayout commonToolbarRightActionContainer;

  @NonNull
  public final ImageView commonToolbarRightImageAction;

  @NonNull
  public final TextView commonToolbarRightTextAction;

  @NonNull
  public final TextView commonToolbarTitle;

  /**
   * Private: only bind builds instances, after all six lookups returned non-null.
   */
  private CommonTitleBinding(@NonNull View rootView, @NonNull Toolbar commonToolbar,
      @NonNull ImageView commonToolbarLeftImageAction,
      @NonNull LinearLayout commonToolbarRightActionContainer,
      @NonNull ImageView commonToolbarRightImageAction,
      @NonNull TextView commonToolbarRightTextAction, @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.commonToolbarLeftImageAction = commonToolbarLeftImageAction;
    this.commonToolbarRightActionContainer = commonToolbarRightActionContainer;
    this.commonToolbarRightImageAction = commonToolbarRightImageAction;
    this.commonToolbarRightTextAction = commonToolbarRightTextAction;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind(parent) below needs a real view to search; rejecting null here gives an exception that
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the layout's views to it; the returned
    // view is ignored because bind works on parent.
    inflater.inflate(R.layout.common_title, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups cover the whole parent subtree, including views it held before inflate; if parent
    // already holds a view with one of these ids, that view may be returned instead of the new
    // one.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_left_image_action;
      ImageView commonToolbarLeftImageAction = rootView.findViewById(id);
      if (commonToolbarLeftImageAction == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_action_container;
      LinearLayout commonToolbarRightActionContainer = rootView.findViewById(id);
      if (commonToolbarRightActionContainer == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_image_action;
      ImageView commonToolbarRightImageAction = rootView.findViewById(id);
      if (commonToolbarRightImageAction == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_text_action;
      TextView commonToolbarRightTextAction = rootView.findViewById(id);
      if (commonToolbarRightTextAction == null) {
        break missingId;
      }

      // Last lookup; reaching it means the five views before it were all found.
      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      // No cast here: the root is stored as the plain View it was passed as, so any view type is
      // accepted.
      return new CommonTitleBinding(rootView, commonToolbar, commonToolbarLeftImageAction,
          commonToolbarRightActionContainer, commonToolbarRightImageAction,
          commonToolbarRightTextAction, commonToolbarTitle);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
