package com.nortevio.base.constant;

/**
 * Why data is being loaded: first load, pull-to-refresh or the next page.
 */
public enum LoadType {
    TYPE_LOAD_NORMAL,
    TYPE_LOAD_REFRESH,
    TYPE_LOAD_MORE
}
