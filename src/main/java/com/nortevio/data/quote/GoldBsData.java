package com.nortevio.data.quote;

/**
 * A buy ("B") or sell ("S") point on a trading day given in seconds.
 */
public class GoldBsData {
    public long TradeDay;
    public String Type;

    public boolean isBuy() {
        return "B".equals(Type);
    }
}
