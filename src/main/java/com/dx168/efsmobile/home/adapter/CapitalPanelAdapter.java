/*
 * Shows a sortable table of quotes with their main-force fund flow: a header row of RankSortBean
 * columns, a fixed start column with name, market and code, and value cells chosen by each
 * column's sort key. Rows are QuoteExtraBean items whose extra holds the Fundflow.FundFlow record,
 * which may be null. sortIndex and sortUp are shared by convertTop, which draws the arrow icon,
 * and sortData, which reorders the rows in place and then redraws the whole table.
 */
package com.dx168.efsmobile.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.javabean.QuoteBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.QuoteExtraBean;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.widgets.excel.ExcelAdapter;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

import java.util.Collections;

import quote.Fundflow;

/**
 * 资金盘口
 */
public class CapitalPanelAdapter extends ExcelAdapter<BaseViewHolder, QuoteExtraBean<Fundflow.FundFlow>, RankSortBean, String> {
    /**
     * Fixed sort position 0–13 used by sortData's switch; convertTop highlights the column whose
     * index equals it, so the header column order must match those positions for the arrow to sit
     * on the sorted column. Defaults to 0, main net inflow.
     */
    private int sortIndex;
    /**
     * True means ascending; the default false gives descending order and the down arrow.
     */
    private boolean sortUp;

    public CapitalPanelAdapter(ExcelLayout excelLayout) {
        super(excelLayout);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void convertTop(BaseViewHolder holder, int column) {
        TextView textView = (TextView) holder.getView(R.id.txt);
        // Only the column equal to sortIndex gets a direction icon; e.g. sortIndex 2 with sortUp
        // false gives column 2 ic_sort_down and every other column the neutral ic_sort.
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
            // A null or empty market is passed through as is, so toUpperCase is only called on a
            // non-empty string.
            holder.setText(R.id.tv_tag, TextUtils.isEmpty(quoteBean.market) ? quoteBean.market : quoteBean.market.toUpperCase());
            holder.setText(R.id.tv_code, quoteBean.code);
        }
    }

