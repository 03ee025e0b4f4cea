/*
 * Shows the values of one intraday point in a bar above the chart: time, price, change percent,
 * volume and, for common stocks, the average price. The constructor inflates the layout and binds
 * the text views once. refreshContent then picks the chart type and reads the point's quote and
 * average from the chart data by its x index. The background is a rectangle filled in the theme
 * colour, with a 1dp line along the top and bottom edges.
 */
package com.nortevio.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.nortevio.chart.view.ChartView;

/**
 * @description: 分时层的顶部信息栏
 */
public class AvgTopInfoView extends RelativeLayout {

    private AppCompatTextView tvAvgTopTimeValue;
    private AppCompatTextView tvAvgTopPriceValue;
    private TextView tvAvgTopProfitLossPercentValue;
    private AppCompatTextView tvAvgTopVolume;
    private AppCompatTextView tvAvgTopAvgValue;
    private LinearLayout llAvgTopAvg;

    public AvgTopInfoView(Context context) {
        this(context, null);
    }

    public AvgTopInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvgTopInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    public void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_avg_top_info, this);
        tvAvgTopTimeValue = findViewById(R.id.tv_avg_top_time_value);
        tvAvgTopPriceValue = findViewById(R.id.tv_avg_top_price_value);
        tvAvgTopProfitLossPercentValue = findViewById(R.id.tv_avg_top_profit_loss_percent_value);
        tvAvgTopVolume = findViewById(R.id.tv_avg_top_volume);
        tvAvgTopAvgValue = findViewById(R.id.tv_avg_top_avg_value);
        llAvgTopAvg = findViewById(R.id.ll_avg_top_avg);
        drawBorder();
    }

    /**
     * Only AvgChartView and AvgVolumeChartView are matched; any other chart type, including null,
     * leaves the current texts unchanged.
     */
    public void refreshContent(Entry e, ChartView chartView, float[] valuePoint) {
        if (chartView instanceof AvgChartView) {
            refreshByAvgChartView(e, (AvgChartView) chartView);
        } else if (chartView instanceof AvgVolumeChartView) {
            refreshByAvgVolumeChartView(e, (AvgVolumeChartView) chartView);
        }
    }

    private void refreshByAvgChartView(Entry e, AvgChartView avgChartView) {
        int xIndex = e.getXIndex();
        AvgLineChartData data = (AvgLineChartData) avgChartView.getData();
        int digNum = data.getDecimalDigits();
        float prePrice = avgChartView.getData().getPrePrice();
        // The point at xIndex on the CLOSE line carries the full QuoteData for that minute, so
        // xIndex must be a valid index into that line's points.
        QuoteData quoteData = (QuoteData) ((DataEntry) data.getLineByLabel(Label.CLOSE).getPoints().get(xIndex)).data;
        Line avgLine = data.getLineByLabel(Label.AVG);
        // A missing AVG line passes a null list, and a null avgEntry is later shown as 0.
        DataEntry avgEntry = (DataEntry) ArrayUtils.getItem(avgLine == null ? null : avgLine.getPoints(), xIndex);

        // Negative volumes are shown as 0, e.g. -5 becomes 0.
        long trade = quoteData.getVolume() >= 0 ? quoteData.getVolume() : 0;
        DataHelper.setVolume(tvAvgTopVolume, trade);
        DataHelper.setDate(tvAvgTopTimeValue, quoteData.getTime(), "HH:mm");
        DataHelper.setValueNum(tvAvgTopPriceValue, quoteData.getClose(), digNum, prePrice, true);
        //普通股票才显示均价
        if (avgChartView.isCommonStock()) {
            ViewUtils.setVisibility(llAvgTopAvg, View.VISIBLE);
            DataHelper.setValueNum(tvAvgTopAvgValue, avgEntry == null ? 0 : avgEntry.yValue, digNum, prePrice, true);
        } else {
            // INVISIBLE rather than GONE keeps the space the average row takes up in the layout.
            ViewUtils.setVisibility(llAvgTopAvg, View.INVISIBLE);
        }
        // The change percent uses the same prePrice from the chart data that is passed for the
        // price and average values above.
        DataHelper.setProfitLossPercent(tvAvgTopProfitLossPercentValue, quoteData.getClose(), prePrice, 0, true);
    }

    protected void drawBorder() {
        setBackground(new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                // Colours are read from ThemeConfig on every draw, so a theme change shows at the
                // next redraw without rebuilding the drawable.
                paint.setColor(ThemeConfig.themeConfig.lineType.background);
                float left = 0;
                float top = 0;
                // The size comes from this view's getWidth and getHeight, not from the shape's own
                // bounds.
                float right = getWidth();
                float bottom = getHeight();
                canvas.drawRect(left, top, right, bottom, paint);

                paint.setColor(ThemeConfig.themeConfig.lineType.border_color);
                // The 1dp stroke is centred on each line, so half of the top and bottom lines
                // falls outside the view.
                paint.setStrokeWidth(SysUtils.dp2px(getContext(), 1));
                canvas.drawLine(left, top, right, top, paint);
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }));

    }

    private void refreshByAvgVolumeChartView(Entry e, AvgVolumeChartView avgVolumeChartView) {

    }
}
