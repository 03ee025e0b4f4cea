/*
 * Rating counts for one forecast year, each kind and in total.
 */
package com.nortevio.data;

public class ReportRate {
    public String foreYear;
    public int buying;
    public int overweight;
    public int normal;
    public int sell;
    public int total;
}
