/*
 * Shows a daily K-line chart for one market and contract with a fixed main index name, and gates
 * the index banner behind the "dkqs" permission. The base class hooks work in a set order:
 * stepAllViews binds the child views, parseArgument sets the line type, index name and listeners
 * and styles the chart, and start passes market and contract to the banner before handing off to
 * AbsChartView. Quote data comes back through updateChart, which drops data for other quotes and
 * picks a redraw path by QueryType. The gesture listener and the chart view stay registered with
 * each other until destroy unregisters them.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.SwitcherOfQueryHistory;
import com.nortevio.chart.base.components.XAxis;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.interfaces.IIndexListener;
import com.nortevio.chart.interfaces.IPagingListener;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.util.IndexHelper;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.IndexBannerView;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.chart.view.RiskTipDialog;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.CheckPermissionValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.belromex.library.provider.pageConfig.PageDomainType;

/**
 * Implements IPagingListener so the gesture listener created in initListener can call back into
 * onQueryHistory and onQueryFuture when the user pages the chart.
 */
public class DkqsChart extends AbsChartView implements IPagingListener {

    /**
     * Set to null in destroy, which is why updateKlineChart checks it before drawing.
     */
    private MainKlineChartView mainKlineChartView;
    private IndexBannerView indexBannerView;
    private AppCompatTextView tvMainKlineIndex;
    private AppCompatTextView tvMainKlineIndexBannerTitle;
    /**
     * Holds the data size and the visible start and end indexes that both redraw paths in
     * updateKlineChart read.
     */
    private KlineChartGestureListener klineGestureListener;

    /**
     * Set once in parseArgument, then passed to the banner, the chart redraws, the banner title
     * lookup and the risk dialog.
     */
    private String mainKlineIndex;
    private IIndexListener indexListener;
    private IViewVisibilityChangeListener viewVisibilityChangeListener;

    public DkqsChart(Context context) {
        this(context, null);
    }

