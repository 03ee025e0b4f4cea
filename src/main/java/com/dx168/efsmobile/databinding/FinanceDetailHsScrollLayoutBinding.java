/*
 * Binds the views of the finance_detail_hs_scroll_layout resource to typed fields, so callers can
 * use them without their own findViewById calls. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up 26 child views by id in a fixed order and throws on the
 * first one it cannot find, naming that id's resource. It calls the private constructor only when
 * every lookup succeeds, so a built instance never holds a null view. The root must be a
 * LinearLayout, because bind casts it without checking.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.finance.view.ObserverHScrollViewIntercept;
import com.dx168.efsmobile.stock.finance.view.ObserverLinkageHScrollView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the view
 * references cannot change for the life of the binding.
 */
public final class FinanceDetailHsScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View financeDetailListTitleDividerLine;

  @NonNull
  public final FontTextView hsAllIndicatorsItemLeft1StockNameTxt;

  @NonNull
  public final View hsAllIndicatorsItemLeft1StockNameTxtDividerLine;

  /**
   * This is the first of twenty FontAutofitTextView fields: items 1 through 10, each with a Tb
   * counterpart. They are declared and looked up in the string order of their id names, not in
   * numeric order, so item10 comes before item1_tb.
   */
  @NonNull
  public final FontAutofitTextView itemRight1tvItem1;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem10;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem10Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem1Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem2;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem2Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem3;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem3Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem4;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem4Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem5;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem5Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem6;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem6Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem7;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem7Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem8;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem8Tb;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem9;

  @NonNull
  public final FontAutofitTextView itemRight1tvItem9Tb;

  /**
   * Its type is a custom view class from the finance.view package, but it is bound by id exactly
   * like the plain views.
   */
  @NonNull
  public final ObserverHScrollViewIntercept itemScrollContainer;

  @NonNull
  public final ObserverLinkageHScrollView itemScrollContainerScrollView;

  @NonNull
  public final View leftIcon;

  /**
   * The parameters must stay in the same order as the arguments bind passes by position. Twenty of
   * them share the FontAutofitTextView type, so a swap would still compile but would wire the
   * wrong text views to the fields.
   */
  private FinanceDetailHsScrollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View financeDetailListTitleDividerLine,
      @NonNull FontTextView hsAllIndicatorsItemLeft1StockNameTxt,
      @NonNull View hsAllIndicatorsItemLeft1StockNameTxtDividerLine,
      @NonNull FontAutofitTextView itemRight1tvItem1,
      @NonNull FontAutofitTextView itemRight1tvItem10,
      @NonNull FontAutofitTextView itemRight1tvItem10Tb,
      @NonNull FontAutofitTextView itemRight1tvItem1Tb,
      @NonNull FontAutofitTextView itemRight1tvItem2,
      @NonNull FontAutofitTextView itemRight1tvItem2Tb,
      @NonNull FontAutofitTextView itemRight1tvItem3,
      @NonNull FontAutofitTextView itemRight1tvItem3Tb,
      @NonNull FontAutofitTextView itemRight1tvItem4,
      @NonNull FontAutofitTextView itemRight1tvItem4Tb,
      @NonNull FontAutofitTextView itemRight1tvItem5,
      @NonNull FontAutofitTextView itemRight1tvItem5Tb,
      @NonNull FontAutofitTextView itemRight1tvItem6,
      @NonNull FontAutofitTextView itemRight1tvItem6Tb,
      @NonNull FontAutofitTextView itemRight1tvItem7,
      @NonNull FontAutofitTextView itemRight1tvItem7Tb,
      @NonNull FontAutofitTextView itemRight1tvItem8,
      @NonNull FontAutofitTextView itemRight1tvItem8Tb,
      @NonNull FontAutofitTextView itemRight1tvItem9,
      @NonNull FontAutofitTextView itemRight1tvItem9Tb,
      @NonNull ObserverHScrollViewIntercept itemScrollContainer,
      @NonNull ObserverLinkageHScrollView itemScrollContainerScrollView, @NonNull View leftIcon) {
    this.rootView = rootView;
    this.financeDetailListTitleDividerLine = financeDetailListTitleDividerLine;
    this.hsAllIndicatorsItemLeft1StockNameTxt = hsAllIndicatorsItemLeft1StockNameTxt;
    this.hsAllIndicatorsItemLeft1StockNameTxtDividerLine = hsAllIndicatorsItemLeft1StockNameTxtDividerLine;
    this.itemRight1tvItem1 = itemRight1tvItem1;
    this.itemRight1tvItem10 = itemRight1tvItem10;
    this.itemRight1tvItem10Tb = itemRight1tvItem10Tb;
    this.itemRight1tvItem1Tb = itemRight1tvItem1Tb;
    this.itemRight1tvItem2 = itemRight1tvItem2;
    this.itemRight1tvItem2Tb = itemRight1tvItem2Tb;
    this.itemRight1tvItem3 = itemRight1tvItem3;
    this.itemRight1tvItem3Tb = itemRight1tvItem3Tb;
    this.itemRight1tvItem4 = itemRight1tvItem4;
    this.itemRight1tvItem4Tb = itemRight1tvItem4Tb;
    this.itemRight1tvItem5 = itemRight1tvItem5;
    this.itemRight1tvItem5Tb = itemRight1tvItem5Tb;
    this.itemRight1tvItem6 = itemRight1tvItem6;
    this.itemRight1tvItem6Tb = itemRight1tvItem6Tb;
    this.itemRight1tvItem7 = itemRight1tvItem7;
    this.itemRight1tvItem7Tb = itemRight1tvItem7Tb;
    this.itemRight1tvItem8 = itemRight1tvItem8;
    this.itemRight1tvItem8Tb = itemRight1tvItem8Tb;
    this.itemRight1tvItem9 = itemRight1tvItem9;
    this.itemRight1tvItem9Tb = itemRight1tvItem9Tb;
    this.itemScrollContainer = itemScrollContainer;
    this.itemScrollContainerScrollView = itemScrollContainerScrollView;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use LinearLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FinanceDetailHsScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root therefore gets no layout params
    // derived from a parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceDetailHsScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToParent false, even when a parent is given. The parent
    // is used only to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.finance_detail_hs_scroll_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // The inflated root goes through the same lookup path as a view inflated elsewhere and passed
    // straight to bind.
    return bind(root);
  }

  @NonNull
  public static FinanceDetailHsScrollLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each null check breaks out of this labeled block to the throw that follows it. Reaching the
    // return at the end means all 26 lookups found their view.
    missingId: {
      id = R.id.finance_detail_list_title_divider_line;
      View financeDetailListTitleDividerLine = rootView.findViewById(id);
      if (financeDetailListTitleDividerLine == null) {
        break missingId;
      }

      id = R.id.hs_all_indicators_item_left1_stock_name_txt;
      FontTextView hsAllIndicatorsItemLeft1StockNameTxt = rootView.findViewById(id);
      if (hsAllIndicatorsItemLeft1StockNameTxt == null) {
        break missingId;
      }

      id = R.id.hs_all_indicators_item_left1_stock_name_txt_divider_line;
      View hsAllIndicatorsItemLeft1StockNameTxtDividerLine = rootView.findViewById(id);
      if (hsAllIndicatorsItemLeft1StockNameTxtDividerLine == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. For example, if both
      // item_right_1tv_item1 and left_icon are absent, only item_right_1tv_item1 is named, because
      // the first break stops the search.
      id = R.id.item_right_1tv_item1;
      FontAutofitTextView itemRight1tvItem1 = rootView.findViewById(id);
      if (itemRight1tvItem1 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item10;
      FontAutofitTextView itemRight1tvItem10 = rootView.findViewById(id);
      if (itemRight1tvItem10 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item10_tb;
      FontAutofitTextView itemRight1tvItem10Tb = rootView.findViewById(id);
      if (itemRight1tvItem10Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item1_tb;
      FontAutofitTextView itemRight1tvItem1Tb = rootView.findViewById(id);
      if (itemRight1tvItem1Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item2;
      FontAutofitTextView itemRight1tvItem2 = rootView.findViewById(id);
      if (itemRight1tvItem2 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item2_tb;
      FontAutofitTextView itemRight1tvItem2Tb = rootView.findViewById(id);
      if (itemRight1tvItem2Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item3;
      FontAutofitTextView itemRight1tvItem3 = rootView.findViewById(id);
      if (itemRight1tvItem3 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item3_tb;
      FontAutofitTextView itemRight1tvItem3Tb = rootView.findViewById(id);
      if (itemRight1tvItem3Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item4;
      FontAutofitTextView itemRight1tvItem4 = rootView.findViewById(id);
      if (itemRight1tvItem4 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item4_tb;
      FontAutofitTextView itemRight1tvItem4Tb = rootView.findViewById(id);
      if (itemRight1tvItem4Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item5;
      FontAutofitTextView itemRight1tvItem5 = rootView.findViewById(id);
      if (itemRight1tvItem5 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item5_tb;
      FontAutofitTextView itemRight1tvItem5Tb = rootView.findViewById(id);
      if (itemRight1tvItem5Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item6;
      FontAutofitTextView itemRight1tvItem6 = rootView.findViewById(id);
      if (itemRight1tvItem6 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item6_tb;
      FontAutofitTextView itemRight1tvItem6Tb = rootView.findViewById(id);
      if (itemRight1tvItem6Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item7;
      FontAutofitTextView itemRight1tvItem7 = rootView.findViewById(id);
      if (itemRight1tvItem7 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item7_tb;
      FontAutofitTextView itemRight1tvItem7Tb = rootView.findViewById(id);
      if (itemRight1tvItem7Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item8;
      FontAutofitTextView itemRight1tvItem8 = rootView.findViewById(id);
      if (itemRight1tvItem8 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item8_tb;
      FontAutofitTextView itemRight1tvItem8Tb = rootView.findViewById(id);
      if (itemRight1tvItem8Tb == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item9;
      FontAutofitTextView itemRight1tvItem9 = rootView.findViewById(id);
      if (itemRight1tvItem9 == null) {
        break missingId;
      }

      id = R.id.item_right_1tv_item9_tb;
      FontAutofitTextView itemRight1tvItem9Tb = rootView.findViewById(id);
      if (itemRight1tvItem9Tb == null) {
        break missingId;
      }

      // The two scroll containers are looked up independently, each from the root, so the code
      // sets no nesting between them.
      id = R.id.item_scroll_container;
      ObserverHScrollViewIntercept itemScrollContainer = rootView.findViewById(id);
      if (itemScrollContainer == null) {
        break missingId;
      }

      id = R.id.item_scroll_container_scrollView;
      ObserverLinkageHScrollView itemScrollContainerScrollView = rootView.findViewById(id);
      if (itemScrollContainerScrollView == null) {
        break missingId;
      }

      id = R.id.left_icon;
      View leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout. The
      // arguments are positional and must match the constructor's parameter order.
      return new FinanceDetailHsScrollLayoutBinding((LinearLayout) rootView,
          financeDetailListTitleDividerLine, hsAllIndicatorsItemLeft1StockNameTxt,
          hsAllIndicatorsItemLeft1StockNameTxtDividerLine, itemRight1tvItem1, itemRight1tvItem10,
          itemRight1tvItem10Tb, itemRight1tvItem1Tb, itemRight1tvItem2, itemRight1tvItem2Tb,
          itemRight1tvItem3, itemRight1tvItem3Tb, itemRight1tvItem4, itemRight1tvItem4Tb,
          itemRight1tvItem5, itemRight1tvItem5Tb, itemRight1tvItem6, itemRight1tvItem6Tb,
          itemRight1tvItem7, itemRight1tvItem7Tb, itemRight1tvItem8, itemRight1tvItem8Tb,
          itemRight1tvItem9, itemRight1tvItem9Tb, itemScrollContainer,
          itemScrollContainerScrollView, leftIcon);
    }
    // Only a break leads here, so id holds the lookup that failed. getResourceName turns that int
    // into its full resource name, for example the name of left_icon when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
