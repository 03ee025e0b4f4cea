package com.nortevio.data.javabean.quote;

import com.nortevio.data.javabean.StockRankBean;

import java.util.List;

/**
 * One page of the all-stock ranking; StockTotal is the size of the whole list.
 */
public class AllStockRankRsult {
    public int StockTotal;
    public List<StockRankBean> Datas;
}
