/*
 * Shows a ranking list for one financial index, with two extra rows on top: the host stock at
 * position 0 and the industry average at position 1. List items start at position 2, so position p
 * shows list item p - 2. refreshData has to run before rows are bound, because it sets the index
 * type, reference and rank that binding reads. Each row shows a rank or medal, a name, a bar whose
 * length is the value divided by the reference, and the value formatted for the index type.
 */
package com.dx168.efsmobile.stock.finance.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.adapter.AbsRecyclerAdp;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.widget.FontAutofitTextView;
import com.nortevio.data.QuoteFinancialIndexResult;
import com.nortevio.data.e.FinancialIndexType;
import com.dx168.efsmobile.R;

import java.util.List;
import java.util.Locale;

public class FinancialIndexAdapter extends AbsRecyclerAdp<QuoteFinancialIndexResult.IndexData> {

    /**
     * The same industry and host objects are reused and overwritten on every refresh; getItem
     * returns them for positions 1 and 0.
     */
    private QuoteFinancialIndexResult.IndexData industry = new QuoteFinancialIndexResult.IndexData();
    private QuoteFinancialIndexResult.IndexData hostData = new QuoteFinancialIndexResult.IndexData();
    private FinancialIndexType indexType;
    /**
     * 本股排名
     */
    private int range;
    /**
     * Divisor for bar lengths; for finance reports refreshData recomputes it instead of using the
     * server value.
     */
    private double reference;

    public FinancialIndexAdapter(Context context, MessageType type) {
        super(context, type);
    }

    @Override
    public int getItemCount() {
        // 前面多出本股和行业平均两行
        return mItems.size() > 0 ? mItems.size() + 2 : super.getItemCount();
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new FinanceIndexViewHolder(getItemView(parent));
    }

    @Override
    protected void setViewData(RecyclerView.ViewHolder holder, QuoteFinancialIndexResult.IndexData item) {
        FinanceIndexViewHolder h = (FinanceIndexViewHolder) holder;

        int position = holder.getAdapterPosition();

        // Position 0 is never bold, so bolding marks the host stock's own entry inside the ranked
        // list, matched by both stockId and marketId.
        boolean isHost = (holder.getAdapterPosition() != 0
                && TextUtils.equals(hostData.stockId, item.stockId)
                && TextUtils.equals(hostData.marketId, item.marketId));

        h.updateOrder(position, range);
        // 名字
        h.updateName(position, item.stockName, isHost);
        // 柱状图
        h.updateRatioGLPercent(item.getValue(), reference);

        h.updateRatioBar(position, item.getValue() < 0);
        // 指标值
        h.updateValue(item.getValue(), indexType);
    }

    @Override
    public QuoteFinancialIndexResult.IndexData getItem(int position) {
        if (position == 0) {
            return hostData;
        } else if (position == 1) {
            return industry;
        }

        // Position 2 maps to list index 0.
        return super.getItem(position - 2);
    }

