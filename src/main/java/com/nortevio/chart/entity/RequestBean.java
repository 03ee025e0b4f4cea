package com.nortevio.chart.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the abnormal-movement query: the instruments per market, the rule types and the page.
 */
public class RequestBean {
    public InstMap InstMap = new InstMap();
    public List<String> RuleSubType = new ArrayList<>();
    public int PageNum = 1;
    public int PageSize = 20;

    /** Instrument codes per market; a null list leaves that market out. */
    public static class InstMap {
        public List<String> sh;
        public List<String> sz;
        public List<String> AHZSECTOR;
    }
}
