/*
 * Resolves the quote server address: QuoteProxy's debug flag picks the test or production
 * host:port, and an optional transformer set by QuoteRequestHelper.init may rewrite it, all held
 * in a lazily created singleton.
 */
package com.obnoria.quoteqas.api;

import com.google.common.base.Function;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

public class QuoteDomainConfig {

    private static final String TEST = "test-qas.example:9900";
    private static final String PRODUCT = "qas.example:9900";

    private Function<String, String> domainTransformer;

    private QuoteDomainConfig() {}

    public static QuoteDomainConfig getInstance() {
        return InstanceHolder.instance;
    }

    public String getDomain() {
        String domain = QuoteProxy.getInstance().isDebug() ? TEST : PRODUCT;
        // With these two constants the null check on domain never fails; without a transformer the
        // chosen constant is returned unchanged.
        if (domain != null && domainTransformer != null) {
            domain = domainTransformer.apply(domain);
        }
        return domain;
    }

    public void setUrlConfigTransformer(Function<String, String> transformer) {
        this.domainTransformer = transformer;
    }

    private static class InstanceHolder {
        private static QuoteDomainConfig instance = new QuoteDomainConfig();
    }
}
