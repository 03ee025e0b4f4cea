/*
 * Does nothing in every callback of the element interface, so a subclass overrides only the steps
 * it needs.
 */
package com.dx168.efsmobile.widgets.quote;

import android.view.View;

import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * 自定义UI模块接口的空实现
 */

public class SqvCustomizeElementImpl implements SqvCustomizeElement {
    @Override
    public void init(View parentLayout) {

    }

    @Override
    public void feedData(String stockName, String marketType, String stockCode) {

    }

    @Override
    public void refreshDefaultStatus() {

    }

    @Override
    public void onQuoteUpdate(QuoteWrap quoteWrap) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release(String stockName, String marketType, String stockCode) {

    }
}
