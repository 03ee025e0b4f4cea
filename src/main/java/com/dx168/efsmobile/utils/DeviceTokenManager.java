/*
 * Sends the device's push token to the backend along with the device id, the current user's type
 * and id, and the server id, then logs whether the call succeeded. The request is fire-and-forget:
 * nothing is returned, and failures are only logged.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.data.Result;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.UserHelper;
import com.belromex.library.provider.ApiFactory;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;

public class DeviceTokenManager {
    private static final String TAG = "DeviceTokenManager";

    public static void saveDeviceToken(Context context, String deviceToken) {
        // A null or empty token is logged and nothing is sent.
        if (TextUtils.isEmpty(deviceToken)) {
            Log.d(TAG, "saveDeviceToken: " + deviceToken);
            return;
        }

        String deviceId = TelephoneUtil.getUniqueId(context);
        // The imei field is always sent as an empty string.
        String imei = "";
        int serverId = Server.VARIANT.serverId;
        Log.d(TAG, "===start to save device token deviceId: " + deviceId);
        Log.d(TAG, "===start to save device token deviceToken");

        UserHelper.getInstance().getToken();

        JsonReqBuilder builder = new JsonReqBuilder();
        // userType and userId come from UserHelper's current user info at call time; appId and
        // appVersion are fixed literals.
        final RequestBody body = builder
                .withParam("deviceToken", deviceToken)
                .withParam("deviceId", deviceId)
                .withParam("userType", UserHelper.getInstance().getUserInfo().getUserType())
                .withParam("imei", imei)
                .withParam("appId", "com.obnoria.tjzg")
                .withParam("appVersion", "1.0.4")
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam("serverId", serverId)
                .build();
        Observable<Result> saveDeviceTokenObservable = ApiFactory.getSaasApi().saveDeviceToken(body);
        // No scheduler is set here, so the thread the request and callbacks run on depends on the
        // Observable that ApiFactory returns.
        saveDeviceTokenObservable.subscribe(new Observer<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged only; there is no retry or report to the caller.
                Log.e(TAG, "saveDeviceToken error ", e);
            }

            @Override
            public void onNext(Result result) {
                Log.d(TAG, "saveDeviceToken success? " + result.isSuccess());
            }
        });
    }
}
