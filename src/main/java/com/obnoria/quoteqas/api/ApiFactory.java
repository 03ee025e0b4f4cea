/*
 * Lazily creates one QuoteAPI through JRocket and shares it; the volatile field and second null
 * check keep concurrent first calls to one instance.
 */
package com.obnoria.quoteqas.api;

import com.obnoria.quoteqas.tcpimpl.JRocket;

public class ApiFactory {

    private static volatile QuoteAPI quoteAPI;

    public static QuoteAPI getQuoteAPI() {
        if (quoteAPI == null) {
            synchronized (ApiFactory.class) {
                if (quoteAPI == null) {
                    quoteAPI = JRocket.create(QuoteAPI.class);
                }
            }
        }
        return quoteAPI;
    }
}
