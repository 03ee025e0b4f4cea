/*
 * Binds the list_item_custom_quote layout to one object. The layout is a LinearLayout row with a
 * checkbox, its LinearLayout wrapper, an arrow image, an inner LinearLayout, plain text views, an
 * AutofitTextView nickname and three autofit text views for price, range and vol. The inflate
 * overloads inflate the row and pass it to bind. bind resolves all twelve children in a fixed
 * order before the binding exists, so every field a caller sees is non-null. Because these fields
 * are final, an adapter can keep one binding per row view and rewrite their contents on each reuse
 * without searching the tree again.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ListItemCustomQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbQuote and cbQuoteLayout are bound separately, so a caller can change the checkbox and its
   * surrounding LinearLayout independently.
   */
  @NonNull
  public final CheckBox cbQuote;

  @NonNull
  public final LinearLayout cbQuoteLayout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * llRoot is looked up by id under the root, like every other child. A layout without ll_root
   * fails to bind even though the root itself is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvIcAiSimilarKline;

  @NonNull
  public final TextView tvIcComment;

  /**
   * tvNickName is typed as AutofitTextView, while price, range and vol use FontAutofitTextView.
   * The view behind each id must match its own declared class for the casts in bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvNickName;

  @NonNull
  public final TextView tvOptionalTip;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final FontAutofitTextView tvQuotePrice;

  @NonNull
  public final FontAutofitTextView tvQuoteRange;

  @NonNull
  public final FontAutofitTextView tvQuoteVol;

  private ListItemCustomQuoteBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbQuote,
      @NonNull LinearLayout cbQuoteLayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llRoot, @NonNull TextView tvIcAiSimilarKline,
      @NonNull TextView tvIcComment, @NonNull AutofitTextView tvNickName,
      @NonNull TextView tvOptionalTip, @NonNull TextView tvQuoteName,
      @NonNull FontAutofitTextView tvQuotePrice, @NonNull FontAutofitTextView tvQuoteRange,
      @NonNull FontAutofitTextView tvQuoteVol) {
    this.rootView = rootView;
    this.cbQuote = cbQuote;
    this.cbQuoteLayout = cbQuoteLayout;
    this.ivArrow = ivArrow;
    this.llRoot = llRoot;
    this.tvIcAiSimilarKline = tvIcAiSimilarKline;
    this.tvIcComment = tvIcComment;
    this.tvNickName = tvNickName;
    this.tvOptionalTip = tvOptionalTip;
    this.tvQuoteName = tvQuoteName;
    this.tvQuotePrice = tvQuotePrice;
    this.tvQuoteRange = tvQuoteRange;
    this.tvQuoteVol = tvQuoteVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives the row no parent, so no layout params are derived from the list it ends up
    // in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is never done by the inflater; it
    // happens below when attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_custom_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomQuoteBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The twelve lookups run from cb_quote to tv_quote_vol in the order listed. For example, if
    // tv_ic_comment and tv_quote_vol are both missing, the exception names tv_ic_comment, because
    // the block exits at the sixth lookup.
    missingId: {
      id = R.id.cb_quote;
      CheckBox cbQuote = rootView.findViewById(id);
      if (cbQuote == null) {
        break missingId;
      }

      id = R.id.cb_quote_layout;
      LinearLayout cbQuoteLayout = rootView.findViewById(id);
      if (cbQuoteLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_ic_ai_similar_kline;
      TextView tvIcAiSimilarKline = rootView.findViewById(id);
      if (tvIcAiSimilarKline == null) {
        break missingId;
      }

      id = R.id.tv_ic_comment;
      TextView tvIcComment = rootView.findViewById(id);
      if (tvIcComment == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // This assignment casts the found view to AutofitTextView. If the view with id tv_nick_name
      // is of another class, a ClassCastException is thrown here instead of the missing-view
      // error.
      AutofitTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_optional_tip;
      TextView tvOptionalTip = rootView.findViewById(id);
      if (tvOptionalTip == null) {
        break missingId;
      }

      id = R.id.tv_quote_name;
      TextView tvQuoteName = rootView.findViewById(id);
      if (tvQuoteName == null) {
        break missingId;
      }

      id = R.id.tv_quote_price;
      FontAutofitTextView tvQuotePrice = rootView.findViewById(id);
      if (tvQuotePrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_range;
      FontAutofitTextView tvQuoteRange = rootView.findViewById(id);
      if (tvQuoteRange == null) {
        break missingId;
      }

      id = R.id.tv_quote_vol;
      FontAutofitTextView tvQuoteVol = rootView.findViewById(id);
      if (tvQuoteVol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all twelve
      // lookups have already passed.
      return new ListItemCustomQuoteBinding((LinearLayout) rootView, cbQuote, cbQuoteLayout,
          ivArrow, llRoot, tvIcAiSimilarKline, tvIcComment, tvNickName, tvOptionalTip, tvQuoteName,
          tvQuotePrice, tvQuoteRange, tvQuoteVol);
    }
    // id still holds whichever lookup broke out of the block, so the message names exactly that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
