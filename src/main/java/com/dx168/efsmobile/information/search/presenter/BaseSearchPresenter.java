package com.dx168.efsmobile.information.search.presenter;

/**
 * A search presenter whose pending request a new search replaces.
 */
public interface BaseSearchPresenter extends BasePresenter {
    void cancelLastRequest();
}
