/*
 * Builds a fixed list of FinanceData rows in display order for each pair of statement and
 * industry. Every call makes a new list. Three helpers set the row type: group gives type 4 with
 * an empty property, item gives type 0 and total gives type 1, so none of these lists holds a row
 * of type 2 or 3. Arrays.asList returns a fixed-size list: a caller may replace elements, but
 * adding or removing throws UnsupportedOperationException.
 */
package com.dx168.efsmobile.stock.finance;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of the income statement (Profit), the balance sheet (Liabilitie) and the cash-flow
 * statement (CashFlow) for each industry type: general companies, banks, securities firms and
 * insurers. Each property names a public String field of the statement bean.
 */
public class FinanceDataConfig {

    /**
     * A group header carries no value, so its property is the empty string rather than null, and a
     * reader can test it for emptiness.
     */
    private static FinanceData group(String title) {
        return new FinanceData(title, 4, "");
    }

    /**
     * A plain line item, type 0, drawn without the bold styling of a total.
     */
    private static FinanceData item(String title, String property) {
        return new FinanceData(title, 0, property);
    }

    /**
     * A subtotal or total, type 1, which FinanceData describes as the bold total row.
     */
    private static FinanceData total(String title, String property) {
        return new FinanceData(title, 1, property);
    }

    /**
     * General income statement, 21 rows. Revenue comes first, then total cost with its expense
     * breakdown and investment income, then operating profit, non-operating items, total profit,
     * tax and net profit split between parent and minority. The list ends with the
     * earnings-per-share group.
     */
    public static List<FinanceData> getProfitIndustry() {
        return Arrays.asList(total("营业总收入", "tRevenue"), item("营业收入", "revenue"),
                total("营业总成本", "tCogs"), item("营业成本", "cogs"), item("营业税金及附加", "bizTaxSurchg"),
                item("销售费用", "sellExp"), item("管理费用", "adminExp"), item("研发费用", "rdExp"),
                item("财务费用", "finanExp"), item("投资收益", "investIncome"),
                total("营业利润", "operateProfit"), item("营业外收入", "noperateIncome"), item("营业外支出", "noperateExp"),
                total("利润总额", "tProfit"), item("所得税费用", "incomeTax"), total("净利润", "nIncome"),
                item("归属于母公司所有者的净利润", "nIncomeAttrP"), item("少数股东损益", "minorityGain"),
                group("每股收益"), item("基本每股收益", "basicEps"), item("稀释每股收益", "dilutedEps"));
    }

    /**
     * Bank income statement, 15 rows. Its operating-expense total reads the same property, tCogs,
     * that the general list uses for total cost, and revenue is split into interest and commission
     * income.
     */
    public static List<FinanceData> getProfitBank() {
        return Arrays.asList(total("营业收入", "revenue"), item("利息净收入", "intIncome"),
                item("手续费及佣金净收入", "commisIncome"), item("投资收益", "investIncome"),
                total("营业支出", "tCogs"), item("业务及管理费", "genlAdminExp"), item("资产减值损失", "assetsImpairLoss"),
                total("营业利润", "operateProfit"), total("利润总额", "tProfit"), item("所得税费用", "incomeTax"),
                total("净利润", "nIncome"), item("归属于母公司所有者的净利润", "nIncomeAttrP"),
                group("每股收益"), item("基本每股收益", "basicEps"), item("稀释每股收益", "dilutedEps"));
    }

    /**
     * Securities income statement, 16 rows. Commission income is followed by its brokerage and
     * underwriting parts, then interest and investment income; the operating-expense total again
     * reads tCogs.
     */
    public static List<FinanceData> getProfitSecurity() {
        return Arrays.asList(total("营业收入", "revenue"), item("手续费及佣金净收入", "commisIncome"),
                item("代理买卖证券业务净收入", "nSecTbIncome"), item("证券承销业务净收入", "nSecUwIncome"),
                item("利息净收入", "intIncome"), item("投资收益", "investIncome"),
                total("营业支出", "tCogs"), item("业务及管理费", "genlAdminExp"),
                total("营业利润", "operateProfit"), total("利润总额", "tProfit"), item("所得税费用", "incomeTax"),
                total("净利润", "nIncome"), item("归属于母公司所有者的净利润", "nIncomeAttrP"),
                group("每股收益"), item("基本每股收益", "basicEps"), item("稀释每股收益", "dilutedEps"));
    }

