/*
 * Binds the item_stock_abnormal_market layout, a ConstraintLayout with seventeen named children:
 * four FrameLayouts, five TextViews, seven FontTextViews and one plain View. inflate creates the
 * tree and hands the root to bind. bind looks up every child in the order the constructor takes
 * them and stops at the first missing id. The children come in sets numbered 1 to 4 (layout,
 * tvName, tvUpdown) plus single views. Callers reach each numbered slot through its own field,
 * since there is no array or list.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemStockAbnormalMarketBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot; each field below points at a view inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final FontTextView tvPercentage1;

  @NonNull
  public final FontTextView tvTag;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvUpdown1;

  @NonNull
  public final FontTextView tvUpdown2;

  @NonNull
  public final FontTextView tvUpdown3;

  @NonNull
  public final FontTextView tvUpdown4;

  @NonNull
  public final View view;

  private ItemStockAbnormalMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
      @NonNull FontTextView tvPercentage1, @NonNull FontTextView tvTag, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvUpdown1, @NonNull FontTextView tvUpdown2,
      @NonNull FontTextView tvUpdown3, @NonNull FontTextView tvUpdown4, @NonNull View view) {
    // The constructor takes seventeen children plus the root. Many share a type, such as four
    // FrameLayouts, five TextViews and seven FontTextViews, so a swapped argument compiles and
    // silently binds the wrong view.
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvPercentage1 = tvPercentage1;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUpdown1 = tvUpdown1;
    this.tvUpdown2 = tvUpdown2;
    this.tvUpdown3 = tvUpdown3;
    this.tvUpdown4 = tvUpdown4;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockAbnormalMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockAbnormalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, which bind needs; the parent only picks
    // the LayoutParams type.
    View root = inflater.inflate(R.layout.item_stock_abnormal_market, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockAbnormalMarketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order runs layouts, names, percentage, tag, time, updowns and then view. The
      // error names the earliest missing id in this order. For example, if tv_name2 and tv_time
      // are both absent, the message names tv_name2.
      id = R.id.layout1;
      FrameLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_percentage1;
      // tv_percentage1 is bound as FontTextView, unlike the tv_nameN views, which are plain
      // TextView. A layout that declares a different class here fails with ClassCastException.
      FontTextView tvPercentage1 = rootView.findViewById(id);
      if (tvPercentage1 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_updown1;
      FontTextView tvUpdown1 = rootView.findViewById(id);
      if (tvUpdown1 == null) {
        break missingId;
      }

      id = R.id.tv_updown2;
      FontTextView tvUpdown2 = rootView.findViewById(id);
      if (tvUpdown2 == null) {
        break missingId;
      }

      id = R.id.tv_updown3;
      FontTextView tvUpdown3 = rootView.findViewById(id);
      if (tvUpdown3 == null) {
        break missingId;
      }

      id = R.id.tv_updown4;
      FontTextView tvUpdown4 = rootView.findViewById(id);
      if (tvUpdown4 == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup; reaching the constructor means all seventeen ids resolved.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The cast requires a ConstraintLayout
      // root.
      return new ItemStockAbnormalMarketBinding((ConstraintLayout) rootView, layout1, layout2,
          layout3, layout4, tvName, tvName1, tvName2, tvName3, tvName4, tvPercentage1, tvTag,
          tvTime, tvUpdown1, tvUpdown2, tvUpdown3, tvUpdown4, view);
    }
    // id still holds the value set just before the failed lookup, so the message points at that
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
