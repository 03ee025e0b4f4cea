/*
 * Binds a warning-history row whose RelativeLayout root contains an info card: labels and
 * FontTextView values for times, instrument code and name, content and two info pairs, plus a
 * divider. The inflate overloads read the layout and pass its root to bind, which finds fifteen
 * children one by one in a fixed order and builds the holder only when all are present. Because
 * the constructor is private and bind checks each view, every public field of a returned instance
 * is non-null.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemWarningHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llInfo1;

  public final LinearLayout llInfo2;

  /**
   * Declared and cast as LinearLayout, so a layout element of another type with this ID fails with
   * ClassCastException in bind.
   */
  public final LinearLayout rlCard;

  public final TextView tvContent;

  public final FontTextView tvContentValue;

  public final TextView tvDetail;

  public final FontTextView tvFormatTime;

  public final TextView tvInfo1;

  public final TextView tvInfo2;

  public final FontTextView tvInstCode;

  public final TextView tvInstName;

  public final FontTextView tvTransformTime;

  public final FontTextView tvValue1;

  public final FontTextView tvValue2;

  /**
   * Typed as plain View, so bind accepts any view class with this ID.
   */
  public final View vDivider;

  /**
   * Takes the fifteen looked-up views in the same order bind finds them, so reordering these
   * parameters requires changing the call at the end of bind.
   */
  private ItemWarningHistoryBinding(RelativeLayout rootView, LinearLayout llInfo1,
      LinearLayout llInfo2, LinearLayout rlCard, TextView tvContent, FontTextView tvContentValue,
      TextView tvDetail, FontTextView tvFormatTime, TextView tvInfo1, TextView tvInfo2,
      FontTextView tvInstCode, TextView tvInstName, FontTextView tvTransformTime,
      FontTextView tvValue1, FontTextView tvValue2, View vDivider) {
    this.rootView = rootView;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.rlCard = rlCard;
    this.tvContent = tvContent;
    this.tvContentValue = tvContentValue;
    this.tvDetail = tvDetail;
    this.tvFormatTime = tvFormatTime;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInstCode = tvInstCode;
    this.tvInstName = tvInstName;
    this.tvTransformTime = tvTransformTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.vDivider = vDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemWarningHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done with addView so
   * that bind always receives the layout's own root rather than the parent.
   */
  public static ItemWarningHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWarningHistoryBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_info1;
      // The declared type of the local picks the cast applied to findViewById's generic result, so
      // a mismatched view type throws ClassCastException rather than breaking out.
      LinearLayout llInfo1 = rootView.findViewById(id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_info2;
      LinearLayout llInfo2 = rootView.findViewById(id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.rl_card;
      LinearLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_value;
      FontTextView tvContentValue = rootView.findViewById(id);
      if (tvContentValue == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_format_time;
      FontTextView tvFormatTime = rootView.findViewById(id);
      if (tvFormatTime == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_inst_code;
      FontTextView tvInstCode = rootView.findViewById(id);
      if (tvInstCode == null) {
        break missingId;
      }

      id = R.id.tv_inst_name;
      TextView tvInstName = rootView.findViewById(id);
      if (tvInstName == null) {
        break missingId;
      }

      // Lookups run in the declared order, so when several views are absent the error names the
      // earliest one, for example tv_transform_time before v_divider.
      id = R.id.tv_transform_time;
      FontTextView tvTransformTime = rootView.findViewById(id);
      if (tvTransformTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      FontTextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      FontTextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new ItemWarningHistoryBinding((RelativeLayout) rootView, llInfo1, llInfo2, rlCard,
          tvContent, tvContentValue, tvDetail, tvFormatTime, tvInfo1, tvInfo2, tvInstCode,
          tvInstName, tvTransformTime, tvValue1, tvValue2, vDivider);
    }
    // id keeps the value set just before the failed lookup, so getResourceName resolves it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
