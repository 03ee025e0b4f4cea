package com.nortevio.data;

import java.util.List;

public class FuturekResult {
    public List<SimTopN> SimTopN;

    /**
     * A contract whose history is most similar to the one asked about.
     */
    public static class SimTopN {
        public String OriExchange;
        public String OriInstrument;
        public String OriSecurityName;
        public double SimPreClose = Double.NaN;
        public double SimUpRatio = Double.NaN;
        public boolean isExpanded;
    }
}
