/*
 * Custom LinearLayout that shows today's fund flows as four amount labels, four share-of-total
 * labels and a donut chart with one slice per non-zero flow. Construction inflates the layout,
 * caches the views, configures the chart and creates one PieData. Every setData call reuses that
 * PieData by replacing its data set. setData is the only update path; it sets text and redraws the
 * chart, so it belongs on the main thread.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dx168.efsmobile.R;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TodayFundsInOutView extends LinearLayout {
    private PieTopLabelChart mChart;
    private PieData pieData;
    private AppCompatTextView tvMainIn;
    private AppCompatTextView tvMainOut;
    private AppCompatTextView tvRetailIn;
    private AppCompatTextView tvRetailOut;
    private AppCompatTextView tvMainInPercent;
    private AppCompatTextView tvMainOutPercent;
    private AppCompatTextView tvRetailInPercent;
    private AppCompatTextView tvRetailOutPercent;


    /**
     * No grouping and at most two decimals; pDf also multiplies by 100 and appends a percent sign,
     * so 0.25 formats as 25%.
     */
    private DecimalFormat df = new DecimalFormat("######.##");
    private DecimalFormat pDf = new DecimalFormat("######.##%");

    public TodayFundsInOutView(Context context) {
        this(context, null);
    }

    public TodayFundsInOutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TodayFundsInOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PieTopLabelChart getmChart() {
        return mChart;
    }

    private void init(Context context) {

        // Inflated without attaching and then added, so the layout root becomes a child of this
        // view before the lookups below.
        View view = LayoutInflater.from(context).inflate(R.layout.weex_today_funds_in_out_view, this, false);
        addView(view);

        mChart = (PieTopLabelChart) findViewById(R.id.pie_chart);

        tvMainIn = (AppCompatTextView) findViewById(R.id.tv_main_in_value);
        tvMainOut = (AppCompatTextView) findViewById(R.id.tv_main_out_value);
        tvRetailIn = (AppCompatTextView) findViewById(R.id.tv_retail_in_value);
        tvRetailOut = (AppCompatTextView) findViewById(R.id.tv_retail_out_value);

        tvMainInPercent = (AppCompatTextView) findViewById(R.id.tv_main_in_percent);
        tvMainOutPercent = (AppCompatTextView) findViewById(R.id.tv_main_out_percent);
        tvRetailInPercent = (AppCompatTextView) findViewById(R.id.tv_retail_in_percent);
        tvRetailOutPercent = (AppCompatTextView) findViewById(R.id.tv_retail_out_percent);

        initPieChart(context);

        initPieData();

    }

    private void initPieChart(Context context) {
        mChart.setUsePercentValues(false);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setDrawEntryLabels(false);
        mChart.setEntryLabelTextSize(12);
        mChart.setExtraOffsets(5, 5, 5, 30);
        mChart.setDrawHoleEnabled(true);
        //设置中心区域绘制文本
        mChart.setDrawCenterText(true);
        mChart.setHoleColor(Color.TRANSPARENT);
        //设置中心圆的半径
        mChart.setHoleRadius(50f);

        mChart.setCenterTextColor(Color.parseColor("#1C2D3E"));
        mChart.setCenterText("今日资金");
        mChart.setCenterTextSize(10f);
        //设置透明圆区域的半径
        mChart.setTransparentCircleRadius(0);
        //隐藏图例
        mChart.getLegend().setEnabled(false);
        //设置扇区起始角度
        mChart.setRotationAngle(-90);

        // Clears any highlight; taps cannot add one because per-tap highlighting is off.
        mChart.highlightValues(null);
    }

    /**
     * Created once and kept; setData swaps its data set and assigns it to the chart again.
     */
    private void initPieData() {
        pieData = new PieData();
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
    }

    /**
     * Base set whose default colors follow the slice order main in, retail in, retail out, main
     * out; setData replaces them with its own list whenever any slice exists. Values are not drawn
     * on slices, and the final selection shift is 0.
     */
    private PieDataSet initDataSet(List<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5.f);
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.today_fund_piechart_main_in));
        colors.add(getResources().getColor(R.color.today_fund_piechart_retail_in));
        colors.add(getResources().getColor(R.color.today_fund_piechart_retail_out));
        colors.add(getResources().getColor(R.color.today_fund_piechart_main_out));
        dataSet.setColors(colors);
        dataSet.setSelectionShift(0);
        dataSet.setValueLineVariableLength(false);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    /*
        set 主力流入，主力流出，散户流入，散户流出的数值
         */
    public void setData(float tdmainin, float tdmainout, float tdretailin, float tdretailout){
        // Amounts are shown divided by 10000, so 123456 becomes 12.35.
        tvMainIn.setText(df.format(tdmainin/10000f));
        tvMainOut.setText(df.format(tdmainout/10000f));
        tvRetailIn.setText(df.format(tdretailin / 10000f));
        tvRetailOut.setText(df.format(tdretailout / 10000f));

        // When the total is zero, the percent labels keep their previous text.
        float total = tdmainin + tdmainout + tdretailin + tdretailout;
        if (total != 0f){
            // Each share is its value over the sum of all four: main in 1, main out 1, retail in 2
            // and retail out 0 give 25%, 25%, 50% and 0%.
            tvMainInPercent.setText(pDf.format(tdmainin / total));
            tvMainOutPercent.setText(pDf.format(tdmainout / total));
            tvRetailInPercent.setText(pDf.format(tdretailin / total));
            tvRetailOutPercent.setText(pDf.format(tdretailout / total));
        }

        // Zero flows get no slice, and colors grows alongside datas so each slice keeps its flow's
        // color even when others are skipped; with main in at 0, the first slice is retail in, in
        // its own color.
        List<PieEntry> datas = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (tdmainin != 0f){
            datas.add(new PieEntry(tdmainin,"主力流入"));
            colors.add(getResources().getColor(R.color.today_fund_piechart_main_in));
        }
        if (tdretailin != 0f){
            datas.add(new PieEntry(tdretailin,"散户流入"));
            colors.add(getResources().getColor(R.color.today_fund_piechart_retail_in));
        }
        if (tdretailout != 0f){
            datas.add(new PieEntry(tdretailout, "散户流出"));
            colors.add(getResources().getColor(R.color.today_fund_piechart_retail_out));
        }
        if (tdmainout != 0f){
            datas.add(new PieEntry(tdmainout,"主力流出"));
            colors.add(getResources().getColor(R.color.today_fund_piechart_main_out));
        }

        PieDataSet dataSet = initDataSet(datas);
        // If all four flows are zero the set is empty and keeps initDataSet's default colors.
        if (!colors.isEmpty()) {
            dataSet.setColors(colors);
        }
        // The same PieData is reused with its data set replaced, then assigned to the chart and
        // redrawn.
        pieData.setDataSet(dataSet);
        mChart.setData(pieData);
        mChart.invalidate();
    }

}
