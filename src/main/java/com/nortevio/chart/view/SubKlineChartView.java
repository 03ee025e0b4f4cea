/*
 * Draws the secondary indicator pane under a K-line or intraday average chart. buildChartData
 * turns the quote range [start, end) and the lines of the chosen index into a CombinedData whose
 * bars are drawn before its lines. Bars take the highlight when any exist; otherwise the lines do.
 * For average line types the view draws its own time grid, labels and night shading, placing each
 * time with computeXPositionOfDateTime over the timerAxis RestTime list. Highlight labels read the
 * entry of the linked main K-line or average view. Bus events received while the view is attached
 * move every highlight one x step.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.DateUtils;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.BarData;
import com.nortevio.chart.base.data.BarDataSet;
import com.nortevio.chart.base.data.BarEntry;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.data.LineData;
import com.nortevio.chart.base.formatter.DefaultYAxisValueFormatter;
import com.nortevio.chart.base.formatter.PercentFormatter;
import com.nortevio.chart.base.formatter.VolumeValueFormatter;
import com.nortevio.chart.base.formatter.YAxisValueFormatter;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.index.IndexLineData;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.TimerAxis;
import com.nortevio.chart.model.XAxisValue;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.renderer.BfjbRenderer;
import com.nortevio.chart.renderer.SllcsRenderer;
import com.nortevio.chart.util.IndexHelper;
import com.nortevio.tools.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class SubKlineChartView extends BaseKlineChartView {

    /**
     * Paint for the vertical grid lines drawn over average charts.
     */
    private final Paint linePaint;
    /**
     * Paint for the bottom time labels; its text alignment is changed before each label is drawn.
     */
    private final Paint labelPaint;
    /**
     * Paint used to fill the shaded background of average charts; its style and color are set at
     * draw time.
     */
    private final Paint tagPaint;
    /**
     * Both index renderers map values through the left-axis transformer, so they share one
     * coordinate mapping with the bar and line data.
     */
    private final SllcsRenderer sllcsRenderer;
    private final BfjbRenderer bfjbRenderer;
    private final YAxisValueFormatter volumeValueFormatter = new VolumeValueFormatter();
    private final DefaultYAxisValueFormatter macdValueFormatter = new DefaultYAxisValueFormatter(2);
    private final YAxisValueFormatter percentValueFormatter = new PercentFormatter(0);
    private final DefaultYAxisValueFormatter defaultAxisFormatter = new DefaultYAxisValueFormatter(2);
    /**
     * Linked views are optional; each is set through its setter, and a null value makes the
     * highlight-label methods fall back or skip.
     */
    private MainKlineChartView mainKlineChartView;
    private AvgChartView mainAvgChartView;


    public SubKlineChartView(Context context) {
        this(context, null);
    }

    public SubKlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubKlineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Registration lets the @Subscribe handler below receive events. It is done while the view
        // is attached to a window.

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(ThemeConfig.themeConfig.kline.grid_color);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTypeface(FontCustomUtil.getDinMediumFont(context));
        labelPaint.setColor(ThemeConfig.themeConfig.kline.bottom_axis_label_color);
        // On small screens the label text is drawn 2 px smaller than the themed size.
        boolean smallScreen = SysUtils.isSmallScreen(context);
        int textSize = (int) SysUtils.dp2px(context, ThemeConfig.themeConfig.kline.bottom_axis_label_size);
        labelPaint.setTextSize(smallScreen ? (textSize - 2) : textSize);

        tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagPaint.setColor(ThemeConfig.themeConfig.kline.axis_label_color);
        tagPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.avg_label_text_size));

        // The transformer comes from the parent chart, so the renderers can only be built after
        // super() has run.
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        sllcsRenderer = new SllcsRenderer(context, transformer);
        bfjbRenderer = new BfjbRenderer(context, transformer, getChartTag());
    }

    private void calcLeftAxisFormatterByMinMax() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the parent detach pairs the register in onAttachedToWindow, so the
        // bus stops delivering events to a view that is off screen.
        BusProvider.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void updateChartParam() {
        // The guards cover a call made while the fields are still unassigned, for example from the
        // superclass constructor.
        if (this.bfjbRenderer != null) {
            this.bfjbRenderer.setLineType(lineType);
        }
        if (this.sllcsRenderer != null) {
            this.sllcsRenderer.setLineType(lineType);
        }
    }

    @Override
    protected void onDrawChartExtra(Canvas canvas) {
        if (mDataNotSet) {
            return;
        }  // check if chart data is set
        // Index overlays are drawn over the chart for the visible range startIndex to endIndex.
        drawVipIndex(canvas, startIndex, endIndex);
    }

    protected void drawVipIndex(Canvas canvas, int start, int end) {
        if (mDataNotSet) {
            // check if chart data is set
            return;
        }
        // Only index names in ALL_VIP_INDEX get a custom renderer; any other name returns here.
        if (!ChartConstants.ALL_VIP_INDEX.contains(indexName)) {
            return;
        }
        // Without the matching permission nothing is drawn, and a VIP name other than the two
        // cases below also draws nothing.
        if (UserPermissionHelper.hasPermission(context, IndexHelper.getFuncNameByIndexName(indexName))) {
            switch (indexName) {
                case "双龙-龙出水":
                    sllcsRenderer.draw(canvas, getDataProvider().getQuoteDataList(), start, end);
                    break;
                case "八方聚宝":
                    bfjbRenderer.draw(canvas, getDataProvider().getQuoteDataList(), start, end);
                    break;
            }
        }
    }

    @Override
    protected CombinedData buildChartData(int start, int end) {
        Log.d(TAG, String.format("===buildChartData, start:%d, end:%d", start, end));
        List<QuoteData> quoteDataList = getDataProvider().getQuoteDataList();

        // The x labels cover exactly the visible subrange, so entry index i matches the quote at
        // start + i.
        CombinedData chartData = new CombinedData(generateXVals(quoteDataList, start, end));

        IndexLine indexLine = IndexFactory.getIndexLine(indexName, lineType);
        BarData barData = buildBarData(start, end, indexLine, quoteDataList);
        LineData lineData = buildLineData(start, end, indexLine, quoteDataList);

        // Only one data type takes highlights: bars if any bar entry exists, otherwise lines.
        if (barData.getYValCount() > 0) {
            barData.setHighlightEnabled(true);
            lineData.setHighlightEnabled(false);
        } else {
            barData.setHighlightEnabled(false);
            lineData.setHighlightEnabled(true);
        }

        chartData.setData(barData);
        chartData.setData(lineData);

        return chartData;
    }

    private List<String> generateXVals(List<QuoteData> quoteDataList, int start, int end) {
        List<String> xVals = new ArrayList<>();
        // subList excludes end, so the pane holds end - start entries.
        List<QuoteData> subDataList = quoteDataList.subList(start, end);
        int size = subDataList.size();
        for (int i = 0; i < size; i++) {
            // Only the first and last positions get a time; with 5 quotes the labels are [t0, "",
            // "", "", t4], and a single quote gets one label because index 0 is also the last.
            if (i != 0 && i != size - 1) {
                xVals.add("");
            } else {
                // only show 0, n-1 when not avg
                if (LineType.isAvg(lineType)) {
                    // Average charts leave every label blank because
                    // drawBottomLabelWithVerticalLine draws their time axis.
                    xVals.add("");
                } else {
                    xVals.add(subDataList.get(i).getTime().toString(LineType.isRZYJN(lineType) ? X_VALUE_PATTERN_DK : X_VALUE_PATTERN_MK));
                }
            }
        }

        return xVals;
    }

    @Override
    protected void init() {
        // The draw order must be set before super.init() so that lines are painted on top of the
        // bars.
        setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        super.init();
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // For chart tags 2 and 3 the x range is reset to run from 0 to the number of x values.
        if (getChartTag() == 2 || getChartTag() == 3) {
            mXChartMin = 0;
            mXChartMax = mData == null ? 0 : mData.getXVals().size();
            mDeltaX = Math.abs(mXChartMax - mXChartMin);

            // A zero span with line data is widened to 1 so the x scale still has a width.
            if (mDeltaX == 0 && hasLineData()) {
                mDeltaX = 1f;
            }
        }

        calcLeftAxisFormatterByMinMax();
    }

    @Override
    protected void onDrawExtraUnderData(Canvas canvas) {
        // Shading applies only to average charts that have bottom-axis values.
        if (!LineType.isAvg(lineType)) {
            return;
        }
        if (bottomAxis == null || ArrayUtils.isEmpty(bottomAxis.getValues())) {
            return;
        }
        float yTop = mViewPortHandler.offsetTop();
        float yBottom = mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom();
        for (XAxisValue xAxisValue : bottomAxis.getValues()) {
            DateTime position = xAxisValue.getPosition();
            if (position == null) {
                continue;
            }

            // Negative positions are clamped to the left edge.
            float x = Math.max(0, computeXPositionOfDateTime(position));
            // Each value that crosses day and night shades from the left edge up to its x, so the
            // area before the crossing is greyed, with the shade chosen by theme.
            if (xAxisValue.crossDayNight) {
                // 需要加背景灰色
                tagPaint.setStyle(Paint.Style.FILL);
                tagPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#33000000" : "#1ac1d0df"));
                canvas.drawRect(0, yTop, x, yBottom, tagPaint);
            }
        }
    }

    @Override
    protected void onDrawExtraInContentRect(Canvas canvas) {
        drawBottomLabelWithVerticalLine(canvas);
    }

    @Override
    protected void onDrawExtra(Canvas canvas) {
        // check if chart data is set
        if (mDataNotSet) return;
        drawIndexLabel(canvas, startIndex, endIndex);
    }

    protected void drawBottomLabelWithVerticalLine(Canvas canvas) {
        if (!LineType.isAvg(lineType)) {
            return;
        }
        if (timerAxis == null) {
            return;
        }

        boolean drawLabelsEnabled = getXAxis().isDrawLabelsEnabled();
        float width = getWidth();
        float viewHeight = mViewPortHandler.getChartHeight();
        float yTop = mViewPortHandler.offsetTop();
        float yBottom = viewHeight - mViewPortHandler.offsetBottom();

        // With no bottom-axis values the fallback draws three lines at the quarter widths (for a
        // width of 400 they sit at 100, 200 and 300), with the open time at the left edge and the
        // end time at the right.
        if (bottomAxis == null || ArrayUtils.isEmpty(bottomAxis.getValues())) {
            float step = width / 4;
            if (drawLabelsEnabled) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                String beginLabel = timerAxis.getOpenTime().toString("HH:mm");
                // The text baseline sits 4 px above the bottom of the chart.
                canvas.drawText(beginLabel, 0, viewHeight - 4, labelPaint);
            }
            canvas.drawLine(step, yTop, step, yBottom, linePaint);
            canvas.drawLine(step * 2, yTop, step * 2, yBottom, linePaint);
            canvas.drawLine(step * 3, yTop, step * 3, yBottom, linePaint);
            if (drawLabelsEnabled) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                String endLabel = timerAxis.getEndTime().toString("HH:mm");
                canvas.drawText(endLabel, width, viewHeight - 4, labelPaint);
            }

            return;
        }

        for (XAxisValue xAxisValue : bottomAxis.getValues()) {
            String label = xAxisValue.getValue();
            DateTime position = xAxisValue.getPosition();
            if (position == null) {
                continue;
            }

            float x = Math.max(0, computeXPositionOfDateTime(position));

            canvas.drawLine(x, mViewPortHandler.offsetTop(), x, yBottom, linePaint);
            if (drawLabelsEnabled) {
                // computeXPositionOfDateTime clamps to [0, width], so edge labels are aligned
                // inward to stay fully visible, and the rest are centered on their line.
                if (x == 0) {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                } else if (x == width) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                } else {
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                }
                canvas.drawText(label, x, viewHeight - 4, labelPaint);
            }
        }
    }

    /**
     * Counts minutes from the first RestTime entry: each whole entry before the one containing
     * dateTime adds its length, and the containing entry adds the minutes from its start. The
     * total is scaled by width / totalPointsOfBottomAxis and capped at width. Example: entries
     * 09:00-10:15 and 10:30-11:30, dateTime 10:45, give 75 + 15 = 90 minutes; with 225 points and
     * width 450 the result is 180. A time outside every entry sums all entries. timerAxis must be
     * non-null.
     */
    protected final float computeXPositionOfDateTime(DateTime dateTime) {
        float contextWidth = getWidth();
        int values = 0;
        List<TimerAxis.RestTime> calcRestTimeList = timerAxis.getRestTimeList();
        for (TimerAxis.RestTime restTime : calcRestTimeList) {
            if (DateUtils.isGE(dateTime, restTime.getStartTime()) && (DateUtils.isLE(dateTime, restTime.getEndTime()))) {
                values += Minutes.minutesBetween(restTime.getStartTime(), dateTime).getMinutes();
                break;
            }
            values += Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes();
        }
        return Math.min((values * contextWidth) / totalPointsOfBottomAxis, contextWidth);
    }

    @Override
    protected float getYMinOfLeftAxis() {
        float yMinLeft = super.getYMinOfLeftAxis();
        // When bars exist, the minimum covers both the bar values and the super range.
        if (hasBarData()) {
            return Math.min(getBarData().getYMin(YAxis.AxisDependency.LEFT), yMinLeft);
        }
        // RSI is fixed at 0 to 100; KDJ is widened to at least 10 to 90 (see getYMaxOfLeftAxis) so
        // its 20/80 labels stay inside.
        if (TextUtils.equals(indexName, "RSI")) {
            return 0;
        }
        if (TextUtils.equals(indexName, "KDJ")) {
            return Math.min(yMinLeft, 10);
        }
        return yMinLeft;
    }

    @Override
    protected float getYMaxOfLeftAxis() {
        float yMaxLeft = super.getYMaxOfLeftAxis();
        if (hasBarData()) {
            return Math.max(getBarData().getYMax(YAxis.AxisDependency.LEFT), yMaxLeft);
        }
        if (TextUtils.equals("RSI", indexName)) {
            return 100;
        }
        if (TextUtils.equals("KDJ", indexName)) {
            return Math.max(yMaxLeft, 90);
        }
        return yMaxLeft;
    }

    @Override
    protected void updateLeftAxis() {
        YAxis leftAxis = getAxisLeft();
        // MACD shows two labels and every other index three; volume shows only the maximum label.
        leftAxis.setLabelCount(TextUtils.equals(indexName, "MACD") ? 2 : 3);
        leftAxis.setShowOnlyMax(TextUtils.equals(indexName, "成交量"));
        // Limits are reset on every call because an earlier index, such as 八方聚宝 with 0 to 6, may
        // have fixed them.
        leftAxis.resetAxisMinValue();
        leftAxis.resetAxisMaxValue();
        leftAxis.setDrawLabels(true);

        if (TextUtils.equals(indexName, "八方聚宝")) {
            // 八方聚宝不显示左侧标签
            leftAxis.setDrawLabels(false);
            leftAxis.setAxisMinValue(0);
            leftAxis.setAxisMaxValue(6);
        } else if (TextUtils.equals(indexName, "成交量")) {
            leftAxis.setStartAtZero(true);
            leftAxis.setSpaceTop(0);
            leftAxis.setSpaceBottom(0);
            leftAxis.setValueFormatter(volumeValueFormatter);

            // For volume, the right axis also loses its top and bottom space and stops starting at
            // zero.
            YAxis rightAxis = getAxisRight();
            rightAxis.setStartAtZero(false);
            rightAxis.setSpaceTop(0);
            rightAxis.setSpaceBottom(0);
        } else if (TextUtils.equals(indexName, "KDJ") || TextUtils.equals(indexName, "RSI")) {
            leftAxis.setStartAtZero(false);
            leftAxis.setSpaceTop(0);
            leftAxis.setSpaceBottom(0);
            leftAxis.setValueFormatter(percentValueFormatter);
        } else if (TextUtils.equals(indexName, "MACD")) {
            leftAxis.setStartAtZero(false);
            leftAxis.setSpaceTop(10);
            leftAxis.setSpaceBottom(10);
            leftAxis.setValueFormatter(macdValueFormatter);
        } else if (TextUtils.equals(indexName, "飞黄腾达")) {
            leftAxis.setStartAtZero(true);
            leftAxis.setSpaceTop(0);
            leftAxis.setSpaceBottom(0);
            leftAxis.setValueFormatter(defaultAxisFormatter);
        } else {
            leftAxis.setStartAtZero(false);
            leftAxis.setSpaceTop(10);
            leftAxis.setSpaceBottom(10);
            leftAxis.setValueFormatter(defaultAxisFormatter);
        }

        if (TextUtils.equals(indexName, "KDJ")) {
            // KDJ draws its labels at the 20 and 80 levels; any other index clears these custom
            // labels.
            leftAxis.setCustomLabelMinMax(20, 80);
        } else {
            leftAxis.resetCustomLabelMinMax();
        }
    }

    @Override
    protected boolean isValidLineData(IndexLineData indexLineData, int idx) {
        // A NaN value at idx marks that point as invalid, so it is left out of the line.
        float val = indexLineData.data[idx];
        return !Float.isNaN(val);
    }

    private BarData buildBarData(int start, int end, IndexLine indexLine, List<QuoteData> quoteDataList) {
        BarData barData = new BarData();
        barData.setDrawValues(false);
        if (indexLine == null) {
            return barData;
        }
        List<IndexLineData> indexLineDataList = indexLine.getLine(
                contractMarket, contractCode, lineType, klineServiceType);
        if (indexLineDataList == null || indexLineDataList.isEmpty()) {
            return barData;
        }
        ThemeConfig.Kline klineTheme = ThemeConfig.themeConfig.kline;
        int firstIndex = start;
        for (IndexLineData indexLineData : indexLineDataList) {
            // Only sets flagged barLine become bars; the other sets are handled by buildLineData.
            if (!indexLineData.barLine) {
                continue;
            }
            // start is reset for each set because the inner loop advances it, while i restarts at
            // 0 so bar x indices match the x labels.
            start = firstIndex;
            List<BarEntry> barEntryList = new ArrayList<>();
            float[] yValList = indexLineData.data;
            float[] tagFlagArray = indexLineData.tagFlag;
            // end is capped to the data length, and because end is reassigned it keeps the
            // smallest length seen across sets.
            end = Math.min(end, yValList.length);
            for (int i = 0; start < end; i++, start++) {
                QuoteData currentQuoteData = quoteDataList.get(start);
                BarEntry barEntry = new BarEntry(yValList[start], i, currentQuoteData);
                if (TextUtils.equals(indexName, "成交量")) {
                    // 成交量根据前一根K线的收盘价判断涨跌
                    QuoteData preQuoteData = null;
                    // The first quote of the whole list has no predecessor, so setColorOfBarData
                    // compares it with its own open.
                    int preIndex = start - 1;
                    if (preIndex >= 0) {
                        preQuoteData = quoteDataList.get(preIndex);
                    }

                    setColorOfBarData(currentQuoteData, preQuoteData, barEntry);
                } else if (TextUtils.equals(indexName, "飞黄腾达")) {
                    // 飞黄腾达
                    float tag = tagFlagArray[start];
                    setColorOfBarDataFhtd(tag, barEntry);
                }

                barEntryList.add(barEntry);
            }
            BarDataSet barDataSet = new BarDataSet(barEntryList, indexLineData.name);
            // MACD bars are narrower, with 70% spacing against 40% for other indices.
            barDataSet.setBarSpacePercent(TextUtils.equals("MACD", indexName) ? 70f : 40f);
            barDataSet.setHighLightColor(ThemeConfig.themeConfig.kline.high_light_color);
            barDataSet.setIncreaseColor(klineTheme.candle_increasing_color);
            barDataSet.setDecreaseColor(klineTheme.candle_decreasing_color);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColor(indexLineData.color);
            barData.addDataSet(barDataSet);
        }

        return barData;
    }

    private void setColorOfBarData(QuoteData currentQuoteData, QuoteData preQuoteData, BarEntry barEntry) {
        // A close equal to the reference counts as a rise; for example, a close of 10.2 against a
        // previous close of 10.0 gets the increasing color, and 9.9 gets the decreasing color.
        if (currentQuoteData.getClose() >= (preQuoteData == null ? currentQuoteData.getOpen() : preQuoteData.getClose())) {
            barEntry.setColor(ThemeConfig.themeConfig.kline.candle_increasing_color);
        } else {
            barEntry.setColor(ThemeConfig.themeConfig.kline.candle_decreasing_color);
        }
    }

    private void setColorOfBarDataFhtd(float tag, BarEntry barEntry) {
        // A tag of exactly 1 gives a borderless red bar; any other value, including NaN, gives a
        // bordered yellow bar.
        if (tag == 1f) {
            barEntry.setDrawBorder(false);
            barEntry.setColor(ThemeConfig.themeConfig.kline.bar_red);
        } else {
            barEntry.setDrawBorder(true);
            barEntry.setColor(ThemeConfig.themeConfig.kline.bar_yellow);
        }
    }

    @Override
    public void drawHighlightLabel(Canvas c, Entry e, float px, float py) {
        if (!drawBottomHighLabel) {
            return;
        }

        // use CandleEntry of mainKlineChartView
        Entry realBottomEntry = mainKlineChartView != null ? mainKlineChartView.getCandleEntry() : e;
        // The time comes from the main chart's candle entry when that view is linked, so both
        // panes show the same bar time; day-type line types use the day pattern.
        String xLabel = DateUtils.format(LineType.isRZYJN(lineType) ? X_VALUE_PATTERN_DK : X_VALUE_PATTERN_MM_dd_HH_MM, ((QuoteData) realBottomEntry.getData()).getTime().getMillis());
        highLightLabelRenderer.drawBottomHighlightLabel(c, px, Float.NaN, xLabel, getHeight());
    }

    @Override
    public void drawHighlightLabel(Canvas c, boolean drawBottomHighLabel) {
        // Average charts take the highlight x position and time from the linked average view, and
        // nothing is drawn until it has a DataEntry.
        if (mainAvgChartView == null) {
            return;
        }

        // use DataEntry of mainAvgChartView
        DataEntry dataEntry = mainAvgChartView.getDataEntry();
        if (dataEntry == null) {
            return;
        }

        String xLabel = DateUtils.format("HH:mm", dataEntry.xValue);
        // A negative px is clamped to 0 so the line and label stay on screen.
        float px = Math.max(0, mainAvgChartView.getPx());

        // draw highlight line
        c.drawLine(px, 0f, px,
                mainAvgChartView.getContentHeight(),
                mainAvgChartView.getHighlightPaint());

        // draw label when necessary
        if (drawBottomHighLabel) {
            highLightLabelRenderer.drawBottomHighlightLabel(c, px, Float.NaN, xLabel, getHeight());
        }
    }


    public void setMainKlineChartView(MainKlineChartView mainKlineChartView) {
        this.mainKlineChartView = mainKlineChartView;
    }

    public void setMainAvgChartView(AvgChartView mainAvgChartView) {
        this.mainAvgChartView = mainAvgChartView;
    }

    @Subscribe
    public void onRefreshHistoryAvgByTradeDayEvent(ChartEvent.RefreshHistoryAvgByTradeDayEvent event) {
        // Ignored unless preNextDayEnable is set and at least one highlight exists.
        if (!preNextDayEnable) {
            // not support
            return;
        }

        Highlight[] highlights = getHighlighted();
        if (ArrayUtils.isEmpty(highlights)) {
            // not highlight
            return;
        }

        for (Highlight highlight : highlights) {
            if (event.isPre) {
                // A highlight already at the first visible entry ends the handler without
                // redrawing; any highlights earlier in the array have already been moved.
                if (highlight.getXIndex() < 1) {
                    // invisible
                    return;
                }
                highlight.setXIndex(highlight.getXIndex() - 1);
            } else {

                // The last visible index is (endIndex - startIndex) - 1; for example, with 50
                // visible entries a highlight at 49 cannot move further right.
                if (highlight.getXIndex() >= (endIndex - startIndex) - 1) {
                    // invisible
                    return;
                }
                highlight.setXIndex(highlight.getXIndex() + 1);
            }
        }
        // The view is redrawn once after all the highlights have moved.
        invalidate();
    }
}
