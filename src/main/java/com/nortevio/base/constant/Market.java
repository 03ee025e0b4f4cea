/*
 * Enumerates markets, each pairing a short type code used for lookup with a display label;
 * getMarketByType maps a code string back to its constant by scanning the constants in declaration
 * order.
 */
package com.nortevio.base.constant;

import android.text.TextUtils;

public enum Market {
    MARKET_SH("sh", "沪"),
    MARKET_SZ("sz", "深"),
    MARKET_CN("cn", "沪深"),
    MARKET_HK("hk", "港股"),
    MARKET_US("us", "美股"),
    MARKET_FU("fu", "期货"),
    MARKET_GL("gl", "国际"),
    /**
     * This code is uppercase, unlike the others, but matching ignores case, so lowercase input
     * still finds it.
     */
    MARKET_BLOCK("AHZSECTOR", "板块");

    public String marketType;
    public String marketName;

    Market(String marketType, String marketName) {
        this.marketType = marketType;
        this.marketName = marketName;
    }

    /**
     * Input is compared ignoring case, so "SH" finds MARKET_SH. Null, empty or unmatched
     * input gives null.
     */
    public static Market getMarketByType(String marketType) {
        if (TextUtils.isEmpty(marketType)) {
            return null;
        }
        Market found = null;
        for (Market market : values()) {
            String _marketType = market.marketType;
            if (_marketType.equalsIgnoreCase(marketType)) {
                found = market;
                break;
            }
        }
        return found;
    }
}
