/*
 * Keeps the item list for finance BaseAdapters: subclasses build the views, while this class
 * stores the items, counts them and maps positions to items and ids.
 */
package com.dx168.efsmobile.stock.finance.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FinanceBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> datas;

    /**
     * Reuses the existing list when there is one, so the contents are replaced rather than
     * appended.
     */
    public void setData(List<T> newDatas) {
        if (this.datas != null) {
            this.datas.clear();
        } else {
            this.datas = new ArrayList<>();
        }

        this.datas.addAll(newDatas);
    }

    public void clearData() {
        if (datas != null) {
            datas.clear();
            datas = null;
        }
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
