/*
 * Shows a compact daily K-line chart for one contract with a fixed main index and a top info view,
 * with every axis, label and legend hidden. The AbsChartView base inflates the layout,
 * stepAllViews binds the chart and links the info view to it, and parseArgument sets the line type
 * and index name before building the gesture listener and styling the chart. start sets the
 * contract and calls the inherited subscription callback. After that, updateChart routes matching
 * updates to updateKlineChart, which fully redraws on NORMAL, appends on FUTURE and redraws after
 * HISTORY.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.base.base.NavHelper;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.renderer.HighlightType;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.view.AbsChartView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.highlightinfo.MiniMagicTdInfoView;
import com.dx168.efsmobile.chart.view.MiniMagicTdKlineChartView;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;

public class MiniMagicTdChart extends AbsChartView {

    private MiniMagicTdKlineChartView mainKlineChartView;
    private KlineChartGestureListener klineGestureListener;//k线图的手势监听器

    /**
     * The index name is passed both to the chart when drawing and to the detail fragment opened on
     * tap; it is set once in parseArgument.
     */
    private String mainKlineIndex ;

    public MiniMagicTdChart(Context context) {
        this(context, null);
    }

    public MiniMagicTdChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniMagicTdChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View contentView) {
        mainKlineChartView = (MiniMagicTdKlineChartView) contentView.findViewById(R.id.mainKlineChartView);
        MiniMagicTdInfoView miniMagicTdInfoView = (MiniMagicTdInfoView) contentView.findViewById(R.id.miniMagicTdInfoView);
        // The info view is handed to the chart view and is not kept in a field here.
        mainKlineChartView.setKlineTopInfoView(miniMagicTdInfoView);
    }

    @Override
    protected void parseArgument() {
        lineType = LineType.k1d;
        mainKlineIndex = "九转点金";
        // initListener must run before initMainKLineChartView, which installs the listener on the
        // chart and registers the chart with it.
        initListener();
        initMainKLineChartView();
    }

    private void initListener() {
        klineGestureListener = new KlineChartGestureListener(45) {
            @Override
            public void onChartSingleTapped(MotionEvent me, int chartTag) {
                // A tap hides an active highlight first. Only with no highlight does it open the
                // detail fragment with market, code, the daily line type and mainKlineIndex.
                if (isShowingHighlight()) {
                    hideHighlight();//高亮状态的时候，单击切换出来
                } else {
                    NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(),
                            NavHelper.obtainArg("",
                                     "CONTRACT_MARKET", market, "CONTRACT_CODE", contractCode, "CONTRACT_LINE_TYPE", LineType.k1d.value
                                    , "INDEX_MAIN_KLINE",mainKlineIndex));
                }
            }
        };
    }

    @Override
    protected void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Updates for another contract or line type are ignored.
        boolean isCurrentQuote = isCurrentQuoteWithLineType(market, contractCode, lineType);
        if (!isCurrentQuote) {
            return;
        }
        updateKlineChart(queryType);
    }

    protected void initMainKLineChartView() {
        // Everything but the plot is hidden, including the y axis, and highlights are drawn as a
        // vertical line. The gesture listener is installed on the chart and given the chart as an
        // observer.
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        mainKlineChartView.setDrawIndexLabel(false);

        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.setDescription("");
        mainKlineChartView.setBorderWidth(0.5f);
        mainKlineChartView.setBorderColor(kline.border_color);
        mainKlineChartView.setGridBackgroundColor(kline.background);
        mainKlineChartView.setViewPortOffsets(0, 0, 0, 0);
        mainKlineChartView.getAxisRight().setEnabled(false);
        mainKlineChartView.getXAxis().setEnabled(false);
        mainKlineChartView.getLegend().setEnabled(false);
        mainKlineChartView.setHighlightType(HighlightType.VERTICAL_LINE);
        mainKlineChartView.setOnChartGestureListener(klineGestureListener);
        klineGestureListener.registerObserver(mainKlineChartView);
        YAxis yAxis = mainKlineChartView.getAxisLeft();
        yAxis.setStartAtZero(false);
        yAxis.setEnabled(false);
        yAxis.setSpaceBottom(22);
        yAxis.setSpaceTop(22);
    }


    protected void resetKlineChartView(QueryType queryType) {
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
        }
    }

    protected void updateKlineChart(QueryType queryType) {
        if(mainKlineChartView == null){
            Log.d(TAG,"updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }
        // Average line types are rejected with a log entry, and the chart is left unchanged.
        if(LineType.isAvg(lineType)){
            Log.d(TAG,"wrong LineType!");
            return;
        }
        QuoteDataProvider dataProvider = QuoteDataProviderFactory
                .getDataProvider(market, contractCode, lineType, klineServiceType);

        // Empty data clears the chart only for NORMAL.
        if (dataProvider.isEmpty()) {
            resetKlineChartView(queryType);
            return;
        }
        if (queryType == QueryType.NORMAL) {
            // Full load: the listener is sized from the provider and the chart is reset, then
            // redrawn between the listener's start and end indexes.
            klineGestureListener.initDataSize(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                        mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }

        } else if (queryType == QueryType.FUTURE) {
            // The size is read before fixDataSizeForFuture, so the chart is given the count from
            // before this update.
            int oldEndIndex = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(oldEndIndex, market, contractCode, lineType, klineServiceType);
            }
        } else if (queryType == QueryType.HISTORY) {
            // For HISTORY, the listener is adjusted to the new size and the chart is redrawn
            // without a reset.
            klineGestureListener.fixDataSizeForHistory(dataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                        mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        }
    }


    public void start(String market, String contractCode) {
        // The contract is stored before the inherited subscriberCompleteCallback is called, and
        // updateKlineChart looks up its provider by these values.
        this.market = market;
        this.contractCode = contractCode;
        subscriberCompleteCallback();
    }


    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_minimagictd_chart;
    }

    @Override
    public boolean isShown() {
        return true;
    }
}
