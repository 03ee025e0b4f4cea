/*
 * Collects the F10 page sections: company profile with its business lines, shareholder data,
 * dividend rows, executives and key indicators. The nested types give the JSON shape of each
 * section, and QuoteF10Fhsps only reuses the Parcel constructor of QuoteF10Fhsp.
 */
package com.nortevio.data.gp;

import android.os.Parcel;

import com.nortevio.data.quote.ExecutiveInfo;

import java.util.List;

/**
 * F10 page data gathered from several requests.
 */
public class QuoteF10 {
    public QuoteF10CompanyInfo quoteF10CompanyInfo;
    public QuoteF10StockerStock quoteF10StockerStock;
    /**
     * Raw: filled with the request's QuoteF10Fhsps rows, read by the page as QuoteF10Fhsp rows.
     */
    public List quoteF10Fhsps;
    public List<ExecutiveInfo> executiveInfo;
    public List<KeyIndicate> keyIndicate;

    public static class QuoteF10CompanyInfo {
        public String CompanyName;
        public String Profile;
        public String Industry;
        public String ListDate;
        public double IssuePrice;
        public String OfficeAddr;
        public String PrimeOperating;
        /**
         * Main business composition, with one Ywgc per product line.
         */
        public List<Ywgc> PrimeOperates;
    }

    /**
     * One line of the main business composition.
     */
    public static class Ywgc {
        public String ProdName;
        public double ProdAmount;
        public double ProdPct;
    }

    public static class KeyIndicate {
        public String EndDate;
        public double PE;
        public double PB;
        public double BasicEPS;
        public double NAPS;
        /**
         * Revenue, profit and growth values arrive as text, unlike the numeric valuation fields
         * above, so parse them before doing arithmetic.
         */
        public String OperatingReenue;
        public String NetProfit;
        public String OperatingGrowRate;
        public String ProfitGrowRate;
    }

    /**
     * Adds no fields; its protected constructor only passes the Parcel to QuoteF10Fhsp.
     */
    public static class QuoteF10Fhsps extends QuoteF10Fhsp {
        protected QuoteF10Fhsps(Parcel in) {
            super(in);
        }
    }
}
