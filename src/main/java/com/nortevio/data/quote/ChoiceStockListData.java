/*
 * Same fields as StockListData, under a separate type for the choice list.
 */
package com.nortevio.data.quote;

public class ChoiceStockListData extends StockListData {

}
