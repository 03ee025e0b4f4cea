/*
 * A Weex page fragment that adds a shake gesture and a market/code update signal, both sent to the
 * page as a global WeexEvent with an eventType field. The static factories pack a bundle id or
 * page URL, raw parameters and WeexArgs into the fragment arguments. handleArgs builds the shake
 * detector, which onStart and onStop start and stop together with the fragment. Each shake fires
 * ShakeEvent and vibrates for 200 ms. handleOptions copies the stock market, stock code and page
 * type from args into the render options when they are set.
 */
package com.obnoria.weex.view;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import com.nortevio.tools.ShakeDetector;
import com.obnoria.weex.data.WeexArgs;

import java.util.HashMap;
import java.util.Map;

public class WXPageEventFragment extends WXPageFragment {
    public static WXPageEventFragment newInstanceWithId(String bundleId, String params, WeexArgs args) {
        // The URL slot gets an empty string rather than null; newInstanceWithUrl does the same for
        // the id.
        return newInstance(bundleId, "", params, args);
    }

    public static WXPageEventFragment newInstanceWithUrl(String pageUrl, String params, WeexArgs args) {
        return newInstance("", pageUrl, params, args);
    }

    public static WXPageEventFragment newInstance(String bundleId, String pageUrl, String params, WeexArgs options) {
        WXPageEventFragment fragment = new WXPageEventFragment();
        Bundle args = new Bundle();
        args.putString("bundle_id", bundleId);
        args.putString("page_url", pageUrl);
        args.putString("params", params);
        args.putParcelable("args", options);
        fragment.setArguments(args);
        return fragment;
    }

    public static final String SHAKE_EVENT = "ShakeEvent";
    public static final String UPDATE_EVENT = "UpdateEvent";
    private ShakeDetector mShakeDetector;
    private SensorManager mSensorManager;

    @Override
    public void onStart() {
        super.onStart();
        // Both stay null until handleArgs runs, so a start before then is skipped.
        if (mShakeDetector != null && mSensorManager != null) {
            mShakeDetector.start(mSensorManager);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mShakeDetector != null) {
            mShakeDetector.stop();
        }
    }

    @Override
    protected void handleArgs() {
        mSensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        mShakeDetector = new ShakeDetector(() -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("eventType", SHAKE_EVENT);
            // Reads mInstance when the shake happens, so an instance replaced by a later loadUrl
            // is the one that gets the event.
            mInstance.fireGlobalEventCallback("WeexEvent", params);
            vibrate();
        });
        mShakeDetector.setSensitivity(11);
    }


    private Vibrator vibrator;

    private void vibrate() {
        // The service is looked up once and cached; if none is available the call just returns.
        if (vibrator == null) {
            vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator == null) return;
        vibrator.vibrate(200);
    }


    @Override
    protected void handleOptions(Map<String, Object> options) {
        // Without args nothing is added; each key is set only when its value is non-empty, so null
        // and empty strings are both skipped.
        if (this.args == null) return;
        String stockMarket;
        stockMarket = this.args.getStockMarket();
        if (!TextUtils.isEmpty(stockMarket)) {
            options.put("stockMarket", stockMarket);
        }

        String stockCode;
        stockCode = this.args.getStockCode();
        if (!TextUtils.isEmpty(stockCode)) {
            options.put("stockCode", stockCode);
        }

        String pageType;
        pageType = this.args.getPageType();
        if (!TextUtils.isEmpty(pageType)) {
            options.put("pageType", pageType);
        }
    }

    public void notifyWeexUpdate(String market, String code) {
        // Does nothing when no instance exists, for example after destroyWeexInstance.
        if(mInstance!=null){
            HashMap<String, Object> params = new HashMap<>();
            params.put("eventType",UPDATE_EVENT);
            params.put("market",market);
            params.put("code",code);
            mInstance.fireGlobalEventCallback("WeexEvent", params);
        }
    }
}