    public DkqsChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DkqsChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View parentView) {
        // stubNetReminder is inherited from AbsChartView; the layout from getFragLayoutId must
        // contain all five IDs bound here.
        stubNetReminder = parentView.findViewById(R.id.stub_net_reminder);
        mainKlineChartView = parentView.findViewById(R.id.mainKlineChartView);
        indexBannerView = parentView.findViewById(R.id.indexBannerView);
        tvMainKlineIndex = parentView.findViewById(R.id.tv_main_kline_index);
        tvMainKlineIndexBannerTitle = parentView.findViewById(R.id.tv_main_kline_index_banner_title);
    }

    public void setViewVisibilityChangeListener(IViewVisibilityChangeListener viewVisibilityChangeListener) {
        this.viewVisibilityChangeListener = viewVisibilityChangeListener;
    }

    @Override
    protected void parseArgument() {
        // The null argument means nothing here waits for the load to finish before setKlineIndex
        // checks the permission below.
        UserPermissionHelper.loadUserPermission(mContext, null);
        this.lineType = LineType.k1d;
        this.mainKlineIndex = "趋势乾坤面";

        // Only onApplyPermission does anything; the other four callbacks are left empty.
        this.indexListener = new IIndexListener() {
            @Override
            public void onShowIndexBannerView(int indexId, String mainKlineIndex, String subKlineIndex, ClickType clickType) {
            }

            @Override
            public void onJumpVipIndex(int indexId, String mainKlineIndex, String subKlineIndex, ClickType clickType) {
            }

            @Override
            public void onJumpVipIndexDetail(int indexId, String mainKlineIndex, String subKlineIndex, ClickType clickType) {
            }

            @Override
            public void onApplyPermission(int indexId, String mainKlineIndex, String subKlineIndex, ClickType clickType) {
                applyPermission();
            }

            @Override
            public void onJumpVipIndexDescriptionPage(PageDomainType pageDomainType) {
            }
        };
        DataHelper.setText(tvMainKlineIndex, mainKlineIndex);
        ViewUtils.setOnClickListener(tvMainKlineIndexBannerTitle, v -> {
            // The tag works as a flag: setKlineIndex sets it only when the user has the dkqs
            // permission, so taps open the risk dialog only for permitted users.
            if (ViewUtils.getTag(tvMainKlineIndexBannerTitle) == null) {
                return;
            }
            new RiskTipDialog(mContext, mainKlineIndex).show();
        });
        // setKlineIndex must run before updateIndexLabelWidth because the title's visibility
        // decides its measured width, and initListener must run before initMainKLineChartView,
        // which registers the gesture listener it creates.
        setKlineIndex();
        updateIndexLabelWidth();
        initListener();
        initMainKLineChartView();
    }

    public void setKlineIndex() {
        boolean hasPermission = UserPermissionHelper.hasPermission(mContext, "dkqs");
        if (hasPermission) {
            ViewUtils.setTag(tvMainKlineIndexBannerTitle, String.valueOf(true));
            ViewUtils.setSideCompoundDrawables(tvMainKlineIndexBannerTitle, R.drawable.ic_mini_help, true);
            // With permission the title keeps only the help icon and stays visible; without it the
            // title text is filled in but the view is hidden, so its width counts as zero.
            DataHelper.setText(tvMainKlineIndexBannerTitle, "", View.VISIBLE);
        } else {
            ViewUtils.setTag(tvMainKlineIndexBannerTitle, null);
            ViewUtils.setSideCompoundDrawables(tvMainKlineIndexBannerTitle, 0, true);
            DataHelper.setTextResId(tvMainKlineIndexBannerTitle, IndexHelper.getIndexBannerTitleByIndexName(mainKlineIndex));
            ViewUtils.setVisibility(tvMainKlineIndexBannerTitle, View.GONE);
        }
    }

    protected void updateIndexLabelWidth() {
        // Posting waits for layout so the measured widths are real; for example, an index label
        // 120 px wide and a hidden title give a label offset of 120 + 0 = 120.
        post(() -> {
            if (mainKlineChartView != null) {
                mainKlineChartView.setLabelView(ViewUtils.getMeasuredWidthGoneZero(tvMainKlineIndex) + ViewUtils.getMeasuredWidthGoneZero(tvMainKlineIndexBannerTitle), 0);
            }
        });
    }

    /**
     * Needs parseArgument to have run first, since it uses indexListener, lineType and
     * mainKlineIndex.
     */
    public void start(String market, String contractCode) {
        this.market = market;
        this.contractCode = contractCode;
        indexBannerView.setOnIndexChanged(market, contractCode, lineType, mainKlineIndex);
        indexBannerView.setIndexListener(indexListener);
        showType();
        super.subscriberCompleteCallback();
    }

    public void showType() {
        if (viewVisibilityChangeListener != null) {
            viewVisibilityChangeListener.viewVisibility(1);
        }
    }

    @Override
    public boolean isShown() {
        // Reports the view as shown whatever its real visibility or that of its parents.
        return true;
    }

    public void applyPermission() {
        // The login, phone-binding and permission checks are chained in that order; the callback
        // then checks the dkqs permission again.
        VerifyInterceptor.create()
                .addValidator(LoginValidator.create())
                .addValidator(BindPhoneValidator.create())
                .addValidator(CheckPermissionValidator.create())
                .start(() -> {
                    boolean hasPermission = UserPermissionHelper.hasPermission(mContext, "dkqs");
                    if (hasPermission) {
                        //更改权限后刷新指标或标识文字
                        if (ViewUtils.isVisible(indexBannerView)) {
                            // Refreshes the banner only when it is visible, then updates the title
                            // and label width for the new permission.
                            indexBannerView.setOnIndexChanged(market, contractCode, lineType, mainKlineIndex);
                        }
                        setKlineIndex();
                        updateIndexLabelWidth();
                    } else {
                        // If the user still lacks permission after the checks, a WeChat dialog
                        // opens instead.
                        NavigateUtil.goWechatDialog();
                    }

                });
    }

    private void initListener() {
        indexBannerView.setShowBar(true);
        klineGestureListener = new KlineChartGestureListener();
        // Registers this view so paging gestures reach onQueryHistory and onQueryFuture.
        klineGestureListener.setPagingListener(this);
    }

    protected void initMainKLineChartView() {
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;

        mainKlineChartView.setDrawBottomLabel(true);
        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.setDescription("");
        mainKlineChartView.setBorderWidth(0.5f);
        mainKlineChartView.setBorderColor(kline.border_color);
        mainKlineChartView.setGridBackgroundColor(kline.background);
        // The top offset leaves room for the label bar above the candles, and the 14dp bottom
        // offset leaves room for the x-axis labels.
        mainKlineChartView.setViewPortOffsets(0f, getResources().getDimension(R.dimen.quote_main_kline_top_bar_height), 0f, SysUtils.dp2px(mContext, 14f));

        // 右边的Y轴不显示
        mainKlineChartView.getAxisRight().setEnabled(false);
        mainKlineChartView.getLegend().setEnabled(false);

        mainKlineChartView.setOnChartGestureListener(klineGestureListener);
        // The chart observes the gesture listener; destroy undoes this before dropping the chart.
        klineGestureListener.registerObserver(mainKlineChartView);

        /*** xAxis ***/
        XAxis xAxis = mainKlineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setTextColor(kline.bottom_axis_label_color);
        xAxis.setTextSize(kline.bottom_axis_label_size);
        xAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        /*** yAxis ***/
        YAxis yAxis = mainKlineChartView.getAxisLeft();
        yAxis.setLabelCount(5);
        yAxis.setXOffset(0f);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Without a zero floor the y-axis range follows the price data, split into five labels
        // drawn inside the chart.
        yAxis.setStartAtZero(false);
        yAxis.setTextColor(kline.axis_label_color);
        yAxis.setTextSize(kline.axis_label_size);
        yAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        yAxis.setDrawAxisLine(false);
        yAxis.setGridLineWidth(0.5f);
        yAxis.setGridColor(kline.grid_color);
    }

    @Override
    public void onQueryFuture() {
        // no need to fetch future
    }

    @Override
    public void onQueryHistory() {
        // Fetches only when the data center allows it, and shows the progress bar before the
        // request starts.
        if (quoteDataCenter != null && quoteDataCenter.canFetchHistory()) {
            processProgressBar(true);
            quoteDataCenter.fetchHistory();
        }
    }

    @Override
    public void destroy() {
        stopRequestQuote();
        this.rlNetRemind = null;
        if (mainKlineChartView != null) {
            // Unregistering must happen before the field is nulled; destroy also expects
            // initListener to have run, since it calls klineGestureListener without a null check.
            klineGestureListener.unregisterObserver(mainKlineChartView);
            mainKlineChartView = null;
        }
        klineGestureListener.removePagingListener();
    }

    @Override
    public void processErrorResponse(Throwable e, String market, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        QueryType errorQueryType = queryType;

        // Non-history errors are remapped: with no cached data they become NORMAL, otherwise
        // FUTURE. For example, a failed NORMAL request with 300 bars already cached becomes
        // FUTURE, so resetKlineChartView leaves the chart as it is.
        if (queryType != QueryType.HISTORY) {
            QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
            errorQueryType = dataProvider.isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
        }
        super.processErrorResponse(e, market, contractCode, lineType, errorQueryType, klineServiceType);

        // After a failed history request, history fetching is switched back on through the shared
        // SwitcherOfQueryHistory.
        enableFetchHistoryIfNeed(errorQueryType);
        resetKlineChartView(errorQueryType);
    }

    private void enableFetchHistoryIfNeed(QueryType queryType) {
        if (queryType == QueryType.HISTORY) {
            SwitcherOfQueryHistory.getInstance().setCanFetch(true);
        }
    }

    protected void updateKlineChart(QueryType queryType) {
        if (mainKlineChartView == null) {
            Log.d(TAG, "updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }

        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
        // An empty provider clears the chart only for NORMAL queries; other query types leave the
        // current drawing.
        if (dataProvider.isEmpty()) {
            resetKlineChartView(queryType);
            return;
        }

        if (queryType == QueryType.NORMAL) {
            // A NORMAL load resets the gesture window to the full data size, then clears the chart
            // and redraws the window.
            this.klineGestureListener.initDataSize(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(), mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        } else if (queryType == QueryType.FUTURE) {
            // The old size is read before fixDataSizeForFuture changes it, so the chart can tell
            // how many bars are new.
            int oldDataSize = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(oldDataSize, market, contractCode, lineType, klineServiceType);
            }
        } else if (queryType == QueryType.HISTORY) {
            // After a history load the gesture listener updates its size and window, and the chart
            // redraws from the new start and end indexes.
            klineGestureListener.fixDataSizeForHistory(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(), mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        }
    }

    protected void resetKlineChartView(QueryType queryType) {
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
        }
    }

    @Override
    protected synchronized void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Synchronized so updates don't overlap; data for a different market, contract or line
        // type than the current one is ignored.
        if (!isCurrentQuoteWithLineType(market, contractCode, lineType)) {
            return;
        }
        updateKlineChart(queryType);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_dkqs_chart;
    }
}
