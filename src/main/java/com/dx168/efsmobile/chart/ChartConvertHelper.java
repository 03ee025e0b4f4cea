/*
 * Turns quote, up/down-count, money-effect and trend records into line series for two chart
 * stacks. The first stack is the project's own LineChartData, built from time-keyed DataEntry
 * points. The second is MPAndroidChart LineData, built from index-keyed Entry points. Each create
 * method pulls one field per series through a Function handed to a private converter, wraps the
 * points in a Line or LineDataSet colored from the shared ThemeConfig polyline palette, then sets
 * axis formatters and label colors. The static formatter fields hold no state and are reused by
 * every call.
 */
package com.dx168.efsmobile.chart;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.formatter.DefaultYAxisValueFormatter;
import com.nortevio.chart.formatter.YAxisValueFormatter;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.data.quote.MakeMoneyEffectData;
import com.nortevio.data.quote.TrendData;
import com.nortevio.data.quote.TrendDataList;
import com.nortevio.data.quote.UpAndDownTrackData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.common.base.Function;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 将data转化成可用于绘制的数据里面
 */
class ChartConvertHelper {

    /**
     * Right-axis labels for the alarm chart: the value is formatted with the pattern %.02f and a
     * percent sign is appended without any scaling, so 1.5 is shown as one and a half percent, not
     * 150.
     */
    private static YAxisValueFormatter alarmBlockRightAxisFormatter = new YAxisValueFormatter() {
        @Override
        public String format(Double value) {
            return DataHelper.format("%.02f", value) + "%";
        }
    };

    /**
     * Left-axis labels for the up/down tracking chart, rounded to whole numbers with the 只 counter
     * suffix, because every plotted series there is a count.
     */
    private static YAxisValueFormatter upAndDownTrackLeftAxisFormatter = new YAxisValueFormatter() {
        @Override
        public String format(Double value) {
            return DataHelper.format("%.0f只", value);
        }
    };

    /**
     * The value is multiplied by 100 before DataHelper.setRate, so series using this formatter are
     * fractions: 0.05 reaches setRate as 5. Shared by the money-effect and trend-vs charts.
     */
    private static YAxisValueFormatter upLeftAxisFormatter = new YAxisValueFormatter() {
        @Override
        public String format(Double value) {
            return DataHelper.setRate(null, value * 100);
        }
    };

    /**
     * Used for the capital-flow right axis, which is the axis the main net inflow line is bound
     * to.
     */
    private static YAxisValueFormatter capitalFlowRightAxisFormatter = new YAxisValueFormatter() {
        @Override
        public String format(Double value) {
            return DataHelper.setWanNum(null, value);
        }
    };

    /**
     * x is the list position, not a time, so points are evenly spaced however far apart their
     * times are. y is the Long from the function narrowed to float, so counts above 2^24 are not
     * exact. A null result throws NullPointerException on longValue().
     */
    private static List<Entry> convertMiniUpAndDownTrackDatasToPoints(List<UpAndDownTrackData> upAndDownTrackDataList, Function<UpAndDownTrackData, Long> function) {
        List<Entry> points = new ArrayList<>(upAndDownTrackDataList.size());
        for (int i = 0; i < upAndDownTrackDataList.size(); i++) {
            UpAndDownTrackData data = upAndDownTrackDataList.get(i);
            Entry entry = new Entry(i, (float)function.apply(data).longValue());
            points.add(entry);
        }
        return points;
    }

    /**
     * x is data.Time in seconds times 1000L, giving milliseconds in long arithmetic, e.g. 60
     * becomes 60000. The source record is stored on entry.data so the full record stays reachable
     * from a selected point.
     */
    private static List<DataEntry> convertUpAndDownTrackDatasToPoints(List<UpAndDownTrackData> upAndDownTrackDataList, Function<UpAndDownTrackData, Long> function) {
        List<DataEntry> points = new ArrayList<>(upAndDownTrackDataList.size());
        for (UpAndDownTrackData data : upAndDownTrackDataList) {
            DataEntry entry = new DataEntry(data.Time * 1000L, function.apply(data));
            entry.data = data;
            points.add(entry);
        }
        return points;
    }

