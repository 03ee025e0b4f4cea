/*
 * Binds the item_linkage_content layout: a FrameLayout root that holds a LinearLayout, eleven text
 * fields and a plain View. The inflate overloads build the tree and pass it to bind. bind first
 * treats the root itself as flQuoteContent, then looks up the thirteen descendants by id, and
 * either returns a binding or throws an error naming the first id it could not find. All fields
 * are final, so a binding stays tied to the tree it was built from.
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

public final class ItemLinkageContentBinding implements ViewBinding {
  /**
   * rootView and flQuoteContent point to the same FrameLayout, so either one reaches the root.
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
   * Typed as AutofitTextView while the other ten text fields are FontAutofitTextView, so the
   * layout must declare tv_lingzhanggu with a type that passes this cast in bind.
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
   * Held as a plain View, so any view type carrying the id v_blank satisfies bind.
   */
  @NonNull
  public final View vBlank;

  /**
   * Takes the root twice, as rootView and as flQuoteContent; bind passes the same object for both.
   */
  private ItemLinkageContentBinding(@NonNull FrameLayout rootView,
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
  public static ItemLinkageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false yields layout params suited to parent without
    // attaching; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_linkage_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast comes before any lookup, so a root of another type fails with
   * ClassCastException before any missing-view check runs.
   */
  @NonNull
  public static ItemLinkageContentBinding bind(@NonNull View rootView) {
    // The root view doubles as the quote content container
    FrameLayout flQuoteContent = (FrameLayout) rootView;
    // Each of these locals is assigned only by its own lookup inside the block below, and all of
    // them are used only on the path that reaches the return.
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
    // A null lookup breaks out of this block with id still naming it, and the later lookups are
    // skipped. For example, if tv_zhangsu is missing, the search stops there with id equal to
    // R.id.tv_zhangsu, and tv_zhulijingliuru through v_blank are never looked up.
    missingId: {
      id = R.id.layout_scroll_content;
      layoutScrollContent = (LinearLayout) rootView.findViewById(R.id.layout_scroll_content);
      if (layoutScrollContent == null) break missingId;

      id = R.id.tv_ganggubi;
      tvGanggubi = (FontAutofitTextView) rootView.findViewById(R.id.tv_ganggubi);
      if (tvGanggubi == null) break missingId;

      id = R.id.tv_lingzhanggu;
      // This is the one text lookup cast to AutofitTextView; a FontAutofitTextView here would pass
      // only if it is a subtype.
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
      // No cast is needed, so vBlank may be any View subclass.
      vBlank = rootView.findViewById(R.id.v_blank);
      if (vBlank == null) break missingId;

      // flQuoteContent fills both the root slot and the flQuoteContent slot, so getRoot() and
      // flQuoteContent return the same object.
      return new ItemLinkageContentBinding(flQuoteContent, flQuoteContent, layoutScrollContent, tvGanggubi, tvLingzhanggu, tvShangzhangshu, tvXiadieshu, tvZhangfu, tvZhangsu, tvZhulijingliuru, tvZhuliliuchu, tvZhuliliuru, tvZongchengjiao, tvZuixin, vBlank);
    }
    // getResourceName turns the id recorded at the failing lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
