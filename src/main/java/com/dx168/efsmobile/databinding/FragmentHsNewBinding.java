/*
 * Binds the views of the fragment_hs_new layout to typed final fields, so callers reach each child
 * without searching the tree themselves. Either inflate overload builds the tree from the layout
 * resource and hands its root to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind looks up 34 children by ID in a fixed order and stops at the first one not
 * found, throwing with that ID's resource name, so an instance exists only once every lookup has
 * succeeded. The root must be a SmartRefreshLayout and is stored twice, as rootView and as
 * refreshLayout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.widget.FontTextView;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniMakeMoneyEffectChart;
import com.dx168.efsmobile.chart.MiniUpAndDownTrackChart;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHsNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, and bind stores the same object
   * in refreshLayout as well.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView center;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  /**
   * Typed as plain View, as is right, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout llLatestLimitup;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final LinearLayout llUpdown;

  @NonNull
  public final MiniMakeMoneyEffectChart miniMakeMoneyEffectChart;

  @NonNull
  public final MiniUpAndDownTrackChart miniUpAndDownTrackChart;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Not a child view: bind fills this by casting the root, so it is the same instance as rootView
   * and getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View right;

  @NonNull
  public final RelativeLayout rlDragonTiger;

  @NonNull
  public final RelativeLayout rlPlateAbnormal;

  @NonNull
  public final RelativeLayout rlStockAbnormal;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * One of three SimpleQuoteView fields bound from separate IDs; bind checks each one on its own,
   * so all three must be present in the layout.
   */
  @NonNull
  public final SimpleQuoteView sqvTiger1;

  @NonNull
  public final SimpleQuoteView sqvTiger2;

  @NonNull
  public final SimpleQuoteView sqvTiger3;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final FontTextView tvLimitupContractName;

  @NonNull
  public final FontTextView tvLimitupProfitLossValue;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final TextView tvRankMore;

  @NonNull
  public final TextView tvRankMoreRight;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final FontTextView tvTigerTimestamp;

  @NonNull
  public final AppCompatTextView tvTigerTitle;

  /**
   * Last in the lookup order, so its absence is reported only after all 33 other children have
   * been found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the constructor itself stores the references without checking them.
   */
  private FragmentHsNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView center, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraint2, @NonNull Guideline guide, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull View left, @NonNull LinearLayout llLatestLimitup,
      @NonNull LinearLayout llThumb, @NonNull LinearLayout llUpdown,
      @NonNull MiniMakeMoneyEffectChart miniMakeMoneyEffectChart,
      @NonNull MiniUpAndDownTrackChart miniUpAndDownTrackChart, @NonNull AppCompatTextView name,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View right,
      @NonNull RelativeLayout rlDragonTiger, @NonNull RelativeLayout rlPlateAbnormal,
      @NonNull RelativeLayout rlStockAbnormal, @NonNull RecyclerView rvMenu,
      @NonNull SimpleQuoteView sqvTiger1, @NonNull SimpleQuoteView sqvTiger2,
      @NonNull SimpleQuoteView sqvTiger3, @NonNull SlidingTabLayout tabLayout,
      @NonNull AppCompatTextView tvLeft, @NonNull FontTextView tvLimitupContractName,
      @NonNull FontTextView tvLimitupProfitLossValue, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull TextView tvRankMore,
      @NonNull TextView tvRankMoreRight, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvSelect, @NonNull FontTextView tvTigerTimestamp,
      @NonNull AppCompatTextView tvTigerTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.center = center;
    this.constraint = constraint;
    this.constraint2 = constraint2;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.left = left;
    this.llLatestLimitup = llLatestLimitup;
    this.llThumb = llThumb;
    this.llUpdown = llUpdown;
    this.miniMakeMoneyEffectChart = miniMakeMoneyEffectChart;
    this.miniUpAndDownTrackChart = miniUpAndDownTrackChart;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.right = right;
    this.rlDragonTiger = rlDragonTiger;
    this.rlPlateAbnormal = rlPlateAbnormal;
    this.rlStockAbnormal = rlStockAbnormal;
    this.rvMenu = rvMenu;
    this.sqvTiger1 = sqvTiger1;
    this.sqvTiger2 = sqvTiger2;
    this.sqvTiger3 = sqvTiger3;
    this.tabLayout = tabLayout;
    this.tvLeft = tvLeft;
    this.tvLimitupContractName = tvLimitupContractName;
    this.tvLimitupProfitLossValue = tvLimitupProfitLossValue;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRankMore = tvRankMore;
    this.tvRankMoreRight = tvRankMoreRight;
    this.tvRight = tvRight;
    this.tvSelect = tvSelect;
    this.tvTigerTimestamp = tvTigerTimestamp;
    this.tvTigerTitle = tvTigerTitle;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers get the root's concrete
   * class without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into layout params,
   * and nothing is attached; the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static FragmentHsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentHsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: parent here only supplies
    // layout params, and the explicit addView below does the attaching, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hs_new, parent, false);
    // Attaching happens before bind, but bind searches from root downward, so the parent's other
    // children can never be matched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in field order, with refreshLayout taken from the root instead, and returns only
   * if all are found. Example: if tv_select were absent, the 30 lookups before it succeed, the
   * break leaves id equal to R.id.tv_select, and the exception message ends with that resource's
   * full name.
   */
  @NonNull
  public static FragmentHsNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Labeled block used as a jump target: every failed lookup breaks to the code after it, and
    // the only normal exit is the return at its end.
    missingId: {
      // Each step writes id before searching; this ordering is what keeps the error message
      // pointing at the view that was actually missing.
      id = R.id.center;
      // findViewById is generic, so this assignment casts the result to the variable's type; a
      // view with this ID but of another class ends in ClassCastException, not in the missing-ID
      // message.
      AppCompatImageView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = rootView.findViewById(id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_latest_limitup;
      LinearLayout llLatestLimitup = rootView.findViewById(id);
      if (llLatestLimitup == null) {
        break missingId;
      }

      id = R.id.ll_thumb;
      LinearLayout llThumb = rootView.findViewById(id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.ll_updown;
      LinearLayout llUpdown = rootView.findViewById(id);
      if (llUpdown == null) {
        break missingId;
      }

      id = R.id.miniMakeMoneyEffectChart;
      MiniMakeMoneyEffectChart miniMakeMoneyEffectChart = rootView.findViewById(id);
      if (miniMakeMoneyEffectChart == null) {
        break missingId;
      }

      id = R.id.miniUpAndDownTrackChart;
      MiniUpAndDownTrackChart miniUpAndDownTrackChart = rootView.findViewById(id);
      if (miniUpAndDownTrackChart == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout root is not a SmartRefreshLayout,
      // this throws ClassCastException here, after the first 13 lookups have already passed.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_dragon_tiger;
      RelativeLayout rlDragonTiger = rootView.findViewById(id);
      if (rlDragonTiger == null) {
        break missingId;
      }

      id = R.id.rl_plate_abnormal;
      RelativeLayout rlPlateAbnormal = rootView.findViewById(id);
      if (rlPlateAbnormal == null) {
        break missingId;
      }

      id = R.id.rl_stock_abnormal;
      RelativeLayout rlStockAbnormal = rootView.findViewById(id);
      if (rlStockAbnormal == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.sqv_tiger_1;
      SimpleQuoteView sqvTiger1 = rootView.findViewById(id);
      if (sqvTiger1 == null) {
        break missingId;
      }

      id = R.id.sqv_tiger_2;
      SimpleQuoteView sqvTiger2 = rootView.findViewById(id);
      if (sqvTiger2 == null) {
        break missingId;
      }

      id = R.id.sqv_tiger_3;
      SimpleQuoteView sqvTiger3 = rootView.findViewById(id);
      if (sqvTiger3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_limitup_contract_name;
      FontTextView tvLimitupContractName = rootView.findViewById(id);
      if (tvLimitupContractName == null) {
        break missingId;
      }

      id = R.id.tv_limitup_profit_loss_value;
      FontTextView tvLimitupProfitLossValue = rootView.findViewById(id);
      if (tvLimitupProfitLossValue == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      AppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_more;
      TextView tvRankMore = rootView.findViewById(id);
      if (tvRankMore == null) {
        break missingId;
      }

      id = R.id.tv_rank_more_right;
      TextView tvRankMoreRight = rootView.findViewById(id);
      if (tvRankMoreRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_tiger_timestamp;
      FontTextView tvTigerTimestamp = rootView.findViewById(id);
      if (tvTigerTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_tiger_title;
      AppCompatTextView tvTigerTitle = rootView.findViewById(id);
      if (tvTigerTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the root is cast a second time to
      // supply the constructor's rootView argument.
      return new FragmentHsNewBinding((SmartRefreshLayout) rootView, center, constraint,
          constraint2, guide, guide1, guide2, left, llLatestLimitup, llThumb, llUpdown, miniMakeMoneyEffectChart, miniUpAndDownTrackChart, name, refreshLayout, right, rlDragonTiger, rlPlateAbnormal, rlStockAbnormal, rvMenu, sqvTiger1, sqvTiger2, sqvTiger3, tabLayout, tvLeft, tvLimitupContractName, tvLimitupProfitLossValue, tvName1, tvName2, tvRankMore, tvRankMoreRight, tvRight, tvSelect, tvTigerTimestamp, tvTigerTitle, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name through the root
    // view's Resources, so it works even though no view carrying that ID was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID, even when later ones are absent as well; being
    // an unchecked exception, it needs no throws clause on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
