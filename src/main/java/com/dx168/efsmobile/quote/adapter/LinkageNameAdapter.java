/*
 * Feeds a RecyclerView with one row per PlateRankBean, showing its plate name and plate code in
 * the item_linkage_name layout. The list may be null, which yields no rows. It is replaced through
 * setDatas, either with a full refresh or with the notify left to the caller, and getItem reads
 * entries back by position.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.javabean.PlateRankBean;
import com.dx168.efsmobile.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class LinkageNameAdapter extends RecyclerView.Adapter<LinkageNameAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    private List<PlateRankBean> quoteList;

    /**
     * Starts with no list, so the adapter shows zero rows until setDatas is called.
     */
    public LinkageNameAdapter(Context context) {
        this(context,null);
    }

    public LinkageNameAdapter(Context context, List<PlateRankBean> quoteList) {
        mContext = context;
        this.quoteList = quoteList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_linkage_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reached only when getItemCount is above zero, so the list is not null here.
        PlateRankBean plateRankBean = quoteList.get(position);
        holder.quoteName.setText(plateRankBean.getPlateName());
        holder.nickName.setText(plateRankBean.getPlateCode());
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_quote_name)
        TextView quoteName;
        @BindView(R.id.tv_nick_name)
        AutofitTextView nickName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return quoteList!=null?quoteList.size():0;
    }

    /**
     * 设置数据
     *
     * @param quotelist 新的数据
     */
    public void setDatas(List<PlateRankBean> quotelist) {
        quoteList = quotelist;
        notifyDataSetChanged();
    }

    /**
     * With isNotify false the caller must call a notify method itself before the new rows appear.
     */
    public void setDatas(List<PlateRankBean> quotelist, boolean isNotify) {
        quoteList = quotelist;
        if (isNotify){
            notifyDataSetChanged();
        }
    }


    /**
     * Reads straight from the held list, so it throws if no list is set or if i is out of range.
     */
    public PlateRankBean getItem(int i) {
        return quoteList.get(i);
    }
}
