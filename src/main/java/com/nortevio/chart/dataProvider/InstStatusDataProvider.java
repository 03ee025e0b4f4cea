package com.nortevio.chart.dataProvider;

import com.alvelor.quote.Inststatus;

/**
 * 合约交易状态的数据源: the latest trading status of one contract, null until the first push.
 */
public class InstStatusDataProvider extends ExtraDataProvider<Inststatus.TypeInstStatus> {
    private volatile Inststatus.TypeInstStatus status;

    @Override
    public void setData(Inststatus.TypeInstStatus data) {
        status = data;
    }

    @Override
    public Inststatus.TypeInstStatus getData() {
        return status;
    }

    public boolean isEmpty() {
        return status == null;
    }

    @Override
    public void clear() {
        status = null;
    }
}
