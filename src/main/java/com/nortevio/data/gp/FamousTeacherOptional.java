/*
 * A chosen stock with its chosen, previous close and last prices, range and new flag.
 */
package com.nortevio.data.gp;

public class FamousTeacherOptional {
    public String stockCode;
    public String stockName;
    public boolean isNewOptional;
    public double chosenPrice;
    public double preClosePrice;
    public double lastPrice;
    public double range;
}
