/*
 * Extends line chart data with a price fixed at construction and a quote list that stays null
 * until setQuoteDataList is called.
 */
package com.nortevio.chart.model;

import java.util.List;

public class AvgLineChartData<T extends DataEntry> extends LineChartData<T> {
    private final float prePrice;                //前一交易日收盘价
    private List<QuoteData> quoteDataList;

    public AvgLineChartData(List<Line<T>> lines, int decimalDigits, float prePrice) {
        super(lines, decimalDigits);
        this.prePrice = prePrice;
    }

    public float getPrePrice() {
        return prePrice;
    }

    public List<QuoteData> getQuoteDataList() {
        return quoteDataList;
    }

    public void setQuoteDataList(List<QuoteData> quoteDataList) {
        this.quoteDataList = quoteDataList;
    }
}
