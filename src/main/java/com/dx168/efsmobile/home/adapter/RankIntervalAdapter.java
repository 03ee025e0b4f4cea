/*
 * Renders one cell of a ranking table, choosing what to show from the column header's sort key and
 * the row's quote. For each cell, convertCell finds the column header with getTopItem and the
 * quote with getItem, then formats the matching quote field through DataHelper. Interval change
 * columns are computed by private helpers as (lastPrice − reference price) / reference price. The
 * result is then scaled to a percentage. A helper returns NaN when either price is missing or the
 * reference is zero.
 */
package com.dx168.efsmobile.home.adapter;

import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.FluentBigDecimal;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

import java.math.RoundingMode;

public class RankIntervalAdapter extends RankAdapter {

    public RankIntervalAdapter(ExcelLayout excelLayout) {
        super(excelLayout);
    }

    /**
     * The cell is left untouched when the header or the quote for this position is null. A sort
     * key with no matching case also leaves it untouched, because the switch has no default
     * branch.
     */
    @Override
    public void convertCell(BaseViewHolder holder, int headerPosition, int horizontalPosition) {
        TextView tvCell = holder.getView(R.id.txt);

        RankSortBean topItem = getTopItem(horizontalPosition);
        if (topItem == null) {
            return;
        }
        String sort = topItem.sort;
        QuoteBean item = getItem(headerPosition);
        if (item == null) {
            return;
        }
        switch (sort) {
            case "LASTPRICE":
                DataHelper.setNum(tvCell, item.lastPrice, item.preClosePrice, true);
                break;
            case "UPDOWNVALUE":
                DataHelper.setNumWithSymbol(tvCell, item.updownPrice, 0, true);
                break;
            case "UPDOWN":
                //涨跌幅
                double per = item.updown;
                // The change arrives as a fraction, so it is scaled to a percent: 0.0123 becomes
                // 1.23. NaN is passed through as it is, so DataHelper receives the missing-value
                // marker.
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(per) ? per : per * 100, 0, true);
                break;
            case "PERATIO":
                //市盈率(静)
                DataHelper.setNum(tvCell, item.peRatio, item.peRatio, true);
                break;
            case "UPDOWNSPEED":
                //涨速
                if (Double.isNaN(item.updownSpeed)) {
                    DataHelper.setRateWithSymbol(tvCell, Double.NaN, Double.NaN, true);
                } else if (Math.abs(item.updownSpeed) < 0.00005) {
                    DataHelper.setRateWithSymbol(tvCell, 0, 0, true);
                } else {
                    DataHelper.setRateWithSymbol(tvCell, item.updownSpeed * 100, 0, true);
                }
                break;
            case "UPDOWNCURRYEAR":
                //今年以来涨跌幅
                double updownYear = getUpdownYear(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updownYear) ? updownYear : updownYear * 100, 0, true);
                break;
            case "UPDOWN5D":
                //5日涨跌幅
                double updown5d = getUpdown5d(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updown5d) ? updown5d : updown5d * 100, 0, true);
                break;
            case "UPDOWN10D":
                //10日涨跌幅
                double updown10d = getUpdown10d(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updown10d) ? updown10d : updown10d * 100, 0, true);
                break;
            case "UPDOWN20D":
                //20日涨跌幅
                double updown20d = getUpdown20d(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updown20d) ? updown20d : updown20d * 100, 0, true);
                break;
            case "UPDOWN60D":
                //60日涨跌幅
                double updown60d = getUpdown60d(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updown60d) ? updown60d : updown60d * 100, 0, true);
                break;
            case "UPDOWN120D":
                //120日涨跌幅
                double updown120d = getUpdown120d(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updown120d) ? updown120d : updown120d * 100, 0, true);
                break;
            case "UPDOWN250D":
                //250日涨跌幅
                double updown250d = getUpdown250d(item);
                DataHelper.setRateWithSymbol(tvCell, Double.isNaN(updown250d) ? updown250d : updown250d * 100, 0, true);
                break;
        }
    }

    /**
     * Change since the year's reference price, worked out in FluentBigDecimal set to 4 places with
     * half-up rounding. For last 10.5 and reference 10, the helper returns 0.05 and the cell shows
     * 5. A zero reference returns NaN before the division can run.
     */
    private double getUpdownYear(QuoteBean item) {
        if (Double.isNaN(item.priceYear) || Double.isNaN(item.lastPrice) || item.priceYear == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceYear).div(item.priceYear).value();
    }

    /**
     * The 10, 20, 60, 120 and 250 day helpers below match this one exactly. Each differs only in
     * which priceDayN field is the reference, and each has the same NaN guard for missing or zero
     * prices.
     */
    private double getUpdown5d(QuoteBean item) {
        if (Double.isNaN(item.priceDay5) || Double.isNaN(item.lastPrice) || item.priceDay5 == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceDay5).div(item.priceDay5).value();
    }

    private double getUpdown10d(QuoteBean item) {
        if (Double.isNaN(item.priceDay10) || Double.isNaN(item.lastPrice) || item.priceDay10 == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceDay10).div(item.priceDay10).value();
    }

    private double getUpdown20d(QuoteBean item) {
        if (Double.isNaN(item.priceDay20) || Double.isNaN(item.lastPrice) || item.priceDay20 == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceDay20).div(item.priceDay20).value();
    }

    private double getUpdown60d(QuoteBean item) {
        if (Double.isNaN(item.priceDay60) || Double.isNaN(item.lastPrice) || item.priceDay60 == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceDay60).div(item.priceDay60).value();
    }

    private double getUpdown120d(QuoteBean item) {
        if (Double.isNaN(item.priceDay120) || Double.isNaN(item.lastPrice) || item.priceDay120 == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceDay120).div(item.priceDay120).value();
    }

    private double getUpdown250d(QuoteBean item) {
        if (Double.isNaN(item.priceDay250) || Double.isNaN(item.lastPrice) || item.priceDay250 == 0) {
            return Double.NaN;
        }
        return new FluentBigDecimal(item.lastPrice).with(4, RoundingMode.HALF_UP).sub(item.priceDay250).div(item.priceDay250).value();
    }
}
