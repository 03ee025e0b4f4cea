// Stand-in for the ShanYan one-click login SDK's OpenLoginAuthListener callback.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
