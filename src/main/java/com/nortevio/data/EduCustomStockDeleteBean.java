/*
 * Identifies one stock by its code, together with a server id and a user id.
 */
package com.nortevio.data;

public class EduCustomStockDeleteBean {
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
