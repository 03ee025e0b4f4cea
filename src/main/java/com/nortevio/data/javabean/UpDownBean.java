/*
 * Summary counts plus a list of QuoteBean detail rows.
 */
package com.nortevio.data.javabean;

import java.util.List;

public class UpDownBean {
    public InfoBean info;
    public List<QuoteBean> detail;

    /**
     * Counts for today and the day before.
     */
    public static class InfoBean {
        /**
         * Each today field pairs with a yesterday field of the same kind; all of them stay 0 when
         * missing.
         */
        public int boardToday;
        public int boardYesterday;
        public int continuedToday;
        public int continuedYesterday;
        public int openToday;
        public int openYesterday;
    }
}
