/*
 * Builds the chart models for intraday price and volume views from lists of QuoteData, plus the
 * bottom time axes that go with them. The price builders turn quotes into DataEntry points through
 * convertQuotesToPoints, which also marks where the trading day changes. They then add an average
 * line ahead of the close line and style both y axes from the shared ThemeConfig kline palette.
 * The volume builders color each bar by comparing close with open. The axis builders either step
 * from the open time to the end time in eight-hour ticks, or label the boundaries between the
 * timer axis's rest-time entries.
 */
package com.nortevio.chart.util;

import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.data.LineDataSet;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.formatter.AxisValueFormatter;
import com.nortevio.chart.formatter.DefaultYAxisValueFormatter;
import com.nortevio.chart.formatter.VolumeYAxisValueFormatter;
import com.nortevio.chart.formatter.YAxisValueFormatter;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.TimerAxis;
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.model.VolumeDataEntry;
import com.nortevio.chart.model.XAxisValue;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * 图表小助手
 */
public class ChartUtil {
    /**
     * Compared against formatted HH:mm labels in createBottomAxisOfAvg. If one entry ends at this
     * time and the next starts at it, that boundary is skipped, so midnight is not labeled twice.
     */
    private static final String START_OF_DAY = "00:00";
    /**
     * Together with the next constant, a boundary whose label would read "10:15/10:30" is skipped
     * rather than drawn.
     */
    private static final String START_AM_TIME_OF_DAY_RIPAN = "10:15";
    private static final String END_AM_TIME_OF_DAY_RIPAN = "10:30";
    /**
     * A tick that is not the end time is dropped, and the loop stops, once it lies less than 90
     * minutes before the end time. At exactly 90 minutes the tick is still kept.
     */
    private static final int ninetyMinutes = 90;

    /**
     * A null time formats as an empty label; any other time shows as hours and minutes, e.g.
     * 09:30.
     */
    private static final AxisValueFormatter<DateTime> avgAxisValueFormatter = value -> {
        if (value == null) {
            return "";
        }
        return value.toString("HH:mm");
    };

    /**
     * Right-axis labels are the value formatted with the "%.02f" pattern, followed by a percent
     * sign.
     */
    private static final YAxisValueFormatter rightAxisFormatter = new YAxisValueFormatter() {
        @Override
        public String format(Double value) {
            return DataHelper.format("%.02f", value) + "%";
        }
    };

    /**
     * Wraps the entries in a LineDataSet bound to the given axis. Circles are turned off, though
     * the circle size is still set to 2; the line has width 1, uses labelColor, and takes its
     * highlight color from the theme.
     */
    public static LineDataSet newLineDataSet(List<Entry> yVals, YAxis.AxisDependency axisDependency, String label, int labelColor) {
        LineDataSet setAvg = new LineDataSet(yVals, label);
        setAvg.setAxisDependency(axisDependency);
        setAvg.setDrawCircles(false);
        setAvg.setCircleSize(2f);
        setAvg.setLineWidth(1f);
        setAvg.setDrawCircleHole(false);
        setAvg.setColor(labelColor);
        setAvg.setHighLightColor(ThemeConfig.themeConfig.kline.high_light_color);
        return setAvg;
    }

    /**
     * Derives a running mean of the close values. Each point keeps its x and takes the average of
     * all y values up to and including it, e.g. closes 10, 12, 14 give 10, 11, 12. The sum is
     * carried as a float across the whole list.
     */
    private static Line<DataEntry> getAvgLine(Line<DataEntry> lineClose) {
        List<DataEntry> points = lineClose.getPoints();
        List<DataEntry> avgLine = new ArrayList<>(points.size());
        float totalPrice = 0f;
        for (int i = 0; i < points.size(); i++) {
            DataEntry data = points.get(i);
            totalPrice += data.yValue;
            avgLine.add(new DataEntry(data.xValue, totalPrice / (i + 1)));
        }
        return new Line<>(avgLine, Label.AVG);
    }

