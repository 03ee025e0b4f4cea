package com.nortevio.data.quote;

import java.util.List;

public class RelateBlock {
    public List<DefSectorsBean> DefSectors;

    /**
     * A sector the stock belongs to; the two percentages are filled from live quotes.
     */
    public static class DefSectorsBean {
        public String SectorMarket;
        public String SectorCode;
        public String SectorName;
        public double upDropPercent = Double.NaN;
        public double upDropSpeed = Double.NaN;
    }
}
