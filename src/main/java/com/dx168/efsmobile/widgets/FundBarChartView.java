/*
 * Shows a non-interactive bar chart of net inflow per trade date. init fixes the chart's look
 * once: no touch, drag or zoom, a thin border, no legend or description text, x labels off, and
 * only the left y axis. setData turns each item into one bar at its list index, coloured red or
 * green by sign, and installs a formatter holding the dates in the same order. CustomX ignores the
 * axis value and alternates between the first and last date on successive calls.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.data.FundResult;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.DateUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基金Bar图表
 */
public class FundBarChartView extends BarChart {
    private Typeface mTf;

    public FundBarChartView(Context context) {
        super(context);
        init(context);
    }

    public FundBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FundBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // This typeface is applied to both axes below.
        mTf = FontCustomUtil.getDinMediumFont(getContext());

        setTouchEnabled(false);  //触摸事件
        setDragEnabled(false);  // 拖动
        setScaleEnabled(false);   // 缩放
        setDrawBarShadow(false);  // 是否绘制柱子阴影

        getDescription().setText("");

        setDrawBorders(true);   //是否绘制边框
        setBorderWidth(0.5f);   // 边框线的宽度设置
        setPinchZoom(false);   // 是否可以通过在轴上的双指缩放
        setPressed(false);
        setBorderColor(context.getResources().getColor(R.color.common_divider_line));  //边框颜色
        setDrawGridBackground(false);  //是否显示网格背景
        setGridBackgroundColor(context.getResources().getColor(R.color.common_divider_line));  //网格背景颜色


        // 不显示图例
        Legend l = getLegend();
        l.setEnabled(false);

        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(false);  //是否绘制轴线
        // Bars sit at whole-number x positions, so a granularity of 1 keeps any x label on a whole
        // index.
        xAxis.setGranularity(1f); // 最小间隔为1
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(mTf);
        xAxis.setAvoidFirstLastClipping(true);   // 避免绘制时数据显示不完全
        xAxis.setDrawGridLines(false);  //是否绘制网格线

        xAxis.setAxisLineColor(context.getResources().getColor(R.color.common_divider_line)); //轴线颜色
        xAxis.setTextColor(context.getResources().getColor(R.color.common_text_normal));  //文字颜色
        xAxis.setTextSize(11f);  //文字大小
        xAxis.setLabelCount(2);   //X轴显示个数
        xAxis.setDrawLabels(false);

        YAxis axisLeft = getAxisLeft();
        axisLeft.setTypeface(mTf);
        // The zero line separates inflow bars above from outflow bars below.
        axisLeft.setDrawZeroLine(true);
        axisLeft.setXOffset(8f);
        axisLeft.setLabelCount(8);  //设置y轴个数
        axisLeft.setGridColor(context.getResources().getColor(R.color.common_divider_line));
        axisLeft.setAxisLineColor(context.getResources().getColor(R.color.common_divider_line));
        axisLeft.setTextColor(context.getResources().getColor(R.color.common_text_normal));
        axisLeft.setTextSize(11f);  //文字大小

        YAxis axisRight = getAxisRight();
        axisRight.setEnabled(false); //关闭右边的Y轴

    }

    /**
     * Overloads BarChart.setData(BarData), which is called below with the built data. Entry x is
     * the list index, so timeArray lines up with the x values.
     */
    public synchronized void setData(List<FundResult.DateFundItem> dataList) {

        // Runs synchronized on the view instance; each call builds fresh entry, colour and date
        // lists, so the previous data set is replaced wholesale.
        List<BarEntry> barEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Long> timeArray = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            FundResult.DateFundItem item = dataList.get(i);
            // Bar height is netinflow divided by 10000, while the colour below comes from the
            // undivided value, so even a small outflow draws green.
            BarEntry barEntry = new BarEntry(i, item.netinflow / 10000);
            timeArray.add(item.tradedate);
            barEntries.add(barEntry);
            if (item.netinflow >= 0) {
                colors.add(getResources().getColor(R.color.common_quote_red));
            } else {
                colors.add(getResources().getColor(R.color.common_quote_green));
            }
        }
        // Dates are passed in list order, index for index with the bars' x values.
        getXAxis().setValueFormatter(new CustomX(timeArray));
        BarDataSet minuteDataSet = new BarDataSet(barEntries, "");
        // One colour per entry, in entry order.
        minuteDataSet.setColors(colors);
        BarData minuteData = new BarData(minuteDataSet);
        // Values above the bars are hidden.
        minuteData.setDrawValues(false);
        setData(minuteData);
        invalidate();
    }

    /**
     * Formats by call count rather than by value: the first call returns the first date, the next
     * call the last date, and so on, so results depend on the order in which the chart asks for
     * labels.
     */
    class CustomX implements IAxisValueFormatter {

        private List<Long> list;
        private boolean flag = false;

        public CustomX(List<Long> list) {
            this.list = list;
        }

        /**
         * Both branches index into the list, so it must hold at least one date whenever this is
         * called; with an empty data list the first call throws.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // 交替返回首尾日期
            if (flag) {
                flag = false;
                return DateUtil.format(list.get(list.size() - 1), "yyyy/MM/dd");
            } else {
                flag = true;
                return DateUtil.format(list.get(0), "yyyy/MM/dd");
            }
        }
    }
}
