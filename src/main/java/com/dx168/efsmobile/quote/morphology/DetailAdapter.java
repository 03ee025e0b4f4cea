/*
 * Renders a morphology stock list from StockListDetailData items. Each item's viewType selects its
 * row: 3 for the header, which shows the pattern intro and a collapsible block, 1 for a date row
 * with a count, and 0 for a stock row with prices, change and an expandable chart. Bound rows
 * store their adapter position in view tags, and the single onClick reads it back to flip the
 * item's collapsed or isExpanded flag and rebind the row. lastExpandedIndex lets a tap on a stock
 * row collapse the one expanded before it.
 */
package com.dx168.efsmobile.quote.morphology;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.quote.IntroBean;
import com.nortevio.data.quote.SelectData;
import com.nortevio.data.quote.StockListDetailData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.joda.time.DateTime;

public class DetailAdapter extends BaseRecyclerViewAdapter<StockListDetailData> implements View.OnClickListener {

    /**
     * Adapter position of the stock row last expanded by a click, or -1 when none is; used to
     * collapse that row when another one is expanded.
     */
    private int lastExpandedIndex = -1;
    private final SpannableString ssTips;
    {
        // Disclaimer text built once per adapter instance; characters 0 to 5 (exclusive) cover the
        // "风险提示：" label, which gets its own colour.
        ssTips = new SpannableString("风险提示：本页面的产品和信息基于证券投资品种历史数据产生，仅供投资者参考，不构成投资分析、预测或者建议，不承担相关责任。市场有风险，投资需谨慎。");
        ssTips.setSpan(new ForegroundColorSpan(0xff1c2d3e), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    public DetailAdapter() {
        // Layout id 0 goes to the base class; rows are inflated per view type in
        // onCreateViewHolder instead.
        super(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from each item, so the order of the data list decides where
        // header, date and stock rows fall.
        StockListDetailData data = getItem(position);
        return data.viewType;
    }

    // viewType: 0 列表项，1 日期，3 头部
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 3, 1 or 0 keeps layoutId 0 and gets an empty plain View, which
        // convert leaves alone through its default branch.
        int layoutId = 0;
        switch (viewType) {
            case 3:
                layoutId = R.layout.item_morphology_head;
                break;
            case 1:
                layoutId = R.layout.item_morphology_date;
                break;
            case 0:
                layoutId = R.layout.item_morphology_list;
                break;
        }
        View itemView = layoutId == 0 ? new View(parent.getContext()) :
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StockListDetailData item) {
        // This position is written into the clickable views' tags so onClick can find the item,
        // and it is rewritten on every bind.
        int position = helper.getLayoutPosition();
        switch (item.viewType) {
            case 3:
                TextView tvTips = helper.getView(R.id.tv_tips);
                tvTips.setText(ssTips);
                helper.setText(R.id.tv_introduction, SelectData.getIntroBean(item.FormType).desc);
                TextView tvIntroduction = helper.getView(R.id.tv_introduction);
                // The first three characters of the description are coloured; setSpan throws if
                // desc is shorter than three characters.
                SpannableString spannableString = new SpannableString(SelectData.getIntroBean(item.FormType).desc);
                spannableString.setSpan(new ForegroundColorSpan(0xff1c2d3e), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvIntroduction.setText(spannableString);
                TextView tvExpand = helper.getView(R.id.tv_collapsed);
                ImageView ivExpand = helper.getView(R.id.iv_arrow);
                View llExpand = helper.getView(R.id.constraint1);
                helper.setText(R.id.tv_title2, String.valueOf(item.num));
                IntroBean introBean = SelectData.getIntroBean(item.FormType);
                ImageView ivShape = helper.getView(R.id.iv_show);
                ivShape.setImageResource(introBean.img);
                helper.setText(R.id.tv_name1, introBean.name);
                helper.setText(R.id.tv_name2, introBean.startTxt);
                helper.setText(R.id.tv_name4, introBean.endTxt);
                // When collapsed, the intro block (constraint1) is hidden and the arrow sits at 0
                // degrees; otherwise the block shows and the arrow is turned 180 degrees.
                if (item.collapsed) {
                    tvExpand.setText("展开");
                    ivExpand.setRotation(0);
                    llExpand.setVisibility(View.GONE);
                } else {
                    tvExpand.setText("收起");
                    ivExpand.setRotation(180);
                    llExpand.setVisibility(View.VISIBLE);
                }
                ivExpand.setTag(position);
                tvExpand.setTag(position);
                ivExpand.setOnClickListener(this);
                tvExpand.setOnClickListener(this);
                break;
            case 1:
                // tradeDay goes to Joda's DateTime constructor and is printed as year-month-day.
                helper.setText(R.id.tv_date, new DateTime(item.tradeDay).toString("yyyy-MM-dd"));
                helper.setText(R.id.tv_num, String.valueOf(item.num));
                break;
            case 0:
                helper.setText(R.id.tv_name, item.InstName);
                // Exchange codes are upper-cased for the tag, e.g. "sh" becomes "SH".
                helper.setText(R.id.tv_tag, item.ExchangeID.toUpperCase());
                helper.setText(R.id.tv_code, item.InstrumentID);
                DataHelper.setNum(helper.getView(R.id.tv_price_select), item.SelectPrice);
                DataHelper.setNum(helper.getView(R.id.tv_price), item.LastPrice);
                // SelectUpDown is scaled by 100 before formatting, e.g. 0.0523 becomes 5.23.
                DataHelper.setRateWithSymbol(helper.getView(R.id.tv_updown), item.SelectUpDown * 100, 0.0, true);
                View view = helper.getView(R.id.view_line);
                // The divider is hidden when the row above is a date row, so the first stock under
                // each date has no line above it.
                if (getItemViewType(position - 1) == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                MorphologyChart chart = helper.getView(R.id.view_chart);
                ImageView ivExpand2 = helper.getView(R.id.iv_arrow2);
                // The chart is shown and started only while the row is expanded, and every rebind
                // of an expanded row calls start again with its exchange and instrument.
                if (item.isExpanded) {
                    ivExpand2.setRotation(180);
                    chart.setVisibility(View.VISIBLE);
                    chart
                            .setDayAndCycle(item.SelectTradeDay, 0, item.ShapeCycle)
                            .start(item.ExchangeID, item.InstrumentID);
                } else {
                    ivExpand2.setRotation(0);
                    chart.setVisibility(View.GONE);
                }
                View llExpand2 = helper.getView(R.id.constraint);
                llExpand2.setTag(position);
                llExpand2.setOnClickListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Object object = v.getTag();
        // Views without an Integer position tag are ignored, apart from the tracking calls at the
        // end.
        if (object instanceof Integer) {
            int position = (Integer) object;
            StockListDetailData item = getItem(position);
            switch (v.getId()) {
                case R.id.constraint:
                    SensorsAnalyticsData.track(v.getContext(), "xtxg_detail_stocklist");
                    // Tapping the expanded row collapses it and clears lastExpandedIndex. Tapping
                    // another row first collapses and rebinds the previous one, e.g. with row 4
                    // expanded, tapping row 7 leaves only row 7 expanded and lastExpandedIndex at
                    // 7.
                    if (item.isExpanded) {
                        lastExpandedIndex = -1;
                        item.isExpanded = false;
                    } else {
                        // The bounds check skips an index left over from a list that has since
                        // shrunk.
                        if (lastExpandedIndex > -1 && lastExpandedIndex < getItemCount()) {
                            StockListDetailData expandedItem = getItem(lastExpandedIndex);
                            expandedItem.isExpanded = false;
                            notifyItemChanged(lastExpandedIndex);
                        }
                        item.isExpanded = true;
                        lastExpandedIndex = position;
                    }
                    notifyItemChanged(position);
                    break;
                case R.id.tv_collapsed:
                case R.id.iv_arrow:
                    // The header text and the arrow share this toggle of collapsed; rebinding the
                    // row applies the new state.
                    item.collapsed = !item.collapsed;
                    notifyItemChanged(position);
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
