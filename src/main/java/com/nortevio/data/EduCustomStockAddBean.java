/*
 * Bean for adding one stock, with setters and no getters. Outside the class its fields can be read
 * only by reflection, for example by a serializer.
 */
package com.nortevio.data;

public class EduCustomStockAddBean {
    private String serverId;
    private String userId;
    private String stockCode;
    private String stockName;
    private String stockType;
    private long createTime;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
