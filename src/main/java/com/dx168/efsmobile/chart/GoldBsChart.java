/*
 * Shows a daily kline chart for one main index, an index banner, a line with the maximum profit
 * space fetched from the server, and a prompt for users who lack the "hjbs" permission.
 * parseArgument sets the line type, index name and listeners and configures the chart; start then
 * binds a market and contract, configures the banner, requests the profit space and sets the
 * prompt's visibility. Quote updates come in through updateChart, which hands them to
 * updateKlineChart according to the query type, while scrolling reaches onQueryHistory through the
 * gesture listener. After each visibility change, showType reports which of the two text views are
 * showing.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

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
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.IndexBannerView;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.data.ValueInfoResult;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.MaxProfitSpaceData;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.CheckPermissionValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.pageConfig.PageDomainType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

public class GoldBsChart extends AbsChartView implements IPagingListener {

    /**
     * Set to null in destroy; updateKlineChart checks for null so that a late update after that
     * point is ignored.
     */
    private MainKlineChartView mainKlineChartView;
    private String mainKlineIndex;
    /**
     * Created in initListener and shared with the chart in initMainKLineChartView, so initListener
     * must run first; destroy also expects it to be non-null.
     */
    private KlineChartGestureListener klineGestureListener;
    private IndexBannerView indexBannerView;
    private IIndexListener indexListener;
    /**
     * Optional; showType does nothing while it is null.
     */
    private IViewVisibilityChangeListener viewVisibilityChangeListener;
    private AppCompatTextView tvMaxProfitSpace;
    private AppCompatTextView tvFreeGetGoldBs;
    private Disposable maxProfitSpaceDisposable;

    public GoldBsChart(Context context) {
        this(context, null);
    }

    public GoldBsChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoldBsChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewVisibilityChangeListener(IViewVisibilityChangeListener viewVisibilityChangeListener) {
        this.viewVisibilityChangeListener = viewVisibilityChangeListener;
    }

    @Override
    protected void stepAllViews(View root) {
        stubNetReminder = root.findViewById(R.id.stub_net_reminder);
        mainKlineChartView = root.findViewById(R.id.mainKlineChartView);
        indexBannerView = root.findViewById(R.id.indexBannerView);
        tvMaxProfitSpace = root.findViewById(R.id.tv_max_profit_space);
        tvFreeGetGoldBs = root.findViewById(R.id.tv_free_get_gold_bs);
    }

    @Override
    protected void parseArgument() {
        // Starts loading the user's permissions with no callback; start and applyPermission later
        // read them through hasPermission.
        UserPermissionHelper.loadUserPermission(mContext, null);

        // The line type and index name are fixed here and passed unchanged to the banner and the
        // chart on every refresh.
        lineType = LineType.k1d;
        mainKlineIndex = "星罗斗阵";
        indexListener = new IIndexListener() {
            @Override
            public void onShowIndexBannerView(int id, String indexName, String chartIndexInfo, ClickType clickType) {

            }

            @Override
            public void onJumpVipIndexDetail(int id, String indexName, String chartIndexDetail, ClickType clickType) {

            }

            @Override
            public void onApplyPermission(int id, String indexName, String chartIndexDetail, ClickType clickType) {
                // This is the only banner callback with behaviour; the others are left empty.
                applyPermission();
            }

            @Override
            public void onJumpVipIndex(int id, String indexName, String chartIndexDetail, ClickType clickType) {

            }

            @Override
            public void onJumpVipIndexDescriptionPage(PageDomainType pageDomainType) {
            }
        };
        // Both helpers use views found in stepAllViews, and initMainKLineChartView needs the
        // gesture listener that initListener creates, so this order must be kept.
        initListener();
        initMainKLineChartView();
    }

    /**
     * Encodes which text views are visible as one code: 1 for neither, 2 for only the profit
     * space, 3 for only the prompt, 4 for both. For example, a visible profit line with the prompt
     * hidden gives max true and gold false, so the code is 2.
     */
    public void showType() {
        if (viewVisibilityChangeListener != null) {
            boolean max = ViewUtils.isVisible(tvMaxProfitSpace);
            boolean gold = ViewUtils.isVisible(tvFreeGetGoldBs);
            int type = 1;
            if (max || gold) {
                if (max && gold) {
                    type = 4;
                } else if (max) {
                    type = 2;
                } else {
                    type = 3;
                }
            }
            viewVisibilityChangeListener.viewVisibility(type);
        }
    }

    /**
     * The market and contract stored here are the ones updateChart, applyPermission and the data
     * provider lookups compare against or reuse. Calling this again for another contract replaces
     * the pending profit space request.
     */
    public void start(String market, String curContractCode) {
        this.market = market;
        this.contractCode = curContractCode;
        indexBannerView.setOnIndexChanged(market, curContractCode, lineType, mainKlineIndex);

        indexBannerView.setIndexListener(indexListener);
        requestGoldBsMaxProfitSpace(market, curContractCode);

        // The prompt is hidden once the user holds "hjbs" and shown otherwise; showType is then
        // called so the listener sees the new layout.
        ViewUtils.setVisibility(tvFreeGetGoldBs, UserPermissionHelper.hasPermission(mContext, "hjbs") ? View.GONE : View.VISIBLE);
        showType();
        super.subscriberCompleteCallback();
    }

    /**
     * 查询最大盈利空间
     */
    private void requestGoldBsMaxProfitSpace(String market, String contractCode) {
        Parameter.GoldBsMaxProfitSpaceRequestBody body = PostParamBuilder.buildGoldBsMaxProfitSpaceRequestBody(market, contractCode);

        // Disposes the previous request so that a slow response for an earlier contract cannot
        // overwrite the text for the current one.
        if (maxProfitSpaceDisposable != null) {
            maxProfitSpaceDisposable.dispose();
        }
        // The network call runs on the io scheduler. Because observeOn comes before map, both map
        // and the subscriber run on the main thread and can touch views. If map throws on an
        // unsuccessful result, the error consumer hides the text.
        maxProfitSpaceDisposable = ApiFactory.getValuedInfoApi()
                .queryGoldBsMaxProfitSpaceData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ValueInfoResult<MaxProfitSpaceData>, MaxProfitSpaceData>() {
                    @Override
                    public MaxProfitSpaceData apply(ValueInfoResult<MaxProfitSpaceData> maxProfitSpaceDataValueInfoResult) {
                        if (!maxProfitSpaceDataValueInfoResult.isSuccess()) {
                            throw new RuntimeException(maxProfitSpaceDataValueInfoResult.Msg);
                        }
                        return maxProfitSpaceDataValueInfoResult.Data;
                    }
                })
                .subscribe(maxProfitSpaceData -> {
                            ViewUtils.setVisibility(tvMaxProfitSpace, maxProfitSpaceData == null ? View.GONE : View.VISIBLE);
                            showType();

                            if (maxProfitSpaceData == null) {
                                return;
                            }

                            // BeginTradeDay and EndTradeDay hold seconds. Multiplying by the long
                            // 1000L gives the milliseconds DateTime expects without int overflow;
                            // for example, 1,600,000,000 seconds times 1000 is far beyond the int
                            // range.
                            String begin = new DateTime(maxProfitSpaceData.BeginTradeDay * 1000L).toString("yyyy/MM/dd");
                            String end = new DateTime(maxProfitSpaceData.EndTradeDay * 1000L).toString("yyyy/MM/dd");
                            // Builds two font spans, one for the date range and label and one for
                            // the profit value, so Html.fromHtml renders them in two colours.
                            String res = "<font color=\"#FF546074\">" + begin + "-" + end + "指标信号最大盈利空间</font>" + "<font color=\"#EB2D2D\">" + maxProfitSpaceData.ProfitSpace + "</font>";
                            DataHelper.setCharSequence(tvMaxProfitSpace, Html.fromHtml(res));
                        },
                        throwable -> {
                            // Any failure, whether a network error or the exception thrown in map,
                            // hides the line and reports the new layout.
                            ViewUtils.setVisibility(tvMaxProfitSpace, View.GONE);
                            showType();
                        });
    }

    /**
     * Runs the login, phone binding and permission validators in that order through
     * VerifyInterceptor. The permission is then checked again in the callback.
     */
    public void applyPermission() {
        VerifyInterceptor.create()
                .addValidator(LoginValidator.create())
                .addValidator(BindPhoneValidator.create())
                .addValidator(CheckPermissionValidator.create())
                .start(() -> {
                    if (UserPermissionHelper.hasPermission(mContext, "hjbs")) {
                        // Re-sending the index to a visible banner lets it reload now that the
                        // permission is held.
                        if (ViewUtils.isVisible(indexBannerView)) {
                            indexBannerView.setOnIndexChanged(market, contractCode, lineType, mainKlineIndex);
                        }
                        ViewUtils.setVisibility(tvFreeGetGoldBs, View.GONE);
                        showType();
                    } else {
                        // Without the permission after the validators, NavigateUtil.goWechatDialog
                        // is called instead of changing any view.
                        NavigateUtil.goWechatDialog();
                    }
                });
    }

    private void initListener() {
        indexBannerView.setShowBar(true);
        // Tapping the prompt starts the same permission flow as the banner's apply callback and
        // records the click with the analytics helper.
        ViewUtils.setOnClickListener(tvFreeGetGoldBs, v -> {
            applyPermission();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        klineGestureListener = new KlineChartGestureListener();
        // This chart becomes the paging callback target, so gestures near the ends of the data
        // reach onQueryHistory and onQueryFuture.
        klineGestureListener.setPagingListener(this);
    }

    /**
     * 初始化KlineChartView
     */
    protected void initMainKLineChartView() {
        final ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        mainKlineChartView.setDrawBottomLabel(true);
        mainKlineChartView.setDrawIndexLabel(false);
        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.setDescription("");
        mainKlineChartView.setBorderWidth(0.5f);
        mainKlineChartView.setBorderColor(kline.border_color);
        mainKlineChartView.setGridBackgroundColor(kline.background);
        // The left, top and right offsets are zero and 14dp is kept at the bottom, which leaves
        // room for the bottom labels enabled above.
        mainKlineChartView.setViewPortOffsets(0f, 0f, 0f, SysUtils.dp2px(mContext, 14));

        //x y轴
        YAxis rightYAxis = mainKlineChartView.getAxisRight();
        rightYAxis.setEnabled(false);

        mainKlineChartView.getLegend().setEnabled(false);

        mainKlineChartView.setOnChartGestureListener(klineGestureListener);
        // Registering the chart as an observer lets the gesture listener drive its visible range;
        // destroy undoes this.
        klineGestureListener.registerObserver(mainKlineChartView);

        XAxis mXAxis = mainKlineChartView.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setSpaceBetweenLabels(2);
        mXAxis.setTextColor(kline.bottom_axis_label_color);
        mXAxis.setTextSize(kline.bottom_axis_label_size);
        mXAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        mXAxis.setDrawAxisLine(false);
        mXAxis.setDrawGridLines(false);

        YAxis leftYAxis = mainKlineChartView.getAxisLeft();
        leftYAxis.setLabelCount(5);
        leftYAxis.setXOffset(0f);
        // With a zero left viewport offset, the y labels are drawn inside the plot area, and
        // setXOffset(0f) keeps them at its left edge.
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftYAxis.setStartAtZero(false);
        leftYAxis.setTextColor(kline.axis_label_color);
        leftYAxis.setTextSize(kline.axis_label_size);
        leftYAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        leftYAxis.setDrawAxisLine(false);

        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setGridColor(kline.grid_color);
    }

    @Override
    public void destroy() {
        // Stops quote requests and the profit space request before releasing views. The observer
        // is unregistered before the chart reference is cleared, because afterwards it could no
        // longer be passed to unregisterObserver.
        stopRequestQuote();
        if (maxProfitSpaceDisposable != null) {
            maxProfitSpaceDisposable.dispose();
        }
        rlNetRemind = null;
        if (mainKlineChartView != null) {
            klineGestureListener.unregisterObserver(mainKlineChartView);
            mainKlineChartView = null;
        }
        klineGestureListener.removePagingListener();
    }

    /** ********************* 请求数据 ************************** */

    @Override
    public void onQueryFuture() {

    }

    @Override
    public void onQueryHistory() {
        // quoteDataCenter can still be null if paging fires before any data source has been set,
        // so the call is ignored then.
        if (quoteDataCenter == null) {
            return;
        }

        // The progress bar is shown only when a fetch is allowed, so a refused fetch leaves no
        // spinner running.
        if (quoteDataCenter.canFetchHistory()) {
            processProgressBar(true);
            quoteDataCenter.fetchHistory();
        }
    }

    @Override
    public void processErrorResponse(Throwable throwable, String market, String curContractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        // Keeps HISTORY as it is. Any other failure becomes NORMAL when the provider holds no data
        // and FUTURE when it does. For example, a failed NORMAL refresh with cached bars becomes
        // FUTURE, so resetKlineChartView does not clear the chart.
        QueryType realType = queryType == QueryType.HISTORY ? QueryType.HISTORY :
                (QuoteDataProviderFactory
                        .getDataProvider(market, curContractCode, lineType, klineServiceType)
                        .isEmpty() ? QueryType.NORMAL : QueryType.FUTURE);
        super.processErrorResponse(throwable, market, curContractCode, lineType, realType, klineServiceType);

        // After a failed history page, fetching history is enabled again so a later scroll can
        // retry it.
        enableFetchHistoryIfNeed(realType);
        resetKlineChartView(realType);
    }

    private void enableFetchHistoryIfNeed(QueryType realType) {
        if (realType == QueryType.HISTORY) {
            SwitcherOfQueryHistory.getInstance().setCanFetch(true);
        }
    }


    /** ********************* 图表更新 ************************** */

    protected void updateKlineChart(QueryType queryType) {
        if (mainKlineChartView == null) {
            Log.d(TAG, "updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }

        QuoteDataProvider dataProvider = QuoteDataProviderFactory
                                                .getDataProvider(market, contractCode, lineType, klineServiceType);
        // With no data, the chart is cleared only for NORMAL; FUTURE and HISTORY updates leave it
        // untouched.
        if (dataProvider.isEmpty()) {
            resetKlineChartView(queryType);
            return;
        }

        if (queryType == QueryType.NORMAL) {
            // A NORMAL load starts the gesture window over from the full data size, then resets
            // and redraws the chart for the window's start and end indices.
            klineGestureListener.initDataSize(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(), mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        } else if (queryType == QueryType.FUTURE) {
            // The size is read before fixDataSizeForFuture changes it, so notifyHasLatestData
            // receives the count from before the new bars were appended.
            int oldDataSize = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(oldDataSize, market, contractCode, lineType, klineServiceType);
            }
        } else if (queryType == QueryType.HISTORY) {
            // The window is adjusted for the bars prepended by history and the chart is redrawn
            // from the new start and end indices.
            klineGestureListener.fixDataSizeForHistory(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(), mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        }
    }

    protected void resetKlineChartView(QueryType queryType) {
        // Only a NORMAL query clears the chart, so failed paging keeps the bars already shown.
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
        }
    }

    /**
     * Synchronized so that updates arriving concurrently do not interleave their data size changes
     * on the gesture listener.
     */
    @Override
    protected synchronized void updateChart(String market, String curContractCode, LineType lineType, QueryType queryType) {
        // Drops updates for a market, contract or line type other than the current one, such as a
        // late push for a contract that start has already replaced.
        if(!isCurrentQuoteWithLineType(market, curContractCode, lineType)) {
            return;
        }
        updateKlineChart(queryType);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_gold_bs_chart;
    }

    @Override
    public boolean isShown() {
        return true;
    }
}
