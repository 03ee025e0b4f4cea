package com.obnoria.quoteqas.service;

import com.yrytrade.tradecommon.proto.YryMsgIDProto;

import java.util.List;

/**
 * Gets the quote data of the instruments it subscribed to through QuoteService, on a worker
 * thread.
 */
public interface IQuoteListener {

    void addQuoteKey(String key);

    void removeQuoteKey(String key);

    List<String> getQuoteKeyList();

    boolean shouldProcess(YryMsgIDProto.EnumMsgID enumMsgType);

    void onReceive(QuoteWrap quoteWrap);
}
