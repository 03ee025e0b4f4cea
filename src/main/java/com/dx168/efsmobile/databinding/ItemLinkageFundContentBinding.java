/*
 * Gives typed access to the item_linkage_fund_content layout, a FrameLayout root with a
 * LinearLayout, eleven text fields and a plain View beneath it. It mirrors
 * ItemLinkageContentBinding field for field but inflates a different layout resource. The inflate
 * overloads build the tree and pass it to bind, which uses the root as flQuoteContent and resolves
 * the other thirteen views by id. bind returns a binding only when every id is present; otherwise
 * it throws an error naming the first one missing.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemLinkageFundContentBinding implements ViewBinding {
  /**
   * Shares its object with flQuoteContent; both are the FrameLayout given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flQuoteContent;

  @NonNull
  public final LinearLayout layoutScrollContent;

  @NonNull
  public final FontAutofitTextView tvGanggubi;

  /**
   * The only text field typed as AutofitTextView; the rest are FontAutofitTextView, and bind casts
   * each view to its declared type.
   */
  @NonNull
  public final AutofitTextView tvLingzhanggu;

  @NonNull
  public final FontAutofitTextView tvShangzhangshu;

  @NonNull
  public final FontAutofitTextView tvXiadieshu;

  @NonNull
  public final FontAutofitTextView tvZhangfu;

  @NonNull
  public final FontAutofitTextView tvZhangsu;

  @NonNull
  public final FontAutofitTextView tvZhulijingliuru;

  @NonNull
  public final FontAutofitTextView tvZhuliliuchu;

  @NonNull
  public final FontAutofitTextView tvZhuliliuru;

  @NonNull
  public final FontAutofitTextView tvZongchengjiao;

  @NonNull
  public final FontAutofitTextView tvZuixin;

  /**
   * Kept as a plain View with no cast, so the layout may use any view type for v_blank.
   */
  @NonNull
  public final View vBlank;

  /**
   * bind supplies the root for both rootView and flQuoteContent, so these two fields always match.
   */
  private ItemLinkageFundContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flQuoteContent, @NonNull LinearLayout layoutScrollContent,
      @NonNull FontAutofitTextView tvGanggubi, @NonNull AutofitTextView tvLingzhanggu,
      @NonNull FontAutofitTextView tvShangzhangshu, @NonNull FontAutofitTextView tvXiadieshu,
      @NonNull FontAutofitTextView tvZhangfu, @NonNull FontAutofitTextView tvZhangsu,
      @NonNull FontAutofitTextView tvZhulijingliuru, @NonNull FontAutofitTextView tvZhuliliuchu,
      @NonNull FontAutofitTextView tvZhuliliuru, @NonNull FontAutofitTextView tvZongchengjiao,
      @NonNull FontAutofitTextView tvZuixin, @NonNull View vBlank) {
    this.rootView = rootView;
    this.flQuoteContent = flQuoteContent;
    this.layoutScrollContent = layoutScrollContent;
    this.tvGanggubi = tvGanggubi;
    this.tvLingzhanggu = tvLingzhanggu;
    this.tvShangzhangshu = tvShangzhangshu;
    this.tvXiadieshu = tvXiadieshu;
    this.tvZhangfu = tvZhangfu;
    this.tvZhangsu = tvZhangsu;
    this.tvZhulijingliuru = tvZhulijingliuru;
    this.tvZhuliliuchu = tvZhuliliuchu;
    this.tvZhuliliuru = tvZhuliliuru;
    this.tvZongchengjiao = tvZongchengjiao;
    this.tvZuixin = tvZuixin;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageFundContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-specific layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageFundContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correctly typed layout params; the view
    // joins parent only through the addView call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_linkage_fund_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout fails at the first cast with ClassCastException, before any
   * child lookup.
   */
  @NonNull
  public static ItemLinkageFundContentBinding bind(@NonNull View rootView) {
    // The root view doubles as the quote content container
    FrameLayout flQuoteContent = (FrameLayout) rootView;
    // These locals are filled one by one inside the labelled block and are read only by the
    // constructor call at its end.
    LinearLayout layoutScrollContent;
    FontAutofitTextView tvGanggubi;
    AutofitTextView tvLingzhanggu;
    FontAutofitTextView tvShangzhangshu;
    FontAutofitTextView tvXiadieshu;
    FontAutofitTextView tvZhangfu;
    FontAutofitTextView tvZhangsu;
    FontAutofitTextView tvZhulijingliuru;
    FontAutofitTextView tvZhuliliuchu;
    FontAutofitTextView tvZhuliliuru;
    FontAutofitTextView tvZongchengjiao;
    FontAutofitTextView tvZuixin;
    View vBlank;
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup first records its id, so a break leaves id on the view that was missing. For
    // example, a layout lacking tv_zuixin stops at that lookup with id equal to R.id.tv_zuixin,
    // and v_blank is never searched.
    missingId: {
      id = R.id.layout_scroll_content;
      layoutScrollContent = (LinearLayout) rootView.findViewById(R.id.layout_scroll_content);
      if (layoutScrollContent == null) break missingId;

      id = R.id.tv_ganggubi;
      tvGanggubi = (FontAutofitTextView) rootView.findViewById(R.id.tv_ganggubi);
      if (tvGanggubi == null) break missingId;

      id = R.id.tv_lingzhanggu;
      // If tv_lingzhanggu exists but is not an AutofitTextView, this cast throws
      // ClassCastException instead of the missing-view error.
      tvLingzhanggu = (AutofitTextView) rootView.findViewById(R.id.tv_lingzhanggu);
      if (tvLingzhanggu == null) break missingId;

      id = R.id.tv_shangzhangshu;
      tvShangzhangshu = (FontAutofitTextView) rootView.findViewById(R.id.tv_shangzhangshu);
      if (tvShangzhangshu == null) break missingId;

      id = R.id.tv_xiadieshu;
      tvXiadieshu = (FontAutofitTextView) rootView.findViewById(R.id.tv_xiadieshu);
      if (tvXiadieshu == null) break missingId;

      id = R.id.tv_zhangfu;
      tvZhangfu = (FontAutofitTextView) rootView.findViewById(R.id.tv_zhangfu);
      if (tvZhangfu == null) break missingId;

      id = R.id.tv_zhangsu;
      tvZhangsu = (FontAutofitTextView) rootView.findViewById(R.id.tv_zhangsu);
      if (tvZhangsu == null) break missingId;

      id = R.id.tv_zhulijingliuru;
      tvZhulijingliuru = (FontAutofitTextView) rootView.findViewById(R.id.tv_zhulijingliuru);
      if (tvZhulijingliuru == null) break missingId;

      id = R.id.tv_zhuliliuchu;
      tvZhuliliuchu = (FontAutofitTextView) rootView.findViewById(R.id.tv_zhuliliuchu);
      if (tvZhuliliuchu == null) break missingId;

      id = R.id.tv_zhuliliuru;
      tvZhuliliuru = (FontAutofitTextView) rootView.findViewById(R.id.tv_zhuliliuru);
      if (tvZhuliliuru == null) break missingId;

      id = R.id.tv_zongchengjiao;
      tvZongchengjiao = (FontAutofitTextView) rootView.findViewById(R.id.tv_zongchengjiao);
      if (tvZongchengjiao == null) break missingId;

      id = R.id.tv_zuixin;
      tvZuixin = (FontAutofitTextView) rootView.findViewById(R.id.tv_zuixin);
      if (tvZuixin == null) break missingId;

      id = R.id.v_blank;
      // Taken as a plain View, so only its absence can fail here.
      vBlank = rootView.findViewById(R.id.v_blank);
      if (vBlank == null) break missingId;

      // Passing flQuoteContent twice makes getRoot() and the flQuoteContent field return the same
      // FrameLayout.
      return new ItemLinkageFundContentBinding(flQuoteContent, flQuoteContent, layoutScrollContent, tvGanggubi, tvLingzhanggu, tvShangzhangshu, tvXiadieshu, tvZhangfu, tvZhangsu, tvZhulijingliuru, tvZhuliliuchu, tvZhuliliuru, tvZongchengjiao, tvZuixin, vBlank);
    }
    // The exception message names the id recorded at the failing lookup, resolved to its
    // package:type/entry form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
