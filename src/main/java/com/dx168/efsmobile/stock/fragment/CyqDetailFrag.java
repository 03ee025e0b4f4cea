/*
 * Shows a stock's chip-distribution detail: a horizontal bar chart of volume by price, with
 * summary prices, concentration ranges, and a profit-ratio band, for a window of K-line bars.
 * parseArgument builds a CyqPresenter whose callbacks post live quotes to the toolbar and deliver
 * the K-line list. initQuoteData maps seek bar positions onto that list. Each progress change,
 * whether dragged or driven by the ValueAnimator, runs updatePageData, which cuts a window of up
 * to 120 bars. That window goes through CYQCaculator into updateCyq and setChartData. The views,
 * the shared ConstraintSet, the animator and chartDataIndex are fields that all these steps read
 * and change.
 */
package com.dx168.efsmobile.stock.fragment;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.entity.CYQData;
import com.nortevio.chart.entity.CyqEntryData;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.renderer.CyqRenderer;
import com.nortevio.chart.util.CYQCaculator;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.presenter.CyqPresenter;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.common.base.Strings;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Loading is tracked by the ProgressWidget, and no chart is drawn until a non-empty bar list has
 * arrived.
 */
public class CyqDetailFrag extends AbsFrag {

    private TextView tvCoincide;
    private HorizontalBarChart horizontalBarChart;
    private AppCompatTextView tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPriceHigh, tvPriceLow,
            tvCyqLeftJzd, tvCyqAvgPrice, tvSupportPrice, tvPressurePrice, tvCyqRightJzd;
    private TextView tvProfitDesc, tvProfitType;
    private TextView tvDateStart, tvDateEnd, tvCyqLeftPrice, tvCyqRightPrice;
    private AppCompatTextView tvEnd, tvStart, tvCyqHlbl, chartCycle, chartDate;
    private ConstraintLayout constraint;
    private ImageButton ibPlay;
    private SeekBar seekBar;
    /**
     * Replaced on every list callback and may hold null after a failed load, so readers check for
     * null and empty first.
     */
    private List<QuoteData> quoteDataList;
    /**
     * Kept across quote callbacks so a last-price update can be compared with the previous close
     * from an earlier callback; it stays 0 until statistics arrive.
     */
    private float prePrice;
    /**
     * Offset in quoteDataList that seek position 0 maps to; it stays -1 until the first non-empty
     * list, which keeps the seek listener from computing anything before data exists.
     */
    private int chartDataIndex = -1;
    private CyqPresenter cyqPresenter;
    private ProgressWidget progressWidget;

