/*
 * Holds the latest three messages for a single instrument (static reference data, daily statistics
 * and the live dyna quote) and exposes getters that read through to them without throwing when a
 * message is missing. Callers assign the public fields directly, each on its own schedule, and
 * isDataComplete reports when all three are present. Getters backed by staticData or statistics
 * return "" for text and null for boxed numbers when their source is absent. getLastPrice returns
 * 0 instead. clone produces a shallow copy that shares the same message references.
 */
package com.obnoria.quoteqas.service;

import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.util.ProtoUtil;

/**
 * 单个合约的行情封装对象
 */
public class QuoteWrap  {

    /**
     * All three fields start null and can be filled independently, so every getter checks only its
     * own source for null rather than relying on isDataComplete.
     */
    public StaticOuterClass.Static staticData = null;
    public StatisticsOuterClass.Statistics statistics = null;
    public DynaOuterClass.Dyna dyna = null;

    /**
     * The class does not call super.clone, so no Cloneable check is involved. The copy points at
     * the same three message objects, but later assigning a field on either wrapper leaves the
     * other unchanged.
     */
    @Override
    public QuoteWrap clone() {
        QuoteWrap copy = new QuoteWrap();
        copy.staticData = this.staticData;
        copy.statistics = this.statistics;
        copy.dyna = this.dyna;
        return copy;
    }


    /**
     * 3种类型的数据是否都到齐了
     */
    public boolean isDataComplete(){
        // This is true only when static, statistics and dyna data have all been assigned. Any
        // getter can still be called before then and will fall back to its default.
        return staticData!=null && statistics!=null && dyna!=null;
    }

       /**
    * 判断最新价是否存在
    */
    public boolean hasLastPrice() {
        // getLastPrice returns 0 when dyna is null, so callers that must tell a missing price from
        // a zero price should check this first.
        return (null != dyna && dyna.hasLastPrice());
    }


    /**
     * 最新价
     */
    public Double getLastPrice() {
        if (null != dyna) {
            return dyna.getLastPrice() ;
        }
        // Unlike the other numeric getters, which return null when their source is missing, this
        // one yields 0.0. A caller cannot tell it apart from a real zero price without
        // hasLastPrice.
        return Double.valueOf(0);
    }

    public String getExchangeID() {
        if (null != staticData) {
            return staticData.getExchangeID() ;
        }
        // Text getters fall back to "" rather than null, so results can be compared or
        // concatenated without a null check.
        return "";
    }

    /**
     * 市场名称
     */
    public String getExchangeName() {
        if (null != staticData) {
            return staticData.getExchangeName() ;
        }
        return "";
    }

    /**
     * 合约ID
     */
    public String getInstrumentID() {
        if (null != staticData) {
            return staticData.getInstrumentID() ;
        }
        return "";
    }
    /**
     * 合约名称
     */
    public String getInstrumentName() {
        if (null != staticData) {
            return staticData.getInstrumentName() ;
        }
        return "";
    }

    /**
     * 获取小数位数
     */
        public int getDecimalNum() {
        // staticData is passed even when it is null, so the result in that case is whatever
        // ProtoUtil returns for a null argument.
        return ProtoUtil.getPriceDecimalBitNum(this.staticData);
    }

    /**
     * Kept as a second name for the same value: both methods return getDecimalNum's result.
     */
    public int getPriceDecimalBitNum() {
        return getDecimalNum();
    }

    /**
     * 获取交易时间
     */
        public StaticOuterClass.TradeTime getTradeTime() {
        // Stays null when staticData is missing, so callers must null-check the returned
        // TradeTime.
        StaticOuterClass.TradeTime tradeTime = null;
        if (null != staticData) {
            tradeTime = staticData.getTradetime();
        }
        return tradeTime;
    }

    /**
     * 获取交易品种
     */
    public String getTradingVariety() {
        if (null != staticData) {
            return staticData.getTradingVariety() ;
        }
        return "";
    }

