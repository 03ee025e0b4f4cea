/*
 * Gives Weex scripts the current user's info and forwards stock and risk queries to the
 * UserInfoProvider at "/yskj/weex/userinfo". The constructor registers a permanent observer on
 * UserHelper's user info. Once a script calls getLongLiveUserInfo, every later change is pushed to
 * that kept-alive callback. onActivityDestroy removes the observer and drops the provider.
 */
package com.obnoria.weex.module;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.UserHelper;
import com.obnoria.weex.providers.UserInfoProvider;

import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;

public class UserInfoModule extends WXModule {

    public static final String TAG = "UserInfoModule";

    private UserInfoProvider userInfoProvider;


    public UserInfoModule() {
        Log.i(TAG, "user info module: " + this);
        userInfoProvider = (UserInfoProvider) ARouter.getInstance().build("/yskj/weex/userinfo")
                .navigation();

        // observeUserInfoForever is not tied to a lifecycle, so the observer stays registered
        // until onActivityDestroy removes it.
        UserHelper.getInstance().observeUserInfoForever(userInfoObserver);
    }

    /**
     * Holds only the latest long-lived callback; a second getLongLiveUserInfo call replaces the
     * first, which then gets no more updates.
     */
    private JSCallback userInfoCallback;

    @JSMethod
    public void getUserInfo(JSCallback callback) {
        callback.invoke(getUserInfoMap());
    }

    @JSMethod
    public void getLongLiveUserInfo(JSCallback callback) {
        userInfoCallback = callback;
        // invokeAndKeepAlive keeps the JS callback usable, so the observer can invoke it again on
        // each change.
        userInfoCallback.invokeAndKeepAlive(getUserInfoMap());
    }

    private Map<String, Object> getUserInfoMap() {
        // Serializing the provider's user object to JSON and parsing it back yields a mutable map
        // of its fields, to which token and the active-user flag are added.
        Map<String, Object> infoMap = JSON.parseObject(JSON.toJSONString(userInfoProvider.getUserInfo()));
        infoMap.put("token", UserHelper.getInstance().getToken());
        infoMap.put("globAccUserType", UserHelper.getInstance().isActiveUser());
        return infoMap;
    }

    @JSMethod
    public void updateUserInfo(Map<String, String> userInfo) {
        userInfoProvider.updateUserInfo(userInfo);
    }

    @JSMethod
    public void getRiskUserInfo(JSCallback callback) {
        userInfoProvider.getRiskUserInfo(callback);
    }

    @JSMethod
    public void fetchOptionalStock(JSCallback callback) {
        userInfoProvider.fetchOptionalStock(callback);
    }

    @JSMethod
    public void fetchOptionalStockDicStr(JSCallback callback) {
        userInfoProvider.fetchOptionalStockDicStr(callback);
    }

    @JSMethod
    public void fetchHotStock(JSCallback callback) {
        userInfoProvider.fetchHotStock(callback);
    }

    private final Observer<UserInfo> userInfoObserver =
            new Observer<UserInfo>() {
                @Override
                public void onChanged(UserInfo info) {
                    // Changes are pushed only after a script has registered through
                    // getLongLiveUserInfo; plain getUserInfo callbacks are one-shot.
                    if (userInfoCallback != null) {
                        userInfoCallback.invokeAndKeepAlive(getUserInfoMap());
                    }
                }
            };

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // Removing the observer here stops pushes to the script; after this, calls that use
        // userInfoProvider would fail on null.
        UserHelper.getInstance().removeUserInfoObserver(userInfoObserver);
        userInfoProvider = null;
    }
}
