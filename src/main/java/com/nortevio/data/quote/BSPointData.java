package com.nortevio.data.quote;

/**
 * A stock that met a buy/sell point condition; the first four fields head a day group.
 */
public class BSPointData {
    public String tradingDate;
    public int instrumentNumber;
    public String instrumentName;
    public String marketID;
    public String instrumentID;
    public double satisfiedPrice = Double.NaN;
    public double lastPrice = Double.NaN;
    public boolean isExpanded;

    /**
     * (lastPrice - satisfiedPrice) / satisfiedPrice; NaN when a price is missing or the base is 0.
     */
    public double getUpDownPrice() {
        if (!Double.isNaN(lastPrice) && !Double.isNaN(satisfiedPrice) && satisfiedPrice != 0) {
            return (lastPrice - satisfiedPrice) / satisfiedPrice;
        }
        return Double.NaN;
    }
}
