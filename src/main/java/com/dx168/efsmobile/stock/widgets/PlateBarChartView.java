/*
 * Wraps an MPAndroidChart BarChart in a FrameLayout and draws one bar per BarChartData item, with
 * x-axis labels and tap targets taken from the stored item list. Every constructor runs init,
 * which loads the typeface, builds and configures the chart, then attaches a gesture listener.
 * setData stores the list, builds entries and per-position colours, sets padded y-axis bounds, and
 * then either updates the existing data set or builds a new one. The axis label formatter, the tap
 * handler and setData all read the same dataList field, so replacing it changes labels and tap
 * targets for the bars already drawn.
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

public class PlateBarChartView extends FrameLayout {

    private final String TAG = getClass().getSimpleName();

    // data
    private int chartMode = MODE_BOTH;
    /**
     * setData compares chartMode only against MODE_SINGLE, so MODE_BOTH or any other value plots
     * signed values and gives the axis a padded bottom below the smallest value.
     */
    public static int MODE_SINGLE = 0;
    public static int MODE_BOTH = 1;

    // view
    private BarChart barChart;
    /**
     * Read by initView for the axis labels and by setData for the value text, so init must load it
     * before initView runs.
     */
    private Typeface mTf;

    // config
    private int backgroundColor = 0x00000000;
    private int xAxisLineColor = 0xFF888888;
    private int zeroAxisLineColor = Color.parseColor("#ffe1f636");
    private int xAxisTextColor = Color.parseColor("#666666");
    private float xTextSize = 10f;
    private float barChartWidth = 0.6f;

    // events
    private ItemClickLister itemClickLister = null;

    /**
     * Indexed by bar position in the x-axis formatter and the tap handler; setData and setDataList
     * both replace it.
     */
    private List<BarChartData> dataList = new ArrayList<>();
    /**
     * Applied only when setData first builds the chart data; if it is still null then, it is
     * replaced by a BarValueFormatter and kept from then on.
     */
    private IValueFormatter defaultFormater = null;

    public PlateBarChartView(Context context) {
        super(context);
        init(context);
    }

    public PlateBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlateBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setDefaultFormater(IValueFormatter defaultFormater){
        this.defaultFormater = defaultFormater;
    }

    /**
     * Takes effect on the next setData call, which reads the mode while building values and
     * bounds.
     */
    public void setChartMode(int chartMode) {
        this.chartMode = chartMode;
    }

    public List<BarChartData> getDataList() {
        return dataList;
    }

    /**
     * Swaps the list behind labels and taps without rebuilding the bars; the new list shows on the
     * next redraw.
     */
    public void setDataList(List<BarChartData> dataList) {
        this.dataList = dataList;
    }

    /**
     * The order matters: mTf is needed by initView, and initListener needs the barChart that
     * initView creates.
     */
    private void init(Context context) {
        mTf = FontCustomUtil.getDinMediumFont(getContext());
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        barChart = new BarChart(context);
        barChart.setBackgroundColor(backgroundColor);
        // The negative extra top offset moves the plot area up into the chart's default top
        // margin.
        barChart.setExtraTopOffset(-30.f);
        barChart.setExtraBottomOffset(5.f);
        barChart.setExtraLeftOffset(20.f);
        barChart.setExtraRightOffset(20.f);
        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setPressed(false);
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTypeface(mTf);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(xAxisTextColor);//x轴文字的颜色
        xAxis.setAxisLineColor(xAxisLineColor);//x轴的颜色
        xAxis.setTextSize(xTextSize);
        // Turns an x value into a position in dataList, so value 2.0 shows
        // dataList.get(2).xAxisValue and anything outside 0 to size-1 shows an empty label. Labels
        // line up with bars only when each item's xValue equals its position in the list.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 0 && value <dataList.size()) {
                    return dataList.get((int) value).xAxisValue;
                }

                return "";
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setZeroLineColor(zeroAxisLineColor);
        leftAxis.setZeroLineWidth(0.7f);
        leftAxis.setDrawZeroLine(false);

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

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if (itemClickLister == null) {
                    return;
                }

                Log.d(TAG, "onChartSingleTapped: labelCount = " + barChart.getXAxis().getLabelCount());
                // Converts the tap into a horizontal offset from the left edge of the plot area by
                // removing the extra left offset and the padding.
                float x = me.getX() - barChart.getExtraLeftOffset() - barChart.getPaddingLeft();
                float width = barChart.getWidth() - barChart.getExtraLeftOffset() - barChart.getExtraRightOffset() - barChart.getPaddingLeft() - barChart.getPaddingRight();
                // ignore taps outside the bar area
                if (x < 0 || x >= width) {
                    return;
                }

                // Splits the plot width into labelCount equal slots; for example x = 160, width =
                // 300 and labelCount = 6 give 160 / 300 * 6 = 3.2, which truncates to index 3. The
                // label count set through setLabelCount therefore decides which item a tap
                // selects.
                int index = (int) (x / width * barChart.getXAxis().getLabelCount());
                Log.d(TAG, "onChartSingleTapped: x = " + x + ", width = " + width + ", index = " + index);
                // An index at or beyond the list size, possible when labelCount is larger than the
                // list, is dropped without a callback.
                if (dataList != null && dataList.size() > index) {
                    itemClickLister.onItemClick(dataList.get(index));
                }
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
     * Also sets the number of slots the tap handler uses to map a tap to an item.
     */
    public void setLabelCount(int labelCount) {
        barChart.getXAxis().setLabelCount(labelCount);
    }

    /**
     * Used only when setData first builds the chart data; later calls do not resize bars that
     * already exist.
     */
    public void setWidth(float width){
        this.barChartWidth = width;
    }

    /**
     * The list must be non-null because it is iterated directly, and it becomes the new dataList.
     * Synchronization covers only calls to this method.
     */
    public synchronized void setData(List<BarChartData> list) {
        this.dataList = list;
        ArrayList<BarEntry> values = new ArrayList<>();
        List<Integer> barColors = new ArrayList<>();

        // Both extremes start at zero, so the computed range always includes zero, even when every
        // value is positive or every value is negative.
        float maxValue = 0.f;
        float minValue = 0.f;
        float value;
        int i;
        for (BarChartData e : list) {
            // indexOf returns the first equal element, so an item equal to an earlier one takes
            // that earlier position's colour. The lookup also scans the list once for every item.
            i = list.indexOf(e);
            value = e.yValue;
            if (chartMode == MODE_SINGLE) {
                value = Math.abs(e.yValue);
            }

            maxValue = maxValue > value ? maxValue : value;
            minValue = minValue < value ? minValue : value;
            values.add(new BarEntry(e.xValue, value, e));

            // Only positions 0 to 5 add a colour. Positions 0 to 2 each use their own colour for
            // non-negative values and share one resource colour for negative values; positions 3
            // to 5 do the reverse. The sign test uses the raw yValue, even in MODE_SINGLE.
            switch (i) {
                case 0:
                    barColors.add(e.yValue >= 0 ? Color.parseColor("#EB2D2D") : getResources().getColor(R.color.green_fall_light));
                    break;
                case 1:
                    barColors.add(e.yValue >= 0 ? Color.parseColor("#F33A56") : getResources().getColor(R.color.green_fall_light));
                    break;
                case 2:
                    barColors.add(e.yValue >= 0 ? Color.parseColor("#F76B7F") : getResources().getColor(R.color.green_fall_light));
                    break;
                case 3:
                    barColors.add(e.yValue >= 0 ? getResources().getColor(R.color.red_rise_light) : Color.parseColor("#84CB83"));
                    break;
                case 4:
                    barColors.add(e.yValue >= 0 ? getResources().getColor(R.color.red_rise_light) : Color.parseColor("#59BB5C"));
                    break;
                case 5:
                    barColors.add(e.yValue >= 0 ? getResources().getColor(R.color.red_rise_light) : Color.parseColor("#2FA931"));
                    break;
            }
        }

        // Padding is 20% of the maximum in MODE_SINGLE and 20% of the full range otherwise. With
        // max 10 and min -5 in MODE_BOTH, padding is 3, top is 13 and bottom is -8; in MODE_SINGLE
        // with max 10, padding is 2, top is 12 and bottom is 0.
        float paddingLimit = chartMode == MODE_SINGLE ? (float) (maxValue * 0.2) : (float) ((maxValue - minValue) * 0.2);
        float topLimit = maxValue + paddingLimit;
        float bottomLimit = 0.f;
        if (chartMode != MODE_SINGLE) {
            bottomLimit = minValue - paddingLimit;
        }
        // The padding is added a second time here, so the axis bounds in the examples become 16
        // and -11, or 14 and -2.
        barChart.getAxisLeft().setAxisMaximum(topLimit + paddingLimit);
        barChart.getAxisLeft().setAxisMinimum(bottomLimit - paddingLimit);

        // When a data set already exists, only the values, bar colours and value text colours are
        // replaced. The formatter and the bar width are applied only when the chart data is first
        // built.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // Reuses the first data set in place, which keeps the formatter, bar width, text size
            // and typeface set when the data was first built.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setColors(barColors);
            set1.setValueTextColors(barColors);
            set1.setValues(values);
            // The data object recomputes its bounds before the chart recomputes its axes, and
            // invalidate then triggers the redraw.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Values");
            set1.setColors(barColors);
            set1.setValueTextColors(barColors);

            BarData data = new BarData(set1);
            data.setValueTextSize(13f);
            data.setValueTypeface(mTf);
            if(defaultFormater == null){
                defaultFormater = new BarValueFormatter();
            }
            data.setValueFormatter(defaultFormater);

            data.setBarWidth(barChartWidth);
            barChart.setData(data);
            // Highlighting is turned off after setData, because the chart's data object is created
            // by that call.
            barChart.getData().setHighlightEnabled(false);
            barChart.invalidate();
        }
    }

    /**
     * When an entry carries a BarChartData item, the label is built from that item's signed
     * yValue, so in MODE_SINGLE it shows the sign that the plotted absolute value drops. Otherwise
     * it falls back to the plotted value; both paths go through DataHelper.setWanNum with the same
     * fixed arguments.
     */
    private class BarValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (entry != null&&entry.getData()!=null&&entry.getData() instanceof BarChartData) {
                return DataHelper.setWanNum(null, Float.valueOf(((BarChartData) entry.getData()).yValue), 0.0, false);
            }

            return DataHelper.setWanNum(null, Float.valueOf(value), 0.0, false);
        }


    }

    /**
     * Checked only when a single tap is handled; a null listener makes taps return before any
     * position is computed.
     */
    public void setItemClickLister(ItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    /**
     * Receives the BarChartData item at the tapped slot, taken from whatever list dataList holds
     * at the moment of the tap.
     */
    public interface ItemClickLister {
        void onItemClick(BarChartData data);
    }
}
