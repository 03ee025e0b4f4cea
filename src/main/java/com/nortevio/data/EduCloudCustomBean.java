/*
 * Read-only stock entry with private fields and getters. Only addPrice can be changed after
 * creation, through its setter.
 */
package com.nortevio.data;

public class EduCloudCustomBean {
    private String stockCode;
    private String stockName;
    private String stockType;
    private long createTime;
    private double addPrice;

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockType() {
        return stockType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }
}
