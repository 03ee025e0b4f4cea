/*
 * Draws the main candlestick panel. It builds a CombinedData from the window [startIndex,
 * endIndex) of the provider's quote list: candles first, then the index lines chosen by indexName
 * and lineType. After the base chart draws, it adds VIP index overlays, a latest-price arrow and a
 * countdown tag in the bottom-right corner. While attached to a window it is registered on the
 * event bus, and each @Subscribe handler re-reads a preference or moves a highlight, then
 * invalidates. Highlight touches and drags are passed to an optional ICyqListener, with positions
 * turned into absolute quote indices.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.DateUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CandleData;
import com.nortevio.chart.base.data.CandleDataSet;
import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.base.data.LineData;
import com.nortevio.chart.base.data.LineDataSet;
import com.nortevio.chart.base.formatter.DefaultYAxisValueFormatter;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.renderer.CandleStickChartRenderer;
import com.nortevio.chart.base.renderer.CombinedChartRenderer;
import com.nortevio.chart.base.renderer.DataRenderer;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataProvider.GoldBsProviderFactory;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLineData;
import com.nortevio.chart.listener.ICyqListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.renderer.BdwRenderer;
import com.nortevio.chart.renderer.DkqsRenderer;
import com.nortevio.chart.renderer.GoldBsRenderer;
import com.nortevio.chart.renderer.MagicTdRenderer;
import com.nortevio.chart.renderer.SllttRenderer;
import com.nortevio.chart.renderer.ZscrRenderer;
import com.nortevio.chart.util.IndexHelper;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.chart.widget.KlineInfoView;
import com.nortevio.chart.widget.KlineTopInfoView;
import com.nortevio.data.quote.GoldBsData;
import com.nortevio.tools.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 主K线图
 */

public class MainKlineChartView extends BaseKlineChartView {

    /**
     * Shared formatter; updateLeftAxis applies it with withDigits(priceDecimalBitNum) so left-axis
     * labels match the price precision.
     */
    private final DefaultYAxisValueFormatter leftAxisValueFormatter = new DefaultYAxisValueFormatter(0);

    /**
     * Overlay renderers used by drawVipIndex, at most one per frame. All are built with the same
     * left-axis transformer as the candles, so overlays line up with them.
     */
    private final GoldBsRenderer goldBsRenderer;
    protected final MagicTdRenderer magicTdRenderer;
    private final BdwRenderer bdwRenderer;
    private final DkqsRenderer dkqsRenderer;
    private final ZscrRenderer zscrRenderer;
    private final SllttRenderer sllttRenderer;

    /**
     * Entry most recently passed to drawHighlightLabel or setCandleEntry; getTradeDayShort reads
     * it and needs it non-null.
     */
    private CandleEntry candleEntry;
    /**
     * Assigned only when the skinned drawable is a BitmapDrawable; otherwise it stays null.
     */
    private Bitmap redQuotePriceArrowBitmap;
    private Bitmap grayQuotePriceArrowBitmap;
    private final float tagBgHeight;
    private final float tagPadding;
    /**
     * Both tag sizes come from the red arrow bitmap alone and are also used to place the gray
     * arrow.
     */
    private float tagWidth;
    private float tagHalfHeight;
    private final Paint latestPaint;
    private final RectF rectF = new RectF();
    private final Transformer transformer;
    /**
     * Preference flag; the end-time tag is drawn only when this and mDrawKlineEndTime are both
     * true.
     */
    private boolean drawKlineEndTime;
    /**
     * Caller-controlled flag set through setDrawKlineEndTime, checked next to the preference flag.
     */
    private boolean mDrawKlineEndTime;
    protected KlineTopInfoView klineTopInfoView;
    private LatestQuoteView latestQuoteView = null;

    @Override
    protected void updateChartParam() {
        // A final field reads as null until the constructor assigns it, so this guard covers any
        // call made before then.
        if (sllttRenderer != null) {
            sllttRenderer.setLineType(lineType);
        }
    }

    public MainKlineChartView(Context context) {
        this(context, null);
    }

    public MainKlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainKlineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing null is fine because both handlers ignore their event; this applies the stored
        // preference and the band parameter to the candle sub-renderers at construction.
        onRefreshShowBrandHighLowPrice(null);
        onRefreshBdgdjIndexConfigEvent(null);

