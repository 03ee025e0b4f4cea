/*
 * Holds a detailed research report (body, PDF link, publish time, rating); ratingText turns a
 * numeric rating into a label for this bean and NewsInfoBean.
 */
package com.nortevio.data;

public class NewsInfoDetailBean {
    private static final String[] RATINGS = {"卖出", "减持", "中性", "增持", "买入"};

    public String id;
    public String title;
    public String orgName;
    public String content;
    public String pdfUrl;
    public long publishDate;
    public int ratingId;

    public String getRatingType() {
        return ratingText(ratingId);
    }

    static String ratingText(int ratingId) {
        // Example: ratingId 3 gives RATINGS[2]; 0, 6 or any negative id gives null, so callers
        // must handle a missing label.
        return ratingId >= 1 && ratingId <= RATINGS.length ? RATINGS[ratingId - 1] : null;
    }
}