    private AppCompatTextView tvToolbarContractName;
    private AppCompatTextView tvToolbarContractCode;
    private AppCompatTextView tvToolbarContractLatestValue;
    private AppCompatTextView tvToolbarContractProfitLossValue;
    private AppCompatTextView tvToolbarContractProfitLossPercentValue;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_cyq_detail;
    }

    @Override
    protected void stepAllViews(View root, Bundle savedInstanceState) {
        initToolbar();
        tvEnd = root.findViewById(R.id.tv_end);
        tvStart = root.findViewById(R.id.tv_start);
        tvCyqHlbl = root.findViewById(R.id.tv_cyq_hlbl);
        constraint = root.findViewById(R.id.constraint);
        chartCycle = root.findViewById(R.id.chart_cycle);
        chartDate = root.findViewById(R.id.chart_date);
        tvCoincide = root.findViewById(R.id.tv_coincide);

        tvPriceLow = root.findViewById(R.id.tv_price_low);
        tvPriceHigh = root.findViewById(R.id.tv_price_high);

        tvProfitDesc = root.findViewById(R.id.tv_profit_desc);
        tvProfitType = root.findViewById(R.id.tv_profit_type);
        tvCyqLeftJzd = root.findViewById(R.id.tv_cyq_left_jzd);
        tvCyqAvgPrice = root.findViewById(R.id.tv_cyq_avg_price);
        tvCyqRightJzd = root.findViewById(R.id.tv_cyq_right_jzd);
        tvSupportPrice = root.findViewById(R.id.tv_support_price);
        tvPressurePrice = root.findViewById(R.id.tv_pressure_price);
        tvCyqLeftPrice = root.findViewById(R.id.tv_cyq_left_price);
        tvCyqRightPrice = root.findViewById(R.id.tv_cyq_right_price);

        horizontalBarChart = root.findViewById(R.id.horizontalBarChart);

        tvPrice1 = root.findViewById(R.id.tv_price_1);
        tvPrice2 = root.findViewById((R.id.tv_price_2));
        tvPrice3 = root.findViewById(R.id.tv_price_3);
        tvPrice4 = root.findViewById(R.id.tv_price_4);
        tvPrice5 = root.findViewById(R.id.tv_price_5);

        NestedScrollView scrollView = root.findViewById(R.id.scroll_view);

        tvDateStart = root.findViewById(R.id.tv_date_start);
        tvDateEnd = root.findViewById(R.id.tv_date_end);
        ibPlay = root.findViewById(R.id.ib_play);
        seekBar = root.findViewById(R.id.seek_bar);

        progressWidget = root.findViewById(R.id.progress_widget);
        // Retry from the error view shows the spinner again and asks the presenter to reload; the
        // result comes back through onResultList.
        progressWidget.setOnErrorViewClickListener(v -> {
            progressWidget.showProgress();
            cyqPresenter.loadData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        GlideApp.with(root.getContext())
                .asGif()
                .load(R.drawable.ic_cyq_animator)
                .into((ImageView) root.findViewById(R.id.iv_animator));

        initBarChart();

        // The set is a copy of the layout's constraints, which later margin and bias changes edit
        // and apply back, so edits build on one another rather than on the inflated XML.
        set = new ConstraintSet();
        set.clone(constraint);
        // Builds an animator at once so the seek and play listeners never meet a null one; it is
        // rebuilt once the real seek bar maximum is known.
        initAnimator(0);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change recomputes the whole page for the new window, and animator
                // ticks reach here too.
                if (chartDataIndex > -1) {
                    updatePageData(progress);
                }
                // Only a user drag stops playback; progress set by the animator arrives with
                // fromUser false and leaves it running.
                if (fromUser) {
                    ibPlay.setSelected(false);
                    animator.cancel();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        ibPlay.setOnClickListener(v -> {
            // Three states: paused resumes, running pauses, and an idle or finished animator is
            // rebuilt from the current position. The selected flag mirrors playing.
            if (animator.isPaused()) {
                animator.resume();
                v.setSelected(true);
            } else if (animator.isRunning()) {
                v.setSelected(false);
                animator.pause();
            } else {
                int progress = seekBar.getProgress();
                // At the end the replay starts over, e.g. max 119 and progress 119 gives 0..119;
                // progress 50 gives 50..119 over 6900 ms.
                initAnimator(progress == seekBar.getMax() ? 0 : progress);
                v.setSelected(!v.isSelected());
                animator.start();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Touching the scroll view pauses playback, and lifting the finger resumes it. needResume
        // records whether this listener did the pausing, so a user-paused animator stays paused;
        // returning false lets the scroll view still handle the touch.
        scrollView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (animator.isRunning() && !animator.isPaused()) {
                        needResume = true;
                        animator.pause();
                        ibPlay.setSelected(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (needResume) {
                        needResume = false;
                        animator.resume();
                        ibPlay.setSelected(true);
                    }
                    break;
            }
            return false;
        });

    }

    private ConstraintSet set;
    private ValueAnimator animator;
    private boolean needResume;

    /**
     * Runs at 100 ms per seek step with linear timing, e.g. start 0 and max 119 lasts 11900 ms; a
     * start equal to the max gives zero duration.
     */
    private void initAnimator(int start) {
        int maxDuration = seekBar.getMax();
        animator = ValueAnimator.ofInt(start, maxDuration)
                .setDuration((maxDuration - start) * 100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Setting progress fires onProgressChanged with fromUser false, which is how each tick
            // redraws the page.
            seekBar.setProgress(value);
            // Clears the play button's selected state on the last step so it shows as stopped.
            if (value == seekBar.getMax()) {
                ibPlay.setSelected(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running animator so its update listener no longer touches the seek bar after the
        // views are gone.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }

    private void initToolbar() {
        // The toolbar is inflated without a parent and handed to the host through
        // setToolbarCustomView; its text views are kept as fields for the quote callback.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_quote_detail, null);
        tvToolbarContractName = rootView.findViewById(R.id.tv_toolbar_contract_name);
        tvToolbarContractCode = rootView.findViewById(R.id.tv_toolbar_contract_code);
        tvToolbarContractLatestValue = rootView.findViewById(R.id.tv_toolbar_contract_latest_value);
        tvToolbarContractProfitLossValue = rootView.findViewById(R.id.tv_toolbar_contract_profit_loss_value);
        tvToolbarContractProfitLossPercentValue = rootView.findViewById(R.id.tv_toolbar_contract_profit_loss_percent_value);

        ViewUtils.setOnClickListener(rootView.findViewById(R.id.iv_toolbar_contract_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Search and the top block are hidden and the scroll block shown, so only the back button
        // and the contract name, code and price rows stay.
        ViewUtils.setVisibility(rootView.findViewById(R.id.iv_toolbar_contract_search), View.GONE);
        ViewUtils.setVisibility(rootView.findViewById(R.id.ll_toolbar_contract_top_show), View.GONE);
        ViewUtils.setVisibility(rootView.findViewById(R.id.ll_toolbar_contract_scroll_show), View.VISIBLE);

        setToolbarCustomView(rootView);
    }

    @Override
    protected void parseArgument(Bundle args) {
        super.parseArgument(args);
        // The code may carry its market, checked case-insensitively, with sh tested before sz;
        // then every non-digit is stripped, e.g. "SH600000" becomes "600000" with the SH market.
        // Otherwise the market comes from CONTRACT_MARKET.
        String contractCode = Strings.nullToEmpty(args.getString("CONTRACT_CODE"));
        String contractMarket;
        if (contractCode.toLowerCase().contains("sh")) {
            contractMarket = Market.MARKET_SH.marketType;
            contractCode = Pattern.compile("[^0-9]").matcher(contractCode).replaceAll("");
        } else if (contractCode.toLowerCase().contains("sz")) {
            contractMarket = Market.MARKET_SZ.marketType;
            contractCode = Pattern.compile("[^0-9]").matcher(contractCode).replaceAll("");
        } else {
            contractMarket = Strings.nullToEmpty(args.getString("CONTRACT_MARKET"));
        }
        SensorsAnalyticsData.track(mContext, "cmfb_page", new JsonObjBuilder()
                .withParam("stock", contractMarket + contractCode)
                .build());

        // The label is the digits, a dot and the upper-cased market type, in parentheses.
        DataHelper.setText(tvToolbarContractCode, "(" + contractCode + "." + contractMarket.toUpperCase() + ")");

        cyqPresenter = new CyqPresenter(contractMarket, contractCode)
                .setView(new CyqPresenter.IView() {
                    @Override
                    public void onResult(QuoteWrap quoteWrap) {
                        //处理报价等页面上实时更新的内容
                        tvToolbarContractName.post(() -> {
                            // Work is posted through a view so the toolbar updates run on the UI
                            // thread; each part is applied only if present in this update.
                            if (quoteWrap.staticData != null) {
                                DataHelper.setText(tvToolbarContractName, quoteWrap.staticData.getInstrumentName());
                            }
                            if (quoteWrap.statistics != null) {
                                // Set before the dyna block so a callback that carries both uses
                                // its own previous close.
                                prePrice = (float) quoteWrap.statistics.getPreClosePrice();
                            }
                            if (quoteWrap.dyna != null) {
                                float newPrice = (float) quoteWrap.dyna.getLastPrice();
                                DataHelper.setValueNum(tvToolbarContractLatestValue, newPrice, prePrice, true);
                                DataHelper.setProfitLoss(tvToolbarContractProfitLossValue, newPrice, prePrice, 0, true);
                                DataHelper.setProfitLossPercent(tvToolbarContractProfitLossPercentValue, newPrice, prePrice, 0, true);
                            }
                        });
                    }

                    @Override
                    public void onResultList(List<QuoteData> quoteDataList) {
                        //处理拉取到的K线结果集
                        progressWidget.post(() -> {
                            // A null list shows the error view and an empty one the empty view.
                            // Otherwise the seek range is set up and the newest window drawn.
                            CyqDetailFrag.this.quoteDataList = quoteDataList;
                            if (quoteDataList == null) {
                                progressWidget.showError();
                            } else if (quoteDataList.isEmpty()) {
                                progressWidget.showEmpty();
                            } else {
                                progressWidget.showContent();
                                initQuoteData();
                                updatePageData(seekBar.getMax());
                            }
                        });
                    }
                });
        // The presenter is a lifecycle observer of this fragment.
        getLifecycle().addObserver(cyqPresenter);
    }

    private void initBarChart() {
        // 使用筹码分布的自定义渲染器
        horizontalBarChart.setRenderer(new CyqRenderer(getContext(),
                horizontalBarChart,
                horizontalBarChart.getAnimator(),
                horizontalBarChart.getViewPortHandler()));
        // The custom CyqRenderer draws the bars; axes, touch, description and legend are all off.
        // Zero offsets make the plot area span the whole view.
        horizontalBarChart.getXAxis().setEnabled(false);
        horizontalBarChart.getAxis(YAxis.AxisDependency.LEFT).setEnabled(false);
        horizontalBarChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMinimum(0);
        horizontalBarChart.getAxis(YAxis.AxisDependency.RIGHT).setEnabled(false);
        horizontalBarChart.setTouchEnabled(false);
        horizontalBarChart.setDragEnabled(false);
        horizontalBarChart.setScaleEnabled(false);
        horizontalBarChart.getDescription().setEnabled(false);
        horizontalBarChart.setDrawBorders(true);
        horizontalBarChart.setBorderWidth(0.5f);
        horizontalBarChart.setBorderColor(getResources().getColor(R.color.item_frame));
        horizontalBarChart.setMinOffset(0);
        horizontalBarChart.setViewPortOffsets(0, 0, 0, 0);
        Legend legend = horizontalBarChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Draws the given bars against the fixed price range yMin..yMax; an empty or null list leaves
     * the chart and labels unchanged.
     */
    public void setChartData(List<QuoteData> kLineDataList, float yMin, float yMax) {
        if (ArrayUtils.isEmpty(kLineDataList)) {
            return;
        }
        float yMid = (yMin + yMax) / 2;

        // Five evenly spaced price labels, e.g. yMin 10 and yMax 20 give 20, 17.5, 15, 12.5 and 10
        // for tvPrice1, 3, 2, 5 and 4.
        DataHelper.setValueNum(tvPrice1, yMax);
        DataHelper.setValueNum(tvPrice2, yMid);
        DataHelper.setValueNum(tvPrice3, (yMid + yMax) / 2);
        DataHelper.setValueNum(tvPrice4, yMin);
        DataHelper.setValueNum(tvPrice5, (yMin + yMid) / 2);

        // Shows the window's bar count and the trading day of its last bar.
        chartCycle.setText(kLineDataList.size() + "");
        chartDate.setText(kLineDataList.get(kLineDataList.size() - 1).getTradingDay().toString("yyyy/MM/dd"));
        // The date range is written only while tvDateEnd is empty, so it comes from the first
        // window drawn. The year is dropped when both ends share one.
        if (TextUtils.isEmpty(tvDateEnd.getText())) {
            String[] startDate = kLineDataList.get(0).getTradingDay().toString("yyyy-MM-dd").split("-");
            String[] endDate = kLineDataList.get(kLineDataList.size() - 1).getTradingDay().toString("yyyy-MM-dd").split("-");
            if (TextUtils.equals(startDate[0], endDate[0])) {
                tvDateStart.setText(startDate[1] + "-" + startDate[2]);
                tvDateEnd.setText(endDate[1] + "-" + endDate[2]);
            } else {
                tvDateStart.setText(startDate[0] + "-" + startDate[1] + "-" + startDate[2]);
                tvDateEnd.setText(endDate[0] + "-" + endDate[1] + "-" + endDate[2]);
            }
        }

        // 计算当前区间的筹码分布，无数据时画空
        CYQData cyq = new CYQCaculator().calculate(kLineDataList);

        // When the calculation yields no jettons the data set stays empty and the chart draws
        // nothing.
        BarData barData = new BarData();
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        ThemeConfig.CyqSetting cyqSetting = ThemeConfig.themeConfig.cyqSetting;

        if (cyq != null && !ArrayUtils.isEmpty(cyq.jettonArr)) {
            CYQData.Jetton[] jettons = cyq.jettonArr;

            // Finds the jettons closest to the average cost, profit average and loss average;
            // their prices pick which bars get the highlight colours.
            int[] avgIndex = CYQCaculator.searchClosestJettonIndex(cyq, cyq.avgCost, cyq.profitAvg, cyq.lossAvg);

            double avgJettonPrice = jettons[avgIndex[0]].price;
            double supportJettonPrice = jettons[avgIndex[1]].price;
            double pressureJettonPrice = jettons[avgIndex[2]].price;

            for (CYQData.Jetton jetton : jettons) {
                // NaN volume is drawn as a zero-length bar.
                float volume = Double.isNaN(jetton.volume) ? 0 : (float) jetton.volume;

                BarEntry entry;
                // Bars are matched by exact price, in order average, support, pressure; other bars
                // above the close take the decreasing colour and the rest the increasing one.
                if (jetton.price == avgJettonPrice) {
                    entry = new BarEntry((float) jetton.price, volume, new CyqEntryData(R.id.cyq_avg_price, cyq.avgCost, cyqSetting.bg_avg_color));
                    colors.add(cyqSetting.avg_color);
                } else if (jetton.price == supportJettonPrice) {
                    entry = new BarEntry((float) jetton.price, volume, new CyqEntryData(R.id.cyq_support_price, cyq.profitAvg, cyqSetting.bg_support_price_color));
                    colors.add(cyqSetting.support_price_color);
                } else if (jetton.price == pressureJettonPrice) {
                    entry = new BarEntry((float) jetton.price, volume, new CyqEntryData(R.id.cyq_pressure_price, cyq.lossAvg, cyqSetting.bg_pressure_price_color));
                    colors.add(cyqSetting.pressure_price_color);
                } else if (jetton.price > cyq.closePrice) {
                    entry = new BarEntry((float) jetton.price, volume, new CyqEntryData(R.id.cyq_common_price, jetton.price, cyqSetting.bg_common_price_color));
                    colors.add(cyqSetting.bar_decreasing_color);
                } else {
                    entry = new BarEntry((float) jetton.price, volume, new CyqEntryData(R.id.cyq_common_price, jetton.price, cyqSetting.bg_common_price_color));
                    colors.add(cyqSetting.bar_increasing_color);
                }
                entries.add(entry);
            }
        }

        BarDataSet dataSet = new BarDataSet(entries, "筹码轮盘");
        dataSet.setColors(colors);
        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(10);
        // Labels would show the entry's stored price to two decimals, but value drawing is off.
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> DataHelper.format("%.02f", ((CyqEntryData) entry.getData()).price));

        barData.addDataSet(dataSet);
        // Bar thickness is a two-hundredth of the price range, e.g. 10..20 gives 0.05.
        barData.setBarWidth((yMax - yMin) / 200);
        horizontalBarChart.clear();
        // In a horizontal bar chart the X axis runs along price, so it is pinned to the same range
        // as the price labels.
        horizontalBarChart.getXAxis().setAxisMinimum(yMin);
        horizontalBarChart.getXAxis().setAxisMaximum(yMax);
        horizontalBarChart.setData(barData);
    }

    private void updateCoincide(float percent, int startMargin, int endMargin) {
        // Rounds the overlap share to a whole percent, e.g. 0.456 shows as 46%.
        tvCoincide.setText(Math.round(percent * 100) + "%");
        // Each edge label's bias flips to 0 or 1 depending on whether its margin is narrower than
        // the label itself.
        if (startMargin < tvStart.getWidth()) {
            set.setHorizontalBias(R.id.tv_start, 0f);
        } else {
            set.setHorizontalBias(R.id.tv_start, 1f);
        }
        if (endMargin < tvEnd.getWidth()) {
            set.setHorizontalBias(R.id.tv_end, 1f);
        } else {
            set.setHorizontalBias(R.id.tv_end, 0f);
        }
        set.applyTo(constraint);
    }

    private void initQuoteData() {
        if (quoteDataList.isEmpty()) {
            return;
        }
        // The seek range holds at most 119 steps, and chartDataIndex aligns its top with the
        // list's end. E.g. 300 bars give max 119 and index 181, so progress 119 windows bars
        // 180..299.
        seekBar.setMax(Math.min(quoteDataList.size(), 119));
        chartDataIndex = Math.max(quoteDataList.size() - 119, 0);
        // Setting progress runs updatePageData, since chartDataIndex is already set; the animator
        // is rebuilt to fit the new maximum.
        seekBar.setProgress(seekBar.getMax());
        initAnimator(0);
    }

    private void updatePageData(int seekValue) {
        if (quoteDataList == null || quoteDataList.isEmpty()) {
            return;
        }

        // The price range comes from the last 240 bars whatever the seek position, so the scale
        // stays fixed while the window moves.
        float yMin = Float.MAX_VALUE;
        float yMax = Float.MIN_VALUE;
        for (int i = Math.max(0, quoteDataList.size() - 240); i < quoteDataList.size(); i++) {
            yMin = Math.min(yMin, quoteDataList.get(i).getLow());
            yMax = Math.max(yMax, quoteDataList.get(i).getHigh());
        }

        // The window holds up to 120 bars ending at chartDataIndex + seekValue, e.g. 300 bars,
        // index 181, progress 0 gives bars 61..180.
        int start = Math.max(0, chartDataIndex + seekValue - 120);

        int end = Math.min(quoteDataList.size(), chartDataIndex + seekValue);

        List<QuoteData> caculateList = quoteDataList.subList(start, end);
        if (caculateList.isEmpty()) {
            return;
        }
        // Summary figures come from the same window the chart is drawn from.
        CYQData cyqData = new CYQCaculator().calculate(caculateList);
        updateCyq(cyqData);

        setChartData(caculateList, yMin, yMax);
    }

    /**
     * A null result shows zeroed prices, dashed ranges and the lowest profit band.
     */
    private void updateCyq(CYQData cyqData) {
        double profitRatio = 0;
        CYQData.JettonRange left = null;
        CYQData.JettonRange right = null;
        if (cyqData == null) {
            tvCyqAvgPrice.setText("0.00");
            tvSupportPrice.setText("0.00");
            tvPressurePrice.setText("0.00");
            tvCyqHlbl.setText("0.00%");
        } else {
            profitRatio = cyqData.profitRatio;
            // Range 0 fills the low and high price labels and range 1 the start and end labels,
            // each with its concentration rate.
            left = cyqData.jettonRangeArr[0];
            right = cyqData.jettonRangeArr[1];

            DataHelper.setNum(tvCyqAvgPrice, cyqData.avgCost, 0.0, false);
            DataHelper.setRate(tvCyqHlbl, cyqData.profitRatio * 100, 0.0, false);
            DataHelper.setNum(tvSupportPrice, cyqData.profitAvg, 0.0, false);
            DataHelper.setNum(tvPressurePrice, cyqData.lossAvg, 0.0, false);
        }

        if (left == null) {
            DataHelper.setText(tvCyqLeftPrice, "-- ~ --");
            DataHelper.setRate(tvCyqLeftJzd, null);
        } else {
            String minPrice = DataHelper.setValueNum(tvPriceLow, left.minPrice);
            String maxPrice = DataHelper.setValueNum(tvPriceHigh, left.maxPrice);
            DataHelper.setText(tvCyqLeftPrice, minPrice + "~" + maxPrice);
            DataHelper.setRate(tvCyqLeftJzd, left.centerRatio * 100);
        }

        if (right == null) {
            DataHelper.setText(tvCyqRightPrice, "-- ~ --");
            DataHelper.setRate(tvCyqRightJzd, null);
        } else {
            String minPrice = DataHelper.setValueNum(tvStart, right.minPrice);
            String maxPrice = DataHelper.setValueNum(tvEnd, right.maxPrice);
            DataHelper.setText(tvCyqRightPrice, minPrice + "~" + maxPrice);
            DataHelper.setRate(tvCyqRightJzd, right.centerRatio * 100);
        }

        updateProfitRatio(profitRatio);
        // The overlap bar needs both ranges, so without one the layout keeps its last margins.
        if (left == null || right == null) {
            return;
        }
        final CYQData.JettonRange leftFinal = left;
        final CYQData.JettonRange rightFinal = right;
        // Posted so the constraint layout has a measured width when margins are computed.
        constraint.post(() -> {
            //按价格区间把右侧区间换算成中间视图的左右边距
            double viewWidth = leftFinal.maxPrice - leftFinal.minPrice;
            // Range 1 is mapped into range 0's pixel width; e.g. left 10..20, right 12..16 on 1000
            // px gives start 200, end 400 and 40%.
            int pxWidth = constraint.getMeasuredWidth();
            int startMargin = (int) ((rightFinal.minPrice - leftFinal.minPrice) / viewWidth * pxWidth);
            int endMargin = (int) ((leftFinal.maxPrice - rightFinal.maxPrice) / viewWidth * pxWidth);

            set.setMargin(R.id.view_center, ConstraintSet.START, startMargin);
            set.setMargin(R.id.view_center, ConstraintSet.END, endMargin);
            set.applyTo(constraint);

            // A zero-width left range gives 0% rather than dividing by zero.
            float percent = viewWidth == 0 ? 0 : (float) ((rightFinal.maxPrice - rightFinal.minPrice) / viewWidth);
            updateCoincide(percent, startMargin, endMargin);
        });
    }

    private void updateProfitRatio(double profitRatio) {
        //根据获利比例，判断所在的区域
        tvProfitType.setVisibility(View.VISIBLE);
        // Five bands by profit ratio: below 0.1, 0.4, 0.7, 0.9, and the rest; e.g. 0.55 lands in
        // the third. Each sets a tag, a description and a tint colour.
        int tintColorId;
        if (profitRatio < 0.1) {
            tintColorId = R.color.common_quote_green;
            tvProfitType.setText("超跌区域");
            tvProfitDesc.setText("超跌区域，大量筹码套牢，底部盘整状态");
        } else if (profitRatio < 0.4) {
            tintColorId = R.color.cyq_tag;
            tvProfitType.setText("弱势区域");
            tvProfitDesc.setText("弱势区域，套牢筹码较多，拉升阻力较高");
        } else if (profitRatio < 0.7) {
            tintColorId = R.color.common_text_normal;
            tvProfitType.setText("观望区域");
            tvProfitDesc.setText("观望区域，后市不确定性高，留意区域变化");
        } else if (profitRatio < 0.9) {
            tintColorId = R.color.cyq_tag2;
            tvProfitType.setText("强势区域");
            tvProfitDesc.setText("强势区域，套牢筹码较少，拉升阻力较低");
        } else {
            tintColorId = R.color.common_quote_red;
            tvProfitType.setText("风险区域");
            tvProfitDesc.setText("风险区域，大量筹码获利，注意追高风险");
        }
        tvProfitType.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(tvPressurePrice.getContext(), tintColorId)));

    }
}
