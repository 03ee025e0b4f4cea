package com.nortevio.data.javabean.quote;

import com.nortevio.data.javabean.PlateRankBean;

import java.util.List;

/**
 * One page of the sector ranking; StockTotal is the size of the whole list.
 */
public class PlateRankResult {
    public int StockTotal;
    public List<PlateRankBean> Datas;
}
