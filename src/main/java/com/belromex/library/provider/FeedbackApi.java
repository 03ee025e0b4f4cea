package com.belromex.library.provider;

/**
 * The feedback service (ServerDomainType.FEEDBACK). The app calls none of its requests yet.
 */
public interface FeedbackApi {
}