    /**
     * Insurance income statement, 15 rows. Earned premium heads the revenue, and claims paid and
     * insurance reserves head the expenses before the shared profit and earnings-per-share tail.
     */
    public static List<FinanceData> getProfitInsurance() {
        return Arrays.asList(total("营业收入", "revenue"), item("已赚保费", "premEarned"),
                item("投资收益", "investIncome"), total("营业支出", "tCogs"), item("赔付支出", "compensPayout"),
                item("提取保险责任准备金", "reserInsurLiab"), item("业务及管理费", "genlAdminExp"),
                total("营业利润", "operateProfit"), total("利润总额", "tProfit"), item("所得税费用", "incomeTax"),
                total("净利润", "nIncome"), item("归属于母公司所有者的净利润", "nIncomeAttrP"),
                group("每股收益"), item("基本每股收益", "basicEps"), item("稀释每股收益", "dilutedEps"));
    }

    /**
     * General balance sheet with five groups: current assets, non-current assets, current
     * liabilities, non-current liabilities and equity. Each group ends in its total. The totals
     * for assets, liabilities, parent equity, equity, and liabilities plus equity sit between or
     * after the groups.
     */
    public static List<FinanceData> getLiabilitieIndustry() {
        return Arrays.asList(group("流动资产"), item("货币资金", "cashReser"), item("交易性金融资产", "tradAsset"),
                item("应收票据及应收账款", "notesAccountsReceiv"), item("预付款项", "prepayment"), item("存货", "inventories"),
                total("流动资产合计", "tCa"), group("非流动资产"), item("长期股权投资", "ltEquityInvest"),
                item("固定资产", "fixAssets"), item("无形资产", "intanAssets"), item("商誉", "goodwill"),
                total("非流动资产合计", "tNca"), total("资产总计", "tAssets"), group("流动负债"),
                item("短期借款", "stBorr"), item("应付票据及应付账款", "notesAccountsPayable"), item("合同负债", "contractLiab"),
                total("流动负债合计", "tCl"), group("非流动负债"), item("长期借款", "ltBorr"),
                total("非流动负债合计", "tNcl"), total("负债合计", "tLiab"), group("所有者权益"),
                item("实收资本(或股本)", "paidInCapital"), item("资本公积", "capitalReser"), item("未分配利润", "retainedEarnings"),
                total("归属于母公司所有者权益合计", "tEquityAttrP"), total("所有者权益合计", "tShEquity"),
                total("负债和所有者权益总计", "tLiabEquity"));
    }

    /**
     * Bank balance sheet with three groups: assets, liabilities and equity. There is no current or
     * non-current split, and central-bank and interbank items come first.
     */
    public static List<FinanceData> getLiabilitieBank() {
        return Arrays.asList(group("资产"), item("现金及存放中央银行款项", "cashReserCb"), item("存放同业款项", "deposInOth"),
                item("发放贷款及垫款", "loanToOth"), item("交易性金融资产", "tradAsset"), total("资产总计", "tAssets"),
                group("负债"), item("向中央银行借款", "cbBorr"), item("同业及其他金融机构存放款项", "deposFromOth"),
                item("吸收存款", "deposit"), total("负债合计", "tLiab"), group("所有者权益"),
                item("实收资本(或股本)", "paidInCapital"), item("未分配利润", "retainedEarnings"),
                total("所有者权益合计", "tShEquity"), total("负债和所有者权益总计", "tLiabEquity"));
    }

    /**
     * Securities balance sheet with the same three groups as the bank. It adds client deposits,
     * settlement reserves, margin lending, customer trading funds and short-term financing
     * payables.
     */
    public static List<FinanceData> getLiabilitieSecurity() {
        return Arrays.asList(group("资产"), item("货币资金", "cashReser"), item("客户资金存款", "clientDepos"),
                item("结算备付金", "settRsrv"), item("融出资金", "marginLoan"), item("交易性金融资产", "tradAsset"),
                total("资产总计", "tAssets"), group("负债"), item("代理买卖证券款", "acctingSecTrading"),
                item("应付短期融资款", "stFinPayable"), total("负债合计", "tLiab"), group("所有者权益"),
                item("实收资本(或股本)", "paidInCapital"), item("未分配利润", "retainedEarnings"),
                total("所有者权益合计", "tShEquity"), total("负债和所有者权益总计", "tLiabEquity"));
    }

