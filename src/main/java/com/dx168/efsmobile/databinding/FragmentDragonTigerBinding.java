/*
 * Binds the fragment_dragon_tiger layout, whose root is itself a SmartRefreshLayout. The root
 * wraps FrameLayout containers, two AppCompatTextView titles and the linear and relative layouts
 * named for more. bind resolves the children in a fixed order and breaks to a shared throw that
 * names the first missing id. The root is exposed twice, as getRoot() and as swipeContainerView.
 * These are the same object, so anything set through one is seen through the other.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDragonTigerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This field and containerInstitutionStocks are plain FrameLayouts; the binding only locates
   * them and puts nothing into them.
   */
  @NonNull
  public final FrameLayout containerIndividualStocks;

  @NonNull
  public final FrameLayout containerInstitutionStocks;

  @NonNull
  public final LinearLayout llShMore;

  @NonNull
  public final RelativeLayout rlShMore;

  @NonNull
  public final RelativeLayout rlSzMore;

  @NonNull
  public final FrameLayout shFragment;

  @NonNull
  public final AppCompatTextView shTitle;

  /**
   * This is the same instance as rootView; the refresh layout is the root itself, not a child
   * found by id.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainerView;

  @NonNull
  public final FrameLayout szFragment;

  @NonNull
  public final AppCompatTextView szTitle;

  private FragmentDragonTigerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout containerIndividualStocks,
      @NonNull FrameLayout containerInstitutionStocks, @NonNull LinearLayout llShMore,
      @NonNull RelativeLayout rlShMore, @NonNull RelativeLayout rlSzMore,
      @NonNull FrameLayout shFragment, @NonNull AppCompatTextView shTitle,
      @NonNull SmartRefreshLayout swipeContainerView, @NonNull FrameLayout szFragment,
      @NonNull AppCompatTextView szTitle) {
    this.rootView = rootView;
    this.containerIndividualStocks = containerIndividualStocks;
    this.containerInstitutionStocks = containerInstitutionStocks;
    this.llShMore = llShMore;
    this.rlShMore = rlShMore;
    this.rlSzMore = rlSzMore;
    this.shFragment = shFragment;
    this.shTitle = shTitle;
    this.swipeContainerView = swipeContainerView;
    this.szFragment = szFragment;
    this.szTitle = szTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_individual_stocks;
      FrameLayout containerIndividualStocks = rootView.findViewById(id);
      if (containerIndividualStocks == null) {
        break missingId;
      }

      id = R.id.container_institution_stocks;
      FrameLayout containerInstitutionStocks = rootView.findViewById(id);
      if (containerInstitutionStocks == null) {
        break missingId;
      }

      // ll_sh_more and rl_sh_more are two distinct required ids of different view types, and bind
      // needs both of them.
      id = R.id.ll_sh_more;
      LinearLayout llShMore = rootView.findViewById(id);
      if (llShMore == null) {
        break missingId;
      }

      id = R.id.rl_sh_more;
      RelativeLayout rlShMore = rootView.findViewById(id);
      if (rlShMore == null) {
        break missingId;
      }

      id = R.id.rl_sz_more;
      RelativeLayout rlSzMore = rootView.findViewById(id);
      if (rlSzMore == null) {
        break missingId;
      }

      id = R.id.sh_fragment;
      FrameLayout shFragment = rootView.findViewById(id);
      if (shFragment == null) {
        break missingId;
      }

      id = R.id.sh_title;
      AppCompatTextView shTitle = rootView.findViewById(id);
      if (shTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed here because rootView is already in hand, so id stays at
      // sh_title. The cast also runs before sz_fragment and sz_title are searched. As a result, a
      // root that is not a SmartRefreshLayout throws ClassCastException here, even if those two
      // views are missing.
      SmartRefreshLayout swipeContainerView = (SmartRefreshLayout) rootView;

      id = R.id.sz_fragment;
      FrameLayout szFragment = rootView.findViewById(id);
      if (szFragment == null) {
        break missingId;
      }

      // For example, with sz_fragment present but sz_title missing, id is R.id.sz_title at the
      // break, and the message names sz_title.
      id = R.id.sz_title;
      AppCompatTextView szTitle = rootView.findViewById(id);
      if (szTitle == null) {
        break missingId;
      }

      // Here rootView is cast again for the root field; this cannot fail, because the same cast
      // already passed above.
      return new FragmentDragonTigerBinding((SmartRefreshLayout) rootView, containerIndividualStocks,
          containerInstitutionStocks, llShMore, rlShMore, rlSzMore, shFragment, shTitle,
          swipeContainerView, szFragment, szTitle);
    }
    // id holds the last id assigned before the break, which is always the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
