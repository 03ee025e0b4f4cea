package com.nortevio.data.quote;

import java.util.List;
import java.util.Map;

/**
 * Market breadth: up/down counts, limit lists and the change distribution keyed "A" to "K".
 */
public class UpdownInfo {
    public int upNum;
    public int downNum;
    public int balNum;
    public int totalNum;
    public int haltedNum;
    public int stockFriedNum;
    public int nonDailyLimitNum;
    public List<LimitBean> limitUp;
    public List<LimitBean> limitDown;
    public LimitBean latestUp;
    public LimitBean latestDown;
    public LimitBean latestStockFried;
    public Map<String, Integer> info;

    /**
     * A stock shown in a limit list; title is the row label the screen gives it.
     */
    public static class LimitBean {
        public String title;
        public String exchCode;
        public String instCode;
        public String instName;
        public double applies = Double.NaN;
        public double latestPrice = Double.NaN;
    }
}
