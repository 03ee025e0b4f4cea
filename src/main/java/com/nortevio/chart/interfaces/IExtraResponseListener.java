/*
 * Callback pair for one contract's extra-data request. Success delivers the ticks, alarms, status
 * and subscription type, and failure delivers the throwable. Both name the market and code, so the
 * listener can tell which contract they are for.
 */
package com.nortevio.chart.interfaces;

import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.nortevio.chart.entity.QuoteTradeData;

import java.util.List;

/**
 * Receives the extra (tick, alarm and instrument status) data of one contract.
 */
public interface IExtraResponseListener {
    void processSuccessResponse(List<QuoteTradeData> quoteTradeDataList, List<Sysalarm.SysAlarm> alarmDataList,
                                Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType,
                                String contractMarket, String contractCode);

    void processErrorResponse(Throwable throwable, String contractMarket, String contractCode);
}
