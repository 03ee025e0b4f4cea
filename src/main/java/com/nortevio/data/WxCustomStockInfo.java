/*
 * One plate entry plus a list of optional stock entries.
 */
package com.nortevio.data;

import java.util.List;

public class WxCustomStockInfo {
    public CustomStockInfo plate;
    public List<CustomStockInfo> optionalStocks;
}
