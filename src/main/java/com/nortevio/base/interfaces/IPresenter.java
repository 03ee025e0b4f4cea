/*
 * The lifecycle and loading calls that a view makes on its presenter; loadMore takes a numeric or
 * a string cursor.
 */
package com.nortevio.base.interfaces;

public interface IPresenter {
    void onCreated();

    void onResume();

    void onPause();

    void onDestroy();

    void loadNormal();

    void loadPullToRefresh();

    void loadMore(long loadMoreLong);

    void loadMore(String loadMoreTag);
}
