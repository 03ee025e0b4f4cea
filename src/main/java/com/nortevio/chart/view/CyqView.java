/*
 * Shows a horizontal bar chart of volume by price, computed by CYQCaculator from a list of
 * QuoteData, with summary text fields and two switchable range panels beside it. The constructor
 * inflates the layout, styles the chart and wires the click handlers. updateChartView caches the
 * list and, unless a highlight is active, calls setData, so resetCyqData can redraw later from the
 * cache. setData builds the bars on the calling thread, then posts the chart update and text
 * fields to the view's queue. The bars use the main K-line chart's left-axis range, so both charts
 * line up on price.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.entity.CYQData;
import com.nortevio.chart.entity.CyqEntryData;
import com.nortevio.chart.interfaces.IIndexListener;
import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.renderer.CyqRenderer;
import com.nortevio.chart.util.CYQCaculator;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 筹码图
 */
public class CyqView extends LinearLayout {
    private RelativeLayout rlHorizontalBarChart;
    private HorizontalBarChart horizontalBarChart;//画筹码的
    private AppCompatTextView tvLeftRange;
    private AppCompatTextView tvRightRange;
    private AppCompatTextView tvCyqAvgPrice;
    private AppCompatTextView tvCyqHlbl;
    private AppCompatTextView tvCyqLeftJzd;
    private TextView tvCyqLeftPrice;
    private AppCompatTextView tvCyqRightJzd;
    private TextView tvCyqRightPrice;
    private AppCompatTextView tvCyqDatetime;
    private RelativeLayout rlCyqBanner;
    private AppCompatImageView ivCyqBanner;
    private AppCompatTextView tvMinPrice;
    private AppCompatTextView tvMaxPrice;
    private AppCompatImageView ivCyqDes;
    /**
     * The constructor's range toggles show the left pair of panels and hide the right pair, or the
     * reverse.
     */
    private LinearLayout llCyqLeftPrice;
    private LinearLayout llCyqRightPrice;
    private LinearLayout llCyqLeftJzd;
    private LinearLayout llCyqRightJzd;

    /**
     * Starts as IIndexListener.DEFAULT, and setIndexListener ignores null, so the click handlers
     * can always call it without a null check.
     */
    private IIndexListener indexListener;
    private final Context mContext;
    /**
     * The last non-empty list given to updateChartView; resetCyqData redraws from it.
     */
    private List<QuoteData> lists;

    public CyqView(Context context) {
        this(context, null);
    }

    public CyqView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before initBarChart and the listener setup, because both use the views that
     * init looks up.
     */
    public CyqView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indexListener = IIndexListener.DEFAULT;
        mContext = context;
        init();
        initBarChart();
        final int index_cmfb = R.id.index_cmfb;

