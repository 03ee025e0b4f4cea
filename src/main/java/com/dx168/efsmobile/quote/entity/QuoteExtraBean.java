/*
 * Extends QuoteBean with one generic extra payload. setExtra returns the same bean, so its calls
 * can be chained.
 */
package com.dx168.efsmobile.quote.entity;

import com.nortevio.data.javabean.QuoteBean;

public class QuoteExtraBean<T> extends QuoteBean {
    public T extra;

    public QuoteExtraBean() {
    }

    public QuoteExtraBean(String market, String code) {
        super(market, code);
    }

    public QuoteExtraBean<T> setExtra(T extra) {
        this.extra = extra;
        return this;
    }

}
