/*
 * Security search query: market types, market code, keyword and result count.
 */
package com.nortevio.data;

public class SearchRequest {
    public String[] markettype;
    public String marketcode;
    public String key;
    public int count;
}
