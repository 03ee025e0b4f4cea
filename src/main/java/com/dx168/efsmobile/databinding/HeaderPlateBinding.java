/*
 * Binds the header_plate layout, a LinearLayout root holding eleven views: three image buttons,
 * three FrameLayouts, a LinearLayout, a QuotePagerView and three RelativeLayouts. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass the
 * root to bind. bind resolves all eleven IDs in field order and builds the binding only when every
 * lookup succeeds. On the first failure it throws, naming that ID, so no partly filled binding
 * ever exists.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.widget.QuotePagerView;

/**
 * getRoot exposes the LinearLayout root. Each other field points to a view inside it.
 */
public final class HeaderPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three image views is found by its own ID. A null result for any of them ends
   * binding.
   */
  @NonNull
  public final ImageView btnConceptMore;

  @NonNull
  public final ImageView btnDistrictMore;

  @NonNull
  public final ImageView btnIndustryMore;

  /**
   * The three FrameLayouts must be present under their IDs. Nothing in this class fills them.
   */
  @NonNull
  public final FrameLayout conceptFragment;

  @NonNull
  public final FrameLayout districtFragment;

  @NonNull
  public final FrameLayout industryFragment;

  @NonNull
  public final LinearLayout llIndustryMore;

  @NonNull
  public final QuotePagerView quoteChooseView;

  @NonNull
  public final RelativeLayout rlConceptMore;

  @NonNull
  public final RelativeLayout rlDistrictMore;

  @NonNull
  public final RelativeLayout rlIndustryMore;

  /**
   * All eleven views must already be resolved and non-null. Only bind calls this constructor.
   */
  private HeaderPlateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnConceptMore,
      @NonNull ImageView btnDistrictMore, @NonNull ImageView btnIndustryMore,
      @NonNull FrameLayout conceptFragment, @NonNull FrameLayout districtFragment,
      @NonNull FrameLayout industryFragment, @NonNull LinearLayout llIndustryMore,
      @NonNull QuotePagerView quoteChooseView, @NonNull RelativeLayout rlConceptMore,
      @NonNull RelativeLayout rlDistrictMore, @NonNull RelativeLayout rlIndustryMore) {
    this.rootView = rootView;
    this.btnConceptMore = btnConceptMore;
    this.btnDistrictMore = btnDistrictMore;
    this.btnIndustryMore = btnIndustryMore;
    this.conceptFragment = conceptFragment;
    this.districtFragment = districtFragment;
    this.industryFragment = industryFragment;
    this.llIndustryMore = llIndustryMore;
    this.quoteChooseView = quoteChooseView;
    this.rlConceptMore = rlConceptMore;
    this.rlDistrictMore = rlDistrictMore;
    this.rlIndustryMore = rlIndustryMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and false, so it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. The explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The eleven lookups run in the order of the fields. For example, if concept_fragment is
    // absent, the three image views resolve, id stays at concept_fragment, and the seven later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_concept_more;
      ImageView btnConceptMore = rootView.findViewById(id);
      if (btnConceptMore == null) {
        break missingId;
      }

      id = R.id.btn_district_more;
      ImageView btnDistrictMore = rootView.findViewById(id);
      if (btnDistrictMore == null) {
        break missingId;
      }

      id = R.id.btn_industry_more;
      ImageView btnIndustryMore = rootView.findViewById(id);
      if (btnIndustryMore == null) {
        break missingId;
      }

      id = R.id.concept_fragment;
      FrameLayout conceptFragment = rootView.findViewById(id);
      if (conceptFragment == null) {
        break missingId;
      }

      id = R.id.district_fragment;
      FrameLayout districtFragment = rootView.findViewById(id);
      if (districtFragment == null) {
        break missingId;
      }

      id = R.id.industry_fragment;
      FrameLayout industryFragment = rootView.findViewById(id);
      if (industryFragment == null) {
        break missingId;
      }

      id = R.id.ll_industry_more;
      // llIndustryMore is a LinearLayout distinct from the root unless the root itself carries
      // ll_industry_more, because findViewById also matches the view it is called on.
      LinearLayout llIndustryMore = rootView.findViewById(id);
      if (llIndustryMore == null) {
        break missingId;
      }

      id = R.id.quote_choose_view;
      // QuotePagerView is inferred from the assignment. A view of another class under
      // quote_choose_view throws ClassCastException here.
      QuotePagerView quoteChooseView = rootView.findViewById(id);
      if (quoteChooseView == null) {
        break missingId;
      }

      id = R.id.rl_concept_more;
      RelativeLayout rlConceptMore = rootView.findViewById(id);
      if (rlConceptMore == null) {
        break missingId;
      }

      id = R.id.rl_district_more;
      RelativeLayout rlDistrictMore = rootView.findViewById(id);
      if (rlDistrictMore == null) {
        break missingId;
      }

      id = R.id.rl_industry_more;
      RelativeLayout rlIndustryMore = rootView.findViewById(id);
      if (rlIndustryMore == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. The cast requires a LinearLayout
      // root.
      return new HeaderPlateBinding((LinearLayout) rootView, btnConceptMore, btnDistrictMore,
          btnIndustryMore, conceptFragment, districtFragment, industryFragment, llIndustryMore,
          quoteChooseView, rlConceptMore, rlDistrictMore, rlIndustryMore);
    }
    // Reached only by a break. id still holds the failed ID, whose resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
