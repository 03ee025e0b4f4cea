/*
 * Wraps a chart-library bar chart in a layout and shows a list of BarChartData as bars, with the
 * look fixed once when the view is built: no legend, no zoom or drag, hidden left-axis labels and
 * a zero line. setData turns each item into a bar, colored red or green by the sign of its yValue,
 * and sets the y range with padding around the data. dataList is shared by the x-axis label
 * formatter, the single-tap handler and setData. chartMode, the default formatter and the bar
 * width must be set before the first setData, because that call reads them.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.dx168.efsmobile.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChartView extends FrameLayout{
    private final String TAG = getClass().getSimpleName();
    // 双向对比条形图
    public static int MODE_BOTH = 1;
    // 单向表示条形图
    public static int MODE_SINGLE = 0;
    /**
     * Read only in setData, so a change shows on the next setData call; MODE_SINGLE plots absolute
     * values and pads only above the largest one.
     */
    private int chartMode = MODE_BOTH;

    /**
     * Created in initView and added as this layout's only child; every setting and data call goes
     * through it.
     */
    private BarChart barChart;
    //背景色
    private int backgroundColor = 0;
    // x 轴颜色
    private int xAxisLineColor = 0xff888888;
    //零值线颜色
    private int zeroAxisLineColor = Color.parseColor("#E1E7F1");
    private int xAxisTextColor = Color.parseColor("#546074");
    private float xTextSize = 11f;
    //条形统计图的条的宽度 此处为占比
    private float barChartWidth = 0.6f;

    /**
     * While null, single taps return at once and no index is computed.
     */
    private ItemClickLister itemClickLister = null;

    /**
     * The label formatter and the tap handler read this list by position, so it should match the
     * entries setData builds.
     */
    private List<BarChartData> dataList = new ArrayList<>();
    //默认值格式化程序
    private IValueFormatter defaultFormater = null;
    /**
     * Loaded first in init because initView applies it to the x-axis labels, and setData reuses it
     * for the bar value text.
     */
    private Typeface mTf;

    public BarChartView(Context context) {
        super(context);
        init(context);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only used when setData builds the chart data for the first time; a formatter set after that
     * is never applied to the chart.
     */
    public void setDefaultFormater(IValueFormatter defaultFormater) {
        this.defaultFormater = defaultFormater;
    }

    public void setChartMode(int chartMode) {
        this.chartMode = chartMode;
    }

    public List<BarChartData> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list read by labels and taps without rebuilding any bars; setData is needed to
     * change what is drawn.
     */
    public void setDataList(List<BarChartData> dataList) {
        this.dataList = dataList;
    }

    /**
     * Order matters: the font must exist before initView styles the axis, and barChart must exist
     * before initListener attaches the gesture listener.
     */
    private void init(Context context) {
        mTf = FontCustomUtil.getDinMediumFont(context);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        barChart = new BarChart(context);
        // 背景色
        barChart.setBackgroundColor(backgroundColor);
        // 相对于默认边距的偏移量, 左上右下
        barChart.setExtraTopOffset(-30f);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraLeftOffset(20);
        barChart.setExtraRightOffset(20);

        barChart.getAxisRight().setEnabled(false); //y轴

        barChart.getLegend().setEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.getDescription().setEnabled(false);

        // 捏合放大
        barChart.setPinchZoom(false);
        // 缩放
        barChart.setScaleEnabled(false);


        barChart.setPressed(false);
        // Touch stays on even though drag and zoom are off, because the single-tap callback below
        // is the only way item clicks are detected.
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setDrawGridBackground(false);

        // x轴设置
        XAxis xAxis = barChart.getXAxis();
        // 设置字体
        xAxis.setTypeface(mTf);
        // 设置节点线位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 不绘制网格线
        xAxis.setDrawGridLines(false);
        // 不绘制x轴线
        xAxis.setDrawAxisLine(false);
        // 绘制节点字体
        xAxis.setDrawLabels(true);
        // 字体颜色
        xAxis.setTextColor(xAxisTextColor);
        // 轴线颜色
        xAxis.setAxisLineColor(xAxisLineColor);
        // 字体大小
        xAxis.setTextSize(xTextSize);
        // 内容
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            // With one item, only x value 0 gets its label and every other tick is blank.
            // Otherwise the value is truncated to a list index, so 2.7 with three items gives item
            // 2, and anything outside 0..size-1 gives an empty label. Labels line up with bars
            // only when each item's xValue equals its list position.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //只有一项，以第一项值显示
                if (dataList.size() == 1) {
                    if (value == 0) {
                        return dataList.get(0).xAxisValue;
                    }
                    return "";
                }
                if (value < 0 || value >= dataList.size()) {
                    return "";
                }
                return dataList.get((int) value).xAxisValue;
            }
        });

        // y轴设置
        YAxis axisLeft = barChart.getAxisLeft();
        // 不绘制节点字体
        axisLeft.setDrawLabels(false);
        // y轴 最大范围的空格区域
        axisLeft.setSpaceTop(25f);
        axisLeft.setSpaceBottom(15f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        // The zero line is the one visible reference, since the axis line, grid lines and y labels
        // are all hidden.
        axisLeft.setDrawZeroLine(true);
        axisLeft.setZeroLineColor(zeroAxisLineColor);
        axisLeft.setZeroLineWidth(0.7f);

        addView(barChart);
    }

    private void initListener() {
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            // Turns a tap into an item by splitting the plot width evenly into x-axis label-count
            // slots. For example, a width of 600, a label count of 6 and a tap at x 250 give (250
            // / 600) * 6 = 2.5, so index 2. The result is correct only when the label count equals
            // the number of bars.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if (itemClickLister == null) {
                    return;
                }

                Log.d(TAG, "onChartSingleTapped: labelCount = " + barChart.getXAxis().getLabelCount());
                // Makes x relative to where the plot content starts, so a tap at the left edge of
                // the bars is near 0.
                float x = me.getX() - barChart.getExtraLeftOffset() - barChart.getPaddingLeft();
                float width = barChart.getWidth() - barChart.getExtraLeftOffset() - barChart.getExtraRightOffset() -
                        barChart.getPaddingLeft() - barChart.getPaddingRight();
                // Taps in the side margins are ignored; if the width is zero or negative, every
                // tap returns here.
                if (x < 0 || x >= width) {
                    return;
                }
                int index = (int)((x / width) * barChart.getXAxis().getLabelCount());
                Log.d(TAG, "onChartSingleTapped: x = " + x + ", width = " + width + ", index = " + index);
                // Guards against a label count larger than the list, which would give an index
                // with no item.
                if (dataList == null || dataList.size() <= index) {
                    return;
                }
                itemClickLister.onItemClick(dataList.get(index));
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    /**
     * Also sets the number of slots the tap handler divides the width into.
     */
    public void setLabelCount(int labelCount) {
        barChart.getXAxis().setLabelCount(labelCount);
    }

    /**
     * Applied only when setData first builds the chart data; later calls keep the first width.
     */
    public void setWidth(float width) {
        this.barChartWidth = width;
    }

    /**
     * Builds the entries and colors, sets the y-axis range, then either updates the existing data
     * set or creates one on the first call. The list passed in also becomes dataList for labels
     * and taps.
     */
    public synchronized void setData(List<BarChartData> list) {
        this.dataList = list;
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        // Both start at 0, so the range always includes zero; all-positive data leaves min at 0.
        float max = 0;
        float min = 0;
        for (BarChartData data : list) {
            float yValue = data.yValue;

            if (chartMode == MODE_SINGLE) {
                yValue = Math.abs(data.yValue);
            }

            max = Math.max(max, yValue);
            min = Math.min(min, yValue);
            // Each entry carries its BarChartData so BarValueFormatter can show the original
            // signed yValue.
            entries.add(new BarEntry(data.xValue, yValue, data));
            // The color follows the sign of the original yValue, so in MODE_SINGLE a negative
            // value is drawn as a positive bar but stays green.
            colorList.add(getResources().getColor(data.yValue >= 0 ? R.color.common_quote_red : R.color.common_quote_green));
        }

        //通过给定数据来计算最大最小值
        float yMax = 0, yMin = 0;
        float axisLeftSpace = 0;
        // The padding is added twice, once here and once when the axis is set. In MODE_SINGLE with
        // max 100: space 20, yMax 120, axis max 140 and axis min -20. In MODE_BOTH with max 50 and
        // min -30: diff 16, yMax 66, yMin -46, axis max 82 and axis min -62.
        if (chartMode == MODE_SINGLE) {
            axisLeftSpace = (float) (max * 0.2);
            yMax = max + axisLeftSpace;
        } else {
            float diff = (float) ((max - min) * 0.2);
            yMax = max + diff;
            yMin = min - diff;
            axisLeftSpace = diff;
        }
        barChart.getAxisLeft().setAxisMaximum(yMax + axisLeftSpace);
        barChart.getAxisLeft().setAxisMinimum(yMin - axisLeftSpace);

        // Reusing the existing data set swaps only the bar colors, value text colors and entries.
        // Formatter, text size and bar width keep the values from the first call.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setColors(colorList);
            barDataSet.setValueTextColors(colorList);
            barDataSet.setValues(entries);
            // The data is notified before the chart so its min and max are recalculated before the
            // chart reads them for layout.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        } else {
            BarDataSet barDataSet = new BarDataSet(entries, "Values");
            barDataSet.setColors(colorList);
            barDataSet.setValueTextColors(colorList);

            BarData data = new BarData(barDataSet);
            data.setValueTextSize(13f);
            data.setValueTypeface(mTf);
            // Fallback when no formatter was set; it is assigned to the field, so later builds
            // reuse the same instance.
            if (defaultFormater == null) {
                defaultFormater = new BarValueFormatter();
            }
            data.setValueFormatter(defaultFormater);
            data.setBarWidth(barChartWidth);
            barChart.setData(data);

            // Only possible once setData has attached the data; it stops taps from highlighting
            // bars.
            barChart.getData().setHighlightEnabled(false);
            barChart.invalidate();
        }

    }

    public void setItemClickLister(ItemClickLister lister) {
        this.itemClickLister = lister;
    }

    public interface ItemClickLister {
        void onItemClick(BarChartData data);
    }

    /**
     * Prefers the yValue of the entry's BarChartData, so labels show signed values even when
     * MODE_SINGLE plots absolute values. It falls back to the plotted value v when an entry
     * carries no such data.
     */
    private class BarValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
            if(entry != null && entry.getData() instanceof BarChartData) {
                return DataHelper.setWanNum(null,Float.valueOf(((BarChartData) entry.getData()).yValue),0D,false);
            }else{
                return DataHelper.setWanNum(null,Float.valueOf(v),0D,false);
            }
        }
    }
}
