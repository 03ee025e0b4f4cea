/*
 * Binds a list row laid out in a ConstraintLayout: two guidelines, a separator view and seven text
 * labels, four of them FontTextView. inflate reads the layout and delegates to bind, which looks
 * up all ten children by ID in a fixed order and fails on the first absent one. The resulting
 * holder keeps final references to those views.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemUpDownTrackListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Guidelines are kept as fields even though they draw nothing, and bind still requires them to
   * be present.
   */
  public final Guideline guide1;

  public final Guideline guide2;

  public final View line;

  public final FontTextView tvCode;

  public final TextView tvName;

  public final FontTextView tvNum;

  public final FontTextView tvPrice;

  public final FontTextView tvRadio;

  public final TextView tvTag;

  public final TextView tvUpDown;

  private ItemUpDownTrackListBinding(ConstraintLayout rootView, Guideline guide1,
      Guideline guide2, View line, FontTextView tvCode, TextView tvName, FontTextView tvNum,
      FontTextView tvPrice, FontTextView tvRadio, TextView tvTag, TextView tvUpDown) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.line = line;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRadio = tvRadio;
    this.tvTag = tvTag;
    this.tvUpDown = tvUpDown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored, so use the three-argument overload
   * when the row will live in a container.
   */
  public static ItemUpDownTrackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUpDownTrackListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_up_down_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpDownTrackListBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guide1;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicated ID binds only one view.
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed only as View, so any view class with this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FontTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      FontTextView tvRadio = rootView.findViewById(id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here, after all lookups succeeded.
      return new ItemUpDownTrackListBinding((ConstraintLayout) rootView, guide1, guide2, line,
          tvCode, tvName, tvNum, tvPrice, tvRadio, tvTag, tvUpDown);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, and this line is
    // only reached after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
