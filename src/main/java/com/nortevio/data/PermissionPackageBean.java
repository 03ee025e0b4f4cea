/*
 * Read-only view of a gift package. Every field starts as an empty string and has a getter but no
 * setter.
 */
package com.nortevio.data;

/**
 * 权限大礼包实体类
 */
public class PermissionPackageBean {

    /**
     * A getStatus() value equal to ENABLED, the string "0", marks an enabled package. Compare with
     * equals, not ==.
     */
    public interface Status {
        String ENABLED = "0";
    }

    private String goodsNo = "";
    private String goodsName = "";
    private String goodsImageUrl = "";
    private String remainderDay = "";
    private String status = "";
    private String number = "";
    private String id = "";

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getRemainderDay() {
        return remainderDay;
    }

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }
}
