/*
 * Binds the view_fund layout to final typed fields: four guidelines, two image views, two linear
 * layouts, seven text views of three classes and four HorizontalBar views. Both inflate overloads
 * inflate that layout and hand its root to bind. bind resolves nineteen ids in a fixed order and
 * passes every result to the private constructor. Callers read the fields to fill in the views and
 * use getRoot, typed as ConstraintLayout, to place the tree on screen.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.HorizontalBar;

public final class ViewFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor, which only bind calls, and bind passes
   * only non-null lookup results. Callers therefore need no null checks on any of these fields.
   */
  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final Guideline glHorizontalQuarter;

  @NonNull
  public final Guideline glHorizontalThreeQuarter;

  @NonNull
  public final Guideline glVerticalCenter55;

  @NonNull
  public final AppCompatImageView ivMainInflow;

  @NonNull
  public final AppCompatImageView ivRetailInflow;

  @NonNull
  public final LinearLayout llMainInflow;

  @NonNull
  public final LinearLayout llRetailInflow;

  @NonNull
  public final AppCompatTextView tvLabelNetBig;

  @NonNull
  public final FontTextView tvMainInflow;

  @NonNull
  public final FontAutofitTextView tvNetBigList;

  @NonNull
  public final FontAutofitTextView tvNetExtraBigSingle;

  @NonNull
  public final FontAutofitTextView tvNetMidList;

  @NonNull
  public final FontAutofitTextView tvNetSmallSingle;

  @NonNull
  public final FontTextView tvRetailInflow;

  @NonNull
  public final HorizontalBar vNetBigList;

  @NonNull
  public final HorizontalBar vNetExtraBigSingle;

  @NonNull
  public final HorizontalBar vNetMidList;

  @NonNull
  public final HorizontalBar vNetSmallSingle;

  /**
   * Private, so bind, which has already checked every id, is the only way to get an instance. The
   * constructor only copies the references; it does no lookup or validation of its own.
   */
  private ViewFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalCenter, @NonNull Guideline glHorizontalQuarter,
      @NonNull Guideline glHorizontalThreeQuarter, @NonNull Guideline glVerticalCenter55,
      @NonNull AppCompatImageView ivMainInflow, @NonNull AppCompatImageView ivRetailInflow,
      @NonNull LinearLayout llMainInflow, @NonNull LinearLayout llRetailInflow,
      @NonNull AppCompatTextView tvLabelNetBig, @NonNull FontTextView tvMainInflow,
      @NonNull FontAutofitTextView tvNetBigList, @NonNull FontAutofitTextView tvNetExtraBigSingle,
      @NonNull FontAutofitTextView tvNetMidList, @NonNull FontAutofitTextView tvNetSmallSingle,
      @NonNull FontTextView tvRetailInflow, @NonNull HorizontalBar vNetBigList,
      @NonNull HorizontalBar vNetExtraBigSingle, @NonNull HorizontalBar vNetMidList,
      @NonNull HorizontalBar vNetSmallSingle) {
    this.rootView = rootView;
    this.glHorizontalCenter = glHorizontalCenter;
    this.glHorizontalQuarter = glHorizontalQuarter;
    this.glHorizontalThreeQuarter = glHorizontalThreeQuarter;
    this.glVerticalCenter55 = glVerticalCenter55;
    this.ivMainInflow = ivMainInflow;
    this.ivRetailInflow = ivRetailInflow;
    this.llMainInflow = llMainInflow;
    this.llRetailInflow = llRetailInflow;
    this.tvLabelNetBig = tvLabelNetBig;
    this.tvMainInflow = tvMainInflow;
    this.tvNetBigList = tvNetBigList;
    this.tvNetExtraBigSingle = tvNetExtraBigSingle;
    this.tvNetMidList = tvNetMidList;
    this.tvNetSmallSingle = tvNetSmallSingle;
    this.tvRetailInflow = tvRetailInflow;
    this.vNetBigList = vNetBigList;
    this.vNetExtraBigSingle = vNetExtraBigSingle;
    this.vNetMidList = vNetMidList;
    this.vNetSmallSingle = vNetSmallSingle;
  }

  /**
   * The override narrows the return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so whoever
    // later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true the inflater would return the parent instead of
    // the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_fund, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if an id is missing the exception is thrown with the
      // root already added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, with id still
    // holding the id that failed. The return inside the block is reached only when all nineteen
    // lookups succeed.
    missingId: {
      // Lookups stop at the first miss, so only one missing id is ever reported. For example, if
      // both gl_horizontal_quarter and tv_main_inflow are absent, the message names
      // gl_horizontal_quarter, because it is checked first.
      id = R.id.gl_horizontal_center;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment. A view that has this id but a different class therefore fails with
      // ClassCastException, not with the missing-view error below.
      Guideline glHorizontalCenter = rootView.findViewById(id);
      if (glHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_quarter;
      Guideline glHorizontalQuarter = rootView.findViewById(id);
      if (glHorizontalQuarter == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_three_quarter;
      Guideline glHorizontalThreeQuarter = rootView.findViewById(id);
      if (glHorizontalThreeQuarter == null) {
        break missingId;
      }

      id = R.id.gl_vertical_center55;
      Guideline glVerticalCenter55 = rootView.findViewById(id);
      if (glVerticalCenter55 == null) {
        break missingId;
      }

      id = R.id.iv_main_inflow;
      AppCompatImageView ivMainInflow = rootView.findViewById(id);
      if (ivMainInflow == null) {
        break missingId;
      }

      id = R.id.iv_retail_inflow;
      AppCompatImageView ivRetailInflow = rootView.findViewById(id);
      if (ivRetailInflow == null) {
        break missingId;
      }

      id = R.id.ll_main_inflow;
      LinearLayout llMainInflow = rootView.findViewById(id);
      if (llMainInflow == null) {
        break missingId;
      }

      id = R.id.ll_retail_inflow;
      LinearLayout llRetailInflow = rootView.findViewById(id);
      if (llRetailInflow == null) {
        break missingId;
      }

      // This label is an AppCompatTextView, while the inflow texts are FontTextView and the net
      // texts are FontAutofitTextView. Changing a view's class in the layout means changing its
      // type here as well.
      id = R.id.tv_label_net_big;
      AppCompatTextView tvLabelNetBig = rootView.findViewById(id);
      if (tvLabelNetBig == null) {
        break missingId;
      }

      id = R.id.tv_main_inflow;
      FontTextView tvMainInflow = rootView.findViewById(id);
      if (tvMainInflow == null) {
        break missingId;
      }

      id = R.id.tv_net_big_list;
      FontAutofitTextView tvNetBigList = rootView.findViewById(id);
      if (tvNetBigList == null) {
        break missingId;
      }

      id = R.id.tv_net_extra_big_single;
      FontAutofitTextView tvNetExtraBigSingle = rootView.findViewById(id);
      if (tvNetExtraBigSingle == null) {
        break missingId;
      }

      id = R.id.tv_net_mid_list;
      FontAutofitTextView tvNetMidList = rootView.findViewById(id);
      if (tvNetMidList == null) {
        break missingId;
      }

      id = R.id.tv_net_small_single;
      FontAutofitTextView tvNetSmallSingle = rootView.findViewById(id);
      if (tvNetSmallSingle == null) {
        break missingId;
      }

      id = R.id.tv_retail_inflow;
      FontTextView tvRetailInflow = rootView.findViewById(id);
      if (tvRetailInflow == null) {
        break missingId;
      }

      id = R.id.v_net_big_list;
      HorizontalBar vNetBigList = rootView.findViewById(id);
      if (vNetBigList == null) {
        break missingId;
      }

      id = R.id.v_net_extra_big_single;
      HorizontalBar vNetExtraBigSingle = rootView.findViewById(id);
      if (vNetExtraBigSingle == null) {
        break missingId;
      }

      id = R.id.v_net_mid_list;
      HorizontalBar vNetMidList = rootView.findViewById(id);
      if (vNetMidList == null) {
        break missingId;
      }

      id = R.id.v_net_small_single;
      HorizontalBar vNetSmallSingle = rootView.findViewById(id);
      if (vNetSmallSingle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of the wrong class is
      // therefore reported as ClassCastException, and only after every child id has been found.
      return new ViewFundBinding((ConstraintLayout) rootView, glHorizontalCenter,
          glHorizontalQuarter, glHorizontalThreeQuarter, glVerticalCenter55, ivMainInflow,
          ivRetailInflow, llMainInflow, llRetailInflow, tvLabelNetBig, tvMainInflow, tvNetBigList,
          tvNetExtraBigSingle, tvNetMidList, tvNetSmallSingle, tvRetailInflow, vNetBigList,
          vNetExtraBigSingle, vNetMidList, vNetSmallSingle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
