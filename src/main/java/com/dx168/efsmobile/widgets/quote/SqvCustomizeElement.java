package com.dx168.efsmobile.widgets.quote;

import android.view.View;

import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * An extension of SimpleQuoteView: it finds its views in the quote view's layout and follows
 * the quote view's stock, its quote updates and its start, stop and release.
 */
public interface SqvCustomizeElement {
    void init(View parentLayout);

    void feedData(String stockName, String marketType, String stockCode);

    void refreshDefaultStatus();

    void onQuoteUpdate(QuoteWrap quoteWrap);

    void start();

    void stop();

    void release(String stockName, String marketType, String stockCode);
}
