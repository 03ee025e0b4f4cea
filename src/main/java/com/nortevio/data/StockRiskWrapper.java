/*
 * Risk summary of one stock: item counts per level, the risk items themselves and the detailed
 * risk texts.
 */
package com.nortevio.data;

import com.nortevio.data.quote.RiskDetail;

import java.util.ArrayList;
import java.util.List;

public class StockRiskWrapper {
    public ArrayList<StockRiskRatio> stockRiskRatios;
    public ArrayList<StockRiskItem> stockRiskItems;
    public List<RiskDetail> RiskDetailList;

    /**
     * Number of risk items at one level (ishigh).
     */
    public static class StockRiskRatio {
        public int ishigh;
        public int count;
    }

    /**
     * One risk item with its category code and name, its risk type and its level flag.
     */
    public static class StockRiskItem {
        public int classify;
        public String classifyname;
        public int risktype;
        public int ishigh;
    }
}
