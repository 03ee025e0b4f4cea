/*
 * Shows a stock's F10 fundamentals on one screen: key indicators, the company profile, shareholder
 * equity, a main-business pie chart and list, recent dividends and executives. parseArgument
 * creates the QuoteF10Presenter and the three list adapters, then starts loading. The presenter
 * reports back through the IView callbacks, where showData fills the views and stores the equity,
 * dividend and executive data. The "more" click listeners set up in stepAllViews read those stored
 * fields to open detail fragments. parseArgument uses the recycler views and chart that
 * stepAllViews binds, so stepAllViews must run first.
 */
package com.dx168.efsmobile.stock.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.DateUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.ExpandTextView;
import com.nortevio.chart.fragment.AbsQuoteFrag;
import com.nortevio.data.gp.QuoteF10;
import com.nortevio.data.gp.QuoteF10Fhsp;
import com.nortevio.data.gp.QuoteF10StockerStock;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.ExecutiveInfo;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.dx168.efsmobile.stock.presenter.QuoteF10Presenter;
import com.dx168.efsmobile.stock.widgets.PieTopLabelChart;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.StaticOuterClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing IView<QuoteF10> means each load arrives as a single QuoteF10 through showData; the
 * list callback showDatas is left empty.
 */
public class QuoteF10Frag extends AbsQuoteFrag implements IView<QuoteF10> {
    //股东股本部分
    private ProgressWidget progressWidget;

    private AppCompatTextView tvStockerStockTime;
    private AppCompatTextView tvTotalStock;//总股本
    private AppCompatTextView tvCirculationStock;//流通股
    private AppCompatTextView tvStockerNumber;//股东数量
    private AppCompatTextView tvCompareWithPrePeriod;//环比上期
    private AppCompatTextView tvStockPrePeople;//户均持股

    private AppCompatTextView tvMaxStocker;//最大股东
    private AppCompatTextView tvTenStockerPercent;//前十大股东(占比)
    private AppCompatTextView tvTenCirculationStockerPercent;//前十大流通股东(占比)

    //分红送配部分
    private LinearLayout llF10DividendDistributionHead;

    //主营构成部分
    private LinearLayout llMainCompanyBusiness;
    private AppCompatTextView tvMainIndexTime;
    private AppCompatTextView tvPe;
    private AppCompatTextView tvPb;
    private AppCompatTextView tvIncomePreStock;
    private AppCompatTextView tvNetAssetsPreStock;
    private AppCompatTextView tvRevenue;//营业收入
    private AppCompatTextView tvRevenueTb;//营业收入同比
    private AppCompatTextView tvNetProfit;//净利润
    private AppCompatTextView tvNetProfitTb;//净利润同比
    private AppCompatTextView tvCompanyName;
    private ExpandTextView etvCompanySummary;
    private AppCompatTextView tvIndustry;
    private AppCompatTextView tvMarketTime;
    private AppCompatTextView tvIpo;
    private AppCompatTextView tvOfficeAddress;
    private AppCompatTextView tvMainBusiness;
    private PieTopLabelChart pieChartMainBusinessComposition;

    private RecyclerView rvMainBusinessComposition;
    private RecyclerView rvDividendDistribution;
    private RecyclerView rvCompanyExecutives;

    private QuoteInfoRecyclerAdp<QuoteF10.Ywgc> mMainBusinessAdapter;
    private QuoteInfoRecyclerAdp<QuoteF10Fhsp> mDividendAdapter;
    private QuoteInfoRecyclerAdp<ExecutiveInfo> companyExecutiveAdapter;

    /**
     * The full dividend list from the latest showData. The on-screen adapter gets at most its
     * first three entries, while the "more" page receives the whole list.
     */
    private List<QuoteF10Fhsp> listDDB;
    /**
     * The full executive list from the latest showData. The on-screen adapter shows at most five,
     * and the "more" page gets all of them.
     */
    private List<ExecutiveInfo> executiveInfoList;
    private View companyExecutiveHeader;

