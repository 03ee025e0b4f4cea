package com.nortevio.data.javabean;

public class UpDownBean {
    public InfoBean info;

    /**
     * Counts for today and the day before.
     */
    public static class InfoBean {
        public int boardToday;
        public int boardYesterday;
        public int continuedToday;
        public int continuedYesterday;
        public int openToday;
        public int openYesterday;
    }
}
