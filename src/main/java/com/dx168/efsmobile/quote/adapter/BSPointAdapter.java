/*
 * Drives a RecyclerView list of BS buy-point rows grouped by trading date. A fixed header row sits
 * at position 0, and until data has loaded successfully there is a single loading or empty row at
 * position 1. Every other position is shifted down by one before it reaches the parent adapter's
 * type lookup, its indexMap and the group/child lookup in getBean, so the header never counts as
 * data. Tapping a content row toggles an inline mini chart, and onClick tracks the one open row in
 * preExpandedIndex, closing it before opening another. updateStatus switches between the loading,
 * failed and loaded layouts and rebinds the list.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.quote.BSPointData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniGoldBsChart;
import com.dx168.efsmobile.information.pinnedheader.RecyclerExpandBaseAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;

/**
 * 黄金bs买点榜adapter
 */

public class BSPointAdapter extends RecyclerExpandBaseAdapter<BSPointData, BSPointData, BaseViewHolder> implements View.OnClickListener {
    /**
     * Row types this adapter adds beside the parent's title and content types: the fixed header,
     * the failure row and the loading row.
     */
    protected static final int VIEW_TYPE_ITEM_HEADER = 2;
    protected static final int VIEW_TYPE_ITEM_NO_DATA = 3;
    protected static final int VIEW_TYPE_ITEM_LOADING = 4;

    /**
     * Load state set through updateStatus; it decides whether position 1 is a placeholder and how
     * many rows exist.
     */
    public static final int STATUS_REQUEST_DATA = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 2;

    private int currentStatus = STATUS_REQUEST_DATA;

    /**
     * Adapter position of the row whose chart is open, or -1 when none is; the stored position
     * includes the header offset.
     */
    private int preExpandedIndex = -1;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type keeps layoutId at 0 and gets an empty plain View instead of an
        // inflated layout.
        int layoutId = 0;
        switch (viewType) {
            case VIEW_TYPE_ITEM_TITLE:
                layoutId = R.layout.item_bs_point_group_header;
                break;
            case VIEW_TYPE_ITEM_CONTENT:
                layoutId = R.layout.item_bs_point;
                break;
            case VIEW_TYPE_ITEM_HEADER:
                layoutId = R.layout.item_bs_point_header;
                break;
            case VIEW_TYPE_ITEM_NO_DATA:
                layoutId = R.layout.layout_simple_empty_view;
                break;
            case VIEW_TYPE_ITEM_LOADING:
                layoutId = R.layout.layout_loading;
        }

        View v = layoutId == 0 ? new View(parent.getContext()) :
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ExpandGroupIndexEntity entity;
        BSPointData bean;
        if (getItemViewType(position) == VIEW_TYPE_ITEM_TITLE) {
            // indexMap is keyed without the header row, so adapter position 3 looks up entry 2.
            entity = indexMap.get(position - 1);
            int groupIndex = entity.groupIndex;

            holder.setText(R.id.tv_date, dataList.get(groupIndex).parent.tradingDate);
            holder.setText(R.id.tv_num, String.valueOf(dataList.get(groupIndex).parent.instrumentNumber));
        } else if (getItemViewType(position) == VIEW_TYPE_ITEM_CONTENT) {
            bean = getBean(position);
            holder.setText(R.id.tv_name, bean.instrumentName);
            holder.setText(R.id.tv_tag, bean.marketID.toUpperCase());
            holder.setText(R.id.tv_code, bean.instrumentID);
            DataHelper.setNum((TextView) holder.getView(R.id.tv_price_select), bean.satisfiedPrice);

            DataHelper.setNum((TextView) holder.getView(R.id.tv_price), bean.lastPrice);

            // The up/down value is multiplied by 100 before display, so 0.0123 is passed on as
            // 1.23.
            DataHelper.setRateWithSymbol((TextView) holder.getView(R.id.tv_updown), bean.getUpDownPrice() * 100, 0, true);
            //头部barView不显示
            holder.getView(R.id.view_line).setVisibility(getItemViewType(position - 1) == VIEW_TYPE_ITEM_TITLE ? View.GONE : View.VISIBLE);

            MiniGoldBsChart chartView = (MiniGoldBsChart) holder.getView(R.id.view_chart);
            ImageView view2 = (ImageView) holder.getView(R.id.iv_arrow2);
            // Expanded state lives on the data bean, not on the holder, so a recycled holder
            // redraws it from the bean; the chart is started again on each bind of an expanded
            // row.
            if (bean.isExpanded) {
                view2.setRotation(180);
                chartView.setVisibility(View.VISIBLE);
                chartView.start(bean.marketID, bean.instrumentID);
            } else {
                view2.setRotation(0);
                chartView.setVisibility(View.GONE);
            }

            View view = holder.getView(R.id.constraint);
            // The position is stored as the tag so onClick can find the bean; it is captured at
            // bind time and refreshed on the next bind.
            view.setTag(position);
            view.setOnClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // headerview
        if (position == 0) {
            return VIEW_TYPE_ITEM_HEADER;
        }

        // Position 1 is a placeholder only while loading or after failure; on success it falls
        // through to the data rows.
        if (position == 1) {
            if (currentStatus == STATUS_REQUEST_DATA) {
                return VIEW_TYPE_ITEM_LOADING;
            }
            if (currentStatus == STATUS_FAIL) {
                return VIEW_TYPE_ITEM_NO_DATA;
            }
        }

        // Shift past the header so the parent's type lookup sees data indices starting at 0.
        return super.getItemViewType(position - 1);
    }

    @Override
    public int getItemCount() {
        // Outside the loaded state the list is exactly the header plus one placeholder row.
        if (currentStatus == STATUS_SUCCESS) {
            return super.getItemCount() + 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onClick(View v) {
        Object o = v.getTag();
        if (o instanceof Integer) {
            int index = (int) o;

            BSPointData bean = getBean(index);
            if (v.getId() == R.id.constraint) {
                if (bean.isExpanded) {
                    preExpandedIndex = -1;
                    bean.isExpanded = false;
                } else {
                    // The earlier open row is closed first so at most one chart is open; a stored
                    // position not below the current row count is skipped.
                    if (preExpandedIndex > -1 && preExpandedIndex < getItemCount()) {
                        getBean(preExpandedIndex).isExpanded = false;
                        notifyItemChanged(preExpandedIndex);
                    }
                    bean.isExpanded = true;
                    preExpandedIndex = index;
                }
                // Redraws the tapped row; the earlier open row was already redrawn above.
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Resolves an adapter position to its child bean through the group and child indices stored in
     * indexMap.
     */
    private BSPointData getBean(int position) {
        ExpandGroupIndexEntity entity = indexMap.get(position - 1); //前header占用索引0
        int groupIndex = entity.groupIndex;
        int childIndex = entity.childIndex;
        return dataList.get(groupIndex).childList.get(childIndex);
    }

    /**
     * Rebinds every row, since both the row count and the type at position 1 depend on the status.
     */
    public void updateStatus(int status) {
        currentStatus = status;
        notifyDataSetChanged();
    }
}