    /**
     * Filled only by updateStatic. It is passed to the detail pages as CONTRACT_NAME and is still
     * null if they open before static data arrives.
     */
    private String contractName;
    /**
     * Reassigned on every showData, possibly to null. A null value makes the shareholder "more"
     * button show a toast instead of navigating.
     */
    private QuoteF10StockerStock shareholderEquity;

    /**
     * Made visible whenever llMainCompanyBusiness is hidden, and the reverse, so the main-business
     * area shows either the empty text or the chart and list.
     */
    private TextView tvBusinessEmpty;

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        tvPe = rootView.findViewById(R.id.tv_pe);
        tvPb = rootView.findViewById(R.id.tv_pb);
        tvIncomePreStock = rootView.findViewById(R.id.tv_income_pre_stock);
        tvNetAssetsPreStock = rootView.findViewById(R.id.tv_net_assets_pre_stock);
        tvRevenue = rootView.findViewById(R.id.tv_revenue);
        tvRevenueTb = rootView.findViewById(R.id.tv_revenue_tb);
        tvNetProfit = rootView.findViewById(R.id.tv_net_profit);
        tvNetProfitTb = rootView.findViewById(R.id.tv_net_profit_tb);
        tvCompanyName = rootView.findViewById(R.id.tv_company_name);
        etvCompanySummary = rootView.findViewById(R.id.etv_company_summary);
        tvIndustry = rootView.findViewById(R.id.tv_industry);
        tvMarketTime = rootView.findViewById(R.id.tv_market_time);
        tvIpo = rootView.findViewById(R.id.tv_ipo);
        tvOfficeAddress = rootView.findViewById(R.id.tv_office_address);
        tvMainBusiness = rootView.findViewById(R.id.tv_main_business);
        pieChartMainBusinessComposition = rootView.findViewById(R.id.pie_chart_main_business_composition);
        tvTotalStock = rootView.findViewById(R.id.tv_total_stock);
        tvCirculationStock = rootView.findViewById(R.id.tv_circulation_stock);
        tvStockerNumber = rootView.findViewById(R.id.tv_stocker_number);
        tvCompareWithPrePeriod = rootView.findViewById(R.id.tv_compare_with_pre_period);
        tvStockPrePeople = rootView.findViewById(R.id.tv_stock_pre_people);
        tvMaxStocker = rootView.findViewById(R.id.tv_max_stocker);
        tvTenStockerPercent = rootView.findViewById(R.id.tv_ten_stocker_percent);
        tvTenCirculationStockerPercent = rootView.findViewById(R.id.tv_ten_circulation_stocker_percent);

        progressWidget = rootView.findViewById(R.id.progress_widget);

        rvDividendDistribution = rootView.findViewById(R.id.rv_dividend_distribution);
        rvMainBusinessComposition = rootView.findViewById(R.id.rv_main_business_composition);
        rvCompanyExecutives = rootView.findViewById(R.id.rv_company_executives);

        tvMainIndexTime = rootView.findViewById(R.id.tv_main_index_time);
        tvStockerStockTime = rootView.findViewById(R.id.tv_stocker_stock_time);
        llF10DividendDistributionHead = rootView.findViewById(R.id.ll_f10_dividend_distribution_head);
        companyExecutiveHeader = rootView.findViewById(R.id.layout_company_executive_header);
        llMainCompanyBusiness = rootView.findViewById(R.id.ll_main_business_composition);
        tvBusinessEmpty = rootView.findViewById(R.id.tv_main_business_empty);