    /**
     * 获取交易类型
     */
    public String getTradingStyle() {
        if (null != staticData) {
            return staticData.getTradingStyle() ;
        }
        return "";
    }

    /**
     * 获取报价品种类型
     */
    public Integer getPriceMoneyType() {
        if (null != staticData) {
            // The message value is boxed to Integer. Null therefore means only that staticData is
            // absent, never an unset field.
            return staticData.getPriceMoneyType() ;
        }
        return null;
    }

    /**
     * 获取计量单位类型
     */
    public Integer getWeightType() {
        if (null != staticData) {
            return staticData.getWeightType() ;
        }
        return null;
    }

    /**
     *  交易单位，允许交易倍数
     */
    public Integer getTradingUnit() {
        if (null != staticData) {
            return staticData.getTradingUnit() ;
        }
        return null;
    }

    /**
     * 价格最小变动值
     */
    public Double getMinPriceChange() {
        if (null != staticData) {
            return staticData.getMinPriceChange() ;
        }
        return null;
    }

    /**
     *  涨跌停设置，计算方式为 =昨结价*X%（最大涨幅）
     */
    public Double getMaxPriceLimitPerc() {
        if (null != staticData) {
            return staticData.getMaxPriceLimitPerc() ;
        }
        return null;
    }

    /**
     * 每笔单数下单最小单位
     */
    public Double getMinNumSingleForm() {
        if (null != staticData) {
            return staticData.getMinNumSingleForm() ;
        }
        return null;
    }

    /**
     *  每笔金额下单最小单位
     */
    public Double getMinTradingUnit() {
        if (null != staticData) {
            return staticData.getMinTradingUnit() ;
        }
        return null;
    }

    /**
     * 每笔金额下单最大单位
     */
    public Double getMaxTradingUnit() {
        if (null != staticData) {
            return staticData.getMaxTradingUnit() ;
        }
        return null;
    }

    /**
     * 交易保证金设置; 百分比，精确到数点后一位; 例如 “10.2%” =10.2*100
     */
    public Double getTradingMargin() {
        if (null != staticData) {
            return staticData.getTradingMargin() ;
        }
        return null;
    }

    /**
     * 交易日
     */
    public Long getTradingDay() {
        // Statistics-backed getters follow the same pattern and return null only when no
        // statistics message has arrived.
        if (null != statistics) {
            return statistics.getTradingDay() ;
        }
        return null;
    }

    /**
     * 上一日日期
     */
    public Long getPreTradingDay() {
        if (null != statistics) {
            return statistics.getPreTradingDay();
        }
        return null;
    }

    /**
     * 昨结算价
     */
    public Double getPreSettlementPrice() {
        if (null != statistics) {
            return statistics.getPreSettlementPrice() ;
        }
        return null;
    }

    /**
     * 判断昨收价是否存在
     */
    public boolean hasPreClosePrice() {
        // Same presence check as hasLastPrice, applied to statistics. It distinguishes an absent
        // previous close from one that is present.
        return (null != statistics && statistics.hasPreClosePrice());
    }

    /**
     * 昨收盘价
     */
    public Double getPreClosePrice() {
        // If statistics is present, the message's value is returned as is, so a present-but-unset
        // field is only detectable through hasPreClosePrice.
        if (null != statistics) {
            return statistics.getPreClosePrice() ;
        }
        return null;
    }


    /**
     * 昨持仓量
     */
    public Double getPreOpenInterest() {
        if (null != statistics) {
            return statistics.getPreOpenInterest() ;
        }
        return null;
    }

    /**
     * 昨日虚实度
     */
    public Double getPreDelta() {
        if (null != statistics) {
            return statistics.getPreDelta() ;
        }
        return null;
    }

    /**
     * 今开盘
     */
    public Double getOpenPrice() {
        if (null != statistics) {
            return statistics.getOpenPrice() ;
        }
        return null;
    }

    /**
     * 收盘价
     */
    public Double getClosePrice() {
        if (null != statistics) {
            return statistics.getClosePrice() ;
        }
        return null;
    }


}
