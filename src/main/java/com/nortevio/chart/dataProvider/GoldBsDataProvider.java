/*
 * Holds the gold buy-sell point list for one market, contract and K-line type. Instances are made
 * only through the package-private constructor, which the cache factory in this package calls. The
 * list field is volatile, so a list installed by setQuoteDataList, clearData or subList is seen by
 * other threads. Appends and prepends change the current list in place.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.data.quote.GoldBsData;

import java.util.List;

public class GoldBsDataProvider {
    protected volatile List<GoldBsData> goldBsDataList;

    GoldBsDataProvider() {
    }

    public void clearData() {
        goldBsDataList = null;
    }

    public boolean isDataInitial() {
        return goldBsDataList != null && !goldBsDataList.isEmpty();
    }

    public List<GoldBsData> getGoldBsList() {
        return goldBsDataList;
    }

    public boolean isEmpty() {
        return goldBsDataList == null || goldBsDataList.isEmpty();
    }

    public int getDataSize() {
        return goldBsDataList == null ? 0 : goldBsDataList.size();
    }

    public GoldBsData getFirstData() {
        return isEmpty() ? null : goldBsDataList.get(0);
    }

    public long getFirstDataTimeShort() {
        GoldBsData firstGoldBsData = isEmpty() ? null : goldBsDataList.get(0);
        // The first and last time accessors return the record's TradeDay, or 0 when the list is
        // null or empty.
        return firstGoldBsData == null ? 0 : firstGoldBsData.TradeDay;
    }

    public long getLastDataTimeShort() {
        GoldBsData lastGoldBsData = isEmpty() ? null : goldBsDataList.get(goldBsDataList.size() - 1);
        return lastGoldBsData == null ? 0 : lastGoldBsData.TradeDay;
    }

    public void setQuoteDataList(List<GoldBsData> quoteDataList) {
        this.goldBsDataList = quoteDataList;
    }

    public void preAppend(List<GoldBsData> list) {
        goldBsDataList.addAll(0, list);
    }

    public void append(List<GoldBsData> list) {
        goldBsDataList.addAll(list);
    }

    public void subList(int fromIndex, int toIndex) {
        if (isEmpty()) {
            return;
        }

        // Replaces the list with a view over the range, fromIndex inclusive and toIndex exclusive.
        // For ten entries, subList(2, 5) keeps entries 2, 3 and 4. Indices outside the list throw
        // IndexOutOfBoundsException.
        goldBsDataList = goldBsDataList.subList(fromIndex, toIndex);
    }
}