        ViewUtils.setOnClickListener(rootView.findViewById(R.id.tv_stocker_stock_more), v -> {
            // Before data arrives, or when the response had no equity block, this shows a "no
            // data" toast. The click is still reported to tracking before returning.
            if (shareholderEquity == null) {
                ToastUtil.getInstance().showToast("暂无数据");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Passes the whole equity object as VC_ENTITY, plus market, code and name, so the
            // detail page can render without its own first load.
            NavHelper.launchFrag(QuoteF10Frag.this, QuoteF10StockerStockFrag.class.getName(),
                    NavHelper.obtainArg("股东股本",
                            "CONTRACT_MARKET", contractMarket,
                            "CONTRACT_CODE", contractCode,
                            "CONTRACT_NAME", contractName,
                            "VC_ENTITY", shareholderEquity));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(rootView.findViewById(R.id.tv_dividend_distribution_more), v -> {
            // When the dividend list has no entries, this toasts and tracks the click, just like
            // the equity guard.
            if (ArrayUtils.isEmpty(listDDB)) {
                ToastUtil.getInstance().showToast("暂无数据");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Sends the untruncated listDDB, not the three-item slice shown here.
            NavHelper.launchFrag(QuoteF10Frag.this, QuoteF10DividendDistributionFrag.class.getName(),
                    NavHelper.obtainArg("分红送配",
                            "CONTRACT_MARKET", contractMarket,
                            "CONTRACT_CODE", contractCode,
                            "CONTRACT_NAME", contractName,
                            "CONTRACT_LIST", listDDB));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(this.rootView.findViewById(R.id.tv_company_executive_more), v -> {
            if (ArrayUtils.isEmpty(executiveInfoList)) {
                ToastUtil.getInstance().showToast("暂无数据");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Only the executive list is passed; the detail page gets no contract market, code or
            // name.
            NavHelper.launchFrag(QuoteF10Frag.this, QuoteF10CompanyExecutiveFrag.class.getName(),
                    NavHelper.obtainArg("公司高管",
                            "CONTRACT_LIST", executiveInfoList));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // In landscape this returns before super.parseArgument, so contractMarket and contractCode
        // are not parsed here. No presenter, adapters or chart setup are created, and nothing
        // loads.
        if (isLandscape()) {
            return;
        }
        super.parseArgument(bundle);

        // The presenter, adapters, chart setup and refresh handler exist only when both market and
        // code are non-empty. Otherwise those fields stay null.
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)) {
            // The presenter gets the TYPE_F10 message type and a request body built from market
            // and code. That type is passed back in each IView callback.
            presenter = new QuoteF10Presenter(this, MessageType.TYPE_F10, PostParamBuilder.buildQuoteInfoRequestBody(contractMarket, contractCode));
            mMainBusinessAdapter = new QuoteInfoRecyclerAdp<>(mContext, MessageType.TYPE_F10_MAIN_BUSINESS_COMPOSITION);
            mDividendAdapter = new QuoteInfoRecyclerAdp<>(mContext, MessageType.TYPE_F10_DIVIDEND_DISTRIBUTION);
            companyExecutiveAdapter = new QuoteInfoRecyclerAdp<>(mContext, MessageType.TYPE_F10_COMPANY_EXECUTIVE);

            // Nested scrolling is turned off for all three lists, so these RecyclerViews don't
            // handle nested scrolling themselves.
            rvMainBusinessComposition.setNestedScrollingEnabled(false);
            rvMainBusinessComposition.setAdapter(mMainBusinessAdapter);

            rvDividendDistribution.setNestedScrollingEnabled(false);
            rvDividendDistribution.setAdapter(mDividendAdapter);

            rvCompanyExecutives.setNestedScrollingEnabled(false);
            rvCompanyExecutives.setAdapter(companyExecutiveAdapter);

            // Chart styling and the refresh handler are set up before presenter.onCreated, so they
            // are ready before the first callback can arrive.
            initPieChart();
            initProgressWidget();
            if (presenter != null) {
                presenter.onCreated();
            }
        }
    }

    @Override
    protected void updateStatic(StaticOuterClass.Static aStatic) {
        // A null static message is ignored, so the previously known contract name is kept.
        if (aStatic == null) {
            return;
        }
        contractName = aStatic.getInstrumentName();
    }

    private void initProgressWidget() {
        // The retry button inside the progress widget reloads through the presenter. It is
        // registered only from parseArgument, after the presenter has been created.
        ViewUtils.setOnClickListener(progressWidget.findViewById(R.id.tv_refresh), v -> {
            presenter.loadNormal();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {
        if (progressWidget != null) {
            progressWidget.showProgress();
        }
    }

    @Override
    public void showError(MessageType messageType, LoadType loadType) {
        if (progressWidget != null) {
            progressWidget.showError();
        }
        // Only a pull-to-refresh load has a refresh indicator to stop; other load types fall
        // through with nothing to do.
        switch (loadType) {
            case TYPE_LOAD_REFRESH:
                hideRefresh();
                break;
        }
        // On error, the pie chart is also switched to its empty state; showEmpty below leaves the
        // chart as it is.
        pieChartMainBusinessComposition.showEmpty();
    }

    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {
        if (progressWidget != null) {
            progressWidget.showEmpty();
        }
        // Same refresh handling as showError, but the pie chart is not touched.
        switch (loadType) {
            case TYPE_LOAD_REFRESH:
                hideRefresh();

                break;
        }
    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, QuoteF10 data) {
        if (progressWidget != null) {
            progressWidget.showContent();
        }
        switch (loadType) {
            case TYPE_LOAD_REFRESH:
                hideRefresh();
                break;
        }

        // Only the first KeyIndicate entry is shown, and its EndDate is wrapped in parentheses as
        // the section's date label.
        List<QuoteF10.KeyIndicate> keyIndicate = data.keyIndicate;
        if (!ArrayUtils.isEmpty(keyIndicate)) {
            DataHelper.setText(tvMainIndexTime, "(" + keyIndicate.get(0).EndDate + ")");
            DataHelper.setFormatNum(tvPe, keyIndicate.get(0).PE);
            DataHelper.setFormatNum(tvPb, keyIndicate.get(0).PB);
            DataHelper.setMoney(tvIncomePreStock, keyIndicate.get(0).BasicEPS);
            DataHelper.setMoney(tvNetAssetsPreStock, keyIndicate.get(0).NAPS);
            DataHelper.setText(tvRevenue, keyIndicate.get(0).OperatingReenue);//营业收入
            DataHelper.setText(tvNetProfit, keyIndicate.get(0).NetProfit);//净利润
            DataHelper.setText(tvRevenueTb, keyIndicate.get(0).OperatingGrowRate);//营业收入同比
            DataHelper.setText(tvNetProfitTb, keyIndicate.get(0).ProfitGrowRate);//净利润同比
        }

        QuoteF10.QuoteF10CompanyInfo companyInfo = data.quoteF10CompanyInfo;
        if (companyInfo != null) {
            DataHelper.setText(tvCompanyName, companyInfo.CompanyName);
            etvCompanySummary.updateText(companyInfo.Profile);
            DataHelper.setText(tvIndustry, companyInfo.Industry);
            // ListDate is parsed with the yyyy-MM-dd pattern and shown in the Chinese
            // year-month-day pattern.
            DataHelper.setText(tvMarketTime, DateUtils.timeFormat(companyInfo.ListDate, "yyyy-MM-dd", "yyyy年MM月dd日"));
            DataHelper.setMoney(tvIpo, companyInfo.IssuePrice);
            DataHelper.setText(tvOfficeAddress, companyInfo.OfficeAddr);//办公地址
            DataHelper.setText(tvMainBusiness, companyInfo.PrimeOperating);
        }

        // Assigned before the null check, so a response without equity also clears the value the
        // "more" button relies on.
        shareholderEquity = data.quoteF10StockerStock;
        if (shareholderEquity != null) {
            DataHelper.setText(tvStockerStockTime, "(" + shareholderEquity.EndDate + ")");
            // The share counts are cast to long before formatting, which drops any fractional
            // part.
            DataHelper.setVolume(tvTotalStock, (long) shareholderEquity.TotalShare, false);//总股本
            DataHelper.setVolume(tvCirculationStock, (long) shareholderEquity.FloatShare, false);//流通股
            DataHelper.setFormatBigNum(tvStockerNumber, shareholderEquity.ShNum, 0);//股东数量

            //环比上期
            {
                // ZERO.compareTo(AddNum) is negative when AddNum is positive. For example, AddNum
                // 1200 gives -1 and shows "增加" plus 1200, and AddNum -300 gives 1 and shows "减少"
                // plus 300 through Math.abs. Zero shows "不变".
                int compareZero = BigDecimal.ZERO.compareTo(new BigDecimal(shareholderEquity.AddNum));
                if (compareZero < 0) {
                    // setFormatBigNum is called with a null view here only for the formatted
                    // string it returns, which is then appended to the label.
                    DataHelper.setText(tvCompareWithPrePeriod, "增加" + DataHelper.setFormatBigNum(null, shareholderEquity.AddNum,0));
                } else if (compareZero > 0) {
                    DataHelper.setText(tvCompareWithPrePeriod, "减少" + DataHelper.setFormatBigNum(null, Math.abs(shareholderEquity.AddNum),0));
                } else {
                    DataHelper.setText(tvCompareWithPrePeriod, "不变");
                }
            }

            DataHelper.setVolume(tvStockPrePeople, (long) shareholderEquity.AvgHoldNum, false);//户均持股
            DataHelper.setText(tvMaxStocker, shareholderEquity.FirstHolder);//最大股东
            DataHelper.setRate(tvTenStockerPercent, shareholderEquity.TopHoldRate, 0.0, false);//前十大股东(占比)
            DataHelper.setRate(tvTenCirculationStockerPercent, shareholderEquity.ShareTopRate, 0.0, false);//前十大流通股东(占比)
        }

        // Only business segments with ProdPct above zero go into the chart and list. If the
        // company info or its segment list is missing, the empty text is shown instead.
        if (data.quoteF10CompanyInfo != null) {
            List<QuoteF10.Ywgc> items = data.quoteF10CompanyInfo.PrimeOperates;
            List<QuoteF10.Ywgc> list = new ArrayList<>();
            if (!ArrayUtils.isEmpty(items)) {
                for (QuoteF10.Ywgc item : items) {
                    if (item.ProdPct > 0) {
                        list.add(item);
                    }
                }

                // If every segment has ProdPct at or below zero, the filtered list is empty. In
                // that case the chart is not rebuilt and visibility is left as it was, but the
                // adapter still receives the empty list.
                if (!list.isEmpty()) {
                    setData(list);
                    tvBusinessEmpty.setVisibility(View.GONE);
                    llMainCompanyBusiness.setVisibility(View.VISIBLE);
                }

                mMainBusinessAdapter.setItems(list, true);
            } else {
                tvBusinessEmpty.setVisibility(View.VISIBLE);
                llMainCompanyBusiness.setVisibility(View.GONE);
            }
        } else {
            tvBusinessEmpty.setVisibility(View.VISIBLE);
            llMainCompanyBusiness.setVisibility(View.GONE);
        }

        // Stores the full list and shows at most three rows. For example, seven entries give
        // subList(0, 3), and two entries give subList(0, 2).
        listDDB =  data.quoteF10Fhsps;
        if (!ArrayUtils.isEmpty(listDDB)) {
            ViewUtils.setVisibility(llF10DividendDistributionHead, View.VISIBLE);
            mDividendAdapter.setItems(listDDB.subList(0, Math.min(listDDB.size(), 3)), true);
        } else {
            ViewUtils.setVisibility(llF10DividendDistributionHead, View.GONE);
        }

        executiveInfoList = data.executiveInfo;
        if (!ArrayUtils.isEmpty(executiveInfoList)) {
            ViewUtils.setVisibility(companyExecutiveHeader, View.VISIBLE);
            // Same pattern with a cap of five. The adapter gets a subList view backed by
            // executiveInfoList.
            companyExecutiveAdapter.setItems(executiveInfoList.subList(0, Math.min(executiveInfoList.size(), 5)), true);
        } else {
            ViewUtils.setVisibility(companyExecutiveHeader, View.GONE);
        }
    }

    /**
     * Sets up a plain full pie: hole radius zero, no legend, description, entry labels, rotation
     * or tap highlighting, and values drawn as percentages of the total. The rotation angle of -90
     * is the same as 270 degrees.
     */
    private void initPieChart() {
        pieChartMainBusinessComposition.setUsePercentValues(true);
        pieChartMainBusinessComposition.setRotationEnabled(false);
        pieChartMainBusinessComposition.setHighlightPerTapEnabled(false);

        pieChartMainBusinessComposition.getDescription().setEnabled(false);
        pieChartMainBusinessComposition.setDrawEntryLabels(false);
        pieChartMainBusinessComposition.setExtraOffsets(10f, 15f, 10f, 15f);
        pieChartMainBusinessComposition.setDrawHoleEnabled(true);
        pieChartMainBusinessComposition.setDrawCenterText(true);
        pieChartMainBusinessComposition.setHoleColor(Color.TRANSPARENT);
        pieChartMainBusinessComposition.setHoleRadius(0f);
        pieChartMainBusinessComposition.setCenterTextColor(Color.BLACK);
        pieChartMainBusinessComposition.setCenterText("");
        pieChartMainBusinessComposition.setCenterTextSize(10f);
        pieChartMainBusinessComposition.setTransparentCircleRadius(0f);
        pieChartMainBusinessComposition.getLegend().setEnabled(false);
        pieChartMainBusinessComposition.setRotationAngle(-90);
        pieChartMainBusinessComposition.highlightValues(null);
    }

    /**
     * Builds the slice styling for one data set. Colours cycle through the adapter's
     * MAIN_BUSINESS_COMPOSITION_COLORS by index modulo its length, so with four colours the fifth
     * slice reuses the first. Slice space and selection shift are set twice, and the later zero
     * values are the ones that stay.
     */
    private PieDataSet initDataSet(List<PieEntry> list) {
        //一个PieDataSet的数组为一个PieChart的数据
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        //设置扇形块的背景的颜色数组
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            colors.add(QuoteInfoRecyclerAdp.MAIN_BUSINESS_COMPOSITION_COLORS[i % QuoteInfoRecyclerAdp.MAIN_BUSINESS_COMPOSITION_COLORS.length]);
        }
        dataSet.setColors(colors);
        dataSet.setSelectionShift(0f);
        dataSet.setSliceSpace(0f);
        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineVariableLength(false);
        dataSet.setDrawValues(false);
        return dataSet;
    }


    /**
     * 给数据集赋值
     */
    public void setData(List<QuoteF10.Ywgc> list) {
        // Each segment becomes one PieEntry labelled with ProdName. If converting ProdPct throws,
        // the entry is still added, with a value of 0.
        List<PieEntry> yvalues = new ArrayList<>();
        for (QuoteF10.Ywgc f10 : list) {
            float value = 0;
            try {
                value = Double.valueOf(f10.ProdPct).floatValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            yvalues.add(new PieEntry(value, f10.ProdName));
        }

        // A new PieData replaces any earlier data on every call, and invalidate redraws the chart
        // with it.
        PieData data = new PieData();
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setDataSet(initDataSet(yvalues));
        pieChartMainBusinessComposition.setData(data);
        pieChartMainBusinessComposition.invalidate();
    }

    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<QuoteF10> datas) {
        //不需要实现
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_f10;
    }
}
