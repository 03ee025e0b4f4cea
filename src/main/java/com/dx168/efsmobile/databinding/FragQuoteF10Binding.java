/*
 * Binds the frag_quote_f10 layout to a typed holder. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id, wraps the header view in its own
 * ItemCompanyExecutiveHeaderBinding, and hands everything to the private constructor. The root
 * must be a NestedScrollView. bind throws a NullPointerException naming the first id it cannot
 * find, so a layout edit that drops or renames one of these ids breaks binding instead of leaving
 * a null field. Once built, the holder's fields are final.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.ExpandTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.PieTopLabelChart;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

/**
 * Holds one reference per required view plus the root. The constructor is private, so instances
 * come only from bind, which checks every lookup before building one.
 */
public final class FragQuoteF10Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot with its
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandTextView etvCompanySummary;

  /**
   * A nested binding rather than a view: bind wraps the found header view with
   * ItemCompanyExecutiveHeaderBinding.bind, so the header's children are reached through this
   * object.
   */
  @NonNull
  public final ItemCompanyExecutiveHeaderBinding layoutCompanyExecutiveHeader;

  @NonNull
  public final LinearLayout llMainBusinessComposition;

  @NonNull
  public final PieTopLabelChart pieChartMainBusinessComposition;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView rvCompanyExecutives;

  @NonNull
  public final RecyclerView rvDividendDistribution;

  @NonNull
  public final RecyclerView rvMainBusinessComposition;

  @NonNull
  public final FontTextView tvCirculationStock;

  @NonNull
  public final FontTextView tvCompanyExecutiveMore;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvCompareWithPrePeriod;

  @NonNull
  public final FontTextView tvDividendDistributionMore;

  @NonNull
  public final FontTextView tvIncomePreStock;

  @NonNull
  public final FontTextView tvIndustry;

  @NonNull
  public final FontTextView tvIpo;

  @NonNull
  public final FontTextView tvMainBusiness;

  /**
   * Typed as a plain TextView instead of FontTextView, matching the type bind assigns the lookup
   * to.
   */
  @NonNull
  public final TextView tvMainBusinessEmpty;

  @NonNull
  public final FontTextView tvMainIndexTime;

  @NonNull
  public final FontTextView tvMarketTime;

  @NonNull
  public final FontTextView tvMaxStocker;

  @NonNull
  public final FontTextView tvNetAssetsPreStock;

  @NonNull
  public final FontTextView tvNetProfit;

  @NonNull
  public final FontTextView tvNetProfitTb;

  @NonNull
  public final FontTextView tvOfficeAddress;

  @NonNull
  public final FontTextView tvPb;

  @NonNull
  public final FontTextView tvPe;

  @NonNull
  public final FontTextView tvRevenue;

  @NonNull
  public final FontTextView tvRevenueTb;

  @NonNull
  public final FontTextView tvStockPrePeople;

  @NonNull
  public final FontTextView tvStockerNumber;

  @NonNull
  public final FontTextView tvStockerStockMore;

  @NonNull
  public final FontTextView tvStockerStockTime;

  @NonNull
  public final FontTextView tvTenCirculationStockerPercent;

  @NonNull
  public final FontTextView tvTenStockerPercent;

  @NonNull
  public final FontTextView tvTotalStock;

  /**
   * Stores the already-verified views without any checks of its own. The parameter list must stay
   * in step with the fields and with the call at the end of bind.
   */
  private FragQuoteF10Binding(@NonNull NestedScrollView rootView,
      @NonNull ExpandTextView etvCompanySummary,
      @NonNull ItemCompanyExecutiveHeaderBinding layoutCompanyExecutiveHeader,
      @NonNull LinearLayout llMainBusinessComposition,
      @NonNull PieTopLabelChart pieChartMainBusinessComposition,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView rvCompanyExecutives,
      @NonNull RecyclerView rvDividendDistribution,
      @NonNull RecyclerView rvMainBusinessComposition, @NonNull FontTextView tvCirculationStock,
      @NonNull FontTextView tvCompanyExecutiveMore, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvCompareWithPrePeriod,
      @NonNull FontTextView tvDividendDistributionMore, @NonNull FontTextView tvIncomePreStock,
      @NonNull FontTextView tvIndustry, @NonNull FontTextView tvIpo,
      @NonNull FontTextView tvMainBusiness, @NonNull TextView tvMainBusinessEmpty,
      @NonNull FontTextView tvMainIndexTime, @NonNull FontTextView tvMarketTime,
      @NonNull FontTextView tvMaxStocker, @NonNull FontTextView tvNetAssetsPreStock,
      @NonNull FontTextView tvNetProfit, @NonNull FontTextView tvNetProfitTb,
      @NonNull FontTextView tvOfficeAddress, @NonNull FontTextView tvPb,
      @NonNull FontTextView tvPe, @NonNull FontTextView tvRevenue,
      @NonNull FontTextView tvRevenueTb, @NonNull FontTextView tvStockPrePeople,
      @NonNull FontTextView tvStockerNumber, @NonNull FontTextView tvStockerStockMore,
      @NonNull FontTextView tvStockerStockTime,
      @NonNull FontTextView tvTenCirculationStockerPercent,
      @NonNull FontTextView tvTenStockerPercent, @NonNull FontTextView tvTotalStock) {
    this.rootView = rootView;
    this.etvCompanySummary = etvCompanySummary;
    this.layoutCompanyExecutiveHeader = layoutCompanyExecutiveHeader;
    this.llMainBusinessComposition = llMainBusinessComposition;
    this.pieChartMainBusinessComposition = pieChartMainBusinessComposition;
    this.progressWidget = progressWidget;
    this.rvCompanyExecutives = rvCompanyExecutives;
    this.rvDividendDistribution = rvDividendDistribution;
    this.rvMainBusinessComposition = rvMainBusinessComposition;
    this.tvCirculationStock = tvCirculationStock;
    this.tvCompanyExecutiveMore = tvCompanyExecutiveMore;
    this.tvCompanyName = tvCompanyName;
    this.tvCompareWithPrePeriod = tvCompareWithPrePeriod;
    this.tvDividendDistributionMore = tvDividendDistributionMore;
    this.tvIncomePreStock = tvIncomePreStock;
    this.tvIndustry = tvIndustry;
    this.tvIpo = tvIpo;
    this.tvMainBusiness = tvMainBusiness;
    this.tvMainBusinessEmpty = tvMainBusinessEmpty;
    this.tvMainIndexTime = tvMainIndexTime;
    this.tvMarketTime = tvMarketTime;
    this.tvMaxStocker = tvMaxStocker;
    this.tvNetAssetsPreStock = tvNetAssetsPreStock;
    this.tvNetProfit = tvNetProfit;
    this.tvNetProfitTb = tvNetProfitTb;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvPb = tvPb;
    this.tvPe = tvPe;
    this.tvRevenue = tvRevenue;
    this.tvRevenueTb = tvRevenueTb;
    this.tvStockPrePeople = tvStockPrePeople;
    this.tvStockerNumber = tvStockerNumber;
    this.tvStockerStockMore = tvStockerStockMore;
    this.tvStockerStockTime = tvStockerStockTime;
    this.tvTenCirculationStockerPercent = tvTenCirculationStockerPercent;
    this.tvTenStockerPercent = tvTenStockerPercent;
    this.tvTotalStock = tvTotalStock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance that bind received, cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragQuoteF10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to form layout
    // params against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteF10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.frag_quote_f10, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id; findViewById also matches the view
   * itself. The root is cast to NestedScrollView only at the end, so a root of another type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragQuoteF10Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // id is declared outside the labeled block so its last value survives the break, and each step
    // sets id before its lookup. For example, if tv_ipo is absent, every earlier lookup succeeds,
    // id is left at R.id.tv_ipo, and the thrown message names that entry.
    missingId: {
      id = R.id.etv_company_summary;
      ExpandTextView etvCompanySummary = rootView.findViewById(id);
      if (etvCompanySummary == null) {
        break missingId;
      }

      // Found as a generic View because only its own binding class knows its inner structure.
      id = R.id.layout_company_executive_header;
      View layoutCompanyExecutiveHeader = rootView.findViewById(id);
      if (layoutCompanyExecutiveHeader == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the header's own lookups run before the remaining
      // ids here; any exception from that call is not caught in this method.
      ItemCompanyExecutiveHeaderBinding binding_layoutCompanyExecutiveHeader = ItemCompanyExecutiveHeaderBinding.bind(layoutCompanyExecutiveHeader);

      id = R.id.ll_main_business_composition;
      LinearLayout llMainBusinessComposition = rootView.findViewById(id);
      if (llMainBusinessComposition == null) {
        break missingId;
      }

      id = R.id.pie_chart_main_business_composition;
      PieTopLabelChart pieChartMainBusinessComposition = rootView.findViewById(id);
      if (pieChartMainBusinessComposition == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.rv_company_executives;
      RecyclerView rvCompanyExecutives = rootView.findViewById(id);
      if (rvCompanyExecutives == null) {
        break missingId;
      }

      id = R.id.rv_dividend_distribution;
      RecyclerView rvDividendDistribution = rootView.findViewById(id);
      if (rvDividendDistribution == null) {
        break missingId;
      }

      id = R.id.rv_main_business_composition;
      RecyclerView rvMainBusinessComposition = rootView.findViewById(id);
      if (rvMainBusinessComposition == null) {
        break missingId;
      }

      id = R.id.tv_circulation_stock;
      FontTextView tvCirculationStock = rootView.findViewById(id);
      if (tvCirculationStock == null) {
        break missingId;
      }

      id = R.id.tv_company_executive_more;
      FontTextView tvCompanyExecutiveMore = rootView.findViewById(id);
      if (tvCompanyExecutiveMore == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      FontTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_compare_with_pre_period;
      FontTextView tvCompareWithPrePeriod = rootView.findViewById(id);
      if (tvCompareWithPrePeriod == null) {
        break missingId;
      }

      id = R.id.tv_dividend_distribution_more;
      FontTextView tvDividendDistributionMore = rootView.findViewById(id);
      if (tvDividendDistributionMore == null) {
        break missingId;
      }

      id = R.id.tv_income_pre_stock;
      FontTextView tvIncomePreStock = rootView.findViewById(id);
      if (tvIncomePreStock == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      FontTextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_ipo;
      FontTextView tvIpo = rootView.findViewById(id);
      if (tvIpo == null) {
        break missingId;
      }

      id = R.id.tv_main_business;
      FontTextView tvMainBusiness = rootView.findViewById(id);
      if (tvMainBusiness == null) {
        break missingId;
      }

      // The assignment target decides the required class: a view of another class under one of the
      // FontTextView ids would fail with ClassCastException at its assignment, while this id
      // accepts any TextView.
      id = R.id.tv_main_business_empty;
      TextView tvMainBusinessEmpty = rootView.findViewById(id);
      if (tvMainBusinessEmpty == null) {
        break missingId;
      }

      id = R.id.tv_main_index_time;
      FontTextView tvMainIndexTime = rootView.findViewById(id);
      if (tvMainIndexTime == null) {
        break missingId;
      }

      id = R.id.tv_market_time;
      FontTextView tvMarketTime = rootView.findViewById(id);
      if (tvMarketTime == null) {
        break missingId;
      }

      id = R.id.tv_max_stocker;
      FontTextView tvMaxStocker = rootView.findViewById(id);
      if (tvMaxStocker == null) {
        break missingId;
      }

      id = R.id.tv_net_assets_pre_stock;
      FontTextView tvNetAssetsPreStock = rootView.findViewById(id);
      if (tvNetAssetsPreStock == null) {
        break missingId;
      }

      id = R.id.tv_net_profit;
      FontTextView tvNetProfit = rootView.findViewById(id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_net_profit_tb;
      FontTextView tvNetProfitTb = rootView.findViewById(id);
      if (tvNetProfitTb == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      FontTextView tvOfficeAddress = rootView.findViewById(id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_pb;
      FontTextView tvPb = rootView.findViewById(id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tv_pe;
      FontTextView tvPe = rootView.findViewById(id);
      if (tvPe == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      FontTextView tvRevenue = rootView.findViewById(id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_revenue_tb;
      FontTextView tvRevenueTb = rootView.findViewById(id);
      if (tvRevenueTb == null) {
        break missingId;
      }

      id = R.id.tv_stock_pre_people;
      FontTextView tvStockPrePeople = rootView.findViewById(id);
      if (tvStockPrePeople == null) {
        break missingId;
      }

      id = R.id.tv_stocker_number;
      FontTextView tvStockerNumber = rootView.findViewById(id);
      if (tvStockerNumber == null) {
        break missingId;
      }

      id = R.id.tv_stocker_stock_more;
      FontTextView tvStockerStockMore = rootView.findViewById(id);
      if (tvStockerStockMore == null) {
        break missingId;
      }

      id = R.id.tv_stocker_stock_time;
      FontTextView tvStockerStockTime = rootView.findViewById(id);
      if (tvStockerStockTime == null) {
        break missingId;
      }

      id = R.id.tv_ten_circulation_stocker_percent;
      FontTextView tvTenCirculationStockerPercent = rootView.findViewById(id);
      if (tvTenCirculationStockerPercent == null) {
        break missingId;
      }

      id = R.id.tv_ten_stocker_percent;
      FontTextView tvTenStockerPercent = rootView.findViewById(id);
      if (tvTenStockerPercent == null) {
        break missingId;
      }

      id = R.id.tv_total_stock;
      FontTextView tvTotalStock = rootView.findViewById(id);
      if (tvTotalStock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Most arguments share the type FontTextView, so a
      // swapped pair would still compile and bind the wrong views; the order must match the
      // constructor exactly.
      return new FragQuoteF10Binding((NestedScrollView) rootView, etvCompanySummary,
          binding_layoutCompanyExecutiveHeader, llMainBusinessComposition,
          pieChartMainBusinessComposition, progressWidget, rvCompanyExecutives,
          rvDividendDistribution, rvMainBusinessComposition, tvCirculationStock,
          tvCompanyExecutiveMore, tvCompanyName, tvCompareWithPrePeriod,
          tvDividendDistributionMore, tvIncomePreStock, tvIndustry, tvIpo, tvMainBusiness,
          tvMainBusinessEmpty, tvMainIndexTime, tvMarketTime, tvMaxStocker, tvNetAssetsPreStock,
          tvNetProfit, tvNetProfitTb, tvOfficeAddress, tvPb, tvPe, tvRevenue, tvRevenueTb,
          tvStockPrePeople, tvStockerNumber, tvStockerStockMore, tvStockerStockTime,
          tvTenCirculationStockerPercent, tvTenStockerPercent, tvTotalStock);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned on a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
