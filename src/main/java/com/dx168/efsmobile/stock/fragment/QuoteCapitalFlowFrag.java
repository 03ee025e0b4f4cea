/*
 * Builds a stock quote page that shows the capital flow for one contract: a live flow chart,
 * today's fund ring and net-flow bars, a five-day net main-flow bar chart, and a chip-cost panel.
 * The market and code read from the arguments drive everything. One presenter feeds the five-day
 * series back through this fragment's own IView callbacks. A second presenter with an anonymous
 * view feeds today's snapshot. The chip panel loads at once for a logged-in user with a phone,
 * otherwise after the shadow overlay's checks pass. The fragment registers on the event bus while
 * its view exists.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.entity.CYQData;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.CYQCaculator;
import com.nortevio.data.quote.CapitalFlowData;
import com.nortevio.data.quote.DayCapitalFlowData;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.CapitalFlowChart;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.stock.presenter.CyqPresenter;
import com.dx168.efsmobile.stock.presenter.QuoteCapitalFlowPresenter;
import com.dx168.efsmobile.stock.widgets.BarChartData;
import com.dx168.efsmobile.stock.widgets.BarChartView;
import com.dx168.efsmobile.stock.widgets.FundView;
import com.dx168.efsmobile.stock.widgets.PieTopLabelChart;
import com.dx168.efsmobile.stock.widgets.TodayFundsView;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class QuoteCapitalFlowFrag extends AbsFrag implements IView<DayCapitalFlowData> {

    /**
     * Public tracing handle that this class never reads or writes itself.
     */
    public NBSTraceUnit _nbs_trace;

    private BarChartView fiveDayBarChartView;
    private AppCompatTextView tvFiveDayNetIn;
    private TodayFundsView todayFundsView;
    private CapitalFlowChart capitalFlowChart;//分时资金流向
    private AppCompatTextView tvCyqHlbl;//成本获利比例
    private AppCompatTextView tvCyqAvgPrice;//成本均价
    private AppCompatTextView tvSupportPrice;//支撑价
    private AppCompatTextView tvPressurePrice;//压力价
    private TextView tvProfitDesc;//套牢描述
    private FundView netFundView;//实时资金净流入
    private ImageView ivShadow;

    /**
     * Stays null when parseArgument returns early; the detail click and the chip presenter both
     * read these two fields.
     */
    private String contractMarket;
    private String contractCode;

    /**
     * Today's presenter; it stays null in landscape or when arguments are missing, which is why
     * the refresh path checks it.
     */
    private QuoteCapitalFlowPresenter quoteCapitalFlowPresenter;

    /**
     * Binds the views and wires one shared click listener; parseArgument and showCyqChart use
     * these fields, so they must be bound first.
     */
    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        capitalFlowChart = (CapitalFlowChart) rootView.findViewById(R.id.capitalFlowChart);
        todayFundsView = (TodayFundsView) rootView.findViewById(R.id.today_funds);
        netFundView = (FundView) rootView.findViewById(R.id.net_fund_view);

        tvProfitDesc = rootView.findViewById(R.id.tv_profit_desc);
        tvCyqAvgPrice = rootView.findViewById(R.id.tv_cyq_avg_price);
        tvSupportPrice = rootView.findViewById(R.id.tv_support_price);
        tvPressurePrice = rootView.findViewById(R.id.tv_pressure_price);
        tvCyqHlbl = rootView.findViewById(R.id.tv_cyq_hlbl);
        ivShadow = rootView.findViewById(R.id.iv_shadow);
        ((ImageView) rootView.findViewById(R.id.iv_signal)).setImageResource(R.drawable.ic_signal_today);
        GlideApp.with(rootView.getContext()).asGif().load(R.drawable.ic_cyq_animator).into((ImageView) rootView.findViewById(R.id.iv_animator));
        netFundView.setUpDownColor(ContextCompat.getColor(mContext, R.color.common_quote_red), ContextCompat.getColor(mContext, R.color.common_quote_green));

        fiveDayBarChartView = (BarChartView) rootView.findViewById(R.id.bar_chart_five_day_funds);
        tvFiveDayNetIn = (AppCompatTextView) rootView.findViewById(R.id.tv_five_day_net_in);

        View.OnClickListener l = v -> {
            switch (v.getId()) {
                case R.id.iv_shadow:
                    // The chart only opens after the login check and then the phone-binding check
                    // both pass.
                    VerifyInterceptor.create()
                            .addValidator(LoginValidator.create())
                            .addValidator(BindPhoneValidator.create())
                            .start(() -> QuoteCapitalFlowFrag.this.showCyqChart());
                    break;
                case R.id.fl_detail1:
                case R.id.fl_detail2:
                    // Records whether the user is logged in, then opens the detail page for the
                    // same market and code.
                    SensorsAnalyticsData.track(mContext, "stock_capital_cmfb",
                            new JsonObjBuilder().withParam("authtype", UserHelper.getInstance().isLogin()).build());
                    NavHelper.launchFrag(v.getContext(), CyqDetailFrag.class.getName(),
                            NavHelper.obtainArg("", "CONTRACT_MARKET", contractMarket, "CONTRACT_CODE", contractCode));
                    break;
            }
            // Runs after the switch, so every click on the three views is reported to click
            // analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        ivShadow.setOnClickListener(l);
        rootView.findViewById(R.id.fl_detail1).setOnClickListener(l);
        rootView.findViewById(R.id.fl_detail2).setOnClickListener(l);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_capital_flow;
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // In landscape nothing is read or started, leaving both contract fields and today's
        // presenter null.
        if (isLandscape()) {
            return;
        }
        contractMarket = bundle.getString("CONTRACT_MARKET");
        contractCode = bundle.getString("CONTRACT_CODE");
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) {
            return;
        }
        // The live chart starts before either presenter, and only when both market and code are
        // non-empty.
        capitalFlowChart.start(contractMarket, contractCode);
        // The five-day presenter goes into the inherited presenter field with this fragment as its
        // view; results arrive in showDatas, showEmpty and showError below.
        presenter = new QuoteCapitalFlowPresenter(this, MessageType.TYPE_FIVE_DAY, contractMarket, contractCode);
        presenter.onCreated();
        quoteCapitalFlowPresenter = new QuoteCapitalFlowPresenter(new IView<CapitalFlowData>() {
            @Override
            public void showLoading(MessageType messageType, LoadType loadType) {

            }

            @Override
            public void showData(MessageType messageType, LoadType loadType, CapitalFlowData capitalFlowData) {
            }

            @Override
            public void showDatas(MessageType messageType, LoadType loadType, List<CapitalFlowData> capitalFlowDatas) {
                // Only the last entry of the list is used, as today's latest totals.
                CapitalFlowData capitalFlowData = capitalFlowDatas.get(capitalFlowDatas.size() - 1);
                // The ring sums extra-big and big flows as one group and mid and little flows as
                // the other; for example, extra-big inflow 300 plus big inflow 200 gives inFund
                // 500.
                float inFund = capitalFlowData.FlowInExtraBigCapital + capitalFlowData.FlowInBigCapital;
                float outFund = capitalFlowData.FlowOutExtraBigCapital + capitalFlowData.FlowOutBigCapital;
                float inMid = capitalFlowData.FlowInMidCapital + capitalFlowData.FlowInLittleCapital;
                float outMid = capitalFlowData.FlowOutMidCapital + capitalFlowData.FlowOutLittleCapital;
                //显示圆环
                todayFundsView.setData(inFund, outFund, inMid, outMid);
                // Despite the names, these are per-size nets: inMainNet is the extra-big net and
                // outMainNet the big net. For example, 300 in minus 100 out gives 200, and 200 in
                // minus 250 out gives -50, so the main total passed below is 150.
                float inMainNet = capitalFlowData.FlowInExtraBigCapital - capitalFlowData.FlowOutExtraBigCapital;
                float outMainNet = capitalFlowData.FlowInBigCapital - capitalFlowData.FlowOutBigCapital;
                float inSubNet = capitalFlowData.FlowInMidCapital - capitalFlowData.FlowOutMidCapital;
                float outSubNet = capitalFlowData.FlowInLittleCapital - capitalFlowData.FlowOutLittleCapital;

                netFundView.setData(inMainNet + outMainNet, inSubNet + outSubNet,
                        inMainNet, outMainNet, inSubNet, outSubNet);
            }

            @Override
            public void showEmpty(MessageType messageType, LoadType loadType) {
            }

            @Override
            public void showError(MessageType messageType, LoadType loadType) {
            }
        }, MessageType.TYPE_TODAY, contractMarket, contractCode);
        quoteCapitalFlowPresenter.onCreated();
        // Loads the chip chart at once only for a user the shadow's validators would let through;
        // anyone else reaches it by the shadow click.
        if (UserHelper.getInstance().isLogin() && UserHelper.getInstance().hasPhone()) {
            showCyqChart();
        }
    }

    /**
     * The guard stops work before the views are bound. Each call hides the shadow and adds a new
     * chip presenter as a lifecycle observer, so it follows this fragment's lifecycle.
     */
    private void showCyqChart() {
        if (ivShadow == null) {
            return;
        }
        ivShadow.setVisibility(View.GONE);
        getLifecycle().addObserver(new CyqPresenter(contractMarket, contractCode).setView(new CyqPresenter.IView() {
            @Override
            public void onResult(QuoteWrap quoteWrap) {
            }

            @Override
            public void onResultList(List<QuoteData> list) {
                // Posting to the chart's view queue runs the calculation and the text updates on
                // the UI thread.
                capitalFlowChart.post(() -> {
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // Keeps the last 119 quotes plus the one before them, at most 120 in all. With
                    // 200 quotes, from is 81, to is 200 and subList(80, 200) holds 120 items. With
                    // 50 quotes, from is 0 and all 50 are used.
                    int from = Math.max(0, list.size() - 119);
                    final int to = Math.min(from + 119, list.size());
                    final List<QuoteData> dataList = list.subList(Math.max(from - 1, 0), to);
                    if (dataList.isEmpty()) {
                        return;
                    }
                    final CYQData cyqList = new CYQCaculator().calculate(dataList);
                    updateCyq(cyqList);
                });
            }
        }));
    }

    /**
     * A null result shows zeros and passes a ratio of 0, which selects the lowest band below.
     * Otherwise the ratio is shown times 100 as a rate, profitAvg as the support price and lossAvg
     * as the pressure price.
     */
    private void updateCyq(CYQData cyqData) {
        double profitRatio = 0;
        if (cyqData == null) {
            tvCyqAvgPrice.setText("0.00");
            tvSupportPrice.setText("0.00");
            tvPressurePrice.setText("0.00");
            tvCyqHlbl.setText("0.00%");
        } else {
            profitRatio = cyqData.profitRatio;
            DataHelper.setNum(tvCyqAvgPrice, cyqData.avgCost, 0, false);
            DataHelper.setRate(tvCyqHlbl, cyqData.profitRatio * 100, 0, false);
            DataHelper.setNum(tvSupportPrice, cyqData.profitAvg, 0, false);
            DataHelper.setNum(tvPressurePrice, cyqData.lossAvg, 0, false);
        }
        updateProfitRatio(profitRatio);
    }

    /**
     * Maps the profit fraction (0 to 1) to five bands with upper bounds 0.1, 0.4, 0.7 and 0.9:
     * oversold, weak, wait-and-see, strong, then risk of chasing highs. For example, 0.55 falls in
     * the third band, and exactly 0.9 falls in the last.
     */
    private void updateProfitRatio(double profitRatio) {
        if (profitRatio < 0.1) {
            tvProfitDesc.setText("超跌区域，大量筹码套牢，底部盘整状态");
        } else if (profitRatio < 0.4) {
            tvProfitDesc.setText("弱势区域，套牢筹码较多，拉升阻力较高");
        } else if (profitRatio < 0.7) {
            tvProfitDesc.setText("观望区域，后市不确定性高，留意区域变化");
        } else if (profitRatio < 0.9) {
            tvProfitDesc.setText("强势区域，套牢筹码较少，拉升阻力较低");
        } else {
            tvProfitDesc.setText("风险区域，大量筹码获利，注意追高风险");
        }
    }

    /**
     * Refreshes today's presenter and the live chart; null checks cover landscape and missing
     * arguments.
     */
    @Override
    public void loadPullToRefresh() {
        super.loadPullToRefresh();
        if (quoteCapitalFlowPresenter != null) {
            quoteCapitalFlowPresenter.loadPullToRefresh();
        }
        if (capitalFlowChart != null) {
            capitalFlowChart.subscriberCompleteCallback();
        }
    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {
    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, DayCapitalFlowData dayCapitalFlowData) {
    }

    /**
     * Only a refresh load hides the refresh indicator. The same holds in showEmpty and showError.
     */
    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<DayCapitalFlowData> dayCapitalFlowDataList) {
        switch (loadType) {
            case TYPE_LOAD_REFRESH:
                hideRefresh();
                break;
        }

        List<BarChartData> dataList = new ArrayList<>();
        double totalNetIn = 0;
        // Walks the list from the end. totalNetIn sums NetMainFlowIn over every entry, and each
        // label is the entry's TradingDay (seconds, so times 1000 for milliseconds) formatted as
        // MM-dd.
        for (int i = dayCapitalFlowDataList.size() - 1; i >= 0; i--) {
            DayCapitalFlowData data = dayCapitalFlowDataList.get(i);
            totalNetIn += data.NetMainFlowIn;
            DayCapitalFlowData firstData = dayCapitalFlowDataList.get(dayCapitalFlowDataList.size() - 1 - i);
            dataList.add(new BarChartData(i, (float) firstData.NetMainFlowIn, new DateTime(data.TradingDay * 1000L).toString("MM-dd")));
        }
        // The five-day total is written in wan units.
        DataHelper.setWanNum(tvFiveDayNetIn, totalNetIn, 0, true);
        // One label per bar, so every day gets its date.
        fiveDayBarChartView.setLabelCount(dataList.size());
        fiveDayBarChartView.setData(dataList);
    }

    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {
        switch (loadType) {
            case TYPE_LOAD_REFRESH:
                hideRefresh();
                break;
        }
    }

    @Override
    public void showError(MessageType messageType, LoadType loadType) {
        switch (loadType) {
            case TYPE_LOAD_REFRESH:
                hideRefresh();
                break;
        }
        // An error from the five-day presenter also switches today's ring chart to its empty state
        // when the chart exists.
        PieTopLabelChart pieTopLabelChart = todayFundsView.getmChart();
        if (pieTopLabelChart != null) {
            pieTopLabelChart.showEmpty();
        }
    }

    /**
     * Each time the fragment becomes visible, the live chart's completion callback runs again.
     */
    @Override
    protected void onFragmentVisible() {
        if (capitalFlowChart != null) {
            capitalFlowChart.subscriberCompleteCallback();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag", container);
        // Registered before the view is inflated and unregistered in onDestroyView, so the bus
        // subscription matches the view's lifetime.
        BusProvider.getInstance().register(this);
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag");
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Subscribed to login changes, but the handler body is empty.
     */
    @Subscribe
    public void onLoginChangeEvent(MeEvent.LoginEvent event) {
    }

    /**
     * This lifecycle override and the ones after it wrap the superclass call with tracing session
     * hooks and change no behaviour.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag");
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        NBSFragmentSession.setUserVisibleHint(visible, getClass().getName());
        super.setUserVisibleHint(visible);
    }
}
