/*
 * Base listener that keeps its own list of subscription keys. The service adds to this list on
 * subscribe, and it lets the service unsubscribe everything for one listener. By default it
 * accepts every message type.
 */
package com.obnoria.quoteqas.service;

import com.yrytrade.tradecommon.proto.YryMsgIDProto;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractQuoteListener implements IQuoteListener {

    private List<String> keyList = new ArrayList<>();

    public List<String> getQuoteKeyList() {
        return  keyList;
    }

    /**
     * Keys are kept unique, so repeated subscriptions to one instrument store the key once.
     */
    public void addQuoteKey(String key){
        if(!keyList.contains(key)) {
            keyList.add(key);
        }
    }

    public void removeQuoteKey(String key) {
        keyList.remove(key);
    }

    @Override
    public boolean shouldProcess(YryMsgIDProto.EnumMsgID enumMsgType) {
        return true;
    }
}