        // Tapping the chart area reports index_cmfb with ClickType.SOURCE_CHART. Tapping the
        // banner image calls onApplyPermission with SOURCE_MARKET_IMAGE instead.
        ViewUtils.setOnClickListener(rlHorizontalBarChart, view -> {
            indexListener.onJumpVipIndexDetail(index_cmfb, "筹码轮盘", "cmfb", ClickType.SOURCE_CHART);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(ivCyqBanner, (view) -> {
            indexListener.onApplyPermission(index_cmfb, "筹码轮盘", "cmfb", ClickType.SOURCE_MARKET_IMAGE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The left tab starts selected. Each tab click selects that tab, deselects the other, and
        // shows only the matching price and ratio rows.
        ViewUtils.setSelected(tvLeftRange, true);
        ViewUtils.setOnClickListener(tvLeftRange, view -> {
            ViewUtils.setSelected(tvLeftRange, true);
            ViewUtils.setSelected(tvRightRange, false);
            ViewUtils.setVisibility(llCyqLeftPrice, VISIBLE);
            ViewUtils.setVisibility(llCyqLeftJzd, VISIBLE);
            ViewUtils.setVisibility(llCyqRightPrice, GONE);
            ViewUtils.setVisibility(llCyqRightJzd, GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(tvRightRange, view -> {
            ViewUtils.setSelected(tvLeftRange, false);
            ViewUtils.setSelected(tvRightRange, true);
            ViewUtils.setVisibility(llCyqLeftPrice, GONE);
            ViewUtils.setVisibility(llCyqLeftJzd, GONE);
            ViewUtils.setVisibility(llCyqRightPrice, VISIBLE);
            ViewUtils.setVisibility(llCyqRightJzd, VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setIndexListener(IIndexListener indexListener) {
        if (indexListener != null) {
            this.indexListener = indexListener;
        }
    }

    private void init() {
        // Inflating with this as the root attaches the layout to this view. The casts below throw
        // ClassCastException if the layout's view types change.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_quote_cyq, this);
        rlHorizontalBarChart = (RelativeLayout) view.findViewById(R.id.rl_horizontalBarChart);
        horizontalBarChart = (HorizontalBarChart) view.findViewById(R.id.horizontalBarChart);
        tvLeftRange = (AppCompatTextView) view.findViewById(R.id.tv_left_range);
        tvRightRange = (AppCompatTextView) view.findViewById(R.id.tv_right_range);
        tvCyqAvgPrice = (AppCompatTextView) view.findViewById(R.id.tv_cyq_avg_price);
        tvCyqHlbl = (AppCompatTextView) view.findViewById(R.id.tv_cyq_hlbl);
        tvCyqLeftPrice = (TextView) view.findViewById(R.id.tv_cyq_left_price);
        tvCyqLeftJzd = (AppCompatTextView) view.findViewById(R.id.tv_cyq_left_jzd);
        tvCyqRightPrice = (TextView) view.findViewById(R.id.tv_cyq_right_price);
        tvCyqRightJzd = (AppCompatTextView) view.findViewById(R.id.tv_cyq_right_jzd);
        tvCyqDatetime = (AppCompatTextView) view.findViewById(R.id.tv_cyq_datetime);
        rlCyqBanner = (RelativeLayout) view.findViewById(R.id.rl_cyq_banner);
        ivCyqBanner = (AppCompatImageView) view.findViewById(R.id.iv_cyq_banner);
        tvMinPrice = (AppCompatTextView) view.findViewById(R.id.tv_min_price);
        tvMaxPrice = (AppCompatTextView) view.findViewById(R.id.tv_max_price);
        ivCyqDes = (AppCompatImageView) view.findViewById(R.id.iv_cyq_des);
        llCyqLeftPrice = (LinearLayout) view.findViewById(R.id.ll_cyq_left_price);
        llCyqRightPrice = (LinearLayout) view.findViewById(R.id.ll_cyq_right_price);
        llCyqLeftJzd = (LinearLayout) view.findViewById(R.id.ll_cyq_left_jzd);
        llCyqRightJzd = (LinearLayout) view.findViewById(R.id.ll_cyq_right_jzd);
    }

    private void initBarChart() {
        // CyqRenderer replaces the default renderer. The chart is display-only, with axes, touch,
        // description and legend turned off and zero offsets, so the bars fill the bordered area.
        horizontalBarChart.setRenderer(new CyqRenderer(getContext(), horizontalBarChart, horizontalBarChart.getAnimator(), horizontalBarChart.getViewPortHandler()));
        horizontalBarChart.getXAxis().setEnabled(false);
        horizontalBarChart.getAxis(YAxis.AxisDependency.LEFT).setEnabled(false);
        // In a horizontal bar chart the left axis measures bar length, so a minimum of zero makes
        // every bar start at zero volume.
        horizontalBarChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMinimum(0f);
        horizontalBarChart.getAxis(YAxis.AxisDependency.RIGHT).setEnabled(false);
        horizontalBarChart.setTouchEnabled(false);
        horizontalBarChart.setDragEnabled(false);
        horizontalBarChart.setScaleEnabled(false);
        horizontalBarChart.getDescription().setEnabled(false);
        horizontalBarChart.setDrawBorders(true);
        horizontalBarChart.setBorderWidth(0.5f);
        horizontalBarChart.setBorderColor(getResources().getColor(R.color.item_frame));
        horizontalBarChart.setMinOffset(0f);
        horizontalBarChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        horizontalBarChart.getLegend().setEnabled(false);
    }

    /**
     * Re-runs updateChartView with the cached list; if isHightLightInfo is true, it only stores
     * the list again.
     */
    public void resetCyqData(MainKlineChartView mainKlineChartView, boolean isHightLightInfo) {
        updateChartView(lists, mainKlineChartView, isHightLightInfo);
    }

    public void updateChartView(List<QuoteData> lists, MainKlineChartView mainKlineChartView, boolean isHightLightInfo) {
        // Empty input returns early, leaving both the cached list and the chart as they were.
        if (ArrayUtils.isEmpty(lists)) {
            return;
        }
        this.lists = lists;
        // While a highlight is shown, the new list is only stored. The chart keeps its old bars
        // until resetCyqData is called without a highlight.
        if (isHightLightInfo) {
            // 有高亮点时只保存数据，不 setData
        } else {
            setData(lists, mainKlineChartView);
        }
    }

    public void setData(List<QuoteData> lists, final MainKlineChartView mainKlineChartView) {
        if (ArrayUtils.isEmpty(lists)) {
            return;
        }
        // A new calculator is made on each call. cyqData may be null; then no bars are added and
        // the posted block shows empty or zero values.
        CYQCaculator cyqCaculator = new CYQCaculator();
        final CYQData cyqData = cyqCaculator.calculate(lists);

        BarData data = new BarData();
        List<BarEntry> initialBarEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // Without a main chart both bounds are 0, so the bar width and the axis range collapse to
        // zero. With axis bounds 10 and 30, the bar width is (30 - 10) / 200 = 0.1.
        final float leftAxisMaximum = mainKlineChartView == null ? 0.0f : mainKlineChartView.getAxisLeft().mAxisMaximum;
        final float leftAxisMinimum = mainKlineChartView == null ? 0.0f : mainKlineChartView.getAxisLeft().mAxisMinimum;
        ThemeConfig.CyqSetting cyqSetting = ThemeConfig.themeConfig.cyqSetting;
        if (cyqData != null && !ArrayUtils.isEmpty(cyqData.jettonArr)) {
            // avgIndex[0] is the index of the jetton priced closest to avgCost. Any bar whose
            // price exactly equals that jetton's price gets the average colour, and its entry
            // carries cyqData.avgCost rather than the jetton price.
            int[] avgIndex = CYQCaculator.searchClosestJettonIndex(cyqData, cyqData.avgCost);
            int closestJettonIndex = avgIndex[0];
            final double avgCost = cyqData.jettonArr[closestJettonIndex].price;//找到最接近平均成本的筹码价格
            for (CYQData.Jetton jetton : cyqData.jettonArr) {
                // A NaN volume becomes a zero-length bar.
                float y = Double.isNaN(jetton.volume) ? 0f : (float) jetton.volume;
                if (jetton.price == avgCost) {
                    initialBarEntries.add(new BarEntry((float) jetton.price, y, new CyqEntryData(R.id.cyq_avg_price, cyqData.avgCost, cyqSetting.bg_avg_color)));
                    colors.add(cyqSetting.avg_color);
                } else if (jetton.price > cyqData.closePrice) {
                    initialBarEntries.add(new BarEntry((float) jetton.price, y, new CyqEntryData(R.id.cyq_common_price, jetton.price, cyqSetting.bg_common_price_color)));
                    colors.add(cyqSetting.bar_decreasing_color);
                } else {
                    initialBarEntries.add(new BarEntry((float) jetton.price, y, new CyqEntryData(R.id.cyq_common_price, jetton.price, cyqSetting.bg_common_price_color)));
                    colors.add(cyqSetting.bar_increasing_color);
                }
            }
        }

        // colors runs parallel to initialBarEntries, one colour per entry at the same index.
        BarDataSet bardataset = new BarDataSet(initialBarEntries, "筹码分布");
        bardataset.setColors(colors);
        bardataset.setDrawIcons(true);
        bardataset.setDrawValues(false);
        bardataset.setValueTextSize(10f);
        // Reads the price stored in each entry's CyqEntryData and formats it with two decimals, so
        // the average bar shows avgCost.
        bardataset.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            Object price = ((CyqEntryData) entry.getData()).price;
            return DataHelper.format("%.02f", price);
        });
        data.addDataSet(bardataset);
        data.setBarWidth((leftAxisMaximum - leftAxisMinimum) / 200);
        // The x axis takes the main chart's price bounds, and each bar sits at its jetton price.
        horizontalBarChart.getXAxis().setAxisMinimum(leftAxisMinimum);
        horizontalBarChart.getXAxis().setAxisMaximum(leftAxisMaximum);

        final CYQData finalData = cyqData;
        // The posted block runs later on the UI thread's queue. An exception from setData or
        // invalidate is caught and printed, and the text fields below are still updated.
        post(() -> {
            try {
                horizontalBarChart.setData(data);
                horizontalBarChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 最高最低
            DataHelper.setValueNum(tvMaxPrice, leftAxisMaximum);
            DataHelper.setValueNum(tvMinPrice, leftAxisMinimum);
            // 平均成本
            double avgCost = finalData == null ? 0.0 : finalData.avgCost;
            DataHelper.setValueNum(tvCyqAvgPrice, avgCost);
            // 获利比例
            Double profitRatio = finalData == null ? null : Double.valueOf(finalData.profitRatio * 100.0);
            DataHelper.setRate(tvCyqHlbl, profitRatio);
            // 聚筹区间信息
            String priceZeroText = "-- ~ --";
            // The left panel always reads jettonRangeArr[0] and the right panel reads index 1; a
            // null range shows "-- ~ --".
            CYQData.JettonRange jettonRange0 = finalData == null ? null : finalData.jettonRangeArr[0];
            // setValueNum is called with a null view for its returned text, which is joined with
            // "~" into a min~max range.
            String leftPriceInfo = jettonRange0 != null ? DataHelper.setValueNum(null, jettonRange0.minPrice) + "~" + DataHelper.setValueNum(null, jettonRange0.maxPrice) : priceZeroText;
            DataHelper.setText(tvCyqLeftPrice, leftPriceInfo);
            // 聚筹
            Double leftCenterRatio = jettonRange0 == null ? null : Double.valueOf(jettonRange0.centerRatio * 100.0);
            DataHelper.setRate(tvCyqLeftJzd, leftCenterRatio);

            // 聚筹区间信息
            CYQData.JettonRange jettonRange1 = finalData == null ? null : finalData.jettonRangeArr[1];
            String rightPriceInfo = jettonRange1 != null ? DataHelper.setValueNum(null, jettonRange1.minPrice) + "~" + DataHelper.setValueNum(null, jettonRange1.maxPrice) : priceZeroText;
            DataHelper.setText(tvCyqRightPrice, rightPriceInfo);
            // 聚筹
            Double rightCenterRatio = jettonRange1 == null ? null : Double.valueOf(jettonRange1.centerRatio * 100.0);
            DataHelper.setRate(tvCyqRightJzd, rightCenterRatio);
            // 日期
            DateTime lastTime = finalData == null ? null : finalData.lastTime;
            // Shows the date of the data's lastTime as year-month-day, or passes null when there
            // is no data.
            DataHelper.setDate(tvCyqDatetime, lastTime, "yyyy-MM-dd");
        });
    }

    /**
     * Hides the banner when UserPermissionHelper reports permission for "cmfb" and shows it
     * otherwise. Call it again after the index or the permission changes.
     */
    public void setOnIndexChanged() {
        boolean hasPermission = UserPermissionHelper.hasPermission(mContext, "cmfb");
        ViewUtils.setVisibility(rlCyqBanner, hasPermission ? GONE : VISIBLE);
    }

}
