/*
 * Holds typed references to three children of the item_relate_block layout, one TextView and two
 * FontTextViews, under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * resolves tv_block_name, tv_up_drop_percent and tv_up_drop_speed in that order and builds the
 * holder only when all three exist.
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

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemRelateBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlockName;

  @NonNull
  public final FontTextView tvUpDropPercent;

  @NonNull
  public final FontTextView tvUpDropSpeed;

  private ItemRelateBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlockName,
      @NonNull FontTextView tvUpDropPercent, @NonNull FontTextView tvUpDropSpeed) {
    this.rootView = rootView;
    this.tvBlockName = tvBlockName;
    this.tvUpDropPercent = tvUpDropPercent;
    this.tvUpDropSpeed = tvUpDropSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relate_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the exception leaves the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRelateBlockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.tv_block_name;
      TextView tvBlockName = rootView.findViewById(id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tv_up_drop_percent;
      FontTextView tvUpDropPercent = rootView.findViewById(id);
      if (tvUpDropPercent == null) {
        break missingId;
      }

      id = R.id.tv_up_drop_speed;
      FontTextView tvUpDropSpeed = rootView.findViewById(id);
      if (tvUpDropSpeed == null) {
        break missingId;
      }

      return new ItemRelateBlockBinding((LinearLayout) rootView, tvBlockName, tvUpDropPercent,
          tvUpDropSpeed);
    }
    // Example: when tv_block_name is found but tv_up_drop_percent is not, id equals
    // R.id.tv_up_drop_percent here, the third lookup is skipped, and the message names
    // tv_up_drop_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
