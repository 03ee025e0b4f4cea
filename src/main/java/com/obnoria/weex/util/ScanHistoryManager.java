/*
 * Keeps scanned page URLs as one JSON array string in shared preferences under a single key, read
 * and rewritten whole on each change.
 */
package com.obnoria.weex.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.nortevio.tools.SharedPreferenceUtil;
import com.obnoria.weex.data.ScanHistoryBean;

import java.util.List;

public class ScanHistoryManager {
    private static final String SCAN_HISTORY = "scan_history";

    public static List<ScanHistoryBean> getScanHistories(Context context) {
        // A missing entry defaults to "[]", so the result is an empty list rather than null.
        return JSON.parseArray(SharedPreferenceUtil.getString(context, SCAN_HISTORY, "[]"), ScanHistoryBean.class);
    }

    public static void saveScanUrl(Context context, String pageUrl) {
        List<ScanHistoryBean> scanHistories = getScanHistories(context);
        for (ScanHistoryBean scanHistoryBean : scanHistories) {
            // A URL already stored, matched exactly, leaves storage unchanged; otherwise a new
            // entry with an empty first field is appended at the end.
            if (scanHistoryBean.url.equals(pageUrl)) {
                return;
            }
        }
        ScanHistoryBean scanHistoryBean = new ScanHistoryBean("", pageUrl);
        scanHistories.add(scanHistoryBean);
        SharedPreferenceUtil.saveString(context, SCAN_HISTORY, JSON.toJSONString(scanHistories));
    }

    public static void updateScanHistories(Context context, List<ScanHistoryBean> list) {
        // Replaces the stored list wholesale with the given one.
        SharedPreferenceUtil.saveString(context, SCAN_HISTORY, JSON.toJSONString(list));
    }
}
