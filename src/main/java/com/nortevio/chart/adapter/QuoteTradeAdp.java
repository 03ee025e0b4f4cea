/*
 * Binds trade rows to one of four layouts chosen by the MessageType given at construction: two
 * trade-detail variants and two trade-statistics variants. Detail rows show time, price, an up,
 * down or equal arrow comparing the price with a neighboring row, and a volume colored by the
 * trade's property. Statistics rows show price, inner and outer volumes, total volume and hold
 * rate, plus a bar. The bar's fill is the outer share of volume, and its width scales the hold
 * rate against the largest one in the list. Statistics data must go through setStatisticsItems so
 * that this maximum is set before binding.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.adapter.AbsRecyclerAdp;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.entity.QuoteTradeData;

import java.util.List;

import org.joda.time.DateTime;

public class QuoteTradeAdp extends AbsRecyclerAdp<QuoteTradeData> {

    /**
     * Number of decimal places for prices, 2 unless set.
     */
    private int priceDecimalBitNum = 2;

    /**
     * Reference price handed to DataHelper.setValueNum; while it is 0, the last argument of that
     * call is false.
     */
    private float prePrice;
    /**
     * Largest holdRate from the last non-empty setStatisticsItems call, and 0 if there has been
     * none.
     */
    private float maxHoldRate;
    /**
     * Screen width minus nine 4dp gaps, divided by nine; for example, a 1080px screen at density 3
     * gives (1080 - 12 * 9) / 9 = 108px.
     */
    private final float progressWidth;


    public QuoteTradeAdp(Context context, MessageType type) {
        super(context, type);
        progressWidth = (SysUtils.getWidth(context) - SysUtils.dp2px(mContext, 4.0f) * 9.0f) / 9.0f;
    }

    public void setPriceDecimalBitNum(int priceDecimalBitNum) {
        this.priceDecimalBitNum = priceDecimalBitNum;
    }

    public void setPrePrice(float prePrice) {
        this.prePrice = prePrice;
    }

    @Override
    protected int getItemLayoutId() {
        // Any other type gets layout 0 here and a null holder below, so only these four types can
        // be shown.
        switch (type) {
            case TYPE_QUOTE_TRADE_DETAIL_A:
                return R.layout.item_trade_detail_a;
            case TYPE_QUOTE_TRADE_DETAIL_B:
                return R.layout.item_trade_detail_b;
            case TYPE_QUOTE_TRADE_STATISTICS_A:
                return R.layout.item_trade_statistics_a;
            case TYPE_QUOTE_TRADE_STATISTICS_B:
                return R.layout.item_trade_statistics_b;
            default:
                return 0;
        }
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case TYPE_QUOTE_TRADE_DETAIL_A:
            case TYPE_QUOTE_TRADE_DETAIL_B:
                return new TradeDetailViewHolder(getItemView(parent));
            case TYPE_QUOTE_TRADE_STATISTICS_A:
            case TYPE_QUOTE_TRADE_STATISTICS_B:
                return new TradeStatisticsViewHolder(getItemView(parent));
            default:
                return null;
        }
    }

    @Override
    protected void setViewData(RecyclerView.ViewHolder holder, QuoteTradeData data) {
        if (holder instanceof TradeDetailViewHolder) {
            final int index = holder.getBindingAdapterPosition();
            float topPrice;
            // Type A compares with the row above, and the first row compares with itself and shows
            // the equal icon. Type B compares with the row below and falls back to itself when no
            // such item is returned.
            if (type == MessageType.TYPE_QUOTE_TRADE_DETAIL_A) {
                if (index < 1) {
                    topPrice = data.price;
                } else {
                    QuoteTradeData topData = getItem(index - 1);
                    if (topData == null) {
                        topPrice = data.price;
                    } else {
                        topPrice = topData.price;
                    }
                }
            } else {
                QuoteTradeData topData = ArrayUtils.getItem(mItems, index + 1);
                if (topData == null) {
                    topPrice = data.price;
                } else {
                    topPrice = topData.price;
                }
            }
            TradeDetailViewHolder viewHolder = (TradeDetailViewHolder) holder;
            // time is in seconds, and 0 is shown as no date; type A shows hours and minutes, type
            // B also shows seconds.
            DataHelper.setDate(viewHolder.tvTime, data.time == 0 ? null : new DateTime(data.time * 1000L), type == MessageType.TYPE_QUOTE_TRADE_DETAIL_A ? "HH:mm" : "HH:mm:ss");
            DataHelper.setValueNum(viewHolder.tvPrice, data.price, priceDecimalBitNum, prePrice, prePrice != 0);
            // A price of 10.5 after 10.4 shows the up arrow, and equal prices show the equal icon.
            int priceDirRsId = data.price > topPrice ? R.drawable.ic_quote_up :
                    data.price < topPrice ? R.drawable.ic_quote_down :
                            R.drawable.ic_quote_equal;
            ViewUtils.setImageResource(viewHolder.ivPriceDir, priceDirRsId);
            // A property of 1 colors the volume green, 2 colors it red, and any other value gives
            // the default color.
            int volumeColor = data.property == 1 ? R.color.common_quote_green : (data.property == 2 ? R.color.common_quote_red : R.color.common_quote_default);
            DataHelper.setTextColorResId(viewHolder.tvVolume, volumeColor);
            DataHelper.setVolume(viewHolder.tvVolume, data.volume);
        } else if (holder instanceof TradeStatisticsViewHolder) {
            TradeStatisticsViewHolder viewHolder = (TradeStatisticsViewHolder) holder;
            DataHelper.setValueNum(viewHolder.tvPrice, data.price, priceDecimalBitNum, prePrice, prePrice != 0);
            DataHelper.setVolume(viewHolder.tvInnerDisk, data.inDirection);
            DataHelper.setVolume(viewHolder.tvOuterDisk, data.outDirection);
            DataHelper.setVolume(viewHolder.tvVolume, data.volume);
            // holdRate is stored as a fraction and shown as a percentage, so 0.125 is displayed as
            // 12.5.
            DataHelper.setRate(viewHolder.tvPupilRate, data.holdRate * 100);

            if (viewHolder.progressBar != null) {
                // The fill is the outer share of the bar's maximum: outDirection 30 with volume
                // 120 and a max of 100 gives 25. With a volume of 0, the double division yields
                // NaN, which casts to 0, or Infinity, which casts to Integer.MAX_VALUE.
                int progress = (int) (data.outDirection * 1.0 / (data.volume * 1.0) * viewHolder.progressBar.getMax());
                viewHolder.progressBar.setProgress(progress);
                float maxWidth = progressWidth;
                // The width scales against the largest rate, with a floor of 2px; a holdRate of
                // 0.05, a maximum of 0.2 and 108px give 27px. The row holding the maximum gets the
                // full column width, and ceil rounds fractions up.
                float width = Math.max(2, data.holdRate / maxHoldRate * maxWidth);
                ViewGroup.LayoutParams lp = viewHolder.progressBar.getLayoutParams();
                lp.width = (int) Math.ceil(width);
                viewHolder.progressBar.setLayoutParams(lp);
            }
        }
    }

    public void setStatisticsItems(List<QuoteTradeData> items, boolean notify) {
        // A null or empty list keeps the previous maximum, but the list is still passed to
        // setItems.
        if (!ArrayUtils.isEmpty(items)) {
            // Float.MIN_VALUE is the smallest positive float, so all-zero rates leave a tiny
            // positive maximum, and each bar then falls back to the 2px floor.
            float maxHoldRate = Float.MIN_VALUE;
            for (QuoteTradeData data : items) {
                if (data.holdRate > maxHoldRate) {
                    maxHoldRate = data.holdRate;
                }
            }
            this.maxHoldRate = maxHoldRate;
        }
        setItems(items, notify);
    }

    static class TradeStatisticsViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPrice;
        private final TextView tvInnerDisk;
        private final TextView tvOuterDisk;
        private final TextView tvVolume;
        private final TextView tvPupilRate;
        /**
         * May be null in a layout without a progressBar view, which is why binding checks it.
         */
        private final ProgressBar progressBar;

        TradeStatisticsViewHolder(View layout) {
            super(layout);
            tvPrice = layout.findViewById(R.id.tv_price);
            tvInnerDisk = layout.findViewById(R.id.tv_inner_disk);
            tvOuterDisk = layout.findViewById(R.id.tv_outer_disk);
            tvVolume = layout.findViewById(R.id.tv_volume);
            tvPupilRate = layout.findViewById(R.id.tv_pupilRate);
            progressBar = layout.findViewById(R.id.progressBar);
        }
    }

    static class TradeDetailViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvPrice;
        private final ImageView ivPriceDir;
        private final TextView tvVolume;

        TradeDetailViewHolder(View layout) {
            super(layout);
            tvTime = layout.findViewById(R.id.tv_time);
            tvPrice = layout.findViewById(R.id.tv_price);
            ivPriceDir = layout.findViewById(R.id.iv_price_dir);
            tvVolume = layout.findViewById(R.id.tv_volume);
        }
    }
}
