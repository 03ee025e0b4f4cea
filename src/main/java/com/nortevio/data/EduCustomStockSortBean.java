package com.nortevio.data;

/**
 * stockCode carries the whole new order, the codes joined by commas.
 */
public class EduCustomStockSortBean {
    private String serverId;
    private String userId;
    private String stockCode;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
