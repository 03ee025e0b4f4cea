/*
 * Links a sortable header view id to its SortTypes value; getSortMaps scans the constants and
 * returns null for any view id without an entry, so callers must check the result.
 */
package com.dx168.efsmobile.quote.enums;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.SortTypes;

public enum SortMaps {
    PRICE(R.id.tv_new_price,SortTypes.PRICE),
    RANGE(R.id.tv_profit_range,SortTypes.RANGE),
    ;

    int viewId;
    public SortTypes mSortTypes;
    SortMaps(int viewId, SortTypes sortTypes){
        this.viewId = viewId;
        this.mSortTypes = sortTypes;
    }

    public static SortMaps getSortMaps(int viewId){
        for (SortMaps maps : SortMaps.values()) {
            if((maps.viewId==viewId)){
                return maps;
            }
        }
        return null;
    }
}
