/*
 * Turns lists of financial report entries into a display grid: a list of rows, each row a list of
 * cells, with a row of period headings placed first. Entries are taken in pairs, an entry and the
 * one after it, so each column shows one entry's value beside the next entry's value as its
 * comparison; at most ten columns are built. The indicator grid uses the fixed title and
 * field-name lists below, while the Profit, Liabilitie and CashFlow grids use row templates from
 * FinanceDataConfig chosen by industry type. Each cell value is read by reflection from a public
 * String field named in those lists or templates, and falls back to a dash when it cannot be read.
 */
package com.dx168.efsmobile.stock.finance;

import com.nortevio.data.Result;
import com.nortevio.data.quote.finance.AssetsIndi;
import com.nortevio.data.quote.finance.CashFlow;
import com.nortevio.data.quote.finance.IndiCash;
import com.nortevio.data.quote.finance.IndiGrowth;
import com.nortevio.data.quote.finance.IndiLqd;
import com.nortevio.data.quote.finance.IndiPs;
import com.nortevio.data.quote.finance.IndiRtn;
import com.nortevio.data.quote.finance.IndiTrnovr;
import com.nortevio.data.quote.finance.Liabilitie;
import com.nortevio.data.quote.finance.Profit;
import com.belromex.library.provider.QuoteInfoApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FinanceDataCenter {

    private static final String TAG = "FinanceDataCenter";

    /**
     * Row titles for the per-share section in display order. Entry 0 is the section heading, so
     * this list has 16 entries against 15 in propertyIndiPs.
     */
    static List<String> titleIndiPs = Arrays.asList("每股能力", "基本每股收益", "稀释每股收益", "摊薄每股收益", "每股净资产", "每股营业总收入", "每股营业收入", "每股营业利润",
            "每股息税前利润", "每股资本公积", "每股盈余公积", "每股公积金", "每股未分配利润", "每股留存收益", "每股经营活动产生的现金流量净额", "每股现金流量净额");
    /**
     * Names of public fields of IndiPs, read by reflection. Entry k feeds the title at k + 1, so
     * the order must follow the titles.
     */
    static List<String> propertyIndiPs = Arrays.asList("basicEps", "dilutedEps", "eps", "nAssetPs", "tRevPs", "revPs", "opPs", "ebitPs", "cReserPs", "sReserPs", "reserPs", "rePs", "tRePs", "nCfOperAPs", "nCInCashPs");
    /**
     * From here each title list pairs index for index with the property list after it, naming
     * fields of IndiRtn, IndiGrowth, IndiTrnovr, IndiLqd and IndiCash. The pairs hold 10, 16, 11,
     * 28 and 12 entries.
     */
    static List<String> titleIndiRtn = Arrays.asList("销售毛利率", "销售净利润率", "净资产收益率(摊薄)", "净资产收益率(平均)", "净资产收益率(加权平均)", "净资产收益率(扣除摊薄)",
            "净资产收益率(扣除加权平均)", "总资产净利率", "总资产报酬率", "投入资本回报率");
    /**
     * A name here that is not a public field of IndiRtn shows up as "-" cells rather than as an
     * error.
     */
    static List<String> propertyIndiRtn = Arrays.asList("grossMargin", "npMargin", "roe", "roeA", "roeW", "roeCut", "roeCutW", "roa", "roaEbit", "roic");
    static List<String> titleIndiGrowth = Arrays.asList("营业总收入同比增长", "营业收入同比增长", "营业利润同比增长", "利润总额同比增长", "净利润同比增长", "归属于母公司净利润同比增长",
            "归属于母公司净利润(扣除)同比增长", "基本每股收益同比增长", "稀释每股收益同比增长", "净资产收益率(摊薄)同比增长", "经营活动产生的现金流量净额同比增长",
            "每股经营活动产生的现金流量净额同比增长", "总资产相对年初增长", "净资产相对年初增长", "归属于母公司的股东权益相对年初增长", "每股净资产相对年初增长");
    /**
     * Must stay the same length as titleIndiGrowth. The first-column loop indexes this list by
     * title index, and the later-column loop indexes rows by property index, so a mismatch throws
     * or writes into the next section's rows.
     */
    static List<String> propertyIndiGrowth = Arrays.asList("tRevenueYoy", "revenueYoy", "operProfitYoy", "tProfitYoy", "niYoy", "niAttrPYoy", "niAttrPCutYoy", "basicEpsYoy",
            "dilutedEpsYoy", "roeYoy", "nCfOpaYoy", "nCfOpaPsYoy", "taYtd", "naYtd", "teAttrPYtd", "naPsYtd");
    static List<String> titleIndiTrnovr = Arrays.asList("固定资产周转率", "固定资产合计周转率", "流动资产周转率", "总资产周转率", "存货周转率", "存货周转天数", "应收账款周转率",
            "应收账款周转天数", "营业周期", "应付账款周转率", "应付账款周转天数");
    static List<String> propertyIndiTrnovr = Arrays.asList("faTurnover", "tfaTurnover", "caTurnover", "taTurnover", "invenTurnover", "daysInven", "arTurnover", "daysAr", "operCycle", "apTurnover", "daysAp");
    static List<String> titleIndiLqd = Arrays.asList("流动比率", "速动比率", "保守速动比率", "营业利润/流动负债", "营业利润/负债合计", "资产负债率", "产权比率", "负债合计/归属于母公司的股东权益",
            "归属于母公司的股东权益/负债合计", "归属于母公司的股东权益/带息债务", "有形净资产/负债合计", "有形净资产/带息债务", "有形净资产/净债务", "息税折旧摊销前利润/负债合计", "息税折旧摊销前利润/带息债务",
            "货币资金/带息流动负债", "货币资金/流动负债", "经营活动现金流量净额/流动负债", "经营活动现金流量净额/负债合计", "经营活动现金流量净额/带息债务", "经营活动现金流量净额/净债务", "经营活动现金流量净额/非流动负债",
            "非筹资性现金流量净额/流动负债", "非筹资性现金流量净额/负债总额", "非流动负债与营运资金比率", "EBIT利息保障倍数", "EBITDA利息保障倍数", "现金流量利息保障倍数");
    /**
     * These 28 names are read from IndiLqd and make this the largest section. As with the other
     * pairs, the order must match titleIndiLqd exactly.
     */
    static List<String> propertyIndiLqd = Arrays.asList("currentRatio", "quickRatio", "squickRatio", "opCl", "opTl", "assetLiabRatio", "equityRatio", "tlTeap", "teapTl", "teapId", "nTanATl",
            "nTanAId", "nTanANd", "ebitdaTl", "ebitdaId", "cashIcl", "cashCl", "nCfOpaCl", "nCfOpaLiab", "nCfOpaId", "nCfOpaNd", "nCfOpaNcl", "nCfNfaCl", "nCfNfaLiab", "nclWc", "timesInteEbit", "timesInteEbitda", "timesInteCf");
    static List<String> titleIndiCash = Arrays.asList("应收账款/营业收入", "预收款项/营业收入", "销售商品提供劳务收到的现金/营业收入", "经营活动产生的现金流量净额/营业总收入", "经营活动产生的现金流量净额/营业收入",
            "经营活动产生的现金流量净额/经营活动净收益", "经营活动产生的现金流量净额/营业利润", "投资支出/折旧和摊销", "全部资产现金回收率", "经营活动产生的现金流量净额占比",
            "投资活动产生的现金流量净额占比", "筹资活动产生的现金流量净额占比");
    static List<String> propertyIndiCash = Arrays.asList("arR", "advRR", "cfsgsR", "nCfOpaTr", "nCfOpaR", "nCfOpaOpap", "nCfOpaOp", "pFixaODa", "cRcvryA", "nCfOpaPropt", "nCfIaPropt", "nCfFaPropt");


    /**
     * Entry 0 is the current period and entry 1 is its comparison. Six sections are built in turn.
     * Each first adds one row per title with the first column filled, then appends one cell per
     * later column pair. All sections except the first then insert a heading row. With five
     * entries the columns come from entries 0, 2 and 4, compared against 1, 3 and a placeholder.
     */
    public static List<List<FinanceDetailContentItem>> convertAssetsIndi(Result<List<AssetsIndi>> financeDetail) {
        // An empty or missing list yields null here, while the three statement converters below
        // return an empty list for the same input.
        if (financeDetail.data == null || financeDetail.data.size() == 0) {
            return null;
        }

        List<AssetsIndi> data = financeDetail.data;
        List<List<FinanceDetailContentItem>> left = new ArrayList<>();

        // -1 never equals an incremented index, so with an even number of entries the later
        // sections never create a placeholder comparison.
        int indexEff = -1;
        AssetsIndi cutAssetsIndi = data.get(0);
        AssetsIndi cutAssetsIndiYoy;
        // With a single entry there is no comparison, so a fresh AssetsIndi marked with
        // statisticsType "333" is used as entry 1. Every later "333" check in this method looks
        // for such a placeholder.
        if (data.size() == 1) {
            cutAssetsIndiYoy = new AssetsIndi();
            cutAssetsIndiYoy.statisticsType = "333";
        } else {
            cutAssetsIndiYoy = data.get(1);
        }

        //每股能力
        for (int i = 0; i < titleIndiPs.size(); i++) {

            List<FinanceDetailContentItem> items = new ArrayList<>();

            FinanceDetailContentItem content = new FinanceDetailContentItem();
            FinanceDetailItem detailTitle = new FinanceDetailItem();
            detailTitle.setTitle(titleIndiPs.get(i));
            // Row 0 of this section is its heading and gets type 2, the last row gets type 3, and
            // the others get 0. The headings inserted for later sections also use type 2.
            detailTitle.setTitleType(i == 0 ? 2 : i == titleIndiPs.size() - 1 ? 3 : 0);
            content.setDetailTitle(detailTitle);

            items.add(content);
            left.add(items);

            // Titles start with the heading, so title i pairs with property i - 1, and the heading
            // row gets no value cell.
            if (i != 0) {
                FinanceDetailItem detailContent = getFinanceDetailItem(IndiPs.class, cutAssetsIndi.indiPs, cutAssetsIndiYoy.indiPs, propertyIndiPs.get(i - 1));
                content.setDetailContent(detailContent);
            }
        }

        List<FinanceDetailContentItem> yearTitleRow = new ArrayList<>();

        FinanceDetailContentItem contentYearTitle = new FinanceDetailContentItem();
        FinanceDetailItem detailItemTitle = new FinanceDetailItem();
        // The heading is the first four characters of endDate followed by the text QuoteInfoApi
        // gives for reportType. endDate must therefore hold at least four characters.
        detailItemTitle.setTitle(cutAssetsIndi.endDate.substring(0, 4) + QuoteInfoApi.ReportType.getDesc(cutAssetsIndi.reportType));
        contentYearTitle.setDetailContent(detailItemTitle);
        // Without a real comparison entry, the first column's heading is marked as having no
        // comparison value.
        if (cutAssetsIndiYoy.statisticsType == "333")
            contentYearTitle.setHasTb(false);
        yearTitleRow.add(contentYearTitle);

        // Later columns are built only when entry 1 is real. With a single entry, every section
        // has only its first column.
        if(cutAssetsIndiYoy.statisticsType != "333") {
            // Each pass uses two entries. i reads the current one, the ++i below moves to its
            // comparison, and the loop's own i++ then moves past it. With six entries the passes
            // read 2/3 and 4/5, then stop at i = 6.
            for (int i = 2; i < data.size(); i++) {
                // Stopping at index 20 allows at most nine extra columns (starting at 2, 4, ...,
                // 18), which makes ten columns with the first.
                if (i >= 20) {
                    break;
                }

                AssetsIndi cutAssetsIndi2 = data.get(i);
                AssetsIndi cutAssetsIndiYoy2;
                boolean yoyAsset = true;
                // When the current entry is the last one, which happens with an odd entry count,
                // it is compared against a placeholder and this pass is the final one.
                if (++i == data.size()) {
                    cutAssetsIndiYoy2 = new AssetsIndi();
                    cutAssetsIndiYoy2.statisticsType = "333";
                    // index of the missing comparison entry, reused by the following sections
                    indexEff = i;
                    yoyAsset = false;
                } else {
                    cutAssetsIndiYoy2 = data.get(i);
                }

                FinanceDetailContentItem contentYearTitle2 = new FinanceDetailContentItem();
                FinanceDetailItem detailItemTitle2 = new FinanceDetailItem();
                detailItemTitle2.setTitle(cutAssetsIndi2.endDate.substring(0, 4) + QuoteInfoApi.ReportType.getDesc(cutAssetsIndi2.reportType));
                contentYearTitle2.setDetailContent(detailItemTitle2);
                if (cutAssetsIndiYoy2.statisticsType == "333")
                    contentYearTitle2.setHasTb(false);
                yearTitleRow.add(contentYearTitle2);

                for (int j = 0; j < propertyIndiPs.size(); j++) {
                    FinanceDetailItem detailItem = getFinanceDetailItem(IndiPs.class, cutAssetsIndi2.indiPs, cutAssetsIndiYoy2.indiPs, propertyIndiPs.get(j));

                    // Property j belongs to row j + 1 because row 0 is still the section heading.
                    // The year row is inserted at index 0 only after this loop, which keeps the
                    // offset valid.
                    List<FinanceDetailContentItem> items = left.get(j + 1);
                    FinanceDetailContentItem item;
                    // After k earlier passes a row holds 1 + k cells, while i - 1 is 2 + 2k. The
                    // test therefore fails and the new cell is appended as the next column.
                    if (i - 1 < items.size()) {
                        item = items.get(i - 1);
                    } else {
                        item = new FinanceDetailContentItem();
                        items.add(item);
                    }
                    item.setDetailContent(detailItem);
                }

                if (!yoyAsset)
                    break;
            }
        }
        // Inserting the year row shifts every row down by one. It must follow the per-share loop
        // above, which addresses rows by j + 1.
        left.add(0, yearTitleRow);

        // Marks where the profitability rows start. Each later section resets it to left.size()
        // and uses it as the base index for its own rows.
        int titleIndexInd = left.size();

        //盈利能力
        for (int i = 0; i < titleIndiRtn.size(); i++) {

            List<FinanceDetailContentItem> items = new ArrayList<>();

            FinanceDetailContentItem content = new FinanceDetailContentItem();
            FinanceDetailItem detailTitle = new FinanceDetailItem();
            detailTitle.setTitle(titleIndiRtn.get(i));
            // Only the last row gets type 3 here. The section heading is inserted separately once
            // the rows are filled.
            detailTitle.setTitleType(i == titleIndiRtn.size() - 1 ? 3 : 0);
            content.setDetailTitle(detailTitle);

            items.add(content);
            left.add(items);

            // The first column compares entry 0 with entry 1 or with the placeholder. It uses
            // property i directly, since these titles have no heading entry.
            FinanceDetailItem detailContent = getFinanceDetailItem(IndiRtn.class, cutAssetsIndi.indiRtn, cutAssetsIndiYoy.indiRtn, propertyIndiRtn.get(i));
            content.setDetailContent(detailContent);
        }

        if(cutAssetsIndiYoy.statisticsType != "333") {
            for (int i = 2; i < data.size(); i++) {
                if (i >= 20) {
                    break;
                }

                AssetsIndi cutAssetsIndi2 = data.get(i);
                AssetsIndi cutAssetsIndiYoy2;
                boolean yoyAsset = true;
                // Compares against indexEff instead of data.size(). indexEff equals data.size()
                // when the per-share loop reached the end, and -1 otherwise, so the pairs here
                // match those of the first section.
                if (++i == indexEff) {
                    cutAssetsIndiYoy2 = new AssetsIndi();
                    cutAssetsIndiYoy2.statisticsType = "333";
                    yoyAsset = false;
                } else {
                    cutAssetsIndiYoy2 = data.get(i);
                }

                for (int j = 0; j < propertyIndiRtn.size(); j++) {
                    FinanceDetailItem detailItem = getFinanceDetailItem(IndiRtn.class, cutAssetsIndi2.indiRtn, cutAssetsIndiYoy2.indiRtn, propertyIndiRtn.get(j));

                    // Rows of this section start at titleIndexInd because its heading row has not
                    // been inserted yet.
                    List<FinanceDetailContentItem> items = left.get(titleIndexInd + j);
                    FinanceDetailContentItem item;
                    if (i - 1 < items.size()) {
                        item = items.get(i - 1);
                    } else {
                        item = new FinanceDetailContentItem();
                        items.add(item);
                    }
                    item.setDetailContent(detailItem);
                }

                if (!yoyAsset)
                    break;
            }
        }

        List<FinanceDetailContentItem> yingLiTitleRow = new ArrayList<>();
        FinanceDetailContentItem contentYingLiTitle = new FinanceDetailContentItem();
        FinanceDetailItem detailItemTitle3 = new FinanceDetailItem();
        detailItemTitle3.setTitle("盈利能力");
        detailItemTitle3.setTitleType(2);
        contentYingLiTitle.setDetailTitle(detailItemTitle3);
        yingLiTitleRow.add(contentYingLiTitle);
        // Inserting the heading at titleIndexInd shifts this section's rows down by one. It comes
        // after the fill loop so that titleIndexInd + j still pointed at the right rows there.
        left.add(titleIndexInd, yingLiTitleRow);

        titleIndexInd = left.size();

        //成长能力
        for (int i = 0; i < titleIndiGrowth.size(); i++) {

            List<FinanceDetailContentItem> items = new ArrayList<>();

            FinanceDetailContentItem content = new FinanceDetailContentItem();
            FinanceDetailItem detailTitle = new FinanceDetailItem();
            detailTitle.setTitle(titleIndiGrowth.get(i));
            detailTitle.setTitleType(i == titleIndiGrowth.size() - 1 ? 3 : 0);
            content.setDetailTitle(detailTitle);

            items.add(content);
            left.add(items);

            FinanceDetailItem detailContent = getFinanceDetailItem(IndiGrowth.class, cutAssetsIndi.indiGrowth, cutAssetsIndiYoy.indiGrowth, propertyIndiGrowth.get(i));
            content.setDetailContent(detailContent);
            // From this section on, first-column cells compared against the placeholder are marked
            // as having no comparison value. Per-share and profitability cells are not marked this
            // way.
            if (cutAssetsIndiYoy.statisticsType == "333")
                content.setHasTb(false);
        }

        if(cutAssetsIndiYoy.statisticsType != "333") {
            for (int i = 2; i < data.size(); i++) {
                if (i >= 20) {
                    break;
                }

                AssetsIndi cutAssetsIndi2 = data.get(i);
                AssetsIndi cutAssetsIndiYoy2;
                boolean yoyAsset = true;
                if (++i == indexEff) {
                    cutAssetsIndiYoy2 = new AssetsIndi();
                    cutAssetsIndiYoy2.statisticsType = "333";
                    yoyAsset = false;
                } else {
                    cutAssetsIndiYoy2 = data.get(i);
                }

                for (int j = 0; j < propertyIndiGrowth.size(); j++) {
                    FinanceDetailItem detailItem = getFinanceDetailItem(IndiGrowth.class, cutAssetsIndi2.indiGrowth, cutAssetsIndiYoy2.indiGrowth, propertyIndiGrowth.get(j));

                    List<FinanceDetailContentItem> items = left.get(titleIndexInd + j);
                    FinanceDetailContentItem item;
                    if (i - 1 < items.size()) {
                        item = items.get(i - 1);
                    } else {
                        item = new FinanceDetailContentItem();
                        items.add(item);
                    }
                    item.setDetailContent(detailItem);
                    // Later-column cells whose comparison is the placeholder are marked the same
                    // way.
                    if (cutAssetsIndiYoy2.statisticsType == "333") {
                        item.setHasTb(false);
                    }
                }

                if (!yoyAsset)
                    break;
            }
        }

        List<FinanceDetailContentItem> chengZhangTitleRow = new ArrayList<>();
        FinanceDetailContentItem contentChengZhangTitle = new FinanceDetailContentItem();
        FinanceDetailItem detailItemTitle4 = new FinanceDetailItem();
        detailItemTitle4.setTitle("成长能力");
        detailItemTitle4.setTitleType(2);
        contentChengZhangTitle.setDetailTitle(detailItemTitle4);
        chengZhangTitleRow.add(contentChengZhangTitle);
        // Same ordering as above: the heading goes in only after the growth rows are filled.
        left.add(titleIndexInd, chengZhangTitleRow);

        titleIndexInd = left.size();

        //营运能力
        for (int i = 0; i < titleIndiTrnovr.size(); i++) {

            List<FinanceDetailContentItem> items = new ArrayList<>();

            FinanceDetailContentItem content = new FinanceDetailContentItem();
            FinanceDetailItem detailTitle = new FinanceDetailItem();
            detailTitle.setTitle(titleIndiTrnovr.get(i));
            detailTitle.setTitleType(i == titleIndiTrnovr.size() - 1 ? 3 : 0);
            content.setDetailTitle(detailTitle);

            items.add(content);
            left.add(items);

            FinanceDetailItem detailContent = getFinanceDetailItem(IndiTrnovr.class, cutAssetsIndi.indiTrnovr, cutAssetsIndiYoy.indiTrnovr, propertyIndiTrnovr.get(i));
            content.setDetailContent(detailContent);

            if (cutAssetsIndiYoy.statisticsType == "333")
                content.setHasTb(false);
        }

        // With a placeholder comparison the turnover section also keeps only its first column.
        if (cutAssetsIndiYoy.statisticsType != "333") {
            for (int i = 2; i < data.size(); i++) {
                if (i >= 20) {
                    break;
                }

                AssetsIndi cutAssetsIndi2 = data.get(i);
                AssetsIndi cutAssetsIndiYoy2;
                boolean yoyAsset = true;
                if (++i == indexEff) {
                    cutAssetsIndiYoy2 = new AssetsIndi();
                    cutAssetsIndiYoy2.statisticsType = "333";
                    yoyAsset = false;
                } else {
                    cutAssetsIndiYoy2 = data.get(i);
                }

                for (int j = 0; j < propertyIndiTrnovr.size(); j++) {
                    FinanceDetailItem detailItem = getFinanceDetailItem(IndiTrnovr.class, cutAssetsIndi2.indiTrnovr, cutAssetsIndiYoy2.indiTrnovr, propertyIndiTrnovr.get(j));

                    List<FinanceDetailContentItem> items = left.get(titleIndexInd + j);
                    FinanceDetailContentItem item;
                    if (i - 1 < items.size()) {
                        item = items.get(i - 1);
                    } else {
                        item = new FinanceDetailContentItem();
                        items.add(item);
                    }
                    item.setDetailContent(detailItem);
                    if (cutAssetsIndiYoy2.statisticsType == "333") {
                        item.setHasTb(false);
                    }
                }

                if (!yoyAsset)
                    break;
            }
        }

        List<FinanceDetailContentItem> yunYingTitleRow = new ArrayList<>();
        FinanceDetailContentItem contentYunYingTitle = new FinanceDetailContentItem();
        FinanceDetailItem detailItemTitle5 = new FinanceDetailItem();
        detailItemTitle5.setTitle("营运能力");
        detailItemTitle5.setTitleType(2);
        contentYunYingTitle.setDetailTitle(detailItemTitle5);
        yunYingTitleRow.add(contentYunYingTitle);
        // The heading insert shifts the turnover rows down by one, after the fill loop has
        // finished with them.
        left.add(titleIndexInd, yunYingTitleRow);

        titleIndexInd = left.size();

        //偿债能力
        for (int i = 0; i < titleIndiLqd.size(); i++) {

            List<FinanceDetailContentItem> items = new ArrayList<>();

            FinanceDetailContentItem content = new FinanceDetailContentItem();
            FinanceDetailItem detailTitle = new FinanceDetailItem();
            detailTitle.setTitle(titleIndiLqd.get(i));
            detailTitle.setTitleType(i == titleIndiLqd.size() - 1 ? 3 : 0);
            content.setDetailTitle(detailTitle);

            items.add(content);
            left.add(items);

            FinanceDetailItem detailContent = getFinanceDetailItem(IndiLqd.class, cutAssetsIndi.indiLqd, cutAssetsIndiYoy.indiLqd, propertyIndiLqd.get(i));
            content.setDetailContent(detailContent);

            if (cutAssetsIndiYoy.statisticsType == "333")
                content.setHasTb(false);
        }

        // Same two-entry pairing as the sections above, covering all 28 rows of this section per
        // column.
        if (cutAssetsIndiYoy.statisticsType != "333") {
            for (int i = 2; i < data.size(); i++) {
                if (i >= 20) {
                    break;
                }

                AssetsIndi cutAssetsIndi2 = data.get(i);
                AssetsIndi cutAssetsIndiYoy2;
                boolean yoyAsset = true;
                if (++i == indexEff) {
                    cutAssetsIndiYoy2 = new AssetsIndi();
                    cutAssetsIndiYoy2.statisticsType = "333";
                    yoyAsset = false;
                } else {
                    cutAssetsIndiYoy2 = data.get(i);
                }

                for (int j = 0; j < propertyIndiLqd.size(); j++) {
                    FinanceDetailItem detailItem = getFinanceDetailItem(IndiLqd.class, cutAssetsIndi2.indiLqd, cutAssetsIndiYoy2.indiLqd, propertyIndiLqd.get(j));

                    List<FinanceDetailContentItem> items = left.get(titleIndexInd + j);
                    FinanceDetailContentItem item;
                    if (i - 1 < items.size()) {
                        item = items.get(i - 1);
                    } else {
                        item = new FinanceDetailContentItem();
                        items.add(item);
                    }
                    item.setDetailContent(detailItem);
                    if (cutAssetsIndiYoy2.statisticsType == "333") {
                        item.setHasTb(false);
                    }
                }

                if (!yoyAsset)
                    break;
            }
        }

        List<FinanceDetailContentItem> changHuanTitleRow = new ArrayList<>();
        FinanceDetailContentItem contentchanghuanTitle = new FinanceDetailContentItem();
        FinanceDetailItem detailItemTitle6 = new FinanceDetailItem();
        detailItemTitle6.setTitle("偿债能力");
        detailItemTitle6.setTitleType(2);
        contentchanghuanTitle.setDetailTitle(detailItemTitle6);
        changHuanTitleRow.add(contentchanghuanTitle);
        // The heading insert shifts the liquidity rows down by one, after the fill loop has
        // finished with them.
        left.add(titleIndexInd, changHuanTitleRow);

        titleIndexInd = left.size();

        //收现能力
        for (int i = 0; i < titleIndiCash.size(); i++) {

            List<FinanceDetailContentItem> items = new ArrayList<>();

            FinanceDetailContentItem content = new FinanceDetailContentItem();
            FinanceDetailItem detailTitle = new FinanceDetailItem();
            detailTitle.setTitle(titleIndiCash.get(i));
            // Every row of this last section uses type 0, so unlike the sections above its final
            // row gets no type 3.
            detailTitle.setTitleType(0);
            content.setDetailTitle(detailTitle);

            items.add(content);
            left.add(items);

            FinanceDetailItem detailContent = getFinanceDetailItem(IndiCash.class, cutAssetsIndi.indiCash, cutAssetsIndiYoy.indiCash, propertyIndiCash.get(i));
            content.setDetailContent(detailContent);

            if (cutAssetsIndiYoy.statisticsType == "333")
                content.setHasTb(false);
        }

        if (cutAssetsIndiYoy.statisticsType != "333") {
            for (int i = 2; i < data.size(); i++) {
                if (i >= 20) {
                    break;
                }

                AssetsIndi cutAssetsIndi2 = data.get(i);
                AssetsIndi cutAssetsIndiYoy2;
                boolean yoyAsset = true;
                if (++i == indexEff) {
                    cutAssetsIndiYoy2 = new AssetsIndi();
                    cutAssetsIndiYoy2.statisticsType = "333";
                    yoyAsset = false;
                } else {
                    cutAssetsIndiYoy2 = data.get(i);
                }

                for (int j = 0; j < propertyIndiCash.size(); j++) {
                    FinanceDetailItem detailItem = getFinanceDetailItem(IndiCash.class, cutAssetsIndi2.indiCash, cutAssetsIndiYoy2.indiCash, propertyIndiCash.get(j));

                    List<FinanceDetailContentItem> items = left.get(titleIndexInd + j);
                    FinanceDetailContentItem item;
                    if (i - 1 < items.size()) {
                        item = items.get(i - 1);
                    } else {
                        item = new FinanceDetailContentItem();
                        items.add(item);
                    }
                    item.setDetailContent(detailItem);
                    if (cutAssetsIndiYoy2.statisticsType == "333") {
                        item.setHasTb(false);
                    }
                }

                if (!yoyAsset)
                    break;
            }
        }

        List<FinanceDetailContentItem> shouXianTitleRow = new ArrayList<>();
        FinanceDetailContentItem contentShouXianTitle = new FinanceDetailContentItem();
        FinanceDetailItem detailItemTitle7 = new FinanceDetailItem();
        detailItemTitle7.setTitle("收现能力");
        detailItemTitle7.setTitleType(2);
        contentShouXianTitle.setDetailTitle(detailItemTitle7);
        shouXianTitleRow.add(contentShouXianTitle);
        // The last heading goes in after the cash rows are filled.
        left.add(titleIndexInd, shouXianTitleRow);

        // The grid holds 99 rows: the year row, 16 per-share rows including their heading, then
        // 11, 17, 12, 29 and 13 rows for the other sections, each counting its inserted heading.
        // Heading rows hold a single cell.
        return left;
    }

    //利润表
    public static List<List<FinanceDetailContentItem>> convertProfit(Result<List<Profit>> financeDetail) {
        // Builds the Profit grid as one row per template entry and one column per pair of entries,
        // with the year row placed first. Missing or empty data gives an empty list.
        List<List<FinanceDetailContentItem>> left = new ArrayList<>();
        if (financeDetail.data == null || financeDetail.data.size() == 0) {
            return left;
        }

        List<Profit> data = financeDetail.data;
        List<FinanceData> financeDatas = null;
        // Only the first entry's industryType picks the row template, 1 to 4. Any other value
        // returns the empty grid.
        switch (data.get(0).industryType) {
            case 1:
                financeDatas = FinanceDataConfig.getProfitIndustry();
                break;
            case 2:
                financeDatas = FinanceDataConfig.getProfitBank();
                break;
            case 3:
                financeDatas = FinanceDataConfig.getProfitSecurity();
                break;
            case 4:
                financeDatas = FinanceDataConfig.getProfitInsurance();
                break;
            default:
                return left;
        }

        List<FinanceDetailContentItem> yearTitleRow = new ArrayList<>();

        // Columns start at entries 0, 2, 4 and so on, each compared with the entry after it. With
        // five entries they are 0/1, 2/3, and 4 with no comparison. The cap at 20 keeps at most
        // ten columns.
        for(int i=0; i<data.size(); i++) {
            if (i >= 20) {
                break;
            }

            FinanceDetailContentItem contentYearTitle2 = new FinanceDetailContentItem();
            FinanceDetailItem detailItemTitle2 = new FinanceDetailItem();

            Profit cutProfit = data.get(i);
            Profit cutProfitYoy = null;
            boolean yoyAsset = true;
            // Without a next entry the comparison object stays null, which the reader turns into
            // an empty comparison value, and the column heading is marked as having no comparison.
            if(i+1 < data.size()) {
                cutProfitYoy = data.get(i + 1);
            } else {
                yoyAsset = false;
                contentYearTitle2.setHasTb(false);
            }

            detailItemTitle2.setTitle(cutProfit.endDate.substring(0, 4) + QuoteInfoApi.ReportType.getDesc(cutProfit.reportType));
            contentYearTitle2.setDetailContent(detailItemTitle2);
            yearTitleRow.add(contentYearTitle2);

            for(int j=0; j<financeDatas.size(); j++) {
                FinanceData financeData = financeDatas.get(j);

                FinanceDetailContentItem detailItem = new FinanceDetailContentItem();
                List<FinanceDetailContentItem> items;
                // The first column creates each template row, starting with its title cell. Later
                // columns find the row at index j, which stays valid because the year row is
                // inserted at index 0 only after this loop.
                if(i == 0) {
                    items = new ArrayList<>();
                    FinanceDetailItem detailTitle = new FinanceDetailItem();
                    detailTitle.setTitle(financeData.title);
                    detailTitle.setTitleType(financeData.type);
                    detailItem.setDetailTitle(detailTitle);
                    left.add(items);
                } else {
                    items = left.get(j);
                }

                // A template entry with an empty property still gets a cell with no content. Every
                // row thus gains exactly one cell per column.
                if(!financeData.property.isEmpty()) {
                    detailItem.setDetailContent(getFinanceDetailItem(Profit.class, cutProfit, cutProfitYoy, financeData));
                }
                items.add(detailItem);
            }

            // The last entry had no comparison, so no more columns follow.
            if (!yoyAsset)
                break;
            // skip the comparison entry
            i++;
        }
        // Inserted last so that the left.get(j) lookups above saw template rows starting at index
        // 0.
        left.add(0, yearTitleRow);

        return left;
    }

    //资产负债表
    public static List<List<FinanceDetailContentItem>> convertLiabilitie(Result<List<Liabilitie>> financeDetail) {
        // Builds the Liabilitie grid with the same pairing, template choice and cell rules as
        // convertProfit. Missing or empty data gives an empty list.
        List<List<FinanceDetailContentItem>> left = new ArrayList<>();
        if (financeDetail.data == null || financeDetail.data.size() == 0) {
            return left;
        }

        List<Liabilitie> data = financeDetail.data;
        List<FinanceData> financeDatas = null;
        // The template comes from the first entry's industryType only. Values other than 1 to 4
        // return the empty grid.
        switch (data.get(0).industryType) {
            case 1:
                financeDatas = FinanceDataConfig.getLiabilitieIndustry();
                break;
            case 2:
                financeDatas = FinanceDataConfig.getLiabilitieBank();
                break;
            case 3:
                financeDatas = FinanceDataConfig.getLiabilitieSecurity();
                break;
            case 4:
                financeDatas = FinanceDataConfig.getLiabilitieInsurance();
                break;
            default:
                return left;
        }

        List<FinanceDetailContentItem> yearTitleRow = new ArrayList<>();
        // Columns start at even indexes and pair each entry with the next one, with at most ten
        // columns.
        for(int i=0; i<data.size(); i++) {
            if (i >= 20) {
                break;
            }

            FinanceDetailContentItem contentYearTitle2 = new FinanceDetailContentItem();
            FinanceDetailItem detailItemTitle2 = new FinanceDetailItem();

            Liabilitie cutProfit = data.get(i);
            Liabilitie cutProfitYoy = null;
            boolean yoyAsset = true;
            if(i+1 < data.size()) {
                cutProfitYoy = data.get(i + 1);
            } else {
                yoyAsset = false;
                contentYearTitle2.setHasTb(false);
            }

            detailItemTitle2.setTitle(cutProfit.endDate.substring(0, 4) + QuoteInfoApi.ReportType.getDesc(cutProfit.reportType));
            contentYearTitle2.setDetailContent(detailItemTitle2);
            yearTitleRow.add(contentYearTitle2);

            for(int j=0; j<financeDatas.size(); j++) {
                FinanceData financeData = financeDatas.get(j);

                FinanceDetailContentItem detailItem = new FinanceDetailContentItem();
                List<FinanceDetailContentItem> items;
                // Template rows are created in the first column; later columns append to
                // left.get(j).
                if(i == 0) {
                    items = new ArrayList<>();
                    FinanceDetailItem detailTitle = new FinanceDetailItem();
                    detailTitle.setTitle(financeData.title);
                    detailTitle.setTitleType(financeData.type);
                    detailItem.setDetailTitle(detailTitle);
                    left.add(items);
                } else {
                    items = left.get(j);
                }

                // Reads the named Liabilitie field from the current and comparison entries. A null
                // comparison leaves the comparison value empty.
                if(!financeData.property.isEmpty()) {
                    detailItem.setDetailContent(getFinanceDetailItem(Liabilitie.class, cutProfit, cutProfitYoy, financeData));
                }
                items.add(detailItem);
            }

            if (!yoyAsset)
                break;
            // skip the comparison entry
            i++;
        }
        // The year row goes in last so that row j above matched template entry j.
        left.add(0, yearTitleRow);

        return left;
    }

    //现金流量表
    public static List<List<FinanceDetailContentItem>> convertCashFlow(Result<List<CashFlow>> financeDetail) {
        // Builds the CashFlow grid with the same pairing, template choice and cell rules as
        // convertProfit. Missing or empty data gives an empty list.
        List<List<FinanceDetailContentItem>> left = new ArrayList<>();
        if (financeDetail.data == null || financeDetail.data.size() == 0) {
            return left;
        }

        List<CashFlow> data = financeDetail.data;
        List<FinanceData> financeDatas = null;
        // The template comes from the first entry's industryType only. Values other than 1 to 4
        // return the empty grid.
        switch (data.get(0).industryType) {
            case 1:
                financeDatas = FinanceDataConfig.getCashFlowIndustry();
                break;
            case 2:
                financeDatas = FinanceDataConfig.getCashFlowBank();
                break;
            case 3:
                financeDatas = FinanceDataConfig.getCashFlowSecurity();
                break;
            case 4:
                financeDatas = FinanceDataConfig.getCashFlowInsurance();
                break;
            default:
                return left;
        }

        List<FinanceDetailContentItem> yearTitleRow = new ArrayList<>();
        for(int i=0; i<data.size(); i++) {
            if (i >= 20) {
                break;
            }

            FinanceDetailContentItem contentYearTitle2 = new FinanceDetailContentItem();
            FinanceDetailItem detailItemTitle2 = new FinanceDetailItem();

            CashFlow cutProfit = data.get(i);
            CashFlow cutProfitYoy = null;
            boolean yoyAsset = true;
            // The final entry of an odd-length list has no comparison, so its column heading is
            // marked accordingly and the loop ends after it.
            if(i+1 < data.size()) {
                cutProfitYoy = data.get(i + 1);
            } else {
                yoyAsset = false;
                contentYearTitle2.setHasTb(false);
            }

            detailItemTitle2.setTitle(cutProfit.endDate.substring(0, 4) + QuoteInfoApi.ReportType.getDesc(cutProfit.reportType));
            contentYearTitle2.setDetailContent(detailItemTitle2);
            yearTitleRow.add(contentYearTitle2);

            for(int j=0; j<financeDatas.size(); j++) {
                FinanceData financeData = financeDatas.get(j);

                FinanceDetailContentItem detailItem = new FinanceDetailContentItem();
                List<FinanceDetailContentItem> items;
                if(i == 0) {
                    items = new ArrayList<>();
                    FinanceDetailItem detailTitle = new FinanceDetailItem();
                    detailTitle.setTitle(financeData.title);
                    detailTitle.setTitleType(financeData.type);
                    detailItem.setDetailTitle(detailTitle);
                    left.add(items);
                } else {
                    items = left.get(j);
                }

                // An empty property leaves the cell without content, keeping the column aligned
                // across rows.
                if(!financeData.property.isEmpty()) {
                    detailItem.setDetailContent(getFinanceDetailItem(CashFlow.class, cutProfit, cutProfitYoy, financeData));
                }
                items.add(detailItem);
            }

            if (!yoyAsset)
                break;
            // skip the comparison entry
            i++;
        }
        left.add(0, yearTitleRow);

        return left;
    }

    /**
     * Reads one public field by reflection from an entry and from its comparison entry, and wraps
     * both as a cell. The title holds the current value, zdf holds the comparison value, and the
     * type is 0. Only String fields are read; a field of any other type leaves "-" and an empty
     * comparison.
     */
    private static FinanceDetailItem getFinanceDetailItem(Class clazz, Object obj, Object objyoy, String property) {
        Field field;
        String value = "-";
        String yoyValue = "";
        String sTypeName;
        try {
            // getField finds only public fields, including inherited ones. A name that clazz lacks
            // throws NoSuchFieldException and leaves the defaults.
            field = clazz.getField(property);
            sTypeName = field.getType().getName();
            switch (sTypeName) {
                case "java.lang.String":
                    // A null obj or a null field value throws, and the catch below keeps "-". For
                    // example, a period whose indiPs is null shows a dash in every per-share row.
                    value = field.get(obj).toString();
                    // The comparison is read after the value, so if only the comparison read
                    // fails, the cell keeps its value and gets an empty comparison.
                    if (objyoy != null)
                        yoyValue = field.get(objyoy).toString();
                    break;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A cell is returned even when the read failed, so callers never receive null.
        FinanceDetailItem detailContent = new FinanceDetailItem();
        detailContent.setTitle(value);
        detailContent.setZdf(yoyValue);
        detailContent.setTitleType(0);

        return detailContent;
    }

    /**
     * Reads values the same way as the overload above, but takes the field name from
     * financeData.property. The statement converters use this version, where a null comparison
     * object yields an empty comparison value.
     */
    private static FinanceDetailItem getFinanceDetailItem(Class clazz, Object obj, Object objyoy, FinanceData financeData) {
        Field field;
        String value = "-";
        String yoyValue = "";
        String sTypeName;
        try {
            field = clazz.getField(financeData.property);
            sTypeName = field.getType().getName();
            switch (sTypeName) {
                case "java.lang.String":
                    value = field.get(obj).toString();
                    if (objyoy != null)
                        yoyValue = field.get(objyoy).toString();
                    break;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        FinanceDetailItem detailContent = new FinanceDetailItem();
        detailContent.setTitle(value);
        detailContent.setZdf(yoyValue);
        // The template entry's type is copied onto the value cell, where the overload above uses
        // 0.
        detailContent.setTitleType(financeData.type);

        return detailContent;
    }

}
