/*
 * Derives a trading-status text from a QuoteWrap and an instrument status. The delisting check on
 * the quote's first bourse status runs first and wins over the status enum. Otherwise the enum is
 * mapped case by case to a fixed label.
 */
package com.nortevio.chart.util;

import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.alvelor.quote.Inststatus;
import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * 图表杂项工具
 */
public class ExtraUtils {

    /**
     * Returns false for a null quote or incomplete data, and true only when the first bourse
     * status is exactly "TS".
     */
    public static boolean isQuoteOut(QuoteWrap quoteWrap) {
        if (quoteWrap == null || !quoteWrap.isDataComplete()) {
            return false;
        }
        String bourseStatus = ArrayUtils.getItem(quoteWrap.staticData.getBourseStatusList(), 0);
        if (TextUtils.equals("TS", bourseStatus)) {
            return true;
        }
        return false;
    }


    /**
     * 状态描述
     */
    public static String getTradeStatusDes(QuoteWrap quoteWrap, Inststatus.TypeInstStatus typeInstStatus) {
        // Stays empty for a null status or for any value the switch does not list.
        String tradeStatusDes = "";
        if (isQuoteOut(quoteWrap)) {
            tradeStatusDes = "已退市";
        }else if (typeInstStatus != null) {
            switch (typeInstStatus) {
                case TypeInst_Trade_Ing:
                // The closing auction is reported as trading.
                case TypeInst_Trade_ClosingAuction:
                    tradeStatusDes = "交易中";
                    break;
                case TypeInst_Trade_Initialize:
                    tradeStatusDes = "待上市";
                    break;
                case TypeInst_Trade_WaitForStart:
                    tradeStatusDes = "等待开盘";
                    break;
                case TypeInst_Trade_OpenAuction:
                    tradeStatusDes = "开盘竞价";
                    break;
                case TypeInst_Trade_Rest:
                    tradeStatusDes = "午间休市";
                    break;
                case TypeInst_Trade_Close:
                    tradeStatusDes = "已收盘";
                    break;
                case TypeInst_Trade_Halted:
                case TypeInst_Trade_Halted_OneHour:
                case TypeInst_Trade_Halted_OneDay:
                case TypeInst_Trade_Halted_Continuity:
                case TypeInst_Trade_Halted_Middle:
                case TypeInst_Trade_Halted_HalfDay:
                // All the halted variants and a pause share the same suspended label.
                case TypeInst_Trade_Pause:
                    tradeStatusDes = "停牌";
                    break;
                default:
                    break;
            }
        }
        return tradeStatusDes;
    }
}
