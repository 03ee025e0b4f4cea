package com.belromex.library.provider;

import com.nortevio.data.QuoteInfoResult;
import com.nortevio.data.Result;
import com.nortevio.data.gp.QuoteF10;
import com.nortevio.data.gp.QuoteF10StockerStock;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.quote.ExecutiveInfo;
import com.nortevio.data.quote.finance.AssetsIndi;
import com.nortevio.data.quote.finance.CashFlow;
import com.nortevio.data.quote.finance.Liabilitie;
import com.nortevio.data.quote.finance.Profit;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Company profile (F10) and financial statements of one stock.
 */
public interface QuoteInfoApi {

    @POST("f10/company")
    Observable<QuoteInfoResult<QuoteF10.QuoteF10CompanyInfo>> queryStockCompany(@Body Parameter.QuoteF10RequestBody body);

    @POST("f10/equity")
    Observable<QuoteInfoResult<QuoteF10StockerStock>> queryStockEqulity(@Body Parameter.StockEqulityRequestBody body);

    @POST("f10/share")
    Observable<QuoteInfoResult<List<QuoteF10.QuoteF10Fhsps>>> queryStockShare(@Body Parameter.QuoteF10RequestBody body);

    @POST("f10/executives")
    Observable<QuoteInfoResult<List<ExecutiveInfo>>> queryCompanyExecutives(@Body Parameter.QuoteF10RequestBody body);

    @POST("f10/keyindicate")
    Observable<QuoteInfoResult<List<QuoteF10.KeyIndicate>>> queryStockKeyIndicate(@Body Parameter.QuoteF10RequestBody body);

    /**
     * 主要指标
     */
    @POST("finance/v2/indicator")
    Observable<Result<List<AssetsIndi>>> queryAssetsIndi(@Body Parameter.FinanceV2 body);

    /**
     * 利润表
     */
    @POST("finance/v2/profit")
    Observable<Result<List<Profit>>> queryAssetsProfit(@Body Parameter.FinanceV2 body);

    /**
     * 资产负债表
     */
    @POST("finance/v2/liabilities")
    Observable<Result<List<Liabilitie>>> queryAssetsLiabilitie(@Body Parameter.FinanceV2 body);

    /**
     * 现金流量表
     */
    @POST("finance/v2/cashflow")
    Observable<Result<List<CashFlow>>> queryAssetsCashFlow(@Body Parameter.FinanceV2 body);

    /**
     * Which reports a statement query returns; the value is the report code the server and the
     * statements use.
     */
    enum ReportType {
        ALL("", "全部"),
        Q1("Q1", "一季报"),
        S1("S1", "中报"),
        Q3("Q3", "三季报"),
        A("A", "年报");

        private final String value;
        private final String desc;

        ReportType(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        /**
         * The name of a statement's report code, "" for an unknown one.
         */
        public static String getDesc(String value) {
            for (ReportType type : values()) {
                if (type != ALL && type.value.equals(value)) {
                    return type.desc;
                }
            }
            return "";
        }
    }

    /**
     * Figures as reported (year to date) or for the single quarter.
     */
    enum MergedFlag {
        REPORTING("1"),
        ONE_QUARTER("2");

        private final String value;

        MergedFlag(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * How growth is stated: against the same period of the year before, on the original figures.
     */
    enum StatisticType {
        ORIGIN_YOY("1");

        private final String value;

        StatisticType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
