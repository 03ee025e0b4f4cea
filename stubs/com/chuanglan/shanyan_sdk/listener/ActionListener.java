// Stand-in for the ShanYan one-click login SDK's ActionListener: auth-screen action callback.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