        // Defaults to true when the preference has never been written.
        this.drawKlineEndTime = PreferencesUtil.getBoolean(context, "show_end_time_left", true);

        latestPaint = new Paint();
        latestPaint.setStrokeWidth(2);
        latestPaint.setTextSize(30);
        latestPaint.setColor(Color.parseColor("#EB2D2D"));

        Drawable redDrawable = SkinCompatResources.getDrawable(context, R.drawable.ic_red_latest_quote_arrow);
        Drawable grayDrawable = SkinCompatResources.getDrawable(context, R.drawable.ic_gray_latest_quote_arrow);
        tagPadding = SysUtils.dp2px(context, 2);
        tagBgHeight = SysUtils.dp2px(context, 14);
        if (redDrawable instanceof BitmapDrawable) {
            redQuotePriceArrowBitmap = ((BitmapDrawable) redDrawable).getBitmap();
            tagWidth = redQuotePriceArrowBitmap.getWidth();
            tagHalfHeight = redQuotePriceArrowBitmap.getHeight() / 2f;
        }
        if (grayDrawable instanceof BitmapDrawable) {
            grayQuotePriceArrowBitmap = ((BitmapDrawable) grayDrawable).getBitmap();
        }

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Left-axis transformer kept for drawLatestPriceArrow and handed to all six overlay
        // renderers below.
        transformer = getTransformer(YAxis.AxisDependency.LEFT);

        goldBsRenderer = new GoldBsRenderer(context, transformer);
        magicTdRenderer = new MagicTdRenderer(context, transformer);
        bdwRenderer = new BdwRenderer(context, transformer);
        dkqsRenderer = new DkqsRenderer(context, transformer);
        zscrRenderer = new ZscrRenderer(context, transformer);
        sllttRenderer = new SllttRenderer(context, transformer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration on attach and unregistration on detach limit bus delivery to the time the
        // view is in a window.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        BusProvider.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setDrawKlineEndTime(boolean drawKlineEndTime) {
        this.mDrawKlineEndTime = drawKlineEndTime;
    }

    /**
     * Forwards the flag to every sub-renderer of a combined renderer; with any other renderer type
     * it does nothing.
     */
    public void setDrawBdgdj(boolean draw) {
        DataRenderer renderer = getRenderer();
        if (renderer instanceof CombinedChartRenderer) {
            for (DataRenderer r : ((CombinedChartRenderer) renderer).getSubRenderers()) {
                r.setDrawBdgdj(draw);
            }
        }
    }

    @Override
    protected CombinedData buildChartData(int startIndex, int endIndex) {
        Log.d(TAG, String.format("===buildChartData, start:%d, end:%d", startIndex, endIndex));
        List<QuoteData> quoteDataList = getDataProvider().getQuoteDataList();
        // Candle x values become the shared x labels of the combined data, so line entries use the
        // same 0-based window positions.
        CandleData candleData = buildCandleData(quoteDataList, startIndex, endIndex);
        CombinedData data = new CombinedData(candleData.getXVals());
        LineData lineData = buildLineData(startIndex, endIndex, IndexFactory.getIndexLine(indexName, lineType), quoteDataList);
        data.setData(candleData);
        data.setData(lineData);

        // Extra styling applies only to this index and only when the user has permission; each
        // line is looked up by label and skipped if absent.
        if (TextUtils.equals("紫金财道", indexName) && hasPermission(indexName)) {
            // 自定义画趋势线
            LineDataSet trendLineDataSet = lineData.getDataSetByLabel("趋势线", false);
            if (trendLineDataSet != null) {
                trendLineDataSet.setLineWidth(1f);
                trendLineDataSet.enableDashedLine(10f, 10f, 0f);
            }
            // U1~上轨线
            LineDataSet U1LineDataSet = lineData.getDataSetByLabel("U1", false);
            if (U1LineDataSet != null) {
                U1LineDataSet.setLineWidth(1f);
            }
            // U2~上轨线
            LineDataSet U2LineDataSet = lineData.getDataSetByLabel("U2", false);
            if (U2LineDataSet != null) {
                U2LineDataSet.setLineWidth(1f);
                // U2 is filled toward the line labelled U1, and L1 toward L2, giving two shaded
                // bands between their boundary lines.
                U2LineDataSet.setDrawFilled(true);
                U2LineDataSet.setDrawFilledToLineLabel("U1");
                U2LineDataSet.setFillColor(Color.parseColor("#d2efd5"));

            }

            // L1~下轨线
            LineDataSet L1LineDataSet = lineData.getDataSetByLabel("L1", false);
            if (L1LineDataSet != null) {
                L1LineDataSet.setLineWidth(1f);
                L1LineDataSet.setDrawFilled(true);
                L1LineDataSet.setDrawFilledToLineLabel("L2");
                L1LineDataSet.setFillColor(Color.parseColor("#fecfd2"));

            }

            // L2~下轨线
            LineDataSet L2LineDataSet = lineData.getDataSetByLabel("L2", false);
            if (L2LineDataSet != null) {
                L2LineDataSet.setLineWidth(1f);
            }
            data.setData(lineData);
        }
        return data;
    }

