/*
 * Static helpers for Weex screens. One turns a JSON array of stock entries into BriefStockBean
 * objects, splitting each prefixed code into a market and a bare code; the other packs share
 * fields into ShareData.
 */
package com.obnoria.weex;

import android.text.TextUtils;

import com.nortevio.data.BriefStockBean;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.share.ShareData;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WxParser {
    public static ArrayList<BriefStockBean> parseNews24StockList(String json) {
        try {
            // Returns null for null or empty input, for a parse that yields null, and for any
            // exception; otherwise it returns a list, possibly empty.
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                Type collectionType = new TypeToken<List<LinkedTreeMap>>() {}.getType();
                // Each array element is read as a generic LinkedTreeMap, so fields are fetched by
                // key name.
                List<LinkedTreeMap> rawStockCodeList = (List<LinkedTreeMap>) NBSGsonInstrumentation.fromJson(gson, json, collectionType);
                if (rawStockCodeList != null) {
                    ArrayList<BriefStockBean> list = new ArrayList<>();
                    for (LinkedTreeMap bean : rawStockCodeList) {
                        BriefStockBean briefStockBean = new BriefStockBean();
                        // A non-string value makes the cast throw, so the whole call returns null
                        // rather than a partial list.
                        String stockCode = (String) bean.get("stockCode");
                        String stockName = (String) bean.get("stockName");
                        // Both fields come from the same prefixed code: QuoteUtil derives the
                        // market and strips the prefix.
                        briefStockBean.marketType = QuoteUtil.getMarketWithCode(stockCode);
                        briefStockBean.stockCode = QuoteUtil.getStockCodeWithouPre(stockCode);
                        briefStockBean.stockName = stockName;
                        list.add(briefStockBean);
                    }
                    return list;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 构建分享信息
     * @param shareUrl 分享地址
     * @param title 分享名称
     */
    public static ShareData buildShareData(String shareUrl, String title, String imageUrl, String desc) {
        // The constructor takes title, desc, shareUrl and imageUrl in that order, which differs
        // from this method's parameter order.
        return new ShareData(title, desc, shareUrl, imageUrl);
    }

}
