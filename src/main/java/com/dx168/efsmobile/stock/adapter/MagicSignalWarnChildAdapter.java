/*
 * Binds a mixed list of MagicSignalData rows by each item's viewType. Type 0 is an instrument row
 * with prices, change and a collapsible mini chart, type 1 is a trading-day header with a count,
 * and type 3 is a title header. The header's description can expand only when the adapter is built
 * with bottom set. Each item's isExpanded flag drives how it is bound. Clicks go through the
 * adapter as one shared listener, with the position stored in each clickable view's tag; they flip
 * that flag and request a rebind. For instrument rows, lastExpandedIndex lets a new expansion
 * collapse the row expanded by the previous click.
 */
package com.dx168.efsmobile.stock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.quote.MagicSignalData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniMagicTdChart;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.joda.time.DateTime;

public class MagicSignalWarnChildAdapter extends BaseRecyclerViewAdapter<MagicSignalData> implements View.OnClickListener {
    /**
     * Position of the instrument row expanded by the last click, or -1 when none; it is
     * range-checked against getItemCount() before use.
     */
    private int lastExpandedIndex = -1;
    /**
     * When true, type-3 headers show their expandable description, arrow and divider; otherwise
     * those views are hidden.
     */
    private boolean bottom;

    public MagicSignalWarnChildAdapter(boolean bottom) {
        super(0);
        this.bottom = bottom;
    }

    @Override
    public int getItemViewType(int position) {
        MagicSignalData itemData = getItem(position);
        return itemData.viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type, such as 2, keeps layoutId 0 and gets a bare View; convert binds
        // nothing for such types either.
        int layoutId = 0;
        switch (viewType) {
            case 0:
                layoutId = R.layout.item_magic_signal_list;
                break;
            case 1:
                layoutId = R.layout.item_morphology_date;
                break;
            case 3:
                layoutId = R.layout.item_magic_signal_warn_head;
                break;
        }
        View v;
        if (layoutId == 0) {
            v = new View(parent.getContext());
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        return new BaseViewHolder(v);
    }


    @Override
    protected void convert(BaseViewHolder holder, MagicSignalData data) {
        // This layout position is stored in the click tags below and later passed to getItem in
        // onClick.
        int position = holder.getLayoutPosition();
        switch (data.viewType) {
            case 0: {
                holder.setText(R.id.tv_name, data.Name);
                holder.setText(R.id.tv_tag, data.ExchangeID.toUpperCase());
                holder.setText(R.id.tv_code, data.InstrumentID);

                TextView priceSelectView = (TextView) holder.getView(R.id.tv_price_select);
                DataHelper.setNum(priceSelectView, Double.valueOf(data.SatisfiedPrice));

                TextView priceView = (TextView) holder.getView(R.id.tv_price);
                DataHelper.setNum(priceView, Double.valueOf(data.LastPrice));

                // The change is scaled by 100 for display, e.g. 0.0125 becomes 1.25; NaN skips the
                // scaling and reaches the formatter unchanged.
                double upDownPrice = data.getUpDownPrice();
                if (!Double.isNaN(upDownPrice)) {
                    upDownPrice *= 100;
                }
                DataHelper.setRateWithSymbol((TextView) holder.getView(R.id.tv_updown), upDownPrice, 0.0d, true);

                View lineView = holder.getView(R.id.view_line);
                // The divider is hidden when the row directly above is a date header (type 1).
                int preType = getItemViewType(position - 1);
                if (preType == 1) {
                    lineView.setVisibility(View.GONE);
                } else {
                    lineView.setVisibility(View.VISIBLE);
                }

                MiniMagicTdChart chart = (MiniMagicTdChart) holder.getView(R.id.view_chart);
                ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow2);
                // Expanded rows turn the arrow 180 degrees and start the chart for this exchange
                // and instrument on every bind.
                if (data.isExpanded) {
                    ivArrow.setRotation(180);
                    chart.setVisibility(View.VISIBLE);
                    chart.start(data.ExchangeID, data.InstrumentID);
                } else {
                    ivArrow.setRotation(0);
                    chart.setVisibility(View.GONE);
                }

                View constraint = holder.getView(R.id.constraint);
                // Tagging the whole row lets onClick map the click back to this item.
                constraint.setTag(position);
                constraint.setOnClickListener(this);
                break;
            }

            case 1: {
                // TradingDay is handed to Joda's DateTime and shown as year-month-day.
                holder.setText(R.id.tv_date, new DateTime(data.TradingDay).toString("yyyy-MM-dd"));
                holder.setText(R.id.tv_num, String.valueOf(data.num));
                break;
            }
            case 3: {
                holder.setText(R.id.text, data.Name);
                if (bottom) {
                    holder.setVisiblity(R.id.ll_layout, View.VISIBLE);
                    holder.setVisiblity(R.id.view_line, View.VISIBLE);
                    TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
                    ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);

                    // Both the description and the arrow carry the same position tag, so a tap on
                    // either toggles the same header.
                    tvDesc.setTag(position);
                    tvDesc.setOnClickListener(this);
                    ivArrow.setTag(position);
                    ivArrow.setOnClickListener(this);
                    if (data.isExpanded) {
                        // Expanded headers show the full description; collapsed ones clip it to a
                        // single line.
                        tvDesc.setMaxLines(Integer.MAX_VALUE);
                        ivArrow.setRotation(180);
                    } else {
                        tvDesc.setMaxLines(1);
                        ivArrow.setRotation(0);
                    }
                } else {
                    holder.setVisiblity(R.id.ll_layout, View.GONE);
                    holder.setVisiblity(R.id.view_line, View.GONE);
                }

                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Object tag = v.getTag();
        // Views without an Integer tag change nothing, but still reach the tracking calls at the
        // end.
        if (tag instanceof Integer) {
            int position = (int) tag;
            MagicSignalData data = getItem(position);
            switch (v.getId()) {
                case R.id.constraint: {
                    SensorsAnalyticsData.track(v.getContext(), "xtxg_detail_stocklist");
                    // Only one list item stays expanded at a time
                    if (data.isExpanded) {
                        // Collapsing the remembered row also clears the index, so the next
                        // expansion has nothing to collapse.
                        lastExpandedIndex = -1;
                        data.isExpanded = false;
                    } else {
                        // Example: expanding row 4 while row 2 is remembered clears row 2's flag
                        // and rebinds it, then marks row 4 and records 4.
                        if (lastExpandedIndex > -1 && lastExpandedIndex < getItemCount()) {
                            getItem(lastExpandedIndex).isExpanded = false;
                            notifyItemChanged(lastExpandedIndex);
                        }
                        data.isExpanded = true;
                        lastExpandedIndex = position;
                    }
                    notifyItemChanged(position);
                    break;
                }
                case R.id.tv_desc:
                case R.id.iv_arrow: {
                    // Header descriptions toggle independently and never touch lastExpandedIndex.
                    data.isExpanded = !data.isExpanded;
                    notifyItemChanged(position);
                    break;
                }
            }
        }
        // These tracking calls run for every click, whether or not a tagged view handled it.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