    /**
     * Insurance balance sheet with the same three groups. It adds premiums receivable, time
     * deposits, insurance contract reserves and policyholder deposits.
     */
    public static List<FinanceData> getLiabilitieInsurance() {
        return Arrays.asList(group("资产"), item("货币资金", "cashReser"), item("应收保费", "premiumReceiv"),
                item("定期存款", "timeDeposits"), item("交易性金融资产", "tradAsset"), total("资产总计", "tAssets"),
                group("负债"), item("保险合同准备金", "reserInsurCont"), item("保户储金及投资款", "depositsInsured"),
                total("负债合计", "tLiab"), group("所有者权益"), item("实收资本(或股本)", "paidInCapital"),
                item("未分配利润", "retainedEarnings"), total("所有者权益合计", "tShEquity"),
                total("负债和所有者权益总计", "tLiabEquity"));
    }

    /**
     * General cash-flow statement. Each of the three activity groups (operating, investing,
     * financing) has inflow and outflow subtotals and a net total. The last two rows, net change
     * in cash and closing balance, come after the financing group without a header of their own.
     */
    public static List<FinanceData> getCashFlowIndustry() {
        return Arrays.asList(group("经营活动产生的现金流量"), item("销售商品、提供劳务收到的现金", "cFrSaleSg"),
                total("经营活动现金流入小计", "cInfFrOperateA"), item("购买商品、接受劳务支付的现金", "cPaidGoodsS"),
                total("经营活动现金流出小计", "stCashOutAct"), total("经营活动产生的现金流量净额", "nCashflowAct"),
                group("投资活动产生的现金流量"), total("投资活动现金流入小计", "stotInflowsInvAct"),
                total("投资活动现金流出小计", "stotOutInvAct"), total("投资活动产生的现金流量净额", "nCashflowInvAct"),
                group("筹资活动产生的现金流量"), total("筹资活动现金流入小计", "stotCashInFncAct"),
                total("筹资活动现金流出小计", "stotCashoutFncAct"), total("筹资活动产生的现金流量净额", "nCashFlowsFncAct"),
                total("现金及现金等价物净增加额", "nIncrCashCashEqu"), item("期末现金及现金等价物余额", "cCashEquEndPeriod"));
    }

    /**
     * Bank cash-flow statement. Only the operating activities have a group header and subtotals;
     * the investing and financing nets appear as bare totals.
     */
    public static List<FinanceData> getCashFlowBank() {
        return Arrays.asList(group("经营活动产生的现金流量"), item("客户存款和同业存放款项净增加额", "nDeposIncrFi"),
                total("经营活动现金流入小计", "cInfFrOperateA"), item("客户贷款及垫款净增加额", "nIncrCltLoanAdv"),
                total("经营活动现金流出小计", "stCashOutAct"), total("经营活动产生的现金流量净额", "nCashflowAct"),
                total("投资活动产生的现金流量净额", "nCashflowInvAct"), total("筹资活动产生的现金流量净额", "nCashFlowsFncAct"),
                total("现金及现金等价物净增加额", "nIncrCashCashEqu"), item("期末现金及现金等价物余额", "cCashEquEndPeriod"));
    }

    /**
     * Securities cash-flow statement, with the same shape as the bank list. Its operating inflows
     * are interest and commission cash and net brokerage receipts.
     */
    public static List<FinanceData> getCashFlowSecurity() {
        return Arrays.asList(group("经营活动产生的现金流量"), item("收取利息、手续费及佣金的现金", "ifcCashIncr"),
                item("代理买卖证券收到的现金净额", "nCashRecpSecTrad"), total("经营活动现金流入小计", "cInfFrOperateA"),
                total("经营活动现金流出小计", "stCashOutAct"), total("经营活动产生的现金流量净额", "nCashflowAct"),
                total("投资活动产生的现金流量净额", "nCashflowInvAct"), total("筹资活动产生的现金流量净额", "nCashFlowsFncAct"),
                total("现金及现金等价物净增加额", "nIncrCashCashEqu"), item("期末现金及现金等价物余额", "cCashEquEndPeriod"));
    }

    /**
     * Insurance cash-flow statement, with the same shape as the bank list. Premiums received and
     * claims paid are the operating items.
     */
    public static List<FinanceData> getCashFlowInsurance() {
        return Arrays.asList(group("经营活动产生的现金流量"), item("收到原保险合同保费取得的现金", "premFrOrigContr"),
                total("经营活动现金流入小计", "cInfFrOperateA"), item("支付原保险合同赔付款项的现金", "origContrCashPayClaim"),
                total("经营活动现金流出小计", "stCashOutAct"), total("经营活动产生的现金流量净额", "nCashflowAct"),
                total("投资活动产生的现金流量净额", "nCashflowInvAct"), total("筹资活动产生的现金流量净额", "nCashFlowsFncAct"),
                total("现金及现金等价物净增加额", "nIncrCashCashEqu"), item("期末现金及现金等价物余额", "cCashEquEndPeriod"));
    }
}
