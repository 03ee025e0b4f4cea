/*
 * Plain data holder: net inflow items per trade date, plus two summary texts that start empty
 * rather than null.
 */
package com.nortevio.data;

import java.util.List;

public class FundResult {
    // 资金动向得分和排名
    public double sort;//排名
    public double scores;//得分
    public List<DateFundItem> dateFundBeanList;

    public String summaryStr5 = "";
    public String summaryStr20 = "";

    public static class DateFundItem {
        public long tradedate;
        public long netinflow;
    }
}
