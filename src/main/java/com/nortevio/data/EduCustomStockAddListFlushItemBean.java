/*
 * One stock in a batch: code, name, type and creation time. It has setters and no getters.
 */
package com.nortevio.data;

public class EduCustomStockAddListFlushItemBean {
    private String stockCode;
    private String stockName;
    private String stockType;
    private long createTime;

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
