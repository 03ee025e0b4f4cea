/*
 * Declares a native service contract, built on ARouter's IProvider, that Weex pages call for quote
 * tokens, custom stock lists, stock status subscription, app info and common parameters, alert
 * visibility, and recording and playback. Most methods return their results to JavaScript through
 * a Weex JSCallback; dataQuoteToken and dataAppInfo answer directly. Three nested one-method
 * callback interfaces carry a stock event list, a map or a boolean.
 */
package com.obnoria.weex.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.nortevio.data.information.StockEventBean;

import java.util.List;
import java.util.Map;

import org.apache.weex.bridge.JSCallback;

public interface ApiProvider extends IProvider {
    String PATH = "/yskj/weex/request";

    String dataQuoteToken();

    void fetchStockCustom(Context context, Boolean optional, JSCallback invokeAndKeepAlive);

    Map<String, Object> dataAppInfo();

    void subscribeStockStatus(String token, JSCallback invokeAndKeepAlive);

    void fetchQuoteToken(JSCallback invokeAndKeepAlive);

    void nativeAlertVisibilityChanged(boolean show);

    void getAppInfo(JSCallback callBack);

    void getCommonParams(JSCallback callback);

    void recordUpload(JSCallback callBack);

    void recordPermissions(JSCallback callBack);

    void startRecord();

    void stopRecord();

    void pause();

    void play(JSCallback callBack);


    interface News7x24Callback{
        void invoke(List<StockEventBean> list);
    }

    interface NewsSuggestCallback{
        void invoke(Map<String, Object> map);
    }

    interface SignStatusChangeCallback{
        void invoke(boolean isSignShow);
    }
}
