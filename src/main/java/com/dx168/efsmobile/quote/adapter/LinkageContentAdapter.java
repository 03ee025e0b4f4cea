/*
 * Feeds a RecyclerView with one row per PlateRankBean, filling eleven text views with figures and
 * tinting them by sign. Rows come from one of two layouts, picked by the isFund flag when a holder
 * is created, and both layouts must carry every id the ViewHolder binds. The list is held by
 * reference and swapped through setDatas, either with an immediate full refresh or with the notify
 * left to the caller. Missing numbers arrive as NaN and are shown as the place_holder string
 * instead of a formatted value.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.javabean.PlateRankBean;
import com.nortevio.tools.BigDecimalUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.QuoteUtil;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class LinkageContentAdapter extends RecyclerView.Adapter<LinkageContentAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Held by reference to whatever list was passed in. It may be null, in which case getItemCount
     * reports zero rows.
     */
    private List<PlateRankBean> quoteList;

    /**
     * Read only when a holder is created, so a change made through setFund affects only rows
     * inflated afterwards. Holders already built keep their layout, because viewType is not used
     * to tell them apart.
     */
    private boolean isFund;
    private boolean isLand;
    public LinkageContentAdapter(Context context, List<PlateRankBean> quoteList) {
        mContext = context;
        this.quoteList = quoteList;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isFund){
            view = mLayoutInflater.inflate(R.layout.item_linkage_fund_content, parent, false);
        }else {
            view = mLayoutInflater.inflate(R.layout.item_linkage_content, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list cannot reach this line, because getItemCount returns zero then and no row is
        // bound.
        PlateRankBean qd = quoteList.get(position);
        //设置涨幅
        holder.tvZhangfu.setText(Double.isNaN(qd.getPlateRate()) ? mContext.getResources().getString(R.string.place_holder) : QuoteUtil.formatPercent(qd.getPlateRate(),2));
        holder.tvZhangsu.setText(Double.isNaN(qd.getZhangsu()) ? mContext.getResources().getString(R.string.place_holder) : QuoteCalculator.decimalChangeToPercent(qd.getZhangsu(),false));
        holder.tvLingzhanggu.setText(qd.getTopName());
        // The count is cut to an int before printing, so 12.0 shows as 12 and 12.7 also shows as
        // 12.
        holder.tvShangzhangshu.setText(Double.isNaN(qd.getZ()) ? mContext.getResources().getString(R.string.place_holder) : String.valueOf((int)qd.getZ()));
        holder.tvXiadieshu.setText(Double.isNaN(qd.getD()) ? mContext.getResources().getString(R.string.place_holder) : String.valueOf((int)qd.getD()));
        // The ratio is Z over the sum of Z, P and D. It falls back to a dash when Z is missing or
        // the sum is zero, which avoids a division by zero. Example: Z=30, P=10, D=60 gives 30/100
        // = 0.3, which is passed to decimalChangeToPercent.
        if (Double.isNaN(qd.getZ()) || qd.getZ()+qd.getP()+qd.getD() ==0){
            holder.tvGanggubi.setText("--");
            Log.d(" holder.tvGanggubi", ": qd.getZ()"+qd.getZ()+"qd.getP()"+qd.getP()+"qd.getD()"+qd.getD()+"qd.getPlateName()"+qd.getPlateName()+"etPlateCode"+qd.getPlateCode());
        }else {
            holder.tvGanggubi.setText(QuoteCalculator.decimalChangeToPercent(qd.getZ()/(qd.getZ()+qd.getP()+qd.getD()),false));
        }
        holder.tvZuixin.setText(Double.isNaN(qd.getPlateLsPri()) ? mContext.getResources().getString(R.string.place_holder) : QuoteUtil.format(qd.getPlateLsPri(),2));
        holder.tvZongchengjiao.setText(Double.isNaN(qd.getAmount()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(qd.getAmount()));
        holder.tvZhulijingliuru.setText(Double.isNaN(qd.getFlowMainNetIn()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(qd.getFlowMainNetIn()));
        holder.tvZhuliliuru.setText(Double.isNaN(qd.getFlowMainIn()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(qd.getFlowMainIn()));
        holder.tvZhuliliuchu.setText(Double.isNaN(qd.getFlowMainOut()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(qd.getFlowMainOut()));
        //设置红绿
        setColor(Double.isNaN(qd.getPlateRate()) || qd.getPlateRate()==0 ? 0 : qd.getPlateRate()>0 ? 1: -1, holder.tvZhangfu,holder.tvZuixin);
        // Reads back the text set on tvZhangsu above, so it must run after that setText. When
        // isZeroPercentString accepts that text, the view is tinted as flat even if the raw value
        // is not zero.
        setColor(Double.isNaN(qd.getZhangsu()) || qd.getZhangsu()==0 || QuoteCalculator.isZeroPercentString(holder.tvZhangsu.getText().toString()) ? 0 : qd.getZhangsu() > 0 ? 1: -1, holder.tvZhangsu);
        setColor(Double.isNaN(qd.getFlowMainNetIn()) || qd.getFlowMainNetIn()==0 ? 0 : qd.getFlowMainNetIn()>0 ? 1: -1, holder.tvZhulijingliuru);
        // These four views get a fixed colour whatever their value: the inflow and up-count views
        // always use the rise colour, and the outflow and down-count views always use the fall
        // colour.
        setColor(1,holder.tvZhuliliuru,holder.tvShangzhangshu);
        setColor(-1,holder.tvZhuliliuchu,holder.tvXiadieshu);

    }


    /**
     * Colours every given view with the rise, flat or fall colour resource according to the sign
     * of type. Only the sign matters, so 5 acts like 1 and -3 acts like -1.
     */
    private void setColor(int type, TextView...views){
        if(type>0){ //上涨
            for (TextView view : views) {
                view.setTextColor(ContextCompat.getColor(mContext,R.color.quote_rise_textColor));
            }
        } else if(type==0){ //平盘
            for (TextView view : views) {
                view.setTextColor(ContextCompat.getColor(mContext,R.color.quote_equal_textColor));
            }
        } else{ //下跌
            for (TextView view : views) {
                view.setTextColor(ContextCompat.getColor(mContext,R.color.quote_fall_textColor));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_zhangfu)
        AutofitTextView tvZhangfu;
        @BindView(R.id.tv_zhangsu)
        AutofitTextView tvZhangsu;
        @BindView(R.id.tv_lingzhanggu)
        AutofitTextView tvLingzhanggu;
        @BindView(R.id.tv_shangzhangshu)
        AutofitTextView tvShangzhangshu;
        @BindView(R.id.tv_xiadieshu)
        AutofitTextView tvXiadieshu;
        @BindView(R.id.tv_ganggubi)
        AutofitTextView tvGanggubi;
        @BindView(R.id.tv_zhulijingliuru)
        AutofitTextView tvZhulijingliuru;
        @BindView(R.id.tv_zhuliliuru)
        AutofitTextView tvZhuliliuru;
        @BindView(R.id.tv_zhuliliuchu)
        AutofitTextView tvZhuliliuchu;
        @BindView(R.id.tv_zuixin)
        AutofitTextView tvZuixin;
        @BindView(R.id.tv_zongchengjiao)
        AutofitTextView tvZongchengjiao;
        @BindView(R.id.v_blank)
        View vBlank;
        @BindView(R.id.layout_scroll_content)
        LinearLayout layoutScrollContent;
        @BindView(R.id.fl_quote_content)
        FrameLayout flQuoteContent;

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
    public void setDatas(List<PlateRankBean> quotelist, boolean isNotify) {
        // With isNotify false the new list is stored without a refresh. The caller must then
        // notify the adapter itself before the new rows are shown.
        quoteList = quotelist;
        if (isNotify){
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it reach the
     * adapter without any notify.
     */
    public List<PlateRankBean> getDatas(){
        return quoteList;
    }

    public void setDatas(List<PlateRankBean> quotelist) {
        quoteList = quotelist;
        notifyDataSetChanged();
    }

    public boolean isFund() {
        return isFund;
    }

    /**
     * Does not refresh anything; see isFund for when the new layout takes effect.
     */
    public void setFund(boolean fund) {
        isFund = fund;
    }
}
