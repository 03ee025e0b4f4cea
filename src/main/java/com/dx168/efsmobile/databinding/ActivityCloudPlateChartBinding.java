/*
 * Binds the activity_cloud_plate_chart layout's back icon, three radio buttons, SegmentedGroup,
 * right text view and ViewPager to final fields. Callers get an instance only from bind, either
 * directly or through an inflate method that builds the tree first. bind checks the seven child
 * IDs in a fixed order and throws on the first one that is absent, so a returned object never has
 * a null field.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.SegmentedGroup;

public final class ActivityCloudPlateChartBinding implements ViewBinding {
  /**
   * Holds the root cast to LinearLayout in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCloudPlateChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBack, @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond,
      @NonNull RadioButton rbThird, @NonNull SegmentedGroup segmentedGroup,
      @NonNull TextView tvRight, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.segmentedGroup = segmentedGroup;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPlateChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPlateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout parameters at this step. Attaching waits for the addView below,
    // which throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_cloud_plate_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPlateChartBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each findViewById so that, after a break, it names the view just
    // missed; for example, a layout without R.id.viewPager leaves id at that value.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.rb_first;
      RadioButton rbFirst = rootView.findViewById(id);
      if (rbFirst == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = rootView.findViewById(id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_third;
      RadioButton rbThird = rootView.findViewById(id);
      if (rbThird == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = rootView.findViewById(id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCloudPlateChartBinding((LinearLayout) rootView, iconBack, rbFirst,
          rbSecond, rbThird, segmentedGroup, tvRight, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
