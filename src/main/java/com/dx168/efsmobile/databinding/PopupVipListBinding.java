/*
 * Holds typed references to the views of the popup_vip_list layout so callers can use them without
 * their own findViewById calls. Either inflate overload creates the view tree and passes it to
 * bind, or a caller with an existing tree calls bind directly. bind looks up twenty-two child
 * views by id, one after another, and builds the object through the private constructor only when
 * all of them are found. The binding keeps no state besides these final references, and getRoot
 * hands back the outer LinearLayout so the caller can place it.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.SkinXTabLayout;
import com.dx168.efsmobile.R;

public final class PopupVipListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, which bind casts to LinearLayout. Every public field below is a view
   * found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once and is never null, because the constructor
   * is reached only after bind has found each id.
   */
  @NonNull
  public final ViewAnimator childViewAnimator;

  @NonNull
  public final ViewAnimator parentViewAnimator;

  @NonNull
  public final RelativeLayout rlNoVipStrategyMain;

  @NonNull
  public final RelativeLayout rlNoVipStrategySub;

  @NonNull
  public final RelativeLayout rlNoVipTactics;

  @NonNull
  public final RelativeLayout rlStrategyList;

  @NonNull
  public final RelativeLayout rlStrategyMainList;

  @NonNull
  public final RelativeLayout rlStrategySubList;

  @NonNull
  public final RelativeLayout rlTacticsList;

  /**
   * The three RecyclerView fields are handed out bare. This class sets no adapter or layout
   * manager, so the caller has to configure them.
   */
  @NonNull
  public final RecyclerView rvVipStrategyMain;

  @NonNull
  public final RecyclerView rvVipStrategySub;

  @NonNull
  public final RecyclerView rvVipTactics;

  @NonNull
  public final SkinXTabLayout tablayPopupVip;

  @NonNull
  public final SkinXTabLayout tablayPopupVipStrategy;

  @NonNull
  public final AppCompatTextView tvNoVipStrategyMainDes;

  @NonNull
  public final AppCompatTextView tvNoVipStrategySubDes;

  @NonNull
  public final AppCompatTextView tvNoVipTacticsDes;

  @NonNull
  public final AppCompatTextView tvOpenVipStrategyMain;

  @NonNull
  public final AppCompatTextView tvOpenVipStrategySub;

  @NonNull
  public final AppCompatTextView tvOpenVipTactics;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances exist only through bind, which passes every argument already checked for
   * null. The constructor only stores references and does no further work.
   */
  private PopupVipListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAnimator childViewAnimator, @NonNull ViewAnimator parentViewAnimator,
      @NonNull RelativeLayout rlNoVipStrategyMain, @NonNull RelativeLayout rlNoVipStrategySub,
      @NonNull RelativeLayout rlNoVipTactics, @NonNull RelativeLayout rlStrategyList,
      @NonNull RelativeLayout rlStrategyMainList, @NonNull RelativeLayout rlStrategySubList,
      @NonNull RelativeLayout rlTacticsList, @NonNull RecyclerView rvVipStrategyMain,
      @NonNull RecyclerView rvVipStrategySub, @NonNull RecyclerView rvVipTactics,
      @NonNull SkinXTabLayout tablayPopupVip, @NonNull SkinXTabLayout tablayPopupVipStrategy,
      @NonNull AppCompatTextView tvNoVipStrategyMainDes,
      @NonNull AppCompatTextView tvNoVipStrategySubDes,
      @NonNull AppCompatTextView tvNoVipTacticsDes,
      @NonNull AppCompatTextView tvOpenVipStrategyMain,
      @NonNull AppCompatTextView tvOpenVipStrategySub, @NonNull AppCompatTextView tvOpenVipTactics,
      @NonNull View viewDivider, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.childViewAnimator = childViewAnimator;
    this.parentViewAnimator = parentViewAnimator;
    this.rlNoVipStrategyMain = rlNoVipStrategyMain;
    this.rlNoVipStrategySub = rlNoVipStrategySub;
    this.rlNoVipTactics = rlNoVipTactics;
    this.rlStrategyList = rlStrategyList;
    this.rlStrategyMainList = rlStrategyMainList;
    this.rlStrategySubList = rlStrategySubList;
    this.rlTacticsList = rlTacticsList;
    this.rvVipStrategyMain = rvVipStrategyMain;
    this.rvVipStrategySub = rvVipStrategySub;
    this.rvVipTactics = rvVipTactics;
    this.tablayPopupVip = tablayPopupVip;
    this.tablayPopupVipStrategy = tablayPopupVipStrategy;
    this.tvNoVipStrategyMainDes = tvNoVipStrategyMainDes;
    this.tvNoVipStrategySubDes = tvNoVipStrategySubDes;
    this.tvNoVipTacticsDes = tvNoVipTacticsDes;
    this.tvOpenVipStrategyMain = tvOpenVipStrategyMain;
    this.tvOpenVipStrategySub = tvOpenVipStrategySub;
    this.tvOpenVipTactics = tvOpenVipTactics;
    this.viewDivider = viewDivider;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to create
    // the right LayoutParams. The explicit addView below does the attaching, and bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_vip_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming exactly that view, and the later lookups are skipped. For example, if
    // rl_strategy_list is absent, the first five lookups succeed, the sixth breaks, and the
    // message below names rl_strategy_list.
    missingId: {
      id = R.id.childViewAnimator;
      ViewAnimator childViewAnimator = rootView.findViewById(id);
      if (childViewAnimator == null) {
        break missingId;
      }

      id = R.id.parentViewAnimator;
      ViewAnimator parentViewAnimator = rootView.findViewById(id);
      if (parentViewAnimator == null) {
        break missingId;
      }

      id = R.id.rl_no_vip_strategy_main;
      RelativeLayout rlNoVipStrategyMain = rootView.findViewById(id);
      if (rlNoVipStrategyMain == null) {
        break missingId;
      }

      id = R.id.rl_no_vip_strategy_sub;
      RelativeLayout rlNoVipStrategySub = rootView.findViewById(id);
      if (rlNoVipStrategySub == null) {
        break missingId;
      }

      id = R.id.rl_no_vip_tactics;
      RelativeLayout rlNoVipTactics = rootView.findViewById(id);
      if (rlNoVipTactics == null) {
        break missingId;
      }

      id = R.id.rl_strategy_list;
      RelativeLayout rlStrategyList = rootView.findViewById(id);
      if (rlStrategyList == null) {
        break missingId;
      }

      id = R.id.rl_strategy_main_list;
      RelativeLayout rlStrategyMainList = rootView.findViewById(id);
      if (rlStrategyMainList == null) {
        break missingId;
      }

      id = R.id.rl_strategy_sub_list;
      RelativeLayout rlStrategySubList = rootView.findViewById(id);
      if (rlStrategySubList == null) {
        break missingId;
      }

      id = R.id.rl_tactics_list;
      RelativeLayout rlTacticsList = rootView.findViewById(id);
      if (rlTacticsList == null) {
        break missingId;
      }

      id = R.id.rv_vip_strategy_main;
      RecyclerView rvVipStrategyMain = rootView.findViewById(id);
      if (rvVipStrategyMain == null) {
        break missingId;
      }

      id = R.id.rv_vip_strategy_sub;
      RecyclerView rvVipStrategySub = rootView.findViewById(id);
      if (rvVipStrategySub == null) {
        break missingId;
      }

      id = R.id.rv_vip_tactics;
      RecyclerView rvVipTactics = rootView.findViewById(id);
      if (rvVipTactics == null) {
        break missingId;
      }

      id = R.id.tablay_popup_vip;
      // findViewById is generic, so assigning its result to SkinXTabLayout casts it. A view of
      // another class under this id throws ClassCastException here instead of being reported as
      // missing.
      SkinXTabLayout tablayPopupVip = rootView.findViewById(id);
      if (tablayPopupVip == null) {
        break missingId;
      }

      id = R.id.tablay_popup_vip_strategy;
      SkinXTabLayout tablayPopupVipStrategy = rootView.findViewById(id);
      if (tablayPopupVipStrategy == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_strategy_main_des;
      AppCompatTextView tvNoVipStrategyMainDes = rootView.findViewById(id);
      if (tvNoVipStrategyMainDes == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_strategy_sub_des;
      AppCompatTextView tvNoVipStrategySubDes = rootView.findViewById(id);
      if (tvNoVipStrategySubDes == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_tactics_des;
      AppCompatTextView tvNoVipTacticsDes = rootView.findViewById(id);
      if (tvNoVipTacticsDes == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_strategy_main;
      AppCompatTextView tvOpenVipStrategyMain = rootView.findViewById(id);
      if (tvOpenVipStrategyMain == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_strategy_sub;
      AppCompatTextView tvOpenVipStrategySub = rootView.findViewById(id);
      if (tvOpenVipStrategySub == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_tactics;
      AppCompatTextView tvOpenVipTactics = rootView.findViewById(id);
      if (tvOpenVipTactics == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the passed root to be a
      // LinearLayout, so binding a view of another type throws ClassCastException even if every
      // child id exists.
      return new PopupVipListBinding((LinearLayout) rootView, childViewAnimator,
          parentViewAnimator, rlNoVipStrategyMain, rlNoVipStrategySub, rlNoVipTactics,
          rlStrategyList, rlStrategyMainList, rlStrategySubList, rlTacticsList, rvVipStrategyMain,
          rvVipStrategySub, rvVipTactics, tablayPopupVip, tablayPopupVipStrategy,
          tvNoVipStrategyMainDes, tvNoVipStrategySubDes, tvNoVipTacticsDes, tvOpenVipStrategyMain,
          tvOpenVipStrategySub, tvOpenVipTactics, viewDivider, viewShadow);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its package:id/name
    // form for the message. The failure is thrown as a NullPointerException rather than returned
    // as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
