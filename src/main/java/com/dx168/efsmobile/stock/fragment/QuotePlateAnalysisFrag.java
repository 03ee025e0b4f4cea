/*
 * Shows a sector's ranking and up/down breadth for the contract passed in. queryData fires two
 * independent requests, one for plate ranking data and one for counts of stocks in each up/down
 * bucket, and renders each result on the main thread. The period cells need two values that arrive
 * separately: the period closes from the plate request and the previous close from
 * updateStatistics. Each path stores its value in fields and calls setRankData, which draws
 * nothing until the previous close is known. A child ConstituentStockFragment is attached below;
 * nothing loads in landscape, and pull-to-refresh repeats queryData.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.widget.FontTextView;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.fragment.AbsQuoteFrag;
import com.nortevio.data.quote.PlateData;
import com.nortevio.data.quote.UpDownDistributionData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.view.QuoteUDDistributionBarChart;
import com.dx168.efsmobile.quote.widget.ConstituentStockFragment;
import com.dx168.efsmobile.widgets.DashboardView;
import com.github.mikephil.charting.data.BarEntry;
import com.alvelor.quote.StatisticsOuterClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class QuotePlateAnalysisFrag extends AbsQuoteFrag {

    private DashboardView dashboardView;
    private TextView tvRankLeft;
    private TextView tvRankRight;
    private AppCompatTextView tvNearWeek;
    private AppCompatTextView tvNearMonth;
    private AppCompatTextView tvNearSeason;
    private AppCompatTextView tvNearYear;
    private FontTextView rankBelowTv;
    /**
     * Previous close from statistics plus the plate's week, month, quarter and year closes. Zero
     * means not yet received and suppresses the matching cell in setRankData.
     */
    private double prePrice, weekClosePrice, monthClosePrice, quarterClosePrice, yearClosePrice;

    private AppCompatTextView tvUpdownDistributionTitle, tvUpValue, tvEqualValue, tvDownValue;
    private QuoteUDDistributionBarChart quoteUDDistributionBarChart;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_plate_analysis;
    }

    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        dashboardView = rootView.findViewById(R.id.dashboardView);
        tvRankLeft = rootView.findViewById(R.id.tv_rank_left);
        tvRankRight = rootView.findViewById(R.id.tv_rank_right);
        tvNearWeek = rootView.findViewById(R.id.tv_near_week);
        tvNearMonth = rootView.findViewById(R.id.tv_near_month);
        tvNearSeason = rootView.findViewById(R.id.tv_near_season);
        tvNearYear = rootView.findViewById(R.id.tv_near_year);
        rankBelowTv = rootView.findViewById(R.id.tv_rankBelow);
        tvUpdownDistributionTitle = rootView.findViewById(R.id.tv_updown_distribution_title);
        tvUpValue = rootView.findViewById(R.id.tv_up_value);
        tvEqualValue = rootView.findViewById(R.id.tv_equal_value);
        tvDownValue = rootView.findViewById(R.id.tv_down_value);
        quoteUDDistributionBarChart = rootView.findViewById(R.id.quoteUDDistributionBarChart);
    }

    /**
     * Landscape returns before super.parseArgument, so no request or child fragment is made.
     * Loading starts only when both contractMarket and contractCode are non-empty after the base
     * call.
     */
    @Override
    protected void parseArgument(Bundle bundle) {
        if (isLandscape()) {
            return;
        }
        super.parseArgument(bundle);
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)) {
            queryData();
            // Reuses a child already attached to this container, such as one restored by the
            // fragment manager, so a second instance is not stacked; otherwise a new one is built
            // with the same market and code.
            ConstituentStockFragment fragment = (ConstituentStockFragment) getChildFragmentManager().findFragmentById(R.id.top_three_fragment);
            if (fragment == null) {
                fragment = ConstituentStockFragment.newInstance(contractMarket, contractCode, true);
            }
            pushFragment(fragment, R.id.top_three_fragment);
        }
    }

    /**
     * Both chains unwrap the response in map, turning a non-success result into a RuntimeException
     * so it goes to the printStackTrace handler instead of the render code. Null data is ignored.
     * The two requests are independent and may finish in either order.
     */
    private void queryData() {
        //plate data
        QuoteApiFactory.getQuoteValueAddedApi().queryPlateData(contractCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(listResult -> {
                    if (listResult.isSuccess()) {
                        return listResult.datas;
                    } else {
                        throw new RuntimeException(listResult.errorMsg);
                    }
                })
                .subscribe(plateData -> {
                    if (plateData == null) {
                        return;
                    }
                    rankBelowTv.setText("【" + plateData.CurrentRank + "】");

                    // 今日名次
                    int rank = plateData.LastRank - plateData.CurrentRank;
                    String content;
                    int drawable = 0;
                    if (rank > 0) {
                        drawable = R.drawable.ic_rank_up;
                        content = "与昨日对比上升" + rank + "名";
                    } else if (rank < 0) {
                        drawable = R.drawable.ic_rank_down;
                        content = "与昨日对比下降" + (-rank) + "名";
                    } else {
                        content = "与昨日排名一致";
                    }
                    DataHelper.setText(tvRankLeft, content);
                    DataHelper.setCompoundDrawablesRight(tvRankLeft, drawable);

                    // 近一个月名次
                    content = "<font color=\"#1C2D3E\">近一个月共</font><font color=\"#1C2D3E\">" +
                            plateData.Frequency + "次</font><font color=\"#1C2D3E\">排进</font></font><font color=\"#EB2D2D\">前10</font>";
                    // Html.fromHtml turns the font tags into colored spans around the Frequency
                    // count.
                    DataHelper.setCharSequence(tvRankRight, Html.fromHtml(content));

                    // 各周期涨幅
                    weekClosePrice = plateData.WeekClosePrice;
                    monthClosePrice = plateData.MonthClosePrice;
                    quarterClosePrice = plateData.QuarterClosePrice;
                    yearClosePrice = plateData.YearClosePrice;
                    // This may draw nothing yet if updateStatistics has not supplied the previous
                    // close.
                    setRankData();

                    // 排名
                    dashboardView.setRealTimeValue(1, plateData.TotalNum, plateData.CurrentRank);
                }, Throwable::printStackTrace);

        // updown distribution
        QuoteApiFactory.getQuoteValueAddedApi().queryUpDownDistribution(contractCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(listResult -> {
                    if (listResult.isSuccess()) {
                        return listResult.datas;
                    } else {
                        throw new RuntimeException(listResult.errorMsg);
                    }
                })
                .subscribe(upDownDistributionData -> {
                    if (upDownDistributionData == null) {
                        return;
                    }
                    // Time is in seconds; it is multiplied by 1000 for the millisecond DateTime
                    // constructor and shown as a date in the title.
                    DataHelper.setText(tvUpdownDistributionTitle, "个股涨跌统计["
                            + new DateTime(upDownDistributionData.Time * 1000L).toString("yyyy-MM-dd") + "]");

                    ArrayList<BarEntry> entries = new ArrayList<>();
                    int upNum = 0, equal = 0, downNum = 0;
                    // Walks keys "A" through "K" (65 is 'A', and the loop stops before 'L'),
                    // eleven buckets in all. A–E are summed as up, F as flat and G–K as down, and
                    // each bucket becomes one bar at x = 0..10. Every key must be present in Info,
                    // since its value is unboxed to int.
                    for (int i = 65; i < 'L'; i++) {
                        int value = upDownDistributionData.Info.get(String.valueOf((char) i));
                        if (i < 'F') {
                            upNum += value;
                        } else if (i == 'F') {
                            equal += value;
                        } else {
                            downNum += value;
                        }
                        entries.add(new BarEntry(i - 65, value));
                    }
                    DataHelper.setText(tvUpValue, Integer.valueOf(upNum));
                    DataHelper.setText(tvEqualValue, Integer.valueOf(equal));
                    DataHelper.setText(tvDownValue, Integer.valueOf(downNum));
                    quoteUDDistributionBarChart.setData(entries);
                }, Throwable::printStackTrace);
    }

    @Override
    public void loadPullToRefresh() {
        queryData();
    }

    /**
     * Each period cell gets prePrice and that period's close through
     * DataHelper.setProfitLossPercent. A zero close skips that cell and leaves its previous text.
     * A zero prePrice skips all four.
     */
    private void setRankData() {
        if (prePrice == 0) {
            return;
        }

        if (weekClosePrice != 0) {
            DataHelper.setProfitLossPercent(tvNearWeek, prePrice, weekClosePrice, 0.0, true);
        }

        if (monthClosePrice != 0) {
            DataHelper.setProfitLossPercent(tvNearMonth, prePrice, monthClosePrice, 0.0, true);
        }

        if (quarterClosePrice != 0) {
            DataHelper.setProfitLossPercent(tvNearSeason, prePrice, quarterClosePrice, 0.0, true);
        }

        if (yearClosePrice != 0) {
            DataHelper.setProfitLossPercent(tvNearYear, prePrice, yearClosePrice, 0.0, true);
        }
    }

    /**
     * Stores the previous close and redraws the period cells. This covers the order where plate
     * data arrived before the statistics.
     */
    @Override
    protected void updateStatistics(StatisticsOuterClass.Statistics statistics) {
        prePrice = statistics.getPreClosePrice();
        setRankData();
    }
}
