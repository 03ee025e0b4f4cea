/*
 * Shows one day's capital flows for a stock. Four amounts come in: main-force inflow and outflow,
 * and retail inflow and outflow. Each appears as an amount divided by 10000, as a share of the
 * total, and as a slice of a ring chart, with a main-force net figure coloured by direction.
 * Inflation from layout XML runs init, which wires the text views, arrows, help dialog and chart
 * and creates one PieData kept for the view's life. Each setData call then rewrites every text and
 * puts a new data set into that PieData before redrawing.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.BaseOneButtonDialog;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TodayFundsView extends LinearLayout {

    private PieTopLabelChart mChart;

    private AppCompatTextView tvMainDirection;
    private AppCompatTextView tvMain;
    private AppCompatTextView tvMainValue;
    private ImageView ivHelp;

    private AppCompatTextView tvMainIn;
    private AppCompatTextView tvMainOut;
    private AppCompatTextView tvRetailIn;
    private AppCompatTextView tvRetailOut;

    private AppCompatTextView tvMainInPercent;
    private AppCompatTextView tvMainOutPercent;
    private AppCompatTextView tvRetailInPercent;
    private AppCompatTextView tvRetailOutPercent;

    /**
     * Two decimals with at least one integer digit. The percent pattern multiplies by 100 first,
     * so 0.3 becomes "30.00%".
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");
    private DecimalFormat pDf = new DecimalFormat("#####0.00%");
    private Drawable arrowUp;
    private Drawable arrowDown;

    /**
     * Created once in initPieData and reused; setData only swaps the data set inside it.
     */
    private PieData pieData;
    /**
     * Created on the first help tap and kept, so later taps reuse the same dialog.
     */
    private BaseOneButtonDialog oneButtonDialog;

    public TodayFundsView(Context context) {
        super(context);
    }

    public TodayFundsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayFundsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Exposes the chart so callers can adjust it after construction.
     */
    public PieTopLabelChart getmChart() {
        return mChart;
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this as parent lets the root's layout params be built for a LinearLayout.
        // It is then attached by hand, and the findViewById calls below only work after this
        // addView.
        View view = layoutInflater.inflate(R.layout.view_today_funds, this, false);
        addView(view);

        mChart = (PieTopLabelChart) findViewById(R.id.pie_chart);

        tvMainDirection = (AppCompatTextView)findViewById(R.id.tv_fund_view_main_direction);
        tvMain = (AppCompatTextView) findViewById(R.id.tv_fund_view_main);
        tvMainValue = (AppCompatTextView)findViewById(R.id.tv_fund_view_main_value);
        ivHelp =  (ImageView)findViewById(R.id.iv_help);
        arrowUp = ContextCompat.getDrawable(getContext(), R.drawable.ic_fund_up_arrow);
        arrowDown = ContextCompat.getDrawable(getContext(), R.drawable.ic_fund_down_arrow);

        // The bounds must be set because setData attaches these with setCompoundDrawables, which
        // draws with the drawable's own bounds rather than intrinsic ones.
        arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
        arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());

        tvMainIn = (AppCompatTextView)findViewById(R.id.tv_main_in_value);
        tvMainOut = (AppCompatTextView)findViewById(R.id.tv_main_out_value);
        tvRetailIn = (AppCompatTextView) findViewById(R.id.tv_retail_in_value);
        tvRetailOut = (AppCompatTextView) findViewById(R.id.tv_retail_out_value);

        tvMainInPercent = (AppCompatTextView) findViewById(R.id.tv_main_in_percent);
        tvMainOutPercent = (AppCompatTextView) findViewById(R.id.tv_main_out_percent);
        tvRetailInPercent = (AppCompatTextView) findViewById(R.id.tv_retail_in_percent);
        tvRetailOutPercent = (AppCompatTextView) findViewById(R.id.tv_retail_out_percent);

        ivHelp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The monitoring enter/exit calls wrap the whole handler body, so any new click
                // logic belongs between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                SensorsAnalyticsData.sensorsCommonClick(getContext(),"stock_capital_help");
                if (oneButtonDialog == null) {
                    oneButtonDialog = new BaseOneButtonDialog(getContext());
                    oneButtonDialog.setMessageTxt(getResources().getString(R.string.content_zlzj));
                    oneButtonDialog.setTitleTxt(getResources().getString(R.string.title_zlzj));
                    oneButtonDialog.setHintTxt(getResources().getString(R.string.hint_zlzj));
                }
                // Repeated taps while the dialog is open do not show it again.
                if (!oneButtonDialog.isShowing()) {
                    oneButtonDialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Chart styling runs before the shared PieData is created; no data reaches the chart until
        // setData.
        initPieChart(context);
        initPieData();
    }

    private void initPieChart(Context context) {
        mChart.setUsePercentValues(false);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setDrawEntryLabels(false);
        mChart.setEntryLabelTextSize(12f);
        // The extra bottom offset of 30 leaves space under the ring.
        mChart.setExtraOffsets(5, 5, 5, 30);
        mChart.setDrawHoleEnabled(true);
        mChart.setDrawCenterText(true);
        mChart.setHoleColor(Color.TRANSPARENT);
        // A transparent hole of 50% radius turns the pie into a ring with the center text inside.
        mChart.setHoleRadius(50f);
        mChart.setCenterTextColor(Color.parseColor("#1C2D3E"));
        mChart.setCenterText("今日资金");
        mChart.setCenterTextSize(10f);
        mChart.setTransparentCircleRadius(0);
        mChart.getLegend().setEnabled(false);
        mChart.setRotationAngle(-90);
        // Clears any highlighted slice; highlight-on-tap is off as well.
        mChart.highlightValues(null);
    }

    private void initPieData() {
        pieData = new PieData();
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
    }

    /**
     * Builds a data set from the given entries, one colour per entry in entry order. The
     * colorValue argument takes no part in the result.
     */
    private PieDataSet initDataSet(List<PieEntry> entries, int colorValue) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        // Each entry's colour is chosen from its label, so a slice keeps its category colour even
        // when an amount is zero and has no slice.
        List<Integer> colors = new ArrayList();
        for (PieEntry entry : entries) {
            if ("主力流入".equals(entry.getLabel())) {
                colors.add(getResources().getColor(R.color.today_fund_piechart_main_in));
            } else if ("散户流入".equals(entry.getLabel())) {
                colors.add(getResources().getColor(R.color.today_fund_piechart_retail_in));
            } else if ("散户流出".equals(entry.getLabel())) {
                colors.add(getResources().getColor(R.color.today_fund_piechart_retail_out));
            } else {
                colors.add(getResources().getColor(R.color.today_fund_piechart_main_out));
            }
        }

        dataSet.setColors(colors);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineVariableLength(false);
        // No values are drawn on the slices; the numbers appear only in the text views.
        dataSet.setDrawValues(false);

        return dataSet;
    }

    /**
     * Amounts are raw figures; the text fields show them divided by 10000. For example, mainIn
     * 30000, mainOut 10000, retailIn 40000 and retailOut 20000 show as 3.00, 1.00, 4.00 and 2.00.
     * The total is 100000, so the percents are 30.00%, 10.00%, 40.00% and 20.00%, and the net is
     * 2.00 as an inflow.
     */
    public void setData(float mainIn, float mainOut, float retailIn, float retailOut) {
        tvMainIn.setText(df.format(mainIn / 10000));
        tvMainOut.setText(df.format(mainOut / 10000));
        tvRetailIn.setText(df.format(retailIn / 10000));
        tvRetailOut.setText(df.format(retailOut / 10000));

        float total = mainIn + mainOut + retailIn + retailOut; //主力流入+主力流出+散户流入+散户流出
        // A total of zero skips the percent texts to avoid dividing by zero, so they keep whatever
        // the previous call wrote.
        if (total != 0) {
            tvMainInPercent.setText(pDf.format(mainIn / total));
            tvMainOutPercent.setText(pDf.format(mainOut / total));
            tvRetailInPercent.setText(pDf.format(retailIn / total));
            tvRetailOutPercent.setText(pDf.format(retailOut / total));
        }

        float mainValue = mainIn - mainOut;  //主力净流入 = 主力流入-主力流出
        tvMainValue.setText(df.format(mainValue / 10000));

        Drawable drawable = null;
        // A net of exactly zero falls into the else branch and is shown as a net outflow, with the
        // down arrow and green colour.
        int textColor = 0;if (mainValue > 0) {
            tvMain.setText("主力净流入");
            drawable = arrowUp;
            tvMainDirection.setText("净流入");
            textColor = ContextCompat.getColor(getContext(), R.color.common_quote_red);
        } else {
            tvMain.setText("主力净流出");
            drawable = arrowDown;
            tvMainDirection.setText("净流出");
            textColor = ContextCompat.getColor(getContext(), R.color.common_quote_green);
        }
        // The arrow goes on the right side of the direction text; the chosen colour is applied to
        // both the direction and the net value.
        tvMainDirection.setCompoundDrawables(null, null, drawable, null);
        tvMainDirection.setTextColor(textColor);
        tvMainValue.setTextColor(textColor);

        // This running sum is passed along but does not affect the colours, which initDataSet
        // picks from labels.
        int colorValue = 0;
        // Slices are added in a fixed order: main inflow, retail inflow, retail outflow, main
        // outflow. With all four zero the list is empty and the chart gets an empty data set.
        List<PieEntry> pieEntries = new ArrayList<>();
        // Zero amounts get no slice.
        if (mainIn != 0) {
            colorValue = colorValue + 1;
            pieEntries.add(new PieEntry(mainIn, "主力流入"));
        }
        if (retailIn != 0) {
            colorValue = colorValue + 2;
            pieEntries.add(new PieEntry(retailIn, "散户流入"));
        }
        if (retailOut != 0) {
            colorValue = colorValue + 3;
            pieEntries.add(new PieEntry(retailOut, "散户流出"));
        }
        if (mainOut != 0) {
            colorValue = colorValue + 4;
            pieEntries.add(new PieEntry(mainOut, "主力流出"));
        }

        PieDataSet dataSet = initDataSet(pieEntries, colorValue);
        // Replaces the previous call's data set in the shared PieData; invalidate then forces the
        // redraw.
        pieData.setDataSet(dataSet);
        mChart.setData(pieData);
        mChart.invalidate();
    }

    private class PieValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return DataHelper.setRate(null, Float.valueOf(value), 0.0, false);
        }
    }
}
