package com.dx168.efsmobile.quote;

import com.dx168.efsmobile.quote.entity.CustomExpandWrapper;

import java.util.Collections;
import java.util.List;

public class QuoteSortUtil {

    /**
     * sortType is a SortTypes of this package. mSortItem 0 sorts by
     * quote.index, which holds the stored row id, and isOrganic reverses that order. 1 means
     * descending and 2 means ascending. Any other value, or an unhandled sortType, leaves the list
     * unchanged.
     */
    public static void sortField(List<CustomExpandWrapper> customStocks, final SortTypes sortType, final int mSortItem, boolean isOrganic) {
        // 未选排序项时按添加顺序排列
        if (mSortItem == 0) {
            if (isOrganic) {
                Collections.sort(customStocks, (o1, o2) -> Long.compare(o2.quote.index, o1.quote.index));
            } else {
                Collections.sort(customStocks, (o1, o2) -> Long.compare(o1.quote.index, o2.quote.index));
            }
        } else {
            switch (sortType) {
                case PRICE:
                    //最新 降/升序
                    if (mSortItem == 1) {
                        Collections.sort(customStocks, (o1, o2) -> Double.compare(o2.quote.LsPri, o1.quote.LsPri));
                    } else if (mSortItem == 2) {
                        Collections.sort(customStocks, (o1, o2) -> Double.compare(o1.quote.LsPri, o2.quote.LsPri));
                    }
                    break;
                case RANGE:
                    //涨跌幅 降/升序
                    if (mSortItem == 1) {
                        // Quotes without a price get the sentinel from
                        // computeUpdropWithoutPercent, so they fall to the end here and to the
                        // start in ascending order.
                        Collections.sort(customStocks, (o1, o2) -> Double.compare(QuoteCalculator.computeUpdropWithoutPercent(o2.quote.LsPri, o2.quote.PreClPri), QuoteCalculator.computeUpdropWithoutPercent(o1.quote.LsPri, o1.quote.PreClPri)));
                    } else if (mSortItem == 2) {
                        Collections.sort(customStocks, (o1, o2) -> Double.compare(QuoteCalculator.computeUpdropWithoutPercent(o1.quote.LsPri, o1.quote.PreClPri), QuoteCalculator.computeUpdropWithoutPercent(o2.quote.LsPri, o2.quote.PreClPri)));
                    }
                    break;
                default:
                    break;
            }

        }

    }

}
