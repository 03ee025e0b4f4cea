package com.dx168.efsmobile.information.search;

/**
 * How the search page was opened: for a plain search, to pick one stock, or to pick several.
 */
public enum SearchResultType {
    NONE(0),
    SINGLE(1),
    MULTIPLE(2);

    private final int type;

    SearchResultType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
