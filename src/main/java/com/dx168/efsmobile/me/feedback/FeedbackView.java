package com.dx168.efsmobile.me.feedback;

/**
 * The feedback screen as its presenter sees it.
 */
public interface FeedbackView {
    void showProgress(boolean pb);

    void onSuccess();

    void sensor();
}
