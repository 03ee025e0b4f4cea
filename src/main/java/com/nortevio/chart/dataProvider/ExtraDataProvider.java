/*
 * Base provider whose methods do nothing or return null, so each subclass overrides only the
 * operations its data type supports.
 */
package com.nortevio.chart.dataProvider;

import java.util.List;

/**
 * 其它数据的实现
 */
public class ExtraDataProvider<T> {
    public void preAppend(List<T> list) {
    }

    public void append(List<T> list) {
    }

    public void setData(T data) {
    }

    public T getData() {
        return null;
    }

    public void clear() {
    }

    public void setDatas(List<T> dataList) {
    }

    public List<T> getDatas() {
        return null;
    }
}
