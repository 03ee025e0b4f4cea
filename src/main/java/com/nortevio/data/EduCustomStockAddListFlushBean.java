/*
 * Batch request that pairs a server id and a user id with a list of stock items.
 */
package com.nortevio.data;

import java.util.List;

public class EduCustomStockAddListFlushBean {
    private String serverId;
    private String userId;
    private List<EduCustomStockAddListFlushItemBean> stocks;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the list reference itself, so later changes to that list are visible through this
     * bean.
     */
    public void setStocks(List<EduCustomStockAddListFlushItemBean> stocks) {
        this.stocks = stocks;
    }
}
