/*
 * Holds tick-by-tick trade records for one subscription. setDatas installs the caller's list, and
 * the other methods read or edit that list in place. getDatas hands out a copy, or an empty list
 * when nothing is stored. append and preAppend do not create a list, so setDatas must run before
 * them.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.entity.QuoteTradeData;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时tick,逐笔成交的数据源
 */
public class TickDataProvider extends ExtraDataProvider<QuoteTradeData> {
    private List<QuoteTradeData> tickList;

    public boolean isEmpty() {
        return tickList == null || tickList.isEmpty();
    }

    public int getDataSize() {
        return tickList == null ? 0 : tickList.size();
    }

    public QuoteTradeData getFirstData() {
        return isEmpty() ? null : tickList.get(0);
    }

    public QuoteTradeData getLastData() {
        return isEmpty() ? null : tickList.get(tickList.size() - 1);
    }

    @Override
    public void preAppend(List<QuoteTradeData> list) {
        // Inserts the batch ahead of the existing records, keeping its order: with records C, D
        // and batch A, B the list becomes A, B, C, D.
        tickList.addAll(0, list);
    }

    @Override
    public void append(List<QuoteTradeData> list) {
        tickList.addAll(list);
    }

    public void removeLastData() {
        if (isEmpty()) {
            return;
        }

        tickList.remove(tickList.size() - 1);
    }

    @Override
    public List<QuoteTradeData> getDatas() {
        return ArrayUtils.isEmpty(tickList) ? new ArrayList<QuoteTradeData>() : new ArrayList<>(tickList);
    }

    @Override
    public void setDatas(List<QuoteTradeData> dataList) {
        // Keeps the caller's list reference, so later appends and removals change that list too.
        tickList = dataList;
    }
}
