/*
 * A RecyclerView adapter that shows a ranked stock list for one HSRankType, which is fixed when
 * the adapter is built. Rows come from mDatas: refresh replaces it and add appends to it, and each
 * notifies the adapter. While binding, the rank type chooses the price's decimal places, how the
 * code is shown, how the rate is formatted and coloured, and the market label. The adapter itself
 * is the click listener for every row. Each row's position is stored in its view tag at bind time
 * and read back in onClick for the OnItemClickListener.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.data.javabean.StockRankBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.entity.TurnoverValueFormatter;
import com.dx168.efsmobile.quote.enums.HSRankType;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StockRankAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {
    /**
     * Used only to resolve colour resources while binding.
     */
    private Context mContext;
    /**
     * Read by the switches in getScale, handleImageType, handleStockCode and handleRate, so it
     * decides most of the formatting.
     */
    private HSRankType mRankType;

    private OnItemClickListener mOnItemClickListener = null;
    private List<StockRankBean> mDatas;

    public StockRankAdapter(Context context, HSRankType rankType) {
        this.mContext = context;
        this.mRankType = rankType;
        mDatas = new ArrayList<>();
    }

    /**
     * The tag read here is the Integer position stored by onBindViewHolder. The NBS enter and exit
     * calls wrap the listener call.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_plate_rank,
                parent, false);


        StockRankViewHolder rankViewHolder = new StockRankViewHolder(view);
        // All rows share one listener instance, so rows are told apart only by the position in
        // their tag.
        view.setOnClickListener(this);

        return rankViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockRankBean stockRankBean = getItem(position);

        StockRankViewHolder viewHolder = (StockRankViewHolder) holder;
        viewHolder.tvStockName.setText(stockRankBean.getStockName());
        handleStockCode(viewHolder, stockRankBean.getStockId());
        viewHolder.tvPrice.setText(QuoteUtil.format(stockRankBean.getLsPri(), getScale()));
        handleRate(viewHolder, stockRankBean.getRate());
        handleColor(viewHolder, stockRankBean.getLsPri() - stockRankBean.getPreClPri());
        handleImageType(viewHolder, stockRankBean.getStockId());

        // The tag is set again on every bind so that a recycled row reports its current position,
        // not the one it was created for.
        viewHolder.itemView.setTag(position);
    }

    /**
     * The HK and US rank types format the price with 3 decimals and all others with 2. For
     * example, an HKRISE row formats lsPri to three places.
     */
    private int getScale() {
        switch (mRankType) {
            case HKRISE:
            case HKFALL:
            case USNASDAQ:
            case USAMEX:
            case USNYSE:
                return 3;
            default:
                return 2;
        }
    }

    private void handleColor(StockRankViewHolder viewHolder, float rate) {
        viewHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.black_333333));

    }

    /**
     * HK and US types always show a fixed "HK" or "US" label. The A-share types take the label
     * from the id prefix: "SH" for an id starting with sh, "SZ" for one starting with sz, and the
     * label is hidden for any other prefix or an empty id. For these A-share types the code text
     * is also written again, without its prefix, after handleStockCode has run.
     */
    private void handleImageType(StockRankViewHolder viewHolder, String stockId) {
        switch (mRankType) {
            case HKRISE:
            case HKFALL:
                viewHolder.tvType.setVisibility(View.VISIBLE);
                viewHolder.tvType.setText("HK");
                break;
            case USNASDAQ:
            case USAMEX:
            case USNYSE:
                viewHolder.tvType.setVisibility(View.VISIBLE);
                viewHolder.tvType.setText("US");
                break;
            case TURNOVER:
            case RISE:
            case FASTRISE:
            case FALL:
            case HANDOFF:
            case SHAKE:
            case RATIO:
                if (!TextUtils.isEmpty(stockId)) {
                    if (stockId.startsWith("sh")) {
                        viewHolder.tvType.setVisibility(View.VISIBLE);
                        viewHolder.tvType.setText("SH");
                    } else if (stockId.startsWith("sz")) {
                        viewHolder.tvType.setVisibility(View.VISIBLE);
                        viewHolder.tvType.setText("SZ");
                    } else {
                        viewHolder.tvType.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvType.setVisibility(View.GONE);
                }
                viewHolder.tvStockId.setText(QuoteUtil.getStockCodeWithouPre(stockId));
                break;
        }
    }

    /**
     * US types show the stock id as given; every other listed type shows it without its market
     * prefix through QuoteUtil.getStockCodeWithouPre.
     */
    private void handleStockCode(StockRankViewHolder viewHolder, String stockId) {
        switch (mRankType) {
            case TURNOVER:
                viewHolder.tvStockId.setText(QuoteUtil.getStockCodeWithouPre(stockId));
                break;
            case RISE:
            case FASTRISE:
            case FALL:
            case HANDOFF:
            case SHAKE:
            case RATIO:
            case HKRISE:
            case HKFALL:
                viewHolder.tvStockId.setText(QuoteUtil.getStockCodeWithouPre(stockId));
                break;
            case USNYSE:
            case USNASDAQ:
            case USAMEX:
                viewHolder.tvStockId.setText(stockId);
                break;
        }


    }

    /**
     * The rate arrives as a fraction, so the percent cases multiply it by 100; for example, 0.0123
     * is shown as 1.23 percent with 2 decimals. Rise, fall, HK and US types add a sign and colour
     * the text. HANDOFF and SHAKE show a plain percent, RATIO shows the raw value with 2 decimals,
     * and TURNOVER uses TurnoverValueFormatter.
     */
    private void handleRate(StockRankViewHolder viewHolder, float plateRate) {
        switch (mRankType) {
            case RISE:
            case FASTRISE:
            case FALL:
            case HKRISE:
            case HKFALL:
            case USNASDAQ:
            case USAMEX:
            case USNYSE:
                // A positive rate takes the rise colour, a negative one the fall colour, and
                // exactly 0 the equal colour.
                int color = plateRate > 0 ? R.color.quote_rise_bg :
                        plateRate < 0 ?

                                R.color.quote_fall_bg : R.color.quote_equal_bg;
                viewHolder.tvRate.setText(QuoteUtil.formatPercentWithSymbol(plateRate * 100, 2));
                viewHolder.tvRate.setTextColor(mContext.getResources().getColor(color));

                break;
            case HANDOFF:
            case SHAKE:
                viewHolder.tvRate.setText(QuoteUtil.formatPercent(plateRate * 100, 2));

                break;
            case RATIO:
                viewHolder.tvRate.setText(QuoteUtil.format(plateRate, 2));

                break;
            case TURNOVER:
                // A new formatter is created on each bind, and the two null arguments are the
                // formatter's entry and handler parameters.
                viewHolder.tvRate.setText(new TurnoverValueFormatter().getFormattedValue(plateRate, null, null));

                break;
            default:
                viewHolder.tvRate.setTextColor(0xff333333);
                break;
        }


    }

    /**
     * The old size is recorded before appending so the notification covers only the new rows. For
     * example, 20 existing plus 10 new gives notifyItemRangeInserted(20, 10). An empty list makes
     * addAll return false, so nothing is notified.
     */
    public void add(List<StockRankBean> datas) {
        int positionStart = mDatas.size();
        if (mDatas.addAll(datas)) {
            notifyItemRangeInserted(positionStart, mDatas.size() - positionStart);
        }
    }

    /**
     * The list is cleared and refilled in place, then a full rebind is requested, because
     * positions and contents may all have changed.
     */
    public void refresh(List<StockRankBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public StockRankBean getItem(int position) {
        return (mDatas == null) ? null : mDatas.get(position);
    }

    /**
     * Returns the backing list itself, so changes made through it are shown only after the caller
     * notifies the adapter.
     */
    public List<StockRankBean> getDatas() {
        return mDatas;
    }

    public boolean isEmpty() {
        return mDatas.size() == 0;
    }

    class StockRankViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStockName;
        public TextView tvStockId;
        public TextView tvRate;
        public TextView tvPrice;
        public TextView tvType;

        public StockRankViewHolder(View itemView) {
            super(itemView);
            tvStockName = (TextView) itemView.findViewById(R.id.tv_stock_name);
            tvStockId = (TextView) itemView.findViewById(R.id.tv_stock_id);
            tvRate = (TextView) itemView.findViewById(R.id.tv_rate);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
