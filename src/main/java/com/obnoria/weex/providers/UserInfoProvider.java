/*
 * ARouter IProvider contract for user data: updateUserInfo takes a string map, getUserInfo returns
 * a UserInfo directly, and the other methods answer or register Weex JSCallbacks.
 */
package com.obnoria.weex.providers;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.nortevio.data.qh.UserInfo;

import java.util.Map;

import org.apache.weex.bridge.JSCallback;

public interface UserInfoProvider extends IProvider {
    String PATH = "/yskj/weex/userinfo";

    void updateUserInfo(Map<String, String> map);

    UserInfo getUserInfo();

    void getRiskUserInfo(JSCallback callBack);

    void fetchHotStock(JSCallback callBack);

    void fetchOptionalStock(JSCallback callBack);

    void fetchOptionalStockDicStr(JSCallback callBack);

    void setLoginJsCallback(JSCallback callBack);

    void addJsCallback(JSCallback callBack);
}
