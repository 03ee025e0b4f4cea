package com.dx168.efsmobile.information.search.presenter;

/**
 * A search page's presenter: started with its view, and its requests subscribed, dropped and
 * disposed with it.
 */
public interface BasePresenter {
    void start();

    void subscribe();

    void unsubscribe();

    void onDestroy();
}
