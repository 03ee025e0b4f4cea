/*
 * Fills a bar above the K-line chart with one candle's time, open, high, low, close, change,
 * change percent, volume and turnover. The layout is inflated and its text views are bound in the
 * constructor. refreshContent then picks the chart type and formats the candle's QuoteData,
 * comparing each price with the previous candle's close. The background is a themed rectangle with
 * a 1dp line along the top and bottom.
 */
package com.nortevio.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.view.BaseKlineChartView;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.chart.view.SubKlineChartView;

public class KlineTopInfoView extends RelativeLayout {
    private AppCompatTextView tvKlineTopTime;
    private AppCompatTextView tvKlineTopOpenValue;
    private TextView tvKlineTopVolumeValue;
    private TextView tvKlineTopTurnoverValue;

    /**
     * Only the constructor taking an AttributeSet exists, so the view is built from a layout or
     * with explicit attributes.
     */
    public KlineTopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    /**
     * This is called from the constructor through initLayout, so an override runs before the
     * subclass's own fields are set and must not depend on them. Its layout must contain every id
     * bound in initLayout.
     */
    protected int getLayoutId() {
        return R.layout.widget_kline_top_info;
    }

    /**
     * These fields are declared after getLayoutId but are bound in initLayout like the ones above.
     */
    private AppCompatTextView tvKlineTopCloseValue;
    private AppCompatTextView tvKlineTopHighValue;
    private AppCompatTextView tvKlineTopLowValue;
    private AppCompatTextView tvKlineTopProfitLossPercentValue;
    private AppCompatTextView tvKlineTopProfitLossValue;

    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        tvKlineTopTime = findViewById(R.id.tv_kline_top_time);
        tvKlineTopOpenValue = findViewById(R.id.tv_kline_top_open_value);
        tvKlineTopCloseValue = findViewById(R.id.tv_kline_top_close_value);
        tvKlineTopHighValue = findViewById(R.id.tv_kline_top_high_value);
        tvKlineTopLowValue = findViewById(R.id.tv_kline_top_low_value);
        tvKlineTopProfitLossPercentValue = findViewById(R.id.tv_kline_top_profit_loss_percent_value);
        tvKlineTopProfitLossValue = findViewById(R.id.tv_kline_top_profit_loss_value);
        tvKlineTopVolumeValue = findViewById(R.id.tv_kline_top_volume_value);
        tvKlineTopTurnoverValue = findViewById(R.id.tv_kline_top_turnover_value);
        drawBorder();
    }

    /**
     * Only MainKlineChartView and SubKlineChartView are matched; any other type, or null, leaves
     * the texts as they are.
     */
    public void refreshContent(Entry e, BaseKlineChartView chartView, float[] valuePoint) {
        if (chartView instanceof MainKlineChartView) {
            refreshByMainKLineView(e, (MainKlineChartView) chartView, valuePoint);
        } else if (chartView instanceof SubKlineChartView) {
            refreshBySubKLineView(e, (SubKlineChartView) chartView);
        }
    }


    protected void refreshByMainKLineView(Entry e, MainKlineChartView mainKlineChartView, float[] topPointValue) {
        int xIndex = e.getXIndex();

        // The entry's data must be a QuoteData; any other type throws a ClassCastException here.
        QuoteData candleEntryData = (QuoteData) e.getData();


        // The first candle has no predecessor, so its own open is the base. Otherwise the base is
        // the close of the candle one index earlier in data set 0, e.g. xIndex 5 compares with
        // candle 4's close.
        float prePrice = xIndex == 0 ? candleEntryData.getOpen() : ((QuoteData) mainKlineChartView.getCandleData().getDataSetByIndex(0).getEntryForXIndex(xIndex - 1).getData()).getClose();

        String format;
        // Line types for which isRZYJN holds show only the date; all others also show hour and
        // minute.
        boolean rzyjn = LineType.isRZYJN(mainKlineChartView.getLineType());
        if (rzyjn) {
            format = "yyyy-MM-dd";
        } else {
            format = "MM-dd HH:mm";
        }
        DataHelper.setDate(tvKlineTopTime, candleEntryData.getTime(), format);
        DataHelper.setNum(tvKlineTopHighValue, candleEntryData.getHigh(), prePrice, true);
        DataHelper.setNum(tvKlineTopOpenValue, candleEntryData.getOpen(), prePrice, true);
        DataHelper.setNum(tvKlineTopLowValue, candleEntryData.getLow(), prePrice, true);
        DataHelper.setNum(tvKlineTopCloseValue, candleEntryData.getClose(), prePrice, true);
        // Change and change percent both use prePrice, so for the first candle they compare the
        // close with its own open.
        DataHelper.setProfitLoss(tvKlineTopProfitLossValue, candleEntryData.getClose(), prePrice, 0, true);
        DataHelper.setProfitLossPercent(tvKlineTopProfitLossPercentValue, candleEntryData.getClose(), prePrice, 0, true);
        DataHelper.setVolume(tvKlineTopVolumeValue, candleEntryData.getVolume());
        DataHelper.setAmount(tvKlineTopTurnoverValue, candleEntryData.getAmount());
    }

    protected void drawBorder() {
        setBackground(new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(ThemeConfig.themeConfig.lineType.background);
                float left = 0;
                float top = 0;
                // Width and height are read from the view at draw time and the theme colours on
                // each draw, so a resize or a theme change shows at the next redraw.
                float right = getWidth();
                float bottom = getHeight();
                canvas.drawRect(left, top, right, bottom, paint);

                paint.setColor(ThemeConfig.themeConfig.lineType.border_color);
                // The 1dp stroke is centred on each line, so half of the top and bottom lines lies
                // outside the view's bounds.
                paint.setStrokeWidth(SysUtils.dp2px(getContext(), 1));
                canvas.drawLine(left, top, right, top, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }));

    }

    private void refreshBySubKLineView(Entry e, SubKlineChartView subKlineChartView) {

    }
}
