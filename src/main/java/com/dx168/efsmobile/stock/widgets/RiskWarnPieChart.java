/*
 * Custom LinearLayout that shows a stock's risk breakdown as a donut chart, a three-line text
 * legend and a list of risk items grouped by category. It inflates its layout into itself and
 * hands the bound views to an inner holder, which configures the chart, the entry marker and the
 * list once. setData is the entry point. Ratio data feeds the legend text and, through sortData,
 * the chart slices and the marker's total. Item data is grouped on an IO thread and delivered back
 * to the list adapter on the main thread.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.nortevio.base.utils.CustomTypefaceSpan;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.data.StockRiskWrapper;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.RiskItemAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RiskWarnPieChart extends LinearLayout {
    private HolderView mViewHolder;
    /**
     * Format strings indexed 0 to 2 for high, low and no risk; setLegendData fills %s with a count
     * and pairs each index with the legend TextView at the same position.
     */
    private final List<String> labels = Arrays.asList("高风险 %s", "低风险 %s", "无风险 %s");
    /**
     * Slice colors chosen by setPieData: index 0 for LEVEL_HIGH, index 1 for LEVEL_NONE, index 2
     * for any other level.
     */
    private final List<Integer> preparedColors = Arrays.asList(
            Color.parseColor("#FF4461"),
            Color.parseColor("#56CD57"),
            Color.parseColor("#FFC464"));
    /**
     * Values of StockRiskRatio.ishigh, used both to color chart slices and to match ratios to
     * legend lines.
     */
    public final static int LEVEL_NONE = 0;
    public final static int LEVEL_LOW = 1;
    public final static int LEVEL_HIGH = 2;

    public RiskWarnPieChart(Context context) {
        this(context,null);
    }

    public RiskWarnPieChart(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RiskWarnPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * Every shorter constructor chains here, so inflation and holder setup run once per instance
     * whichever constructor is used.
     */
    public RiskWarnPieChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        initView();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and can
     * be bound from contentView; the holder must be bound before initView configures its views.
     */
    private void initView() {
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_riskwarn_piechart, this, true);
        mViewHolder = new HolderView(contentView);
        mViewHolder.initView();
    }

    /**
     * Builds one unlabeled slice per ratio in list order, colored by its level, and sums the
     * counts; for counts 3 and 1 the marker view receives a total of 4 before the chart gets the
     * data.
     */
    private void setPieData(ArrayList<StockRiskWrapper.StockRiskRatio> datas) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float totalNum = 0;
        StockRiskWrapper.StockRiskRatio riskRatio;
        for (int i = 0; i < datas.size(); i++) {
            riskRatio = datas.get(i);
            entries.add(new PieEntry(riskRatio.count));
            if (riskRatio.ishigh == LEVEL_HIGH) {
                colors.add(preparedColors.get(0));
            } else if (riskRatio.ishigh == LEVEL_NONE) {
                colors.add(preparedColors.get(1));
            } else {
                colors.add(preparedColors.get(2));
            }
            totalNum += riskRatio.count;
        }
        mViewHolder.chart.getEntryMarkerView().setTotalNum(totalNum);
        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setColors(colors);
        // A zero shift keeps slices flat; per-tap highlighting is also disabled in initPieChart.
        dataSet.setSelectionShift(0);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter()); // 单位%
        mViewHolder.chart.setData(data);
    }

    /**
     * Runs synchronously on the caller's thread. setPieData is called exactly once for a
     * non-empty list, whatever levels the ratios have.
     */
    private void sortData(ArrayList<StockRiskWrapper.StockRiskRatio> datas) {
        // The filter passes every item and take(1) stops after the first, so the subscriber runs
        // once and passes the whole list rather than the emitted item; nothing here reorders the
        // list.
        Observable.from(datas)
                .filter(new Func1<StockRiskWrapper.StockRiskRatio, Boolean>() {
                    @Override
                    public Boolean call(StockRiskWrapper.StockRiskRatio stockRiskRatio) {
                        return true; // 任一项均可触发绘制
                    }
                })
                .take(1)
                .subscribe(new Action1<StockRiskWrapper.StockRiskRatio>() {
                    @Override
                    public void call(StockRiskWrapper.StockRiskRatio stockRiskRatio) {
                        setPieData(datas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fills the three legend TextViews in labels order; a level with no matching ratio shows a
     * count of 0.
     */
    public void setLegendData(ArrayList<StockRiskWrapper.StockRiskRatio> datas) {
        // 0,1,2 分别对应 高风险、低风险、无风险，取第一个匹配项的数量
        for (int i = 0; i<labels.size(); i++) {
            int count = 0;
            StockRiskWrapper.StockRiskRatio riskRatio;
            // The label lets a match leave the inner scan at once; the plain break in each case
            // only leaves the switch and moves on to the next ratio.
            search:
            for (int j = 0; j<datas.size(); j++) {
                riskRatio = datas.get(j);
                switch (i){
                    case 0: // "高风险"
                        if (riskRatio.ishigh == LEVEL_HIGH) {
                            count = riskRatio.count;
                            break search;
                        }
                        break;
                    case 1: // "低风险"
                        if (riskRatio.ishigh == LEVEL_LOW) {
                            count = riskRatio.count;
                            break search;
                        }
                        break;
                    case 2: // "无风险"
                        if (riskRatio.ishigh == LEVEL_NONE) {
                            count = riskRatio.count;
                            break search;
                        }
                        break;
                }
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            String originLabel = String.format(labels.get(i), count);
            stringBuilder.append(originLabel);
            // Applies the custom font to the trailing count digits only: for count 12, the span
            // covers the last two characters of the formatted label.
            stringBuilder.setSpan(new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(getContext()))
                    , stringBuilder.length() - String.valueOf(count).length(), stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mViewHolder.legendTvs.get(i).setText(stringBuilder);
        }
    }

    /**
     * Groups items by classify into one list per distinct value, in order of first appearance, off
     * the main thread. The collect state factory first scans the whole input to build classifys
     * and one empty bucket per value; each emitted item is then appended to the bucket at its
     * classify's index. Classifys 3, 1, 3 give buckets [item0, item2] and [item1]. The result
     * reaches setRiskItemData on the main thread; an error is only printed and leaves the list as
     * it was.
     */
    private void convertRiskItemData(ArrayList<StockRiskWrapper.StockRiskItem> stockRiskItems) {
        // Shared by the state factory and the accumulator; its index order defines bucket order.
        ArrayList<Integer> classifys = new ArrayList<>();
        Observable.from(stockRiskItems)
                .subscribeOn(Schedulers.io())
                .collect(new Func0<ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>>>() { // 基础数据
                    @Override
                    public ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>> call() {
                        for (StockRiskWrapper.StockRiskItem riskItem : stockRiskItems) {
                            if (!classifys.contains(riskItem.classify)) {
                                classifys.add(riskItem.classify);
                            }
                        }
                        // 初始化 N个ArrayList
                        ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>> temp = new ArrayList<>(classifys.size());
                        for (int i=0; i<classifys.size(); i++) {
                            ArrayList<StockRiskWrapper.StockRiskItem> item = new ArrayList<>();
                            temp.add(item);
                        }
                        return temp;
                    }
                }, new Action2<ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>>, StockRiskWrapper.StockRiskItem>() {
                    @Override
                    public void call(ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>> datas, StockRiskWrapper.StockRiskItem riskItem) {
                        // Every item finds a match, since the factory built classifys from this
                        // same list.
                        for (int i=0; i<classifys.size(); i++) {
                            int classifyItem = classifys.get(i);
                            if (classifyItem == riskItem.classify) {
                                datas.get(i).add(riskItem);
                                break;
                            }
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>>>() {
                    @Override
                    public void call(ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>> classifyDatas) {
                            setRiskItemData(classifyDatas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }



    /**
     * Visibility follows the group count, and the adapter receives the grouped lists as a whole.
     */
    private void setRiskItemData(ArrayList<ArrayList<StockRiskWrapper.StockRiskItem>> classifyDatas) {
        mViewHolder.rlRiskItem.setVisibility(classifyDatas.size() > 0 ? VISIBLE : GONE);
        mViewHolder.outerAdapter.setDatas(classifyDatas);
    }

    /**
     * Either list may be null. An empty or null ratio list hides the chart and legend but leaves
     * earlier chart data in place. The item list's visibility is set at once, and its contents
     * arrive later from convertRiskItemData.
     */
    public void setData(ArrayList<StockRiskWrapper.StockRiskRatio> riskRatios,
                        ArrayList<StockRiskWrapper.StockRiskItem> riskItems) {
        boolean isEmpty = riskRatios == null || riskRatios.size() == 0;
        mViewHolder.chart.setVisibility((isEmpty) ? GONE : VISIBLE);
        mViewHolder.consLegend.setVisibility((isEmpty) ? GONE : VISIBLE );
        if (!isEmpty) {
            // Legend text is set first; sortData then pushes the same list into the chart on this
            // thread.
            setLegendData(riskRatios);
            sortData(riskRatios);
        }

        // risk item
        if (riskItems != null && riskItems.size()>0) {
            // Shown at once although rows arrive asynchronously; setRiskItemData later sets
            // visibility again from the group count.
            mViewHolder.rlRiskItem.setVisibility(VISIBLE);
            convertRiskItemData(riskItems);
        } else {
            mViewHolder.rlRiskItem.setVisibility(GONE);
        }

    }

    /**
     * Looks up the help icon on each call and replaces any earlier listener on it.
     */
    public void setOnHelpClickListener(OnClickListener listener) {
        findViewById(R.id.iv_help).setOnClickListener(listener);
    }

    /**
     * Inner class so it can use the outer view's context and resources; ButterKnife fills its
     * annotated fields in the constructor, and initView must run after that.
     */
    class HolderView {
        @BindView(R.id.entryMarketPieChart)
        EntryMarkerPieChat chart;
        @BindView(R.id.cons_legend)
        ConstraintLayout consLegend;
        @BindView(R.id.rl_risk_item)
        RecyclerView rlRiskItem;
        @BindViews({R.id.tv_high_risk, R.id.tv_lower_risk, R.id.tv_no_risk})
        List<TextView> legendTvs;

        /**
         * Pixel sizes taken from the outer view's context at field initialization: dp7 is the
         * entry-marker offset and dp16 is the gap under each list row.
         */
        private final int dp7 = DensityUtil.convertDpToPx(getContext(), 7);
        private final int dp16 = DensityUtil.convertDpToPx(getContext(), 16);
        private RiskItemAdapter outerAdapter;

        public HolderView(View contentView) {
            ButterKnife.bind(this, contentView);
        }


        public void initView() {
            initPieChart();
            initRiskItemRV();
        }

        private void initRiskItemRV() {
            rlRiskItem.setLayoutManager(new LinearLayoutManager(getContext()));
            rlRiskItem.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every row, the last one included, gets a 16dp bottom gap.
                    outRect.bottom = dp16;
                }
            });
            // One adapter is kept for the holder's lifetime; setRiskItemData swaps its data
            // instead of creating a new adapter.
            outerAdapter = new RiskItemAdapter(getContext());
            rlRiskItem.setAdapter(outerAdapter);
        }

        private void initPieChart() {
            chart.getDescription().setEnabled(false);
            // A negative top offset pulls the chart upward, while each side gets 20 extra.
            chart.setExtraOffsets(20.f, -20.f, 20.f, 0.f);
            chart.setDrawHoleEnabled(true);
            chart.setHoleColor(Color.WHITE);
            chart.setTransparentCircleColor(Color.WHITE);
            // The hole takes 60 percent of the radius and there is no transparent ring, giving a
            // plain donut.
            chart.setHoleRadius(60f);
            chart.setTransparentCircleRadius(0f);
            chart.setDrawCenterText(false);
            // A start angle of 270 places the first slice at the top.
            chart.setRotationAngle(270);
            chart.setRotationEnabled(false);
            chart.setHighlightPerTapEnabled(false);
            // Marker text is the entry's rounded value followed by a one-character unit: for y 4.6
            // the text is 5 plus the unit, with the digits colored finance_red_rise and the unit
            // newapp_grayLabel.
            EntryMarkerView entryMarkerView = new EntryMarkerView(getContext(), R.layout.marker_fourth_quadrant);
            entryMarkerView.setEntryProcesser((markerView, e) -> {
                TextView markerTv = markerView.getContentView();
                Typeface dinMedium = FontCustomUtil.getDinMediumFont(getContext());
                // Changes the typeface only when the current one differs.
                if (markerTv.getTypeface() != dinMedium) {
                    markerTv.setTypeface(dinMedium);
                }
                SpannableString spannableString = new SpannableString(Math.round(e.getY()) + "项");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.finance_red_rise)), 0, spannableString.length()-1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.newapp_grayLabel)), spannableString.length()-1, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                markerTv.setText(spannableString);
            });
            chart.setEntryMarkerView(entryMarkerView);
            // The animation is configured once here, before any data is set.
            chart.animateY(1400, Easing.getEasingFunctionFromOption(Easing.EasingOption.EaseInOutQuad));
            Legend l = chart.getLegend();
            // The built-in legend is off; the legend text views filled by setLegendData take its
            // place.
            l.setEnabled(false);
            chart.getRender().setEntryMarketOffset(dp7);
        }
    }
}
