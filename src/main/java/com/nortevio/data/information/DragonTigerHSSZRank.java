/*
 * The fields are private and have getters but no setters or constructor, so each getter returns
 * null until a parser fills the field; a list missing from the data stays null.
 */
package com.nortevio.data.information;

import java.util.ArrayList;

/**
 * The dragon-tiger lists of one trading day, Shanghai and Shenzhen.
 */
public class DragonTigerHSSZRank {
    private String date;
    private ArrayList<StockListBean> shStockList;
    private ArrayList<StockListBean> szStockList;

    public String getDate() {
        return date;
    }

    public ArrayList<StockListBean> getShStockList() {
        return shStockList;
    }

    public ArrayList<StockListBean> getSzStockList() {
        return szStockList;
    }

    /**
     * One listed stock: code, name, trade date and change ratio.
     */
    public static class StockListBean {
        public String scode;
        public String sname;
        public String tdate;
        public double chgradio;
    }
}