    @Override
    public void convertCell(BaseViewHolder holder, int row, int column) {
        TextView textView = (TextView) holder.getView(R.id.txt);
        QuoteExtraBean<Fundflow.FundFlow> quoteBean = getItem(row);
        // A missing row or header leaves the cell's view as it was; nothing is cleared.
        if (quoteBean == null) {
            return;
        }
        RankSortBean rankSortBean = getTopItem(column);
        if (rankSortBean == null) {
            return;
        }
        switch (rankSortBean.sort) {
            case "TOTALIN": //总流入
                // No fund-flow record: setNum gets NaN against NaN and setAmount is skipped, so
                // only the empty-value form is applied.
                if (quoteBean.extra == null) {
                    DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                } else {
                    // setNum gets the fixed pair 1 against 0 rather than the amount, so whatever
                    // it derives from that comparison is the same for every row; setAmount then
                    // writes the inflow.
                    DataHelper.setNum(textView, 1, 0, true);
                    DataHelper.setAmount(textView, quoteBean.extra.getFlowMainIn());
                }
                break;
            case "TOTALOUT": //总流出
                if (quoteBean.extra == null) {
                    DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                } else {
                    // Same as the inflow cell but with the fixed pair -1 against 0.
                    DataHelper.setNum(textView, -1, 0, true);
                    DataHelper.setAmount(textView, quoteBean.extra.getFlowMainOut());
                }
                break;
            case "NETBIGIN": //主力净流入
                if (quoteBean.extra == null) {
                    DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                } else {
                    // Unlike the inflow and outflow cells, the real net amount is compared against
                    // 0, so its sign drives setNum before setAmount writes it.
                    double amount = quoteBean.extra.getFlowMainNetIn();
                    DataHelper.setNum(textView, amount, 0, true);
                    DataHelper.setAmount(textView, amount);
                }
                break;
            case "LASTPRICE": //最新
                DataHelper.setNum(textView, quoteBean.lastPrice, quoteBean.preClosePrice, true);
                break;
            case "UPDOWN": //涨幅
                // updown is a fraction scaled to percent: 0.0123 is passed as 1.23, and NaN stays
                // NaN.
                DataHelper.setRateWithSymbol(textView, !Double.isNaN(quoteBean.updown) ? quoteBean.updown * 100 : Double.NaN, 0, true);
                break;
            case "UPDOWNSPEED": //涨速
                if (Double.isNaN(quoteBean.updownSpeed)) {
                    DataHelper.setRateWithSymbol(textView, Double.NaN, Double.NaN, true);
                    return;
                }
                // Speeds under 0.00005 in magnitude, below 0.005 after the ×100 scaling, are shown
                // as exactly 0; e.g. 0.00004 becomes 0 rather than 0.004.
                if (Math.abs(quoteBean.updownSpeed) < 0.00005) {
                    DataHelper.setRateWithSymbol(textView, 0, 0, true);
                    return;
                }
                DataHelper.setRateWithSymbol(textView, quoteBean.updownSpeed * 100, 0, true);
                break;
            case "VOLUME": //现手
                DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                // A volume of Long.MIN_VALUE skips setVolume, leaving only the NaN setNum call.
                if (quoteBean.volume > Long.MIN_VALUE)
                    DataHelper.setVolume(textView, quoteBean.volume);
                break;
            case "AMOUNT": //总额
                DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                DataHelper.setAmount(textView, quoteBean.amount);
                break;
            case "TURNRATE": //换手
                // The scaled rate is passed as both value and reference, so the helper compares it
                // with itself.
                double turnoverRate = !Double.isNaN(quoteBean.turnoverRate) ? quoteBean.turnoverRate * 100 : Double.NaN;
                DataHelper.setRate(textView, turnoverRate, turnoverRate, true);
                break;
            case "AMPLITUDE": //振幅
                double sa = !Double.isNaN(quoteBean.sa) ? quoteBean.sa * 100 : Double.NaN;
                DataHelper.setRate(textView, sa, sa, true);
                break;
            case "VOLUMERATIO": //量比
                DataHelper.setNum(textView, quoteBean.ratio, quoteBean.ratio, true);
                break;
            case "PERATIO": //市盈
                DataHelper.setNum(textView, quoteBean.peRatio, quoteBean.peRatio, true);
                break;
            case "CIRVALUE": //流通市值
                // These amount cells call setNum with NaN first, then setAmount writes the text.
                DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                DataHelper.setAmount(textView, quoteBean.cirVal);
                break;
            case "TOTALVALUE": //总市值
                DataHelper.setNum(textView, Double.NaN, Double.NaN, true);
                DataHelper.setAmount(textView, quoteBean.totVal);
                break;
        }

    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortUp(boolean sortUp) {
        this.sortUp = sortUp;
    }

    public boolean isSortUp() {
        return sortUp;
    }

    /**
     * Sorts the backing list returned by getData in place by the field picked by sortIndex, then
     * redraws all cells so headers and rows reflect the new order.
     */
    public void sortData() {
        Collections.sort(getData(), (itemA, itemB) -> {
            double a, b;
            // Missing values (no fund-flow entry, field not set, or NaN) become
            // Double.NEGATIVE_INFINITY, so they order below every real value: first when
            // ascending, last when descending.
            switch (sortIndex) {
                case 0: //主力净流入
                    // The has- check is needed besides the null check: a record without the field
                    // falls to NEGATIVE_INFINITY. Example, ascending over net inflows 5, missing,
                    // -3 gives missing, -3, 5.
                    a = (itemA.extra != null && itemA.extra.hasFlowMainNetIn()) ? itemA.extra.getFlowMainNetIn() : Double.NEGATIVE_INFINITY;
                    b = (itemB.extra != null && itemB.extra.hasFlowMainNetIn()) ? itemB.extra.getFlowMainNetIn() : Double.NEGATIVE_INFINITY;
                    break;
                case 1://最新
                    a = Double.isNaN(itemA.lastPrice) ? Double.NEGATIVE_INFINITY : itemA.lastPrice;
                    b = Double.isNaN(itemB.lastPrice) ? Double.NEGATIVE_INFINITY : itemB.lastPrice;
                    break;
                case 2://涨幅
                    a = Double.isNaN(itemA.updown) ? Double.NEGATIVE_INFINITY : itemA.updown;
                    b = Double.isNaN(itemB.updown) ? Double.NEGATIVE_INFINITY : itemB.updown;
                    break;
                case 3://流入
                    a = (itemA.extra != null && itemA.extra.hasFlowMainIn()) ? itemA.extra.getFlowMainIn() : Double.NEGATIVE_INFINITY;
                    b = (itemB.extra != null && itemB.extra.hasFlowMainIn()) ? itemB.extra.getFlowMainIn() : Double.NEGATIVE_INFINITY;
                    break;
                case 4://流出
                    a = (itemA.extra != null && itemA.extra.hasFlowMainOut()) ? itemA.extra.getFlowMainOut() : Double.NEGATIVE_INFINITY;
                    b = (itemB.extra != null && itemB.extra.hasFlowMainOut()) ? itemB.extra.getFlowMainOut() : Double.NEGATIVE_INFINITY;
                    break;
                case 5://涨速
                    a = Double.isNaN(itemA.updownSpeed) ? Double.NEGATIVE_INFINITY : itemA.updownSpeed;
                    b = Double.isNaN(itemB.updownSpeed) ? Double.NEGATIVE_INFINITY : itemB.updownSpeed;
                    break;
                case 6://现手
                    // volume is a long and widens to double directly, with no substitution for a
                    // missing value.
                    a = itemA.volume;
                    b = itemB.volume;
                    break;
                case 7://总额
                    a = Double.isNaN(itemA.amount) ? Double.NEGATIVE_INFINITY : itemA.amount;
                    b = Double.isNaN(itemB.amount) ? Double.NEGATIVE_INFINITY : itemB.amount;
                    break;
                case 8://换手
                    a = Double.isNaN(itemA.turnoverRate) ? Double.NEGATIVE_INFINITY : itemA.turnoverRate;
                    b = Double.isNaN(itemB.turnoverRate) ? Double.NEGATIVE_INFINITY : itemB.turnoverRate;
                    break;
                case 9://振幅
                    a = Double.isNaN(itemA.sa) ? Double.NEGATIVE_INFINITY : itemA.sa;
                    b = Double.isNaN(itemB.sa) ? Double.NEGATIVE_INFINITY : itemB.sa;
                    break;
                case 10://量比
                    a = Double.isNaN(itemA.ratio) ? Double.NEGATIVE_INFINITY : itemA.ratio;
                    b = Double.isNaN(itemB.ratio) ? Double.NEGATIVE_INFINITY : itemB.ratio;
                    break;
                case 11://市盈
                    a = Double.isNaN(itemA.peRatio) ? Double.NEGATIVE_INFINITY : itemA.peRatio;
                    b = Double.isNaN(itemB.peRatio) ? Double.NEGATIVE_INFINITY : itemB.peRatio;
                    break;
                case 12://流通市值
                    a = Double.isNaN(itemA.cirVal) ? Double.NEGATIVE_INFINITY : itemA.cirVal;
                    b = Double.isNaN(itemB.cirVal) ? Double.NEGATIVE_INFINITY : itemB.cirVal;
                    break;
                case 13://总市值
                    a = Double.isNaN(itemA.totVal) ? Double.NEGATIVE_INFINITY : itemA.totVal;
                    b = Double.isNaN(itemB.totVal) ? Double.NEGATIVE_INFINITY : itemB.totVal;
                    break;
                default:
                    // Both sides get the same value, so the comparator returns 0 for every pair;
                    // Collections.sort is stable, so the list keeps its order.
                    a = Double.MIN_VALUE;
                    b = Double.MIN_VALUE;
                    break;
            }
            // Descending swaps the arguments rather than negating the result, so Double.compare's
            // ordering, including for infinities, is mirrored exactly.
            if (isSortUp()) {
                return Double.compare(a, b);
            }
            return Double.compare(b, a);
        });
        notifyChangedAll();
    }
}
