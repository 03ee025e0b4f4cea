package com.dx168.efsmobile.information.search.view;

/**
 * A search page's view, given its presenter by the presenter itself.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
