/*
 * A bar chart for eleven fixed buckets (index 0 to 10) that shows one integer count per bucket.
 * init runs the chart setup and installs a custom x-axis renderer. setData computes the left-axis
 * range from the entries and sets fading bar colors and solid value-text colors. CustomX maps each
 * bar index to a bucket label, and MAxisRenderer colors the labels in draw order from a counter
 * that setData resets. All three lists are indexed by bucket, so their order must stay aligned.
 */
package com.dx168.efsmobile.pk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.base.utils.FontCustomUtil;
import com.dx168.efsmobile.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class QuoteUDDistributionBarChart extends BarChart {
    private static final String TAG = "QuoteUDDBarChart";
    private List<Integer> colors;
    private List<Integer> transColors;
    private List<String> xVaules;

    public QuoteUDDistributionBarChart(Context context) {
        super(context);
    }

    public QuoteUDDistributionBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoteUDDistributionBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The superclass constructor calls this method, so the list fields filled by initColors must
     * keep no field initializers; Java runs those initializers after the superclass constructor
     * and would overwrite these lists.
     */
    @Override
    protected void init() {
        super.init();

        initColors();

        setScaleEnabled(false);
        // The default x renderer built by super.init() is replaced here, and setData casts
        // mXAxisRenderer back to MAxisRenderer, so this assignment must stay.
        mXAxisRenderer = new MAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

        setBackgroundColor(Color.WHITE);

        setDrawGridBackground(false);
        setDrawBarShadow(false);
        setHighlightFullBarEnabled(false);
        getDescription().setEnabled(false);

        //是否可以触摸
        setTouchEnabled(false);
        //是否可以拖拽
        setDragEnabled(false);
        //数值显示在柱子上方
        setDrawValueAboveBar(true);
        //是否绘制边框
        setDrawBorders(false);

        mLegend.setEnabled(false);
        //动画
        animateXY(1000, 1000);

        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawAxisLine(false);
        mXAxis.setDrawGridLines(false);
        mXAxis.setYOffset(4f);
        mXAxis.setTypeface(FontCustomUtil.getDinMediumFont(getContext()));
        // Asks for eleven labels, one for each bucket, without forcing them.
        mXAxis.setLabelCount(11, false);

        mAxisLeft.setEnabled(false);
        mAxisLeft.setDrawAxisLine(false);

        mAxisRight.setDrawAxisLine(false);

        mAxisLeft.setLabelCount(3, true);

        mAxisRight.setEnabled(false);
        //conifg left
        mAxisLeft.setTextColor(getResources().getColor(R.color.home_funcs_text));
        mAxisLeft.setGridColor(getResources().getColor(R.color.common_divider_line));
        mAxisLeft.setTypeface(FontCustomUtil.getDinMediumFont(getContext()));
    }

    public void setData(List<BarEntry> yVals) {
        //防止复用的时候将文字颜色重复赋值
        ((MAxisRenderer) mXAxisRenderer).clearCount();
        //获取Y值的最小值和最大值
        float min = 0;
        float max = 0;

        // Because min and max both start at 0, the axis range always includes zero. For example,
        // values 3, 12 and 0 give min 0 and max 12, and the axis then spans 0 to 14.
        for (int i = 0; i < yVals.size(); i++) {
            BarEntry barEntry = yVals.get(i);
            max = max < barEntry.getY() ? barEntry.getY() : max;
            min = min > barEntry.getY() ? barEntry.getY() : min;
        }

        CustomX customX = new CustomX();

        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setColors(transColors);
        set1.setValueTypeface(FontCustomUtil.getDinMediumFont(getContext()));
        mXAxis.setValueFormatter(customX);

        //Y轴的数值显示或隐藏
        set1.setDrawValues(true);
        set1.setValueTextColors(colors);
        //设置柱子上值的文字大小
        set1.setValueTextSize(10f);

        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Values are truncated to integers for display, so 12.7 is shown as "12".
                return "" + (int) value;
            }
        });

        BarData data = new BarData(set1);
        mAxisLeft.setAxisMinimum(min);
        // The extra 2 units leave room above the tallest bar for the value text, which is drawn
        // above the bars.
        mAxisLeft.setAxisMaximum(max + 2);

        //设置柱子宽度
        data.setBarWidth(.65f);
        setData(data);

        postInvalidate();

    }

    private void initColors() {
        colors = new ArrayList<>();
        colors.add(Color.parseColor("#EB2D2D"));
        colors.add(Color.parseColor("#EB2D2D"));
        colors.add(Color.parseColor("#EB2D2D"));
        colors.add(Color.parseColor("#EB2D2D"));
        colors.add(Color.parseColor("#EB2D2D"));
        colors.add(Color.parseColor("#546074"));
        colors.add(Color.parseColor("#2FA931"));
        colors.add(Color.parseColor("#2FA931"));
        colors.add(Color.parseColor("#2FA931"));
        colors.add(Color.parseColor("#2FA931"));
        colors.add(Color.parseColor("#2FA931"));

        // These are the same two base colors as above, with ARGB alpha prefixes. Opacity falls
        // from full at each end to its lowest next to the middle index 5, which keeps its own
        // solid color.
        transColors = new ArrayList<>();
        transColors.add(Color.parseColor("#EB2D2D"));
        transColors.add(Color.parseColor("#CCEB2D2D"));
        transColors.add(Color.parseColor("#99EB2D2D"));
        transColors.add(Color.parseColor("#66EB2D2D"));
        transColors.add(Color.parseColor("#33EB2D2D"));
        transColors.add(Color.parseColor("#546074"));
        transColors.add(Color.parseColor("#332FA931"));
        transColors.add(Color.parseColor("#662FA931"));
        transColors.add(Color.parseColor("#992FA931"));
        transColors.add(Color.parseColor("#CC2FA931"));
        transColors.add(Color.parseColor("#2FA931"));

        xVaules = new ArrayList<>();
        xVaules.add("涨停");
        xVaules.add(">7%");
        xVaules.add("7-5%");
        xVaules.add("5-2%");
        xVaules.add("2-0%");
        xVaules.add("平");
        xVaules.add("2-0%");
        xVaules.add("2-5%");
        xVaules.add("5-7%");
        xVaules.add("7%<");
        xVaules.add("跌停");
    }


    class CustomX implements IAxisValueFormatter {
        public CustomX() {
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The float axis value is truncated to a bucket index, and anything outside 0 to
            // xVaules.size()-1 gets an empty label.
            int index = (int) value;
            if (index >= 0 && xVaules != null && index < xVaules.size()) {
                return xVaules.get(index);
            }
            return "";
        }
    }

    class MAxisRenderer extends XAxisRenderer {

        //记录绘制次数
        private int count = 0;

        public MAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        public void clearCount() {
            this.count = 0;
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            if (colors != null) {
                mAxisLabelPaint.setColor(colors.get(count));
                count = count + 1;
            }
            // After the eleventh label the count goes back to 0, which keeps colors.get within the
            // eleven entries.
            if (count > 10) {
                count = 0;
            }
            Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