    private boolean hasPermission(String indexName) {
        // The index name is first mapped to a function name, and permission is checked on that
        // name.
        return UserPermissionHelper.hasPermission(context, IndexHelper.getFuncNameByIndexName(indexName));
    }

    @Override
    public void showHighlight(MotionEvent e, BarLineChartBase chart, int index) {
        super.showHighlight(e, chart, index);

        // The base highlight always runs; the listener step is skipped when no listener is set.
        if (cyqListener == null) return;
        Highlight h = getHighlightByTouchPoint(e.getX(), e.getY(), index);
        // With no highlight under the touch, the listener gets endIndex, the exclusive end of the
        // visible window.
        if (h == null) {
            cyqListener.showHighlight(endIndex);
        } else {
            // Turns the window-relative x index into an exclusive end just past the touched
            // candle. Example: startIndex 100 and x index 5 give 106.
            cyqListener.showHighlight(startIndex + h.getXIndex() + 1);
        }
    }

    public ICyqListener cyqListener;

    public void setCyqListener(ICyqListener cyqListener) {
        this.cyqListener = cyqListener;
    }

    @Override
    public void onChartDragging() {
        super.onChartDragging();
        if (cyqListener == null) return;
        cyqListener.dragMainKlineView();
    }

    @Override
    public void drawHighlightLabel(Canvas c, CandleEntry candleEntry, float px, float py, float value, boolean isShow) {
        // Cached for getTradeDayShort and getCandleEntry.
        this.candleEntry = candleEntry;
        // Builds the format from the price precision; with priceDecimalBitNum 2 the pattern is
        // "%.2f", so 3456.7 becomes "3456.70".
        String labelPrice = String.format("%." + priceDecimalBitNum + "f", value);
        if (isShow) {
            highLightLabelRenderer.drawLeftOrRightHighlightLabel(mMarkerView != null && isDrawMarkerViewEnabled(), 0f, c, px, py, labelPrice);
        }

        if (drawBottomLabel) {
            // RZYJN line types show only the date; other line types show month/day plus
            // hour:minute.
            String time = DateUtils.format(LineType.isRZYJN(lineType) ? "yyyy/MM/dd" : "MM/dd HH:mm", candleEntry.getDateTime());
            highLightLabelRenderer.drawBottomHighlightLabel(c, px, Float.NaN, time, getHeight());
        }
    }

