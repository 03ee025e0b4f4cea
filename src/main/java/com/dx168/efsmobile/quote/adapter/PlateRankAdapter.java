/*
 * Adapts a list of PlateRankBean to RecyclerView rows showing the plate name, its top-named stock
 * and its rate as a signed percent colored by sign. One click listener, the adapter itself, serves
 * all rows; each row's position is stored in its view tag during binding and passed on to an
 * optional OnItemClickListener. The data changes only through add, which appends and notifies the
 * inserted range, or through refresh, which replaces everything.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.data.javabean.PlateRankBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PlateRankAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<PlateRankBean> mDatas;
    private Context mContext;

    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public PlateRankAdapter(Context context) {
        this.mContext = context;
        mDatas = new ArrayList<>();
    }

    /**
     * Reads the row position from the tag written in onBindViewHolder. The NBS and Sensors calls
     * record the click for the two analytics SDKs.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plate_rank, parent, false);
        PlateRankViewHolder holder = new PlateRankViewHolder(view);
        // Every row shares this one listener, so the tag is the only way the click handler learns
        // which row was clicked.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlateRankBean bean = getItem(position);

        PlateRankViewHolder viewHolder = (PlateRankViewHolder) holder;
        viewHolder.tvPlateName.setText(bean.getPlateName());

        viewHolder.tvLead.setText(bean.getTopName());

        // The rate is multiplied by 100 before formatting, so 0.0123 is passed as 1.23. Color
        // follows the unscaled sign, and NaN fails both comparisons, so it falls through to the
        // neutral color.
        double value = bean.getPlateRate();
        viewHolder.tvProfit.setText(QuoteUtil.formatPercentWithSymbol(value * 100, 2));

        if (value < 0) {
            viewHolder.tvProfit.setTextColor(mContext.getResources().getColor(R.color.quote_fall_bg));
        } else if (value > 0){
            viewHolder.tvProfit.setTextColor(mContext.getResources().getColor(R.color.quote_rise_bg));
        }else {
            viewHolder.tvProfit.setTextColor(mContext.getResources().getColor(R.color.quote_equal_bg));
        }

        // The tag is written on every bind, so a recycled view carries its current position.
        viewHolder.itemView.setTag(position);
    }

    /**
     * Notifies only the appended range; for example, 10 existing rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5). An empty list makes addAll return false, so nothing is
     * notified.
     */
    public void add(List<PlateRankBean> dataList) {
        int before = mDatas.size();
        boolean isAddSuccess = mDatas.addAll(dataList);
        if (isAddSuccess) {
            notifyItemRangeInserted(before, mDatas.size() - before);
        }
    }

    /**
     * Replaces the whole contents and redraws every row.
     */
    public void refresh(List<PlateRankBean> dataList) {
        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The position must be within the list bounds, or List.get throws.
     */
    public PlateRankBean getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    public boolean isEmpty() {
        return mDatas.size() == 0;
    }

    class PlateRankViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPlateName;
        public TextView tvProfit;
        public TextView tvLead;

        public PlateRankViewHolder(View itemView) {
            super(itemView);
            tvPlateName = (TextView) itemView.findViewById(R.id.tv_plate_name);
            tvProfit = (TextView) itemView.findViewById(R.id.tv_profit);
            tvLead = (TextView) itemView.findViewById(R.id.tv_lead);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
