/*
 * Lists contracts by name and shows the one whose market id and contract code both match the
 * current selection in the selected color. When a listener is set, tapping a row reports the bean
 * and its adapter position and then makes that row's contract the selection. That rebinds the
 * whole list so the colors follow the new selection.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.adapter.AbsRecyclerAdp;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.R;
import com.nortevio.data.javabean.QuoteBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuoteListAdp extends AbsRecyclerAdp<QuoteBean> {
    /**
     * Selection key, made of two parts that must both match; TextUtils.equals treats two nulls as
     * equal.
     */
    private String contractMarket;
    private String contractCode;
    private OnSelectListener listener;

    public QuoteListAdp(Context mContext) {
        super(mContext);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_quote_list;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new QuoteListViewHolder(getItemView(parent));
    }

    @Override
    protected void setViewData(RecyclerView.ViewHolder holder, final QuoteBean quoteBean) {
        if (!(holder instanceof QuoteListViewHolder)) {
            return;
        }
        final QuoteListViewHolder viewHolder = (QuoteListViewHolder) holder;
        // Matching on both the market and the code separates contracts that share a code across
        // markets.
        boolean selected = TextUtils.equals(quoteBean.getMarketId(), contractMarket) && TextUtils.equals(quoteBean.getContractCode(), contractCode);

        DataHelper.setTextColorResId(viewHolder.tvContractName, selected ? R.color.color_item_quote_list_select : R.color.color_item_quote_list_unselect);
        DataHelper.setText(viewHolder.tvContractName, quoteBean.getContractName());
        // The listener is set again on each bind, so it captures the bean bound now, while the
        // position is read at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap neither reports anything nor changes the selection.
                if (listener != null) {
                    listener.select(quoteBean, viewHolder.getBindingAdapterPosition());
                    setSelect(quoteBean.getMarketId(), quoteBean.getContractCode());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }


    /**
     * notifyDataSetChanged rebinds every row, because the position of the previously selected row
     * is not kept.
     */
    public void setSelect(String contractMarket, String contractCode) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        notifyDataSetChanged();
    }

    static class QuoteListViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvContractName;

        QuoteListViewHolder(View itemView) {
            super(itemView);
            tvContractName = itemView.findViewById(R.id.tv_contract_name);
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void select(QuoteBean quoteBean, int position);
    }

}
