/*
 * Shows trade statistics for one contract: average price, total volume, tick count, inner and
 * outer volume, an inner-versus-outer pie chart and a per-price list. parseArgument creates the
 * adapter, sets up the chart and starts a QuoteTradePresenter, which delivers a
 * TradeStatisticsData through showData. updateStatic and updateStatistics supply the price decimal
 * count and previous close that showData and the adapter use for formatting and colouring. The
 * loading, empty, error and list callbacks do nothing.
 */
package com.nortevio.chart.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.QuoteTradeAdp;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.entity.TradeStatisticsData;
import com.nortevio.chart.presenter.QuoteTradePresenter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.util.ProtoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情>盘口>统计
 */

public class QuoteTradeStatisticsFrag extends AbsQuoteFrag implements IView<TradeStatisticsData> {
    //统计
    private AppCompatTextView tvAvg;
    private AppCompatTextView tvTotalTickNum;
    private AppCompatTextView tvTotalVolume;
    private PieChart pieChart;
    private RecyclerView rvQuoteTradeStatistics;
    private AppCompatTextView tvInnerDiskValue;
    private AppCompatTextView tvOuterDiskValue;

    /**
     * Decimal places used for the average price, and 2 until the first Static arrives.
     */
    private int priceDecimalBitNum = 2;
    /**
     * Previous close, 0 until the first Statistics arrives; while it is 0, showData passes false
     * as the last argument of setValueNum.
     */
    private float prePrice ;

    private QuoteTradeAdp quoteTradeStatisticsAdp = null;

