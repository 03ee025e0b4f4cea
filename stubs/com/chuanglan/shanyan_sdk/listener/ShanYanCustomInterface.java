// Stand-in for the ShanYan one-click login SDK's ShanYanCustomInterface: click callback of a custom auth-screen view.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
