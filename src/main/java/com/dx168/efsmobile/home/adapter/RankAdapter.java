/*
 * Fills a ranked quote table: header cells show a column name plus a sort-direction icon, the
 * start column shows name, market and code, and each value cell is formatted by the sort key of
 * its column's RankSortBean. sortIndex and sortUp only drive the header icons here; no ordering of
 * the rows is done by this adapter.
 */
package com.dx168.efsmobile.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.javabean.QuoteBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.widgets.excel.ExcelAdapter;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

public class RankAdapter extends ExcelAdapter<BaseViewHolder, QuoteBean, RankSortBean, String> {

    /**
     * Index of the header column that shows a direction arrow; defaults to 0.
     */
    private int sortIndex;
    /**
     * Picks the up or down arrow for the sorted column; false, the default, shows the down arrow.
     */
    private boolean sortUp;

    public RankAdapter(ExcelLayout excelLayout) {
        super(excelLayout);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void convertTop(BaseViewHolder holder, int column) {
        TextView textView = (TextView) holder.getView(R.id.txt);
        // Example: sortIndex 3 with sortUp true gives column 3 ic_sort_up and all other columns
        // ic_sort.
        int resId = column == sortIndex ? isSortUp() ? R.drawable.ic_sort_up : R.drawable.ic_sort_down : R.drawable.ic_sort;
        RankSortBean rankSortBean = getTopItem(column);
        if (rankSortBean == null) {
            textView.setText("");
        } else {
            textView.setText(rankSortBean.name);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    public void convertStart(BaseViewHolder holder, int row) {
        QuoteBean quoteBean = getItem(row);
        if (quoteBean != null) {
            holder.setText(R.id.txt, quoteBean.name);
            // Null or empty markets are passed through unchanged, so toUpperCase never runs on
            // them.
            holder.setText(R.id.tv_tag, TextUtils.isEmpty(quoteBean.market) ? quoteBean.market : quoteBean.market.toUpperCase());
            holder.setText(R.id.tv_code, quoteBean.code);
        }
    }

    @Override
    public void convertCell(BaseViewHolder holder, int row, int column) {
        TextView textView = (TextView) holder.getView(R.id.txt);
        // The header is checked before the row; either missing returns and leaves the cell
        // untouched, as does a sort key matched by no case.
        RankSortBean rankSortBean = getTopItem(column);
        if (rankSortBean == null) {
            return;
        }
        String sort = rankSortBean.sort;
        QuoteBean quoteBean = getItem(row);
        if (quoteBean == null) {
            return;
        }
        switch (sort) {
            case "LASTPRICE": //最新价
                // Latest price is compared against preClosePrice, as the high and low cells are.
                DataHelper.setNum(textView, quoteBean.lastPrice, quoteBean.preClosePrice, true);
                break;
            case "UPDOWNVALUE": //涨跌额
                // The change amount is compared against 0 for its display.
                DataHelper.setValueNumWithSymbol(textView, quoteBean.updownPrice, 0, true);
                break;
            case "UPDOWN": //涨跌幅
                // The fraction is scaled to percent, e.g. 0.025 becomes 2.5; NaN stays NaN.
                DataHelper.setRateWithSymbol(textView, !Double.isNaN(quoteBean.updown) ? quoteBean.updown * 100 : Double.NaN, 0, true);
                break;
            case "UPDOWNSPEED": //涨跌速
                if (Double.isNaN(quoteBean.updownSpeed)) {
                    DataHelper.setRateWithSymbol(textView, Double.NaN, Double.NaN, true);
                    return;
                }
                // Magnitudes below 0.00005, i.e. under 0.005 percent after scaling, are forced to
                // 0.
                if (Math.abs(quoteBean.updownSpeed) < 0.00005) {
                    DataHelper.setRateWithSymbol(textView, 0, 0, true);
                    return;
                }
                double updownSpeed = !Double.isNaN(quoteBean.updownSpeed) ? quoteBean.updownSpeed * 100 : Double.NaN;
                // Here the scaled speed is passed as both value and reference.
                DataHelper.setRateWithSymbol(textView, updownSpeed, updownSpeed, true);
                break;
            case "LOWESTPRICE": //最低
                DataHelper.setNum(textView, quoteBean.lowestPrice, quoteBean.preClosePrice, true);
                break;
            case "HIGHESTPRICE": //最高
                DataHelper.setNum(textView, quoteBean.highestPrice, quoteBean.preClosePrice, true);
                break;
            case "VOLUME": //成交量
                // The colour is set after the helper call, so the default quote colour is what
                // remains whatever the helper applied.
                DataHelper.setVolume(textView, quoteBean.volume, false);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.common_quote_default));
                break;
            case "TURNRATE": //换手率
                double turnoverRate = !Double.isNaN(quoteBean.turnoverRate) ? quoteBean.turnoverRate * 100 : Double.NaN;
                // The same value is passed as value and reference for rate cells.
                DataHelper.setRate(textView, turnoverRate, turnoverRate, true);
                break;
            case "PERATIO": //市盈率
                DataHelper.setNum(textView, quoteBean.peRatio, quoteBean.peRatio, true);
                break;
            case "AMPLITUDE": //振幅
                double sa = !Double.isNaN(quoteBean.sa) ? quoteBean.sa * 100 : Double.NaN;
                DataHelper.setRate(textView, sa, sa, true);
                break;
            case "VOLUMERATIO": //量比
                DataHelper.setNum(textView, quoteBean.ratio, quoteBean.ratio, true);
                break;
            case "CIRVALUE": //流通市值
                // Market values and amount use setAmount followed by the default colour, so these
                // cells are never coloured by a comparison.
                DataHelper.setAmount(textView, quoteBean.cirVal);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.common_quote_default));
                break;
            case "TOTALVALUE": //总市值
                DataHelper.setAmount(textView, quoteBean.totVal);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.common_quote_default));
                break;
            case "AMOUNT": //成交总额
                DataHelper.setAmount(textView, quoteBean.amount);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.common_quote_default));
                break;
        }
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isSortUp() {
        return sortUp;
    }

    public void setSortUp(boolean sortUp) {
        this.sortUp = sortUp;
    }
}