    private StatisticsOuterClass.Statistics statistics;
    private StaticOuterClass.Static aStatic;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_trade_statistics;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        tvAvg = (AppCompatTextView) view.findViewById(R.id.tv_avg);
        tvTotalTickNum = (AppCompatTextView) view.findViewById(R.id.tv_total_tick_num);
        tvTotalVolume = (AppCompatTextView) view.findViewById(R.id.tv_total_volume);
        pieChart = (PieChart) view.findViewById(R.id.pieChart);
        rvQuoteTradeStatistics = (RecyclerView) view.findViewById(R.id.rv_quote_trade_statistics);
        tvInnerDiskValue = (AppCompatTextView) view.findViewById(R.id.tv_inner_disk_value);
        tvOuterDiskValue = (AppCompatTextView) view.findViewById(R.id.tv_outer_disk_value);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        super.parseArgument(bundle);
        // Adapter, chart and presenter exist only for a complete contract; the view fields must
        // already be bound by stepAllViews.
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode) ) {
            quoteTradeStatisticsAdp = new QuoteTradeAdp(mContext,
                    MessageType.TYPE_QUOTE_TRADE_STATISTICS_B);
            rvQuoteTradeStatistics.setAdapter(quoteTradeStatisticsAdp);
            initPieChart();

            presenter = new QuoteTradePresenter(this, MessageType.TYPE_QUOTE_TRADE_STATISTICS_B, contractMarket, contractCode);
            presenter.onCreated();
        }
    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showError(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<TradeStatisticsData> datas) {

    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, TradeStatisticsData tradeStatisticsData) {

        //统计
        DataHelper.setValueNum(tvAvg, tradeStatisticsData.AvgPrice, priceDecimalBitNum, prePrice, prePrice!=0f);
        // TotalVolume is divided by 100 before formatting with the 万手 suffix, so 5,000,000 becomes
        // 50,000 passed to setWanNum.
        DataHelper.setText(tvTotalVolume, DataHelper.setWanNum(null, tradeStatisticsData.TotalVolume / 100l, 0d, false) + "万手");

        List<PieEntry> pieEntries = new ArrayList<>();
        DataHelper.setText(tvTotalTickNum, tradeStatisticsData.TotalTick);
        DataHelper.setWanNum(tvInnerDiskValue, tradeStatisticsData.InHands, 0d ,false);
        DataHelper.setWanNum(tvOuterDiskValue, tradeStatisticsData.OutHands, 0d ,false);
        // Entry order matters: inner volume is the first slice and outer the second, matching the
        // first and second colours in initDataSet.
        pieEntries.add(new PieEntry((float)tradeStatisticsData.InHands, "内盘"));
        pieEntries.add(new PieEntry((float)tradeStatisticsData.OutHands, "外盘"));
        PieData pieData = new PieData();
        pieData.setValueTextSize(11);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setDataSet(initDataSet(pieEntries));
        pieChart.setData(pieData);
        pieChart.invalidate();

        // Each price point becomes one list row; a null or empty list still passes an empty list
        // to the adapter.
        List<QuoteTradeData> tradeDatas = new ArrayList<>();
        List<TradeStatisticsData.PricePoint> pricePoints = tradeStatisticsData.PricePoints;
        if (!ArrayUtils.isEmpty(pricePoints)) {
            for (TradeStatisticsData.PricePoint pricePoint : pricePoints) {
                tradeDatas.add(new QuoteTradeData(pricePoint.Price, pricePoint.InDirection, pricePoint.OutDirection, pricePoint.Total, pricePoint.HoldRate,
                        pricePoint.PupilRate));
            }
        }
        quoteTradeStatisticsAdp.setStatisticsItems(tradeDatas, true);
    }

    @Override
    protected void updateStatic(StaticOuterClass.Static aStatic) {
        // Only the first Static is applied, fixing the decimal count for the rest of the
        // fragment's life.
        if(this.aStatic!=null) return;
        this.aStatic = aStatic;

        priceDecimalBitNum = ProtoUtil.getPriceDecimalBitNum(aStatic);
        quoteTradeStatisticsAdp.setPriceDecimalBitNum(priceDecimalBitNum);
        quoteTradeStatisticsAdp.notifyDataSetChanged();
    }

    @Override
    protected void updateStatistics(StatisticsOuterClass.Statistics statistics) {
        // Only the first Statistics is kept; prePrice is stored for later showData calls and also
        // given to the adapter.
        if(this.statistics!=null) return;
        this.statistics = statistics;

        prePrice = (float)statistics.getPreClosePrice();
        quoteTradeStatisticsAdp.setPrePrice(prePrice);
        quoteTradeStatisticsAdp.notifyDataSetChanged();
    }

    /**
     * 初始化饼图
     */
    private void initPieChart() {
        // Slices show percentages of the total, so inner 300 and outer 700 are labelled 30 and 70.
        pieChart.setUsePercentValues(true);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setExtraOffsets(0, 0, 0, 0);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawCenterText(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        // Zero hole and transparent-circle radii draw a full pie even though the hole is enabled.
        pieChart.setHoleRadius(0f);
        pieChart.setCenterTextColor(Color.BLACK);
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(10);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setRotationAngle(-90);
        pieChart.highlightValues(null);
    }

    /**
     * 调整环形图颜色
     */
    private PieDataSet initDataSet(List<PieEntry> pieEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        List<Integer> colors = new ArrayList<>();
        // Colours are applied by entry index, the first to the inner slice and the second to the
        // outer.
        colors.add(Color.parseColor("#2FA931"));
        colors.add(Color.parseColor("#EB2D2D"));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);

        dataSet.setSelectionShift(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setSliceSpace(0f);
        dataSet.setValueLinePart1OffsetPercentage(0f);
        dataSet.setValueLinePart1Length(0f);
        dataSet.setValueLinePart2Length(0f);
        // Labels sit inside each slice, so the value-line lengths above are zero.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setValueLineVariableLength(false);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(11);
        dataSet.setValueTextColor(Color.parseColor("#FFFFFF"));

        PieValueFormatter pieValueFormatter = new PieValueFormatter();
        dataSet.setValueFormatter(pieValueFormatter);


        return dataSet;
    }

    /**
     * Formats each slice's percentage value with DataHelper.setRate, without binding it to a view.
     */
    private static class PieValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return DataHelper.setRate(null, value, 0d,false);
        }
    }

}
