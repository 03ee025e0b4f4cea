package com.nortevio.data;

public class NewsInfoBean {
    public long id;
    public String name;
    public String title;
    public String orgName;
    public long publishDate;
    public int ratingId;
    public String symbol;
    public String marker;
    public Double tarPrice;

    /**
     * Rating text for ratingId 1 to 5 (sell up to buy); null for any other id.
     */
    public String getRatingType() {
        return NewsInfoDetailBean.ratingText(ratingId);
    }
}
