/*
 * Risk query filter: market, stock code and level ishigh.
 */
package com.nortevio.data.quote;

public class RiskCondition {
    public String market;
    public String stockcode;
    public int ishigh;
}
