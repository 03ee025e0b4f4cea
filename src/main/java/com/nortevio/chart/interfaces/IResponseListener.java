package com.nortevio.chart.interfaces;

import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;

/**
 * Told when the quote data of one contract and line type has been loaded or failed.
 */
public interface IResponseListener {
    void processSuccessResponse(String contractMarket, String contractCode, LineType lineType, QueryType queryType,
                                KlineServiceType klineServiceType);

    void processErrorResponse(Throwable throwable, String contractMarket, String contractCode, LineType lineType,
                              QueryType queryType, KlineServiceType klineServiceType);
}
