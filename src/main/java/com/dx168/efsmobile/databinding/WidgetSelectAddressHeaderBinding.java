/*
 * Binds the widget_select_address_header layout to typed fields under a ConstraintLayout root. The
 * fields are a Group, three location TextViews and five plain Views. bind looks up each child by
 * id in order and throws naming the first one missing. llLevelLocation is not looked up but taken
 * as the root itself, so it and getRoot return the same object. inflate only builds the tree and
 * delegates to bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class WidgetSelectAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group, whose own visibility is applied to the views it references in the layout.
   */
  @NonNull
  public final Group groupThird;

  /**
   * Holds the same object as rootView, so changing one changes what the other returns.
   */
  @NonNull
  public final ConstraintLayout llLevelLocation;

  @NonNull
  public final TextView tvFirstLocation;

  @NonNull
  public final TextView tvSecondLocation;

  @NonNull
  public final TextView tvThirdLocation;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotSecond;

  @NonNull
  public final View viewDotThird;

  private WidgetSelectAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupThird, @NonNull ConstraintLayout llLevelLocation,
      @NonNull TextView tvFirstLocation, @NonNull TextView tvSecondLocation,
      @NonNull TextView tvThirdLocation, @NonNull View view1, @NonNull View view2,
      @NonNull View viewDot, @NonNull View viewDotSecond, @NonNull View viewDotThird) {
    this.rootView = rootView;
    this.groupThird = groupThird;
    this.llLevelLocation = llLevelLocation;
    this.tvFirstLocation = tvFirstLocation;
    this.tvSecondLocation = tvSecondLocation;
    this.tvThirdLocation = tvThirdLocation;
    this.view1 = view1;
    this.view2 = view2;
    this.viewDot = viewDot;
    this.viewDotSecond = viewDotSecond;
    this.viewDotThird = viewDotThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_select_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectAddressHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_third;
      Group groupThird = rootView.findViewById(id);
      if (groupThird == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated, because the root itself plays this role. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // location text is checked.
      ConstraintLayout llLevelLocation = (ConstraintLayout) rootView;

      // From here the checks resume, and a missing view is reported by its own id, not by
      // group_third.
      id = R.id.tv_first_location;
      TextView tvFirstLocation = rootView.findViewById(id);
      if (tvFirstLocation == null) {
        break missingId;
      }

      id = R.id.tv_second_location;
      TextView tvSecondLocation = rootView.findViewById(id);
      if (tvSecondLocation == null) {
        break missingId;
      }

      id = R.id.tv_third_location;
      TextView tvThirdLocation = rootView.findViewById(id);
      if (tvThirdLocation == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_dot_second;
      View viewDotSecond = rootView.findViewById(id);
      if (viewDotSecond == null) {
        break missingId;
      }

      id = R.id.view_dot_third;
      View viewDotThird = rootView.findViewById(id);
      if (viewDotThird == null) {
        break missingId;
      }

      // The second cast of rootView matches the one above, so the first constructor argument and
      // llLevelLocation are the same instance.
      return new WidgetSelectAddressHeaderBinding((ConstraintLayout) rootView, groupThird,
          llLevelLocation, tvFirstLocation, tvSecondLocation, tvThirdLocation, view1, view2,
          viewDot, viewDotSecond, viewDotThird);
    }
    // For example, if view_dot_second is missing, every earlier lookup has passed, and id holds
    // view_dot_second when the block breaks. view_dot_third is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