    /**
     * range is the host's 1-based rank in the full list. Its value is read at index range - 1; a
     * range outside 1 to the list size (host not in the list) leaves the host row without a value.
     */
    public void refreshData(QuoteFinancialIndexResult indexResult) {
        this.indexType = indexResult.indexType;
        this.reference = indexResult.reference;
        this.range = indexResult.info.range;

        industry.stockName = indexResult.info.industryName;
        industry.stockId = indexResult.info.industryCode;
        industry.marketId = indexResult.info.marketId;
        industry.indexValue = indexResult.average;

        hostData.stockName = indexResult.info.stockName;
        hostData.stockId = indexResult.info.stockId;
        hostData.marketId = indexResult.info.marketId;
        // Example: range 3 with 10 items reads item index 2; range 0 or 11 leaves indexValue null.
        hostData.indexValue = range > 0 && range <= indexResult.getIndexDataList().size() ? indexResult.getIndexDataList().get(range - 1).indexValue : null;

        if (type == MessageType.TYPE_FINANCE_REPORT) {
            // 取本股、行业平均和前六项中的最大绝对值作为参考值
            reference = Math.max(Math.abs(industry.getValue()), Math.abs(hostData.getValue()));
            // Math.min handles lists shorter than six: with 4 items this is subList(0, 4), and
            // only those rows are shown.
            List<QuoteFinancialIndexResult.IndexData> list = indexResult.getIndexDataList().subList(0,
                    Math.min(indexResult.getIndexDataList().size(), 6));
            for (QuoteFinancialIndexResult.IndexData item : list) {
                reference = Math.max(Math.abs(item.getValue()), reference);
            }
            setItems(list, true);
        } else {
            setItems(indexResult.getIndexDataList(), true);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_financial_index;
    }

    static class FinanceIndexViewHolder extends RecyclerView.ViewHolder {
        public FontAutofitTextView tvOrder;
        public AppCompatImageView ivOrder;
        public FontAutofitTextView tvName;
        public View viewRatio;
        public Guideline ratioGuideLine;
        public FontAutofitTextView tvIndexValue;

        /**
         * Medal drawables for list positions 2 to 4, which are ranks 1 to 3.
         */
        private int[] indexIcons = {R.drawable.first_logo, R.drawable.second_logo, R.drawable.third_logo};

        /**
         * A ratio of magnitude 1 puts the guideline at 0.7 of the layout.
         */
        private final float ratioGLPercentMax = 0.7F;
        /**
         * Floor on the ratio, so tiny or zero values still show a short bar of 0.02 × 0.7 = 0.014.
         */
        private final double minRatioBarPercent = 0.02D;

        public FinanceIndexViewHolder(View itemView) {
            super(itemView);
            tvOrder = (FontAutofitTextView) itemView.findViewById(R.id.tv_order);
            ivOrder = (AppCompatImageView) itemView.findViewById(R.id.iv_order);
            tvName = (FontAutofitTextView) itemView.findViewById(R.id.tv_name);
            viewRatio = itemView.findViewById(R.id.view_ratio);
            ratioGuideLine = (Guideline) itemView.findViewById(R.id.guideline3);
            tvIndexValue = (FontAutofitTextView) itemView.findViewById(R.id.tv_index_value);
        }

        public void updateName(int position, String name, boolean isHost) {
            tvName.setTypeface(isHost ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (position == 1) {
                tvName.setText(R.string.industry_average);
            } else {
                tvName.setText(name);
            }
        }

        /**
         * @param ratio 离Max的比值
         * @return 返回Guideline偏移百分比
         */
        private float calculateRatioGLPercent(double ratio) {
            // Sign is dropped here; color alone shows a negative value. Example: ratio -0.5 gives
            // 0.5 × 0.7 = 0.35, and ratio 0.01 is raised to 0.02, giving 0.014.
            return (float) Math.max(Math.abs(ratio), minRatioBarPercent) * ratioGLPercentMax;
        }

        public void updateOrder(int position, int computeRange) {
            // Visibility is reset first because recycled holders may still show the medal from an
            // earlier position.
            tvOrder.setVisibility(View.VISIBLE);
            ivOrder.setVisibility(View.GONE);

            if (position >= 2 && position <= 4) {
                tvOrder.setVisibility(View.GONE);
                ivOrder.setVisibility(View.VISIBLE);
                ivOrder.setImageResource(indexIcons[position - 2]);
            } else if (position == 1) {
                tvOrder.setText("-");
            } else if (position == 0) {
                tvOrder.setText(String.valueOf(computeRange));
            } else {
                // Position p shows rank p - 1, matching the medals: position 5 shows "4".
                tvOrder.setText(String.valueOf(position - 1));
            }
        }

        public void updateRatioGLPercent(double value, double reference) {
            // A zero reference skips the division and falls back to the minimum bar.
            double ratio = reference == 0 ? minRatioBarPercent : value / reference;
            ratioGuideLine.setGuidelinePercent(calculateRatioGLPercent(ratio));
        }

        public void updateRatioBar(int position, boolean isNagtive) {
            // The industry row always gets the neutral color, whatever the sign of its value.
            if (position == 1) {
                viewRatio.setBackgroundResource(R.color.color_bar_default);
            } else {
                viewRatio.setBackgroundResource(isNagtive ? R.color.color_Bar_negative_status : R.color.color_bar_positive_status);
            }
        }

        public void updateValue(double value, FinancialIndexType indexType) {
            switch (indexType) {
                case NET_PROFIT_RATIO:
                case ROE:
                case DEBT_ASSETS_RATIO:
                    // Ratio indices get a percent sign: 3.456 shows as "3.46%".
                    tvIndexValue.setText(String.format("%1$.2f", value) + "%");
                    break;
                case NET_ASSET_PER_SHARE:
                case OPERATING_CASH_FLOW_PER_SHARE:
                case UNDIVIDED_PROFIT_PER_SHARE:
                case CAPITAL_SURPLUS_FUND_PER_SHARE:
                    // Per-share indices get a yuan suffix.
                    tvIndexValue.setText(String.format("%1$.2f", value) + "元");
                    break;
                default:
                    tvIndexValue.setText(String.format(Locale.getDefault(), "%1$.2f", value));
                    break;
            }
        }
    }
}
