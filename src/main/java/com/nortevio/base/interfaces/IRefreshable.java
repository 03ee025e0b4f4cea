package com.nortevio.base.interfaces;

/**
 * A page that reloads itself when its tab is tapped again.
 */
public interface IRefreshable {
    void onRefresh();
}
