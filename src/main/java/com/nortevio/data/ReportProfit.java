/*
 * One forecast year's ROE, EPS and PE; pe may be null.
 */
package com.nortevio.data;

import java.math.BigDecimal;

public class ReportProfit {
    public String foreYear;
    public BigDecimal roe;
    public BigDecimal eps;
    public Double pe;
}