    /**
     * Builds four lines from the same list, in the order up, down, non-daily-limit, stock-fried.
     * They share timestamps, so the points of all four line up vertically. The left axis shows
     * counts.
     */
    static LineChartData<DataEntry> createUpAndDownTrackLineData(List<UpAndDownTrackData> upAndDownTrackDataList) {
        ThemeConfig.Polyline polyline = ThemeConfig.themeConfig.polyline;
        List<Line<DataEntry>> lineList = new ArrayList<>();

        List<DataEntry> up = convertUpAndDownTrackDatasToPoints(upAndDownTrackDataList, data -> data.UpNum);
        Line<DataEntry> lineU = new Line<>(up, Label.UPANDDOWNTRACK_UP);
        lineU.setColor(polyline.upAndDownTrackUp);
        lineList.add(lineU);

        List<DataEntry> down = convertUpAndDownTrackDatasToPoints(upAndDownTrackDataList, data -> data.DownNum);
        Line<DataEntry> lineD = new Line<>(down, Label.UPANDDOWNTRACK_DOWN);
        lineD.setColor(polyline.upAndDownTrackDown);
        lineList.add(lineD);

        List<DataEntry> nonDailyLimit = convertUpAndDownTrackDatasToPoints(upAndDownTrackDataList, data -> data.NonDailyLimitNum);
        Line<DataEntry> lineN = new Line<>(nonDailyLimit, Label.UPANDDOWNTRACK_NONDAILYLIMIT);
        lineN.setColor(polyline.upAndDownTrackNonDailyLimit);
        lineList.add(lineN);

        List<DataEntry> stockFried = convertUpAndDownTrackDatasToPoints(upAndDownTrackDataList, data -> data.StockFriedNum);
        Line<DataEntry> lineS = new Line<>(stockFried, Label.UPANDDOWNTRACK_STOCKFRIED);
        lineS.setColor(polyline.upAndDownTrackStockFried);
        lineList.add(lineS);

        LineChartData<DataEntry> lineChartData = new LineChartData<>(lineList, 2);
        AxisY axisY = lineChartData.getAxisYLeft();
        axisY.setFormatter(upAndDownTrackLeftAxisFormatter);
        axisY.setLabelColor(polyline.axis_label_color);
        return lineChartData;
    }

    /**
     * Compact variant with only the up and down lines, index-based x and translucent area fills.
     * Each line uses one palette color for both its stroke and its value text.
     */
    static LineData createMiniUpAndDownTrackLineData(List<UpAndDownTrackData> upAndDownTrackDataList) {
        ThemeConfig.Polyline polyline = ThemeConfig.themeConfig.polyline;
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        List<Entry> up = convertMiniUpAndDownTrackDatasToPoints(upAndDownTrackDataList, data -> data.UpNum);
        LineDataSet upLineDataSet = getLineData(up, "涨停", polyline.upAndDownTrackUp, polyline.upAndDownTrackUp);
        upLineDataSet.setDrawFilled(true);
        // The fill drawable is loaded through the application context, so this builder needs no
        // view or activity context.
        upLineDataSet.setFillDrawable(ContextCompat.getDrawable(DxApplication.getApplication(), R.drawable.bg_up_fill_alpha));
        lineDataSets.add(upLineDataSet);

        List<Entry> down = convertMiniUpAndDownTrackDatasToPoints(upAndDownTrackDataList, data -> data.DownNum);
        LineDataSet downLineDataSet = getLineData(down, "跌停", polyline.upAndDownTrackDown, polyline.upAndDownTrackDown);
        downLineDataSet.setDrawFilled(true);
        downLineDataSet.setFillDrawable(ContextCompat.getDrawable(DxApplication.getApplication(), R.drawable.bg_down_fill_alpha));
        lineDataSets.add(downLineDataSet);

        return new LineData(lineDataSets);
    }