    @Override
    protected void init() {
        //先画K线，再画指标线，只对CombinedChart有效
        setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE
        });
        super.init();
        setMarkerView(new KlineInfoView(this, 0));
    }

    /**
     * Runs three early-outs: data not set, name not in ALL_VIP_INDEX, or no permission. Names not
     * matched by the switch draw nothing.
     */
    protected void drawVipIndex(Canvas canvas, int startIndex, int endIndex) {
        if (mDataNotSet) {
            return;
        }
        if (!ChartConstants.ALL_VIP_INDEX.contains(indexName)) {
            return;
        }
        if (!hasPermission(indexName)) {
            return;
        }
        switch (indexName) {
            case "九转点金":
                magicTdRenderer.drawMagicTdData(canvas, getDataProvider().getQuoteDataList(), startIndex, endIndex);
                break;
            case "主升缠绕":
                zscrRenderer.drawBullAndBearData(canvas, getDataProvider().getQuoteDataList(), startIndex, endIndex);
                break;
            case "缠龙趋势":
                bdwRenderer.drawBdwData(canvas, getDataProvider().getQuoteDataList(), startIndex, endIndex);
                break;
            case "趋势乾坤面":
                dkqsRenderer.drawDkqsData(canvas, getDataProvider().getQuoteDataList(), startIndex, endIndex);
                break;
            case "星罗斗阵":
                // This overlay also needs data from a separate provider keyed by market, contract
                // code and line type.
                List<GoldBsData> goldBsList = GoldBsProviderFactory.getDataProvider(contractMarket, contractCode, lineType).getGoldBsList();
                goldBsRenderer.drawGoldBsData(canvas, getDataProvider().getQuoteDataList(), goldBsList, startIndex, endIndex);
                break;
            case "双龙-龙抬头":
                sllttRenderer.draw(canvas, getDataProvider().getQuoteDataList(), startIndex, endIndex);
                break;
        }
    }

    @Override
    protected void onDrawChartExtra(Canvas canvas) {
        if (mDataNotSet) {
            return;
        }
        // Draw order sets stacking: overlays first, then the price arrow, then the time tag on
        // top.
        drawVipIndex(canvas, startIndex, endIndex);
        drawLatestPriceArrow(canvas);
        drawKlineEndTimeLeft(canvas);
    }

    @Override
    protected void onDrawExtra(Canvas canvas) {
        if (mDataNotSet) {
            return;
        }
        // Index labels are drawn here, separate from the overlays in onDrawChartExtra.
        drawIndexLabel(canvas, startIndex, endIndex);
    }

    private void drawLatestPriceArrow(Canvas canvas) {
        if (mDataNotSet) {
            return;
        }
        if (!drawLatestPriceArrow) {
            return;
        }
        QuoteData data = getDataProvider().getLastData();
        if (data == null) {
            return;
        }
        double y = data.getClose();
        // x = endIndex - startIndex is the slot just after the last visible candle, because window
        // entries are indexed 0..n-1. y is scaled by the animation phase so the arrow follows the
        // chart's animation.
        float[] values = new float[]{endIndex - startIndex, (float) (y * mAnimator.getPhaseY())};
        transformer.pointValuesToPixel(values);
        // A close outside the visible y range draws no arrow.
        if (y < getYMin() || y > getYMax()) {
            return;
        }
        // When the window reaches the end of the data, the red arrow sits after the last candle
        // but is clamped so it stays inside the right edge. When scrolled back, the gray arrow is
        // pinned to the right edge. Both are centred vertically on the close.
        if (endIndex >= getDataProvider().getDataSize()) {
            canvas.drawBitmap(redQuotePriceArrowBitmap, Math.min(values[0], getWidth() - tagWidth), values[1] - tagHalfHeight, latestPaint);
        } else {
            canvas.drawBitmap(grayQuotePriceArrowBitmap, getWidth() - tagWidth, values[1] - tagHalfHeight, latestPaint);
        }
    }

    /**
     * Shows how long until the last bar's time is reached. It returns early when data is missing,
     * either flag is off, the market is not trading, the line type is RZYJN, or there is no last
     * quote.
     */
    private void drawKlineEndTimeLeft(Canvas canvas) {
        if (mDataNotSet) {
            return;
        }
        if (!drawKlineEndTime) {
            return;
        }
        if (!mDrawKlineEndTime) {
            return;
        }
        if (!isTrading) {
            return;
        }
        if (LineType.isRZYJN(lineType)) {
            return;
        }
        QuoteData data = getDataProvider().getLastData();
        if (data == null) {
            return;
        }
        // The reference time is latestTradeTime, in seconds and converted to ms, or the device
        // clock when latestTradeTime is 0. Only a positive difference, where the last bar's time
        // is still ahead, produces text.
        long miss = data.getTime().getMillis() - (latestTradeTime == 0 ? System.currentTimeMillis() : latestTradeTime * 1000L);
        String time = "";
        if (miss > 0) {
            // Example: miss 5,430,000 ms is over an hour, giving "1小时" plus 1,830,000 / 60,000 =
            // "30分". Example: miss 125,000 ms gives "2分5秒".
            if (miss > 3600 * 1000) {
                //超过1小时
                time = miss / (3600 * 1000) + "小时";
                time = time + (miss % (3600 * 1000)) / (60 * 1000) + "分";
            } else {
                time = (miss % (3600 * 1000)) / (60 * 1000) + "分";
                time = time + ((miss % (3600 * 1000)) / 1000) % 60 + "秒";
            }
        }
        float textHeight = Utils.calcTextHeight(latestPaint, time);
        float textLength = latestPaint.measureText(time);
        // A non-positive difference leaves the text empty, so nothing is drawn.
        if (TextUtils.isEmpty(time)) {
            return;
        }

        // The tag is anchored at the bottom-right, inset by 1 px. It is the text width plus
        // padding on both sides wide and tagBgHeight tall.
        rectF.left = getWidth() - textLength - tagPadding * 2 - 1;
        rectF.right = getWidth() - 1;
        rectF.top = getHeight() - tagBgHeight - 1;
        rectF.bottom = getHeight() - 1;
        // latestPaint is shared with the arrow drawing, so each step sets colour and style again:
        // background fill, then a stroked border, then FILL for the text. The final state persists
        // into later frames.
        latestPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#1ff62d4f" : "#1aeb2d2d"));
        canvas.drawRect(rectF, latestPaint);
        latestPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#f62d4f" : "#eb2d2d"));
        latestPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rectF, latestPaint);
        latestPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#f62d4f" : "#EB2D2D"));
        latestPaint.setStyle(Paint.Style.FILL);
        latestPaint.setAntiAlias(true);
        // The baseline is centred in the tag from the measured text height, then raised a further
        // 4 px.
        canvas.drawText(time, rectF.left + tagPadding, rectF.bottom - (tagBgHeight - textHeight) / 2 - 4, latestPaint);
    }

    @Override
    protected void updateLeftAxis() {
        getAxisLeft().setValueFormatter(leftAxisValueFormatter.withDigits(priceDecimalBitNum));
    }

    /**
     * 判断指标数值是否有效
     */
    @Override
    protected boolean isValidLineData(IndexLineData lineData, int pos) {
        float value = lineData.data[pos];
        // Zero counts as invalid as well as NaN, so zero index values are treated as absent.
        return !Float.isNaN(value) && value != 0;
    }

    private CandleData buildCandleData(List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        // subList treats endIndex as exclusive and throws if the indices fall outside the list.
        // Entries are re-indexed from 0, relative to startIndex.
        List<QuoteData> list = quoteDataList.subList(startIndex, endIndex);
        List<CandleEntry> yVals = new ArrayList<CandleEntry>();
        List<String> xVals = new ArrayList<String>();

        CandleEntry entry;
        int quoteDataSize = ArrayUtils.getSize(list);
        for (int i = 0; i < quoteDataSize; i++) {
            QuoteData data = list.get(i);
            float high = data.getHigh();
            float low = data.getLow();
            float open = data.getOpen();
            float close = data.getClose();
            long time = data.getTime().getMillis();

            entry = new CandleEntry(i, high, low, open, close, time, data);
            yVals.add(entry);
            // Only the first and last candles get an axis label; every other slot gets an empty
            // string so the label count still matches the entries.
            if (i == 0 || i == (quoteDataSize - 1)) {
                // 只绘制开始与结束的时间
                xVals.add(data.getTime().toString(LineType.isRZYJN(lineType) ? X_VALUE_PATTERN_DK : X_VALUE_PATTERN_MK));
            } else {
                xVals.add("");
            }
        }

        CandleDataSet candleDataSet = buildCandleDataSetFromEntries(yVals);
        CandleData d = new CandleData(xVals, candleDataSet);
        // The set label is replaced by indexName after the data is built.
        candleDataSet.setLabel(indexName);
        candleDataSet.setColor(0xff546074);
        d.setHighlightEnabled(true);
        return d;
    }

    /**
     * Rising candles are hollow (STROKE) and falling candles are filled; colours come from the
     * current kline theme. A body space of 0.15 narrows each body within its slot.
     */
    private CandleDataSet buildCandleDataSetFromEntries(List<CandleEntry> entries) {
        ThemeConfig.Kline theme = ThemeConfig.themeConfig.kline;
        CandleDataSet set = new CandleDataSet(entries, "CandleData");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setShadowWidth(1f);
        set.setDecreasingColor(theme.candle_decreasing_color);
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(theme.candle_increasing_color);
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setHighLightColor(theme.high_light_color);
        set.setImmobileColor(theme.candle_immobile_color);
        set.setBodySpace(0.15f);
        return set;
    }

    @Override
    public LineType getLineType() {
        return lineType;
    }

    public CandleEntry getCandleEntry() {
        return candleEntry;
    }

    public void setCandleEntry(CandleEntry candleEntry) {
        this.candleEntry = candleEntry;
    }

    @Override
    public LatestQuoteView getLatestQuoteView() {
        return latestQuoteView;
    }

    @Override
    public void setLatestQuoteView(LatestQuoteView latestQuoteView) {
        this.latestQuoteView = latestQuoteView;
    }

    @Subscribe
    public void onRefreshShowEndTimeLeftEvent(ChartEvent.RefreshShowEndTimeLeftEvent event) {
        // Re-reads the same preference as the constructor, with the same true default.
        this.drawKlineEndTime = PreferencesUtil.getBoolean(context, "show_end_time_left", true);
        invalidate();
    }

    @Subscribe
    public void onRefreshTradeStatusEvent(ChartEvent.RefreshTradeStatusEvent event) {
        // The trading flag gates the end-time tag, so the view redraws when it changes.
        isTrading = event.isTrading;
        invalidate();
    }

    @Subscribe
    public void onRefreshShowBrandHighLowPrice(ChartEvent.RefreshShowBrandHighLowPrice event) {
        // Copies the preference onto every candlestick sub-renderer; other sub-renderers are left
        // untouched.
        boolean show = PreferencesUtil.getBoolean(context, "show_brand_high_low_price", true);
        DataRenderer renderer = getRenderer();
        if (renderer instanceof CombinedChartRenderer) {
            for (DataRenderer r : ((CombinedChartRenderer) renderer).getSubRenderers()) {
                if (r instanceof CandleStickChartRenderer) {
                    ((CandleStickChartRenderer) r).showBdgdj = show;
                    invalidate();
                }
            }
        }
    }

    @Subscribe
    public void onRefreshBdgdjIndexConfigEvent(ChartEvent.RefreshBdgdjIndexConfigEvent event) {
        // The parameter is a percentage of the transformer's default data number, rounded, with a
        // floor of 5. Example: a value of 10 and a default of 60 give 6; a value of 5 gives 3,
        // which is raised to 5.
        int param = Math.round(IndexFactory.getIndexConfig("波段高低价", IndexConfigType.KLINE).getIndexValues()[0].value
                * getTransformer(YAxis.AxisDependency.LEFT).getDefaultDataNumber() / 100f);
        param = Math.max(5, param);
        DataRenderer renderer = getRenderer();
        if (renderer instanceof CombinedChartRenderer) {
            for (DataRenderer r : ((CombinedChartRenderer) renderer).getSubRenderers()) {
                if (r instanceof CandleStickChartRenderer) {
                    ((CandleStickChartRenderer) r).bdgdjParam = param;
                    invalidate();
                }
            }
        }
    }

    @Subscribe
    public void onRefreshHistoryAvgByTradeDayEvent(ChartEvent.RefreshHistoryAvgByTradeDayEvent event) {
        // Moves each highlight one candle left when event.isPre, or right otherwise. It stops at
        // the window bounds: left needs x of at least 1, and right needs x below the last window
        // index.
        if (!preNextDayEnable) {
            return;
        }
        Highlight[] highlighted = getHighlighted();
        if (ArrayUtils.isEmpty(highlighted)) {
            return;
        }
        for (Highlight h : highlighted) {
            if (event.isPre) {
                if (h.getXIndex() < 1) {
                    // Returning here skips both the redraw and the bus post; highlights handled
                    // earlier in the loop keep their new index.
                    return;
                }
                h.setXIndex(h.getXIndex() - 1);
            } else {
                if (h.getXIndex() >= endIndex - startIndex - 1) {
                    return;
                }
                h.setXIndex(h.getXIndex() + 1);
            }
        }
        invalidate();
        // The bus post is queued on the view's message queue rather than sent inline. It carries
        // the trading day taken from candleEntry.
        post(() -> BusProvider.getInstance().post(new ChartEvent.RefreshHistoryAvgByContractDataEvent(contractMarket, contractCode, getTradeDayShort())));
    }

    public long getTradeDayShort() {
        // Needs candleEntry set, for example by a highlight draw. Returns the trading day in epoch
        // seconds.
        QuoteData data = (QuoteData) candleEntry.getData();
        return data.getTradingDay().getMillis() / 1000;
    }

    public KlineTopInfoView getKlineTopInfoView() {
        return klineTopInfoView;
    }

    public void setKlineTopInfoView(KlineTopInfoView klineTopInfoView) {
        this.klineTopInfoView = klineTopInfoView;
    }
}
