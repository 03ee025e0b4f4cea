package com.belromex.library.provider;

/**
 * What the app tells the network layer about itself, handed to RetrofitFactory.init.
 */
public interface ParameterGetter {
    /**
     * Debug build: request bodies are logged and Stetho is on.
     */
    boolean isDebuggable();

    /**
     * The test environment is chosen for services and pages.
     */
    boolean isDevelop();

    /**
     * The test environment is chosen for quotes.
     */
    boolean isQuoteTest();
}
