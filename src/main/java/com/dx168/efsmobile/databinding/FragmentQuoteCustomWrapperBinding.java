/*
 * Holds typed references to the eighteen child views of the fragment_quote_custom_wrapper layout,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view tree that already exists.
 * bind resolves every view by ID before it builds the object, so a holder is never built with a
 * null field. The first absent ID stops construction with an exception that names it. The fields
 * are final and are set once in the private constructor, which only bind calls.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.dx168.efsmobile.widgets.MarqueeView;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public final class FragmentQuoteCustomWrapperBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers get the root without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdBannerView adBanner;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * The two toggle buttons sit alongside the two RelativeLayout containers below. Nothing here
   * links a toggle to a container or changes visibility; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final ImageButton ivHotExpandToggle;

  @NonNull
  public final ImageButton ivHotShrinkToggle;

  @NonNull
  public final MarqueeView mvHotStock;

  @NonNull
  public final RelativeLayout rlHotStockExpand;

  @NonNull
  public final RelativeLayout rlHotStockShrink;

  /**
   * sqvHot1 to sqvHot3 are separate lookups of sqv_hot_1 to sqv_hot_3, and sqvIndex is a fourth
   * view of the same type.
   */
  @NonNull
  public final SimpleQuoteView sqvHot1;

  @NonNull
  public final SimpleQuoteView sqvHot2;

  @NonNull
  public final SimpleQuoteView sqvHot3;

  @NonNull
  public final SimpleQuoteView sqvIndex;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvHotSwitch;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvScene;

  /**
   * Held as a plain View, so any widget class placed under v_divider_banner satisfies the lookup.
   */
  @NonNull
  public final View vDividerBanner;

  /**
   * Instances come only from bind, which passes a view only after its lookup succeeded. The
   * argument order here must match both the field list and the call in bind.
   */
  private FragmentQuoteCustomWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull AdBannerView adBanner, @NonNull FrameLayout flFragmentContainer,
      @NonNull ImageButton ivHotExpandToggle, @NonNull ImageButton ivHotShrinkToggle,
      @NonNull MarqueeView mvHotStock, @NonNull RelativeLayout rlHotStockExpand,
      @NonNull RelativeLayout rlHotStockShrink, @NonNull SimpleQuoteView sqvHot1,
      @NonNull SimpleQuoteView sqvHot2, @NonNull SimpleQuoteView sqvHot3,
      @NonNull SimpleQuoteView sqvIndex, @NonNull TextView tvAbnormal, @NonNull TextView tvFund,
      @NonNull TextView tvHotSearch, @NonNull TextView tvHotSwitch, @NonNull TextView tvNews,
      @NonNull TextView tvScene, @NonNull View vDividerBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.flFragmentContainer = flFragmentContainer;
    this.ivHotExpandToggle = ivHotExpandToggle;
    this.ivHotShrinkToggle = ivHotShrinkToggle;
    this.mvHotStock = mvHotStock;
    this.rlHotStockExpand = rlHotStockExpand;
    this.rlHotStockShrink = rlHotStockShrink;
    this.sqvHot1 = sqvHot1;
    this.sqvHot2 = sqvHot2;
    this.sqvHot3 = sqvHot3;
    this.sqvIndex = sqvIndex;
    this.tvAbnormal = tvAbnormal;
    this.tvFund = tvFund;
    this.tvHotSearch = tvHotSearch;
    this.tvHotSwitch = tvHotSwitch;
    this.tvNews = tvNews;
    this.tvScene = tvScene;
    this.vDividerBanner = vDividerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCustomWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCustomWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root receives
    // layout params built for that parent. Attaching is done by hand below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_quote_custom_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same bind path as views that already exist, so a
    // layout missing a required ID fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCustomWrapperBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ad_banner;
      // findViewById searches rootView and its descendants. If an ID occurs more than once,
      // whichever match the search reaches first is the one bound.
      AdBannerView adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_hot_expand_toggle;
      ImageButton ivHotExpandToggle = rootView.findViewById(id);
      if (ivHotExpandToggle == null) {
        break missingId;
      }

      id = R.id.iv_hot_shrink_toggle;
      ImageButton ivHotShrinkToggle = rootView.findViewById(id);
      if (ivHotShrinkToggle == null) {
        break missingId;
      }

      id = R.id.mv_hot_stock;
      MarqueeView mvHotStock = rootView.findViewById(id);
      if (mvHotStock == null) {
        break missingId;
      }

      id = R.id.rl_hot_stock_expand;
      RelativeLayout rlHotStockExpand = rootView.findViewById(id);
      if (rlHotStockExpand == null) {
        break missingId;
      }

      id = R.id.rl_hot_stock_shrink;
      RelativeLayout rlHotStockShrink = rootView.findViewById(id);
      if (rlHotStockShrink == null) {
        break missingId;
      }

      id = R.id.sqv_hot_1;
      SimpleQuoteView sqvHot1 = rootView.findViewById(id);
      if (sqvHot1 == null) {
        break missingId;
      }

      id = R.id.sqv_hot_2;
      SimpleQuoteView sqvHot2 = rootView.findViewById(id);
      if (sqvHot2 == null) {
        break missingId;
      }

      id = R.id.sqv_hot_3;
      SimpleQuoteView sqvHot3 = rootView.findViewById(id);
      if (sqvHot3 == null) {
        break missingId;
      }

      id = R.id.sqv_index;
      SimpleQuoteView sqvIndex = rootView.findViewById(id);
      if (sqvIndex == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = rootView.findViewById(id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = rootView.findViewById(id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_hot_switch;
      TextView tvHotSwitch = rootView.findViewById(id);
      if (tvHotSwitch == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = rootView.findViewById(id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.v_divider_banner;
      View vDividerBanner = rootView.findViewById(id);
      if (vDividerBanner == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentQuoteCustomWrapperBinding((LinearLayout) rootView, adBanner,
          flFragmentContainer, ivHotExpandToggle, ivHotShrinkToggle, mvHotStock, rlHotStockExpand,
          rlHotStockShrink, sqvHot1, sqvHot2, sqvHot3, sqvIndex, tvAbnormal, tvFund, tvHotSearch,
          tvHotSwitch, tvNews, tvScene, vDividerBanner);
    }
    // Each assignment to id comes before its check, so id still holds the ID whose lookup returned
    // null. For example, if tv_fund is absent, the message ends with a name of the form
    // package:id/tv_fund, and tv_hot_search and the IDs after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
