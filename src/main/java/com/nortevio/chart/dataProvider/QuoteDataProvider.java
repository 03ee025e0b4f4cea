/*
 * Keeps the K-line quote bars for one chart in a CopyOnWriteArrayList, along with the previous
 * price and the trading-day list. setQuoteDataList refills the existing list, and preAppend,
 * append and removeLastData edit it in place. subList swaps in a new list holding only the chosen
 * range. The time accessors turn the first or last bar into seconds or milliseconds, choosing the
 * bar time or its trading day by line type. getCyqData hands out a copied window of up to 120 bars
 * ending just before a given index.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;

public class QuoteDataProvider {
    private List<Long> tradingDays;
    private float prePrice;
    private CopyOnWriteArrayList<QuoteData> quoteDataList = new CopyOnWriteArrayList<>();

    public float getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(float prePrice) {
        this.prePrice = prePrice;
    }

    public List<Long> getTradingDays() {
        return tradingDays;
    }

    public void setTradingDays(List<Long> tradingDays) {
        this.tradingDays = tradingDays;
    }

    public List<QuoteData> getQuoteDataList() {
        return quoteDataList;
    }

    /**
     * 通过覆盖原列表内容的方式更新数据，列表引用保持不变；传入空数据时不做处理
     */
    public void setQuoteDataList(List<QuoteData> quoteDataList) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        if (this.quoteDataList != null) {
            this.quoteDataList.clear();
            this.quoteDataList.addAll(quoteDataList);
        }
    }

    public boolean isEmpty() {
        return quoteDataList == null || quoteDataList.isEmpty();
    }

    public int getDataSize() {
        return quoteDataList == null ? 0 : quoteDataList.size();
    }

    public QuoteData getFirstData() {
        return isEmpty() ? null : quoteDataList.get(0);
    }

    public DateTime getFirstDataTime() {
        QuoteData firstQuoteData = isEmpty() ? null : quoteDataList.get(0);
        return firstQuoteData == null ? null : firstQuoteData.getTime();
    }

    public long getFirstDataTimeShort(LineType lineType) {
        QuoteData firstQuoteData = isEmpty() ? null : quoteDataList.get(0);
        if (firstQuoteData == null) {
            return 0;
        }

        // A null line type, or one spaced more finely than the daily line, uses the bar's own
        // time. Daily and coarser types use the bar's trading day instead.
        DateTime dateTime = lineType == null || lineType.minutesOfAdjacentData < LineType.k1d.minutesOfAdjacentData
                ? firstQuoteData.getTime() : firstQuoteData.getTradingDay();

        // Dividing milliseconds by 1000 gives epoch seconds, truncated; 90,500 ms becomes 90.
        return dateTime.getMillis() / 1000L;
    }

    public long getFirstDataTimeLong() {
        QuoteData firstQuoteData = isEmpty() ? null : quoteDataList.get(0);
        return firstQuoteData == null ? 0 : firstQuoteData.getTime().getMillis();
    }

    public QuoteData getPreLastData() {
        // Needs at least two bars; with bars A, B and C it returns B.
        return getDataSize() > 1 ? quoteDataList.get(quoteDataList.size() - 2) : null;
    }

    public QuoteData getLastData() {
        // Takes one array snapshot before reading, so the emptiness check and the element read see
        // the same contents. If another thread removes bars between a size() call and a get() call
        // on the live list, the index could fall out of range.
        QuoteData[] snapshot = isEmpty() ? null : quoteDataList.toArray(new QuoteData[0]);
        return snapshot == null || snapshot.length == 0 ? null : snapshot[snapshot.length - 1];
    }

    public DateTime getLastDataTime() {
        QuoteData lastQuoteData = getLastData();
        return lastQuoteData == null ? null : lastQuoteData.getTime();
    }

    public long getLastDataTimeShort(LineType lineType) {
        QuoteData lastQuoteData = getLastData();
        if (lastQuoteData == null) {
            return 0;
        }

        DateTime dateTime = lineType == null || lineType.minutesOfAdjacentData < LineType.k1d.minutesOfAdjacentData
                ? lastQuoteData.getTime() : lastQuoteData.getTradingDay();

        // Same time-or-trading-day rule as getFirstDataTimeShort, applied to the last bar.
        return dateTime.getMillis() / 1000L;
    }

    public long getLastDataTimeLong() {
        QuoteData lastQuoteData = getLastData();
        return lastQuoteData == null ? 0 : lastQuoteData.getTime().getMillis();
    }

    public void preAppend(List<QuoteData> list) {
        quoteDataList.addAll(0, list);
    }

    public void append(List<QuoteData> list) {
        quoteDataList.addAll(list);
    }

    public void removeLastData() {
        if (isEmpty()) {
            return;
        }

        quoteDataList.remove(quoteDataList.size() - 1);
    }

    public void subList(int fromIndex, int toIndex) {
        if (isEmpty()) {
            return;
        }

        // Copies the range into a new CopyOnWriteArrayList, so the field stays a standalone list
        // rather than a view of the old one. Anyone holding the list returned earlier by
        // getQuoteDataList keeps the old contents.
        quoteDataList = new CopyOnWriteArrayList<>(quoteDataList.subList(fromIndex, toIndex));
    }

    public List<QuoteData> getCyqData(int index) {
        if (isEmpty()) {
            return null;
        }

        // 取 index 之前最多 120 条数据
        int fromIndex = Math.max(0, index - 120);
        // For index 200 the window is bars 80 through 199; for index 50 it is bars 0 through 49.
        // With 250 bars and index 300, toIndex is capped at 250, giving bars 180 through 249.
        int toIndex = Math.min(getDataSize(), index);
        // Returns null when the range would be invalid: a negative index makes toIndex fall below
        // 0, and an index more than 120 past the size pushes fromIndex above toIndex.
        if (fromIndex > toIndex) {
            return null;
        }

        return new CopyOnWriteArrayList<>(quoteDataList.subList(fromIndex, toIndex));
    }
}
