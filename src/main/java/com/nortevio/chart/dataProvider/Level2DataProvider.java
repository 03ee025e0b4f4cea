package com.nortevio.chart.dataProvider;

import com.alvelor.quote.Level2OuterClass;

/**
 * 盘口动态的数据源: the latest level-2 snapshot of one contract, null until the first push.
 */
public class Level2DataProvider extends ExtraDataProvider<Level2OuterClass.Level2> {
    private volatile Level2OuterClass.Level2 level2;

    @Override
    public void setData(Level2OuterClass.Level2 data) {
        level2 = data;
    }

    @Override
    public Level2OuterClass.Level2 getData() {
        return level2;
    }

    public boolean isEmpty() {
        return level2 == null;
    }

    @Override
    public void clear() {
        level2 = null;
    }
}
