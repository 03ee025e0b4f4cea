/*
 * Binds the frag_quote_detail layout without requiring any of its seven named views. bind looks up
 * each one under the root and stores whatever it finds, leaving absent ones null. bind never
 * throws for a missing id, so the class accepts any view tree passed to it, and each field must be
 * null-checked before use. getRoot returns exactly the view given to bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.widget.SkinXTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import skin.support.design.widget.SkinMaterialAppBarLayout;

public final class FragQuoteDetailBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any root without casting it.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final AdBannerView adBanner;

  @Nullable
  public final SkinMaterialAppBarLayout appbarLayout;

  /**
   * Typed as View, so whatever view carries lay_quote_detail_bottom is accepted regardless of its
   * class.
   */
  @Nullable
  public final View layQuoteDetailBottom;

  @Nullable
  public final LinearLayout llScroll;

  @Nullable
  public final SmartRefreshLayout smartRefreshLayout;

  @Nullable
  public final SkinXTabLayout tablayMain;

  @Nullable
  public final ViewPager vpMain;

  private FragQuoteDetailBinding(@NonNull View rootView, @Nullable AdBannerView adBanner,
      @Nullable SkinMaterialAppBarLayout appbarLayout, @Nullable View layQuoteDetailBottom,
      @Nullable LinearLayout llScroll, @Nullable SmartRefreshLayout smartRefreshLayout,
      @Nullable SkinXTabLayout tablayMain, @Nullable ViewPager vpMain) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appbarLayout = appbarLayout;
    this.layQuoteDetailBottom = layQuoteDetailBottom;
    this.llScroll = llScroll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayMain = tablayMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. addView attaches the root when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuoteDetailBinding bind(@NonNull View rootView) {
    // These views are optional; any that are absent stay null.
    AdBannerView adBanner = rootView.findViewById(R.id.ad_banner);
    // A view found under an id but of a class other than the local's type fails with
    // ClassCastException. Optional here means absent, not mistyped.
    SkinMaterialAppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
    View layQuoteDetailBottom = rootView.findViewById(R.id.lay_quote_detail_bottom);
    LinearLayout llScroll = rootView.findViewById(R.id.ll_scroll);
    SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
    SkinXTabLayout tablayMain = rootView.findViewById(R.id.tablay_main);
    ViewPager vpMain = rootView.findViewById(R.id.vp_main);

    // rootView is stored uncast, so no root type can make this constructor call fail.
    return new FragQuoteDetailBinding(rootView, adBanner, appbarLayout, layQuoteDetailBottom,
        llScroll, smartRefreshLayout, tablayMain, vpMain);
  }
}
