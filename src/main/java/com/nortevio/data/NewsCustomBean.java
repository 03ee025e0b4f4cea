/*
 * News item whose id and publishTime are longs that default to 0.
 */
package com.nortevio.data;

public class NewsCustomBean {
    public long id;
    public String title;
    public long publishTime;
    public String market;
    public String stockCode;
}
