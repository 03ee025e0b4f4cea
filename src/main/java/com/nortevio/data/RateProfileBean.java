/*
 * Groups one stock's rating counts, profit forecasts and report list.
 */
package com.nortevio.data;

import java.util.List;

public class RateProfileBean {
    public List<ReportRate> reportRate;
    public List<ReportProfit> reportProfit;
    public List<NewsInfoBean> newsInfoBeans;
}
