/*
 * Binds the finance_hs_detail_layout resource to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up 15 child views by id. One of those views, an
 * included header, is wrapped in its own binding class instead of being stored as a raw view. bind
 * stops at the first id it cannot find and throws with that id's resource name, so a constructed
 * instance has every field set. The root must be a LinearLayout, because bind casts it.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.finance.view.HSFinanceDetailTabButton;
import com.dx168.efsmobile.stock.finance.view.HSFinanceDetailViewNew;

public final class FinanceHsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout financeDetailBack;

  @NonNull
  public final LinearLayout financeDetailFailed;

  @NonNull
  public final ListView financeDetailListview;

  @NonNull
  public final LinearLayout financeDetailLoading;

  @NonNull
  public final LinearLayout financeDetailNodata;

  @NonNull
  public final TextView financeDetailTitle;

  @NonNull
  public final HSFinanceDetailTabButton financeDetailTypeLrb;

  @NonNull
  public final HSFinanceDetailTabButton financeDetailTypeXjllb;

  @NonNull
  public final HSFinanceDetailTabButton financeDetailTypeZcfz;

  @NonNull
  public final HSFinanceDetailTabButton financeDetailTypeZyzb;

  @NonNull
  public final HSFinanceDetailViewNew financeNavigationbar;

  @NonNull
  public final RelativeLayout financeNavigationitem;

  /**
   * Unlike the other fields, this holds a binding object, not a View. Callers reach the header's
   * root view through that binding's getRoot.
   */
  @NonNull
  public final HsFinanceDetailHeaderViewBinding hsAllIndicatorsViscosityHeader;

  @NonNull
  public final ProgressBar pbLoadding;

  @NonNull
  public final TextView tvProgressErrorText;

  /**
   * The arguments are positional. The four HSFinanceDetailTabButton parameters share a type, so
   * passing them in the wrong order would compile but would mix up the tab fields.
   */
  private FinanceHsDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout financeDetailBack, @NonNull LinearLayout financeDetailFailed,
      @NonNull ListView financeDetailListview, @NonNull LinearLayout financeDetailLoading,
      @NonNull LinearLayout financeDetailNodata, @NonNull TextView financeDetailTitle,
      @NonNull HSFinanceDetailTabButton financeDetailTypeLrb,
      @NonNull HSFinanceDetailTabButton financeDetailTypeXjllb,
      @NonNull HSFinanceDetailTabButton financeDetailTypeZcfz,
      @NonNull HSFinanceDetailTabButton financeDetailTypeZyzb,
      @NonNull HSFinanceDetailViewNew financeNavigationbar,
      @NonNull RelativeLayout financeNavigationitem,
      @NonNull HsFinanceDetailHeaderViewBinding hsAllIndicatorsViscosityHeader,
      @NonNull ProgressBar pbLoadding, @NonNull TextView tvProgressErrorText) {
    this.rootView = rootView;
    this.financeDetailBack = financeDetailBack;
    this.financeDetailFailed = financeDetailFailed;
    this.financeDetailListview = financeDetailListview;
    this.financeDetailLoading = financeDetailLoading;
    this.financeDetailNodata = financeDetailNodata;
    this.financeDetailTitle = financeDetailTitle;
    this.financeDetailTypeLrb = financeDetailTypeLrb;
    this.financeDetailTypeXjllb = financeDetailTypeXjllb;
    this.financeDetailTypeZcfz = financeDetailTypeZcfz;
    this.financeDetailTypeZyzb = financeDetailTypeZyzb;
    this.financeNavigationbar = financeNavigationbar;
    this.financeNavigationitem = financeNavigationitem;
    this.hsAllIndicatorsViscosityHeader = hsAllIndicatorsViscosityHeader;
    this.pbLoadding = pbLoadding;
    this.tvProgressErrorText = tvProgressErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceHsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceHsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the parent only supplies layout params, and attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.finance_hs_detail_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceHsDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.finance_detail_back;
      LinearLayout financeDetailBack = rootView.findViewById(id);
      if (financeDetailBack == null) {
        break missingId;
      }

      id = R.id.finance_detail_failed;
      LinearLayout financeDetailFailed = rootView.findViewById(id);
      if (financeDetailFailed == null) {
        break missingId;
      }

      id = R.id.finance_detail_listview;
      ListView financeDetailListview = rootView.findViewById(id);
      if (financeDetailListview == null) {
        break missingId;
      }

      id = R.id.finance_detail_loading;
      LinearLayout financeDetailLoading = rootView.findViewById(id);
      if (financeDetailLoading == null) {
        break missingId;
      }

      id = R.id.finance_detail_nodata;
      LinearLayout financeDetailNodata = rootView.findViewById(id);
      if (financeDetailNodata == null) {
        break missingId;
      }

      id = R.id.finance_detail_title;
      TextView financeDetailTitle = rootView.findViewById(id);
      if (financeDetailTitle == null) {
        break missingId;
      }

      id = R.id.finance_detail_type_lrb;
      HSFinanceDetailTabButton financeDetailTypeLrb = rootView.findViewById(id);
      if (financeDetailTypeLrb == null) {
        break missingId;
      }

      id = R.id.finance_detail_type_xjllb;
      HSFinanceDetailTabButton financeDetailTypeXjllb = rootView.findViewById(id);
      if (financeDetailTypeXjllb == null) {
        break missingId;
      }

      id = R.id.finance_detail_type_zcfz;
      HSFinanceDetailTabButton financeDetailTypeZcfz = rootView.findViewById(id);
      if (financeDetailTypeZcfz == null) {
        break missingId;
      }

      id = R.id.finance_detail_type_zyzb;
      HSFinanceDetailTabButton financeDetailTypeZyzb = rootView.findViewById(id);
      if (financeDetailTypeZyzb == null) {
        break missingId;
      }

      id = R.id.finance_navigationbar;
      HSFinanceDetailViewNew financeNavigationbar = rootView.findViewById(id);
      if (financeNavigationbar == null) {
        break missingId;
      }

      id = R.id.finance_navigationitem;
      RelativeLayout financeNavigationitem = rootView.findViewById(id);
      if (financeNavigationitem == null) {
        break missingId;
      }

      id = R.id.hs_all_indicators_viscosity_header;
      // The header is first found as a plain View, so a missing header is reported through this
      // method's id like any other view.
      View hsAllIndicatorsViscosityHeader = rootView.findViewById(id);
      if (hsAllIndicatorsViscosityHeader == null) {
        break missingId;
      }
      // This method only checks that the header view exists. What the nested bind checks inside it
      // is decided by HsFinanceDetailHeaderViewBinding, and any error it raises does not pass
      // through the missingId path.
      HsFinanceDetailHeaderViewBinding binding_hsAllIndicatorsViscosityHeader = HsFinanceDetailHeaderViewBinding.bind(hsAllIndicatorsViscosityHeader);

      id = R.id.pb_loadding;
      ProgressBar pbLoadding = rootView.findViewById(id);
      if (pbLoadding == null) {
        break missingId;
      }

      id = R.id.tv_progress_error_text;
      TextView tvProgressErrorText = rootView.findViewById(id);
      if (tvProgressErrorText == null) {
        break missingId;
      }

      // The nested binding object, not the raw header view, is what the constructor receives for
      // hsAllIndicatorsViscosityHeader.
      return new FinanceHsDetailLayoutBinding((LinearLayout) rootView, financeDetailBack,
          financeDetailFailed, financeDetailListview, financeDetailLoading, financeDetailNodata,
          financeDetailTitle, financeDetailTypeLrb, financeDetailTypeXjllb, financeDetailTypeZcfz,
          financeDetailTypeZyzb, financeNavigationbar, financeNavigationitem,
          binding_hsAllIndicatorsViscosityHeader, pbLoadding, tvProgressErrorText);
    }
    // Only a break reaches this line, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
