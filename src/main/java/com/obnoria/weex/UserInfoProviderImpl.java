/*
 * Gives Weex JavaScript access to the logged-in user's data, the user's watchlist and a hot-stock
 * list by wrapping each result in a JSCallback. init must run first: it stores the context and
 * registers this object on the event bus, which is what lets onLoginChangedEvent answer the
 * callbacks queued by addJsCallback and setLoginJsCallback. Both watchlist fetches lazily create
 * one CustomQuoteViewModel through this object acting as its own ViewModelStoreOwner, and that
 * store is static, so every instance shares it. updateUserInfo changes fields of the stored
 * UserInfo by reflection and then saves it.
 */
package com.obnoria.weex;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.fastjson.JSON;
import com.nortevio.data.BriefStockBean;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.quote.viewModel.CustomQuoteViewModel;
import com.dx168.efsmobile.utils.DataCenter;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.providers.UserInfoProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.weex.bridge.JSCallback;

public class UserInfoProviderImpl implements UserInfoProvider, ViewModelStoreOwner {
    private List<JSCallback> jsCallbackList;
    private JSCallback loginJsCallback;
    /**
     * Static, so it is shared by every instance; it is created on the first getViewModelStore call
     * and nothing here clears it.
     */
    private static ViewModelStore mViewModelStore;
    private CustomQuoteViewModel mCustomQuoteViewModel;
    private Context context;
    @Override
    public void init(Context context) {
        this.context = context;
        BusProvider.getInstance().register(this);
    }

    @Override
    public UserInfo getUserInfo() {
        return UserHelper.getInstance().getUserInfo();
    }

    @Override
    public void updateUserInfo(Map<String, String>  data) {

        UserInfo userInfo = UserHelper.getInstance().getUserInfo();
        // Maps each declared method whose name contains "set" under its name minus the first three
        // characters, lowercased, so setNickName becomes "nickname"; overloads with the same name
        // keep only the last one seen.
        Method[] declaredMethods = UserInfo.class.getDeclaredMethods();
        Map<String, Method> setMethodMap = new HashMap<>();
        for (Method method: declaredMethods) {
            if (method.getName().contains("set")) {
                String name = method.getName().substring(3).toLowerCase();
               setMethodMap.put(name, method);
            }
        }

        for (Map.Entry<String,String> item: data.entrySet()) {
            try {
                // Keys match case-insensitively. An unknown key yields a null lookup, and the
                // resulting exception is caught, so only that entry is skipped. The setter must
                // take a single String, or invoke throws and is caught the same way.
                setMethodMap.get(item.getKey().toLowerCase()).invoke(userInfo, item.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Saves even when some entries failed, so valid entries are still persisted.
        UserHelper.getInstance().saveUserInfo(userInfo);

    }

    @Override
    public void addJsCallback(JSCallback jsCallback) {
        // Created on first use; each callback waits here until the next login event invokes it
        // once.
        if (jsCallbackList == null) {
            jsCallbackList = new ArrayList<>();
        }
        jsCallbackList.add(jsCallback);
    }

    @Override
    public void setLoginJsCallback(JSCallback jsCallback) {
        // Replaces any earlier callback; this one is kept alive and fires on every login.
        this.loginJsCallback = jsCallback;
    }

    @Override
    public void fetchOptionalStock(JSCallback callback) {
        if (mCustomQuoteViewModel == null) {
            // Using this as owner returns the same view model from the static store on later
            // calls; NewInstanceFactory needs a no-argument constructor.
            mCustomQuoteViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CustomQuoteViewModel.class);
        }
        // observeForever binds to no lifecycle, and each call adds another observer;
        // invokeAndKeepAlive lets the callback fire again on every later emission.
        mCustomQuoteViewModel.getCustomQuotesLiveData().observeForever(customQuoteNewList -> {

            List<Map<String, Object>> quoteList = new ArrayList<>();

            for (CustomQuoteNew quote: customQuoteNewList) {
                Map<String, Object> map = new ArrayMap<>();
                map.put("quoteName", quote.quoteName);
                map.put("stockId", quote.stockId);
                map.put("marketId", quote.marketId.toLowerCase());
                // stockCode is stockId without its first two characters, so "sh600000" gives
                // "600000"; a stockId shorter than two characters would throw here.
                map.put("stockCode", quote.stockId.substring(2));
                quoteList.add(map);
            }
            callback.invokeAndKeepAlive(quoteList);
        });
    }

    @Override
    public void fetchOptionalStockDicStr(JSCallback callback) {
        if (mCustomQuoteViewModel == null) {
            mCustomQuoteViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CustomQuoteViewModel.class);

        }

        mCustomQuoteViewModel.getCustomQuotesLiveData().observeForever(customQuoteNewList -> {
            List<Map<String, Object>> quoteList = new ArrayList<>();
            for (CustomQuoteNew quote: customQuoteNewList) {
                Map<String, Object> map = new ArrayMap<>();
                map.put("market", quote.marketId);
                map.put("symbol", quote.stockId);
                quoteList.add(map);
            }

            // This variant sends a JSON string from fastjson instead of a list of maps, and it
            // keeps marketId unlowercased.
            callback.invokeAndKeepAlive(JSON.toJSONString(quoteList));
        });
    }

    @Override
    public void fetchHotStock(JSCallback callback) {
        DataCenter.getInstance().fetchHotStockData(new DataCenter.HotStockCallBack() {
            @Override
            public void onSuccess(List<BriefStockBean> result) {
                List<Map> hotList = new ArrayList();
                if (result != null) {
                    for (BriefStockBean item: result) {
                        HashMap<String, String> map = new HashMap();
                        map.put("quoteName", item.stockName);
                        map.put("marketId", item.marketType);
                        map.put("stockCode", item.stockCode);
                        // stockId joins market and code, the reverse of the two-character split in
                        // fetchOptionalStock.
                        map.put("stockId", item.marketType + item.stockCode);
                        hotList.add(map);
                    }
                }
                // A null result still sends an empty list, the same shape onFailure sends, so JS
                // always receives a list; plain invoke makes this a one-shot reply.
                callback.invoke(hotList);
            }

            @Override
            public void onFailure() {
                callback.invoke(new ArrayList<Map>());
            }
        });
    }

    @Override
    public void getRiskUserInfo(JSCallback callback) {
        // Always reports false regardless of the user.
        callback.invoke(false);
    }

    @Subscribe
    public void onLoginChangedEvent(MeEvent.LoginEvent event) {
        // Only login events act; logouts and null events are ignored.
        if (event == null || !event.isLogin) {
            return;
        }

        if (loginJsCallback != null) {
            loginJsCallback.invokeAndKeepAlive(UserHelper.getInstance().getUserInfo());
        }
        if (jsCallbackList == null || jsCallbackList.isEmpty()) {
            return;
        }
        // Removing through the iterator avoids a ConcurrentModificationException; each pending
        // callback fires exactly once and the list ends empty.
        Iterator<JSCallback> iterator = jsCallbackList.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(UserHelper.getInstance().getUserInfo());
            iterator.remove();
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Lazily created once for the whole process, because the field is static.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }
}