    /**
     * An empty or null list yields chart data with no lines. Otherwise the close line always goes
     * last, after the average line when one is drawn, and prePrice is handed to the chart data
     * along with the scale.
     */
    public static AvgLineChartData<DataEntry> createAvgLineData(List<QuoteData> quoteDataList, int scale, float prePrice) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return new AvgLineChartData<>(null, scale, prePrice);
        }
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        List<Line<DataEntry>> lines = new ArrayList<>();
        List<DataEntry> points = convertQuotesToPoints(quoteDataList, it -> it.getClose());
        Line<DataEntry> lineClose = new Line<>(points, Label.CLOSE);
        lineClose.setColor(kline.close_line_color);
        // No average line is drawn when every quote's avg is exactly 0.
        if (!FluentIterable.from(quoteDataList).allMatch(it -> it.getAvg() == 0.0f)) {
            final Line<DataEntry> lineAvg;
            //判断是否直接使用接口传过来的均线数据
            if (FluentIterable.from(quoteDataList).firstMatch(it -> it.getAvg() > 0f).isPresent()) {
                List<DataEntry> avgPoints = convertQuotesToPoints(quoteDataList, QuoteData::getAvg);
                lineAvg = new Line<>(avgPoints, Label.AVG);
            } else {
                lineAvg = getAvgLine(lineClose);
            }
            lineAvg.setColor(kline.avg_line_color);
            lines.add(lineAvg);
        }
        lines.add(lineClose);
        AvgLineChartData<DataEntry> lineChartData = new AvgLineChartData<>(lines, scale, prePrice);
        AxisY axisYLeft = lineChartData.getAxisYLeft();
        // Left labels use the default formatter at the given decimal scale, with separate colors
        // for values above and below. The right axis shows percentages.
        axisYLeft.setFormatter(DefaultYAxisValueFormatter.DEFAULT_FORMATTER.withScale(scale));
        axisYLeft.setLabelColor(kline.axis_label_color);
        axisYLeft.setLabelColorUp(kline.axis_label_color_up);
        axisYLeft.setLabelColorBelow(kline.axis_label_color_below);
        AxisY axisYRight = lineChartData.getAxisYRight();
        axisYRight.setFormatter(rightAxisFormatter);
        axisYRight.setLabelColor(kline.axis_label_color);
        return lineChartData;
    }

    /**
     * Builds one volume bar per quote, placed at the quote's time in milliseconds with its volume
     * as y. A quote whose close equals its open counts as increasing. Unlike createVolumeLineData,
     * the line itself also gets the theme's volume color.
     */
    public static VolumeChartData createVolumeLineData5(List<QuoteData> quoteDataList) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return new VolumeChartData(null);
        }
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        List<Line<VolumeDataEntry>> lines = new ArrayList<>();
        ImmutableList<VolumeDataEntry> dataEntries = FluentIterable.from(quoteDataList).transform(it -> {
            int lineColor;
            if (it.getClose() >= it.getOpen()) {
                lineColor = kline.candle_increasing_color;
            } else {
                lineColor = kline.candle_decreasing_color;
            }
            VolumeDataEntry dataEntry = new VolumeDataEntry(it.getTime().getMillis(), it.getVolume());
            dataEntry.lineColor = lineColor;
            // Each bar keeps a reference to its source quote.
            dataEntry.data = it;
            return dataEntry;
        }).toList();
        Line<VolumeDataEntry> lineVolume = new Line<>(dataEntries, Label.VOLUME);
        lineVolume.setColor(kline.volume_line_color);
        lines.add(lineVolume);
        VolumeChartData lineChartData = new VolumeChartData(lines);
        AxisY axisYLeft = lineChartData.getAxisYLeft();
        axisYLeft.setLabelColor(kline.axis_label_color);
        axisYLeft.setFormatter(VolumeYAxisValueFormatter.DEFAULT_FORMATTER);
        return lineChartData;
    }

    /**
     * Maps each quote to a point at its time in milliseconds, with y taken from function.
     * crossTradeDate is set whenever a point's trading day differs from the previous quote's.
     * Because the tracker starts at 0, the first point is marked too, unless its trading day is
     * the epoch. E.g. trading days A, A, B give true, false, true. The list must not be null.
     */
    private static List<DataEntry> convertQuotesToPoints(List<QuoteData> quoteDataList, Function<QuoteData, Float> function) {
        List<DataEntry> points = new ArrayList<>(quoteDataList.size());
        long lastTradeDay = 0;
        for (QuoteData quoteData : quoteDataList) {
            DataEntry point = new DataEntry(quoteData.getTime().getMillis(), function.apply(quoteData));
            long tradingDay = quoteData.getTradingDay().getMillis();
            if (lastTradeDay != tradingDay) {
                point.crossTradeDate = true;
            }
            point.data = quoteData;
            points.add(point);
            lastTradeDay = tradingDay;
        }
        return points;
    }

    /**
     * Works like the four-argument overload, but plots getPrice instead of getClose and passes
     * firstValue where that one passes prePrice. An empty list gives a single close line with no
     * points, because allMatch holds on an empty list and no average line is built.
     */
    public static AvgLineChartData<DataEntry> createAvgLineData(boolean isContract, boolean isCloseLine, List<QuoteData> quoteDataList, int scale, float firstValue) {
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        List<Line<DataEntry>> lines = new ArrayList<>();
        List<DataEntry> points = convertQuotesToPoints(quoteDataList, input -> input.getPrice());
        Line<DataEntry> lineClose = new Line<>(points, Label.CLOSE);
        lineClose.setColor(kline.close_line_color);
        if (!FluentIterable.from(quoteDataList).allMatch(it -> it.getAvg() == 0.0f)) {
            final Line<DataEntry> lineAvg;
            //判断是否直接使用接口传过来的均线数据
            if (FluentIterable.from(quoteDataList).firstMatch(it -> it.getAvg() > 0f).isPresent()) {
                List<DataEntry> avgPoints = convertQuotesToPoints(quoteDataList, QuoteData::getAvg);
                lineAvg = new Line<>(avgPoints, Label.AVG);
            } else {
                lineAvg = getAvgLine(lineClose);
            }
            lineAvg.setColor(kline.avg_line_color);
            lines.add(lineAvg);
        }
        lines.add(lineClose);
        AvgLineChartData<DataEntry> lineChartData = new AvgLineChartData<>(lines, scale, firstValue);
        AxisY axisYLeft = lineChartData.getAxisYLeft();
        axisYLeft.setFormatter(DefaultYAxisValueFormatter.DEFAULT_FORMATTER.withScale(scale));
        axisYLeft.setLabelColor(kline.axis_label_color);
        axisYLeft.setLabelColorUp(kline.axis_label_color_up);
        axisYLeft.setLabelColorBelow(kline.axis_label_color_below);
        AxisY axisYRight = lineChartData.getAxisYRight();
        axisYRight.setFormatter(rightAxisFormatter);
        axisYRight.setLabelColor(kline.axis_label_color);
        return lineChartData;
    }

    /**
     * Builds a single price line with no average line and no axis styling, colored by comparing
     * newPrice with pre. Higher uses the weex increasing color, lower uses the decreasing color,
     * and equal uses the immobile color. pre is also passed on to the chart data.
     */
    public static AvgLineChartData<DataEntry> createSimpleAvgLineData(List<QuoteData> quoteDataList, int scale, float newPrice, float pre) {
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        List<Line<DataEntry>> lines = new ArrayList<>();
        List<DataEntry> points = convertQuotesToPoints(quoteDataList, QuoteData::getPrice);
        Line<DataEntry> lineClose = new Line<>(points, Label.CLOSE);
        int defColor = kline.candle_immobile_color;
        if (newPrice > pre) {
            defColor = kline.candle_weex_increasing_color;
        } else if (newPrice < pre) {
            defColor = kline.candle_decreasing_color;
        }
        lineClose.setColor(defColor);
        lines.add(lineClose);
        return new AvgLineChartData<>(lines, scale, pre);
    }

    /**
     * Builds the same axis with trim off, so no boundary label gets the trim flag.
     */
    public static AxisX createBottomAxisOfAvg(TimerAxis timerAxis) {
        return createBottomAxisOfAvg(timerAxis, false);
    }

    /**
     * Without rest-time entries, labels the open time and every eight hours after it. With them,
     * labels the first entry's start, each boundary between consecutive entries as
     * "end/nextStart", and the last entry's end.
     */
    public static AxisX createBottomAxisOfAvg(TimerAxis timerAxis, boolean trim) {
        AxisX axisX = new AxisX();
        axisX.setFormatter(avgAxisValueFormatter);
        List<XAxisValue> xAxisValueList = new ArrayList<>();
        axisX.setValues(xAxisValueList);
        axisX.setLabelColor(ThemeConfig.themeConfig.kline.bottom_axis_label_color);
        if (timerAxis.getRestTimeList().isEmpty()) {
            DateTime startTime = timerAxis.getOpenTime();
            DateTime endTime = timerAxis.getEndTime();
            int minutes = Minutes.minutesBetween(startTime, endTime).getMinutes();
            // When the span is not a whole number of eight-hour steps, the loop cannot land on the
            // end time, so the end label is added here, ahead of the ticks. E.g. 09:00 to 23:00 is
            // 840 minutes: 23:00 is added first, then the ticks 09:00 and 17:00, and the loop
            // stops because 01:00 lies past the end.
            if (minutes % (8 * 60) != 0) {
                XAxisValue endAxis = new XAxisValue(axisX.format(endTime), endTime);
                xAxisValueList.add(endAxis);
            }
            // When the span is a whole multiple, e.g. 00:00 to 24:00, the ticks 00:00, 08:00 and
            // 16:00 are added. The next tick equals the end, so it is added here and skips the
            // 90-minute check.
            while (startTime.isBefore(endTime) || startTime.isEqual(endTime)) {
                if (!startTime.isEqual(endTime) && startTime.plusMinutes(ninetyMinutes).isAfter(endTime)) {
                    break;
                }
                XAxisValue e = new XAxisValue(axisX.format(startTime), startTime);
                xAxisValueList.add(e);
                startTime = startTime.plusHours(8);
            }
            return axisX;
        }
        //如果有交易休息时间
        List<TimerAxis.RestTime> restTimeList = timerAxis.getRestTimeList();
        // Labels follow list order. E.g. entries 21:00–23:00, 09:00–10:15, 10:30–11:30 and
        // 13:30–15:00 give 21:00, 23:00/09:00, 11:30/13:30 and 15:00, with the 10:15/10:30 pair
        // skipped.
        TimerAxis.RestTime startTime = restTimeList.get(0);
        XAxisValue startAxis = new XAxisValue(axisX.format(startTime.getStartTime()), startTime.getStartTime());
        xAxisValueList.add(startAxis);
        int restTimeSize = restTimeList.size();
        for (int i = 0; i < restTimeSize - 1; i++) {
            TimerAxis.RestTime restTime = restTimeList.get(i);
            String endTime = axisX.format(restTime.getEndTime());
            TimerAxis.RestTime restTimeNext = restTimeList.get(i + 1);
            String startTimeNext = axisX.format(restTimeNext.getStartTime());
            //确保不重复添加 00:00:00 这个点, 只有中间跨天需要
            if (TextUtils.equals(endTime, START_OF_DAY) && TextUtils.equals(startTimeNext, START_OF_DAY)) {
                continue;
            }
            //日盘确保不重复添加 10:15 这个点
            if (TextUtils.equals(endTime, START_AM_TIME_OF_DAY_RIPAN) && TextUtils.equals(startTimeNext, END_AM_TIME_OF_DAY_RIPAN)) {
                continue;
            }
            boolean nightMarketOpen = TextUtils.equals(startTimeNext, "09:00") || TextUtils.equals(startTimeNext, "09:15");
            // The combined label sits at this entry's end time. Its third argument is true only
            // when trim was asked for and the next entry starts at 09:00 or 09:15.
            XAxisValue endAxis = new XAxisValue(endTime + "/" + startTimeNext, restTime.getEndTime(), trim && nightMarketOpen);
            xAxisValueList.add(endAxis);
        }
        // With a single entry the loop does not run, so only its start and end are labeled.
        XAxisValue endAxis = new XAxisValue(axisX.format(restTimeList.get(restTimeSize - 1).getEndTime()), restTimeList.get(restTimeSize - 1).getEndTime());
        xAxisValueList.add(endAxis);
        return axisX;
    }

    /**
     * Adds one label per timestamp, given in seconds, formatted as yyyyMMdd in the default time
     * zone. It then pads with blank labels up to five, e.g. three days give three dates and two
     * blanks. A null or empty list gives no labels and no padding, and no formatter is set.
     */
    public static AxisX createBottomAxisOfAvg5d(List<Long> xList) {
        AxisX axisX = new AxisX();
        List<XAxisValue> xAxisValueList = new ArrayList<>();
        if (!ArrayUtils.isEmpty(xList)) {
            for (long d : xList) {
                DateTime point = new DateTime(d * 1000L);
                XAxisValue startAxis = new XAxisValue(point.toString("yyyyMMdd"));
                xAxisValueList.add(startAxis);
            }
            //添加空白-线图的话
            int sizeXAxisValueList = ArrayUtils.getSize(xAxisValueList);
            for (int i = sizeXAxisValueList; i < 5; i++) {
                xAxisValueList.add(new XAxisValue(""));
            }
        }
        axisX.setValues(xAxisValueList);
        axisX.setLabelColor(ThemeConfig.themeConfig.kline.bottom_axis_label_color);
        return axisX;
    }

    /**
     * Builds the bars the same way as createVolumeLineData5, testing close minus open against
     * zero, but the line gets no color of its own.
     */
    public static VolumeChartData createVolumeLineData(List<QuoteData> quoteDataList) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return new VolumeChartData(null);
        }
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        List<Line<VolumeDataEntry>> lines = new ArrayList<>();
        ImmutableList<VolumeDataEntry> dataEntries = FluentIterable.from(quoteDataList).transform(it -> {
            int lineColor;
            if (it.getClose() - it.getOpen() >= 0) {
                lineColor = kline.candle_increasing_color;
            } else {
                lineColor = kline.candle_decreasing_color;
            }
            VolumeDataEntry dataEntry = new VolumeDataEntry(it.getTime().getMillis(), it.getVolume());
            dataEntry.lineColor = lineColor;
            dataEntry.data = it;
            return dataEntry;
        }).toList();
        Line<VolumeDataEntry> lineVolume = new Line<>(dataEntries, Label.VOLUME);
        lines.add(lineVolume);
        VolumeChartData lineChartData = new VolumeChartData(lines);
        AxisY axisYLeft = lineChartData.getAxisYLeft();
        axisYLeft.setLabelColor(kline.axis_label_color);
        axisYLeft.setFormatter(VolumeYAxisValueFormatter.DEFAULT_FORMATTER);
        return lineChartData;
    }
}