    /**
     * Shared style for the compact sets: straight segments, no value labels, no point circles, 1.5
     * line width. The first color argument sets the value text and the second sets the stroke.
     */
    private static LineDataSet getLineData(List<Entry> entries, String label, int valueTextColor, int color) {
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        dataSet.setValueTextColor(valueTextColor);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1.5f);
        return dataSet;
    }


    /**
     * Same conversion as the up/down converter: seconds times 1000 give x, and the record is kept
     * on the point. Here y is a Float.
     */
    private static List<DataEntry> convertMakeMoneyEffectDatasToPoints(List<MakeMoneyEffectData> makeMoneyEffectDataList, Function<MakeMoneyEffectData, Float> function) {
        List<DataEntry> points = new ArrayList<>(makeMoneyEffectDataList.size());
        for (MakeMoneyEffectData data : makeMoneyEffectDataList) {
            DataEntry entry = new DataEntry(data.Time * 1000L, function.apply(data));
            entry.data = data;
            points.add(entry);
        }
        return points;
    }

    /**
     * Uses TradeTime in seconds, scaled to milliseconds like the other timed converters.
     */
    private static List<DataEntry> convertTrendVsDatasToPoints(List<TrendData> trendDataList, Function<TrendData, Float> function) {
        List<DataEntry> points = new ArrayList<>(trendDataList.size());
        for (TrendData data : trendDataList) {
            DataEntry entry = new DataEntry(data.TradeTime * 1000L, function.apply(data));
            entry.data = data;
            points.add(entry);
        }
        return points;
    }

    /**
     * Builds one limit-up line whose color and fill follow the sign of latestUpdown: 0 gives the
     * default color, positive gives red, negative gives green. NaN fails both the == 0 and > 0
     * tests, so it falls to the else branch and is drawn green.
     */
    static LineData createMiniMakeMoneyEffectLineData(LineChart chart, List<MakeMoneyEffectData> makeMoneyEffectDataList, float latestUpdown) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        List<Entry> limitUp = convertMiniMakeMoneyEffectDatasToPoints(makeMoneyEffectDataList, data -> data.LimitUp);

        int color;
        if (latestUpdown == 0) {
            color = ThemeConfig.quote_default;
        } else if (latestUpdown > 0) {
            color = ThemeConfig.quote_red;
        } else {
            color = ThemeConfig.quote_green;
        }
        LineDataSet lineDataSet = getLineData(limitUp, "昨涨停", color, color);

        lineDataSet.setDrawFilled(true);
        // The area fills down to the left axis minimum, read from the passed chart each time the
        // fill is computed. If that read throws, the fill reaches down to 0 instead.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> {
            float axisMinimum;
            try {
                axisMinimum = chart.getAxisLeft().getAxisMinimum();
            } catch (Exception e) {
                e.printStackTrace();
                axisMinimum = 0f;
            }
            return axisMinimum;
        });
        int drawableId;
        if (latestUpdown == 0) {
            drawableId = R.drawable.bg_default_fill_alpha;
        } else if (latestUpdown > 0) {
            drawableId = R.drawable.bg_up_fill_alpha;
        } else {
            drawableId = R.drawable.bg_down_fill_alpha;
        }
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(DxApplication.getApplication(), drawableId));
        lineDataSets.add(lineDataSet);

        return new LineData(lineDataSets);
    }

    /**
     * x is the list position, matching convertMiniUpAndDownTrackDatasToPoints, so both compact
     * charts lay out points the same way.
     */
    private static List<Entry> convertMiniMakeMoneyEffectDatasToPoints(List<MakeMoneyEffectData> makeMoneyEffectDataList, Function<MakeMoneyEffectData, Float> function) {
        List<Entry> points = new ArrayList<>(makeMoneyEffectDataList.size());
        for (int i = 0; i < makeMoneyEffectDataList.size(); i++) {
            MakeMoneyEffectData data = makeMoneyEffectDataList.get(i);
            Entry entry = new Entry(i, function.apply(data));
            points.add(entry);
        }
        return points;
    }

    /**
     * Two time-keyed lines, LimitUp then SsciUp. The left axis uses the ×100 rate formatter, so
     * both fields are expected as fractions.
     */
    static LineChartData<DataEntry> createMakeMoneyEffectLineData(List<MakeMoneyEffectData> makeMoneyEffectDataList) {
        ThemeConfig.Polyline polyline = ThemeConfig.themeConfig.polyline;
        List<Line<DataEntry>> lineList = new ArrayList<>();

        List<DataEntry> limitUp = convertMakeMoneyEffectDatasToPoints(makeMoneyEffectDataList, data -> data.LimitUp);
        Line<DataEntry> lineU = new Line<>(limitUp, Label.MAKEMONEYEFFECT_LIMITUP);
        lineU.setColor(polyline.makeMoneyEffectLimitUp);
        lineList.add(lineU);

        List<DataEntry> ssciUp = convertMakeMoneyEffectDatasToPoints(makeMoneyEffectDataList, data -> data.SsciUp);
        Line<DataEntry> lineS = new Line<>(ssciUp, Label.MAKEMONEYEFFECT_SSCIUP);
        lineS.setColor(polyline.makeMoneyEffectSsciUp);
        lineList.add(lineS);

        LineChartData<DataEntry> lineChartData = new LineChartData<>(lineList, 2);
        AxisY axisY = lineChartData.getAxisYLeft();
        axisY.setFormatter(upLeftAxisFormatter);
        axisY.setLabelColor(polyline.axis_label_color);
        return lineChartData;
    }

    /**
     * The market line is built from getFirstData and the stock line from getLastData. When both
     * resolve to the same list, both lines draw the same data. A null list or empty Detail skips
     * that line, so the result can hold zero, one or two lines.
     */
    static LineChartData<DataEntry> createTrendVsLineData(List<TrendDataList> trendDataLists) {
        ThemeConfig.Polyline polyline = ThemeConfig.themeConfig.polyline;
        List<Line<DataEntry>> lineList = new ArrayList<>();
        TrendDataList market = ArrayUtils.getFirstData(trendDataLists);
        List<TrendData> marketData = market == null ? null : market.Detail;
        if (!ArrayUtils.isEmpty(marketData)) {
            List<DataEntry> convertMarketData = convertTrendVsDatasToPoints(marketData, input -> {
                // NaN is passed through as Float.NaN before reaching BigDecimal, whose double
                // constructor throws NumberFormatException on NaN.
                if (Double.isNaN(input.TimeUpDown)) {
                    return Float.NaN;
                }
                return new BigDecimal(input.TimeUpDown).floatValue();
            });
            Line<DataEntry> lineMarket = new Line<>(convertMarketData, Label.TRENDVS_MARKET);
            lineMarket.setColor(polyline.trendVsMarket);
            lineList.add(lineMarket);
        }
        TrendDataList stock = ArrayUtils.getLastData(trendDataLists);
        List<TrendData> stockData = stock == null ? null : stock.Detail;
        if (!ArrayUtils.isEmpty(stockData)) {
            List<DataEntry> convertLiveData = convertTrendVsDatasToPoints(stockData, input -> {
                if (Double.isNaN(input.TimeUpDown)) {
                    return Float.NaN;
                }
                return new BigDecimal(input.TimeUpDown).floatValue();
            });
            Line<DataEntry> lineLive = new Line<>(convertLiveData, Label.TRENDVS_STOCK);
            lineLive.setColor(polyline.trendVsStock);
            lineList.add(lineLive);
        }

        LineChartData<DataEntry> lineChartData = new LineChartData<>(lineList, 2);
        AxisY axisY = lineChartData.getAxisYLeft();
        axisY.setFormatter(upLeftAxisFormatter);
        axisY.setLabelColor(polyline.axis_label_color);
        return lineChartData;
    }

    /**
     * getTime().getMillis() is already in milliseconds, so unlike the other timed converters there
     * is no ×1000 here.
     */
    private static List<DataEntry> convertCapitalFlowDatasToPoints(List<QuoteData> capitalFlowDataList, Function<QuoteData, Float> function) {
        List<DataEntry> points = new ArrayList<>(capitalFlowDataList.size());
        for (QuoteData data : capitalFlowDataList) {
            DataEntry entry = new DataEntry(data.getTime().getMillis(), function.apply(data));
            entry.data = data;
            points.add(entry);
        }
        return points;
    }

    /**
     * Main net inflow is bound to the right axis, with wan-style labels. Price sets no axis
     * dependency and is labelled by the left axis with two decimals. preClose is handed to
     * AvgLineChartData. Every label color, including the above and below variants, is the single
     * neutral axis color.
     */
    static LineChartData<DataEntry> createCapitalFlowLineData(List<QuoteData> quoteDataList, float preClose) {
        ThemeConfig.Polyline polyline = ThemeConfig.themeConfig.polyline;
        List<Line<DataEntry>> lineList = new ArrayList<>();
        List<DataEntry> totalIn = convertCapitalFlowDatasToPoints(quoteDataList, data -> data.getMainNetInFlow());
        Line<DataEntry> lineTotalIn = new Line<>(totalIn, Label.CAPITALFLOW_TOTAL_IN);
        lineTotalIn.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineTotalIn.setColor(polyline.capitalFlowTotalIn);
        lineList.add(lineTotalIn);
        List<DataEntry> price = convertCapitalFlowDatasToPoints(quoteDataList, data -> data.getPrice());
        Line<DataEntry> linePrice = new Line<>(price, Label.CAPITALFLOW_PRICE);
        linePrice.setColor(polyline.capitalFlowPrice);
        lineList.add(linePrice);
        LineChartData<DataEntry> lineChartData = new AvgLineChartData<>(lineList, 2, preClose);
        AxisY axisYLeft = lineChartData.getAxisYLeft();
        axisYLeft.setFormatter(DefaultYAxisValueFormatter.DEFAULT_FORMATTER.withScale(2));
        axisYLeft.setLabelColor(polyline.axis_label_color);
        axisYLeft.setLabelColorUp(polyline.axis_label_color);
        axisYLeft.setLabelColorBelow(polyline.axis_label_color);

        AxisY axisYRight = lineChartData.getAxisYRight();
        axisYRight.setFormatter(capitalFlowRightAxisFormatter);
        axisYRight.setLabelColor(polyline.axis_label_color);
        axisYRight.setLabelColorUp(polyline.axis_label_color);
        axisYRight.setLabelColorBelow(polyline.axis_label_color);
        return lineChartData;
    }

    /**
     * Each point is an AlarmDataEntry, a DataEntry subtype since it goes into this list, carrying
     * the record's alarm data next to the record itself.
     */
    private static List<DataEntry> convertAlarmDatasToPoints(List<QuoteData> alarmDataList, Function<QuoteData, Float> function) {
        List<DataEntry> points = new ArrayList<>(alarmDataList.size());
        for (QuoteData data : alarmDataList) {
            AlarmDataEntry entry = new AlarmDataEntry(data.getTime().getMillis(), function.apply(data));
            entry.data = data;
            entry.alarmData = data.getAlarmData();
            points.add(entry);
        }
        return points;
    }

    /**
     * A single price line. Unlike the capital-flow chart, both axes use separate up and below
     * label colors, and the right axis shows unscaled percentages.
     */
    static LineChartData<DataEntry> createAlarmLineData(List<QuoteData> quoteDataList, float preClose) {
        ThemeConfig.Polyline polyline = ThemeConfig.themeConfig.polyline;
        List<Line<DataEntry>> lineList = new ArrayList<>();
        List<DataEntry> alarms = convertAlarmDatasToPoints(quoteDataList, data -> data.getPrice());
        Line<DataEntry> lineAlarms = new Line<>(alarms, Label.ALARM);
        lineAlarms.setColor(polyline.alarmIndex);
        lineList.add(lineAlarms);
        LineChartData<DataEntry> lineChartData = new AvgLineChartData<>(lineList, 2, preClose);
        AxisY axisYLeft = lineChartData.getAxisYLeft();
        axisYLeft.setFormatter(DefaultYAxisValueFormatter.DEFAULT_FORMATTER.withScale(2));
        axisYLeft.setLabelColor(polyline.axis_label_color);
        axisYLeft.setLabelColorUp(polyline.axis_label_color_up);
        axisYLeft.setLabelColorBelow(polyline.axis_label_color_below);

        AxisY axisYRight = lineChartData.getAxisYRight();
        axisYRight.setFormatter(alarmBlockRightAxisFormatter);
        axisYRight.setLabelColor(polyline.axis_label_color);
        axisYRight.setLabelColorUp(polyline.axis_label_color_up);
        axisYRight.setLabelColorBelow(polyline.axis_label_color_below);
        return lineChartData;
    }


    /**
     * Null wraps, wraps with null dyna and wraps without an updown are skipped. Each kept point
     * stores its wrap as entry data, and its x is the count of points already kept, so x stays
     * consecutive (0, 1, 2…) across skipped inputs.
     */
    public static LineData createStockSceneLineData(QuoteWrap[] quoteArr) {
        List<Entry> entries = new ArrayList<>();

        for (QuoteWrap wrap : quoteArr) {
            if (wrap != null) {
                if (wrap.dyna != null) {
                    if (wrap.dyna.hasUpdown()) {
                        float y = (float) wrap.dyna.getUpdown();
                        // Clamp slight overshoots to the ±10% axis range, skip values far outside it
                        if (y > 0.1f) {
                            // Example: 0.103 becomes 0.1, while 0.12 hits continue and takes no x
                            // slot.
                            if (y <= 0.105f) {
                                y = 0.1f;
                            } else {
                                continue;
                            }
                        }

                        if (y < -0.1f) {
                            // Mirror of the upper bound: -0.104 becomes -0.1, and -0.12 is
                            // dropped.
                            if (y >= -0.105f) {
                                y = -0.1f;
                            } else {
                                continue;
                            }
                        }

                        entries.add(new Entry(entries.size(), y, wrap));
                    }
                }
            }
        }

        // With only two points, pad both ends with copies so the line is drawn across a wider span
        if (entries.size() < 3 && entries.size() > 1) {
            // The copy is taken before the shift below, so it keeps the first point's original x
            // and y, but it carries no wrap as data.
            Entry first = entries.get(0);
            Entry firstCopy = new Entry(first.getX(), first.getY());

            // Trace: points at x 0 and 1 shift to 1 and 2, then copies are added at 0 and 3,
            // giving four points. A single point or an empty list skips this block.
            for (Entry entry : entries) {
                entry.setX(entry.getX() + 1);
            }

            Entry last = entries.get(entries.size() - 1);
            Entry lastCopy = new Entry(last.getX() + 1, last.getY());

            entries.add(0, firstCopy);
            entries.add(lastCopy);
        }

        // The label is the constant declared in CustomSceneChart, so this data set and that chart
        // share one identifier.
        LineDataSet dataSet = new LineDataSet(entries, CustomSceneChart.CUSTOM_LABEL);


        dataSet.setColor(Color.parseColor("#2184FF"));
        dataSet.setHighLightColor(Color.parseColor("#546074"));
        dataSet.setHighlightLineWidth(0.5f);
        dataSet.setValueTextColor(Color.parseColor("#546074"));
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1f);
        dataSet.setDrawFilled(true);

        // Vertical gradient from translucent blue at the top to a translucent shade of the chart
        // background at the bottom.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#332184FF"), Color.parseColor("#33F5F5F9")});
        dataSet.setFillDrawable(gradientDrawable);

        // The fill reaches down to the left axis minimum, which CustomSceneChart fixes at -0.1, so
        // the area always extends to the bottom edge.
        dataSet.setFillFormatter((dataSet1, dataProvider) -> {
            return dataProvider.getAxis(YAxis.AxisDependency.LEFT).getAxisMinimum();
        });
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        return new LineData(dataSets);
    }
}
