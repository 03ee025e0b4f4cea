/*
 * Declares an ARouter IProvider contract for shared native actions a Weex page can call: checking
 * and adding custom stocks, sharing, subscribing and unsubscribing codes by token, alerts, red-dot
 * and percent queries, load-more status and ad visibility. Results go back through Weex JSCallback
 * arguments, except for the two boolean stock methods.
 */
package com.obnoria.weex.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import org.apache.weex.bridge.JSCallback;

public interface CommonProvider extends IProvider{
    String PATH = "/yskj/weex/common";

    boolean isCustomStock(Context context, String code, String market);

    boolean addCustomStock(Context context, Map<String, String> params);

    void share(Context context, Map map);

    void subscribeCode(boolean local, String token, JSCallback invokeAndKeepAlive);

    void unSubscribeCode(String token);

    void showAlert(String title, String content, String confirmButton, String cancelButton, JSCallback callback);

    void needShowRedDot(JSCallback callback);

    void setEditColumnCallBack(JSCallback invokeAndKeepAlive);

    void setLoadMoreStatus(int status);

    void getOptionStockPercentInfo(Context mContext, JSCallback callback);

    void adVisiblePermission(String adId, String status, JSCallback invokeAndKeepAlive);
}
