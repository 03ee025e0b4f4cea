/*
 * StockListData subtype carrying the list of pattern entries passed to its constructor.
 */
package com.nortevio.data.quote;

import java.util.List;

public class MorphologyData extends StockListData{
    public List<FormListData> FormLists;

    public MorphologyData(List<FormListData> formLists){
        this.FormLists = formLists;
    }
}
