package com.nortevio.data.javabean.quote;

import com.nortevio.data.javabean.StockRankBean;

import java.util.List;

/**
 * One page of a sector's constituents ranking; StockTotal is the size of the whole list.
 */
public class StockInPlateRankResult {
    public int StockTotal;
    public List<StockRankBean> Datas;
}
