/*
 * Tracks whether the user accepted the privacy agreement and whether the accepted version still
 * matches the server's. queryProtocolVersion stores the server's filtered agreement list as JSON
 * under privacy_net_version. isVersionChanged compares that string with privacy_version, and
 * checkAndShowPrivacyDialog opens a blocking dialog when they differ. Agreeing sets the privacy
 * flag and uploads the list, and only a successful upload copies it into privacy_version; refusing
 * leads to a guest-browsing prompt. One lazily built instance holds the dialog-showing flag and a
 * single DialogCallback told of dialog display and dismissal.
 */
package com.dx168.efsmobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.PrivacyInfo;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.quote.widget.QuoteCommonDialog;
import com.dx168.efsmobile.widgets.PrivacyDialog;
import com.belromex.library.provider.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人信息保护
 */

public class PrivacyHelper {

    /**
     * This boolean flag is set to true by both grant paths, and isPrivacyGranted accepts it on its
     * own.
     */
    public static final String PRIVACY = "privacy";

    /**
     * Holds the agreement version the user is recorded as accepting. It stays empty until a login
     * grant or a successful upload writes it.
     */
    private static final String PRIVACY_VERSION = "privacy_version";
    /**
     * Holds the JSON written by queryProtocolVersion. Readers default to "1", except
     * uploadGrantedVersion, which defaults to an empty string.
     */
    private static final String PRIVACY_NET_VERSION = "privacy_net_version";
    private Context appContext;
    /**
     * True from when the privacy dialog is shown until the user agrees or picks guest browsing;
     * the refusal prompt in between leaves it true.
     */
    private boolean isDialogShowing;
    private DialogCallback dialogCallback;


    private PrivacyHelper() {
        this.appContext = LifecycleCallBacks.getInstance().getApplication();
    }


    /**
     * The holder class is initialized on first use, which is the first getInstance call, so the
     * constructor runs once then, even with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final PrivacyHelper INSTANCE = new PrivacyHelper();
    }

    public static PrivacyHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * 判断用户隐私用户是否同意
     *
     * @return 是否同意
     */
    public boolean isPrivacyGranted() {
        // Either signal counts: the flag set by any grant, or a non-empty accepted version such as
        // the one a login grant writes.
        return SharedPreferenceUtil.getBoolean(appContext, PrivacyHelper.PRIVACY, false)
                || !TextUtils.isEmpty(SharedPreferenceUtil.getString(appContext, PRIVACY_VERSION, ""));
    }

    public void onPrivacyGrantedByLogin() {
        SharedPreferenceUtil.saveBoolean(appContext, PrivacyHelper.PRIVACY, true);
        // Copies the current net version into the accepted version without uploading. If no query
        // has stored one yet, "1" is saved, which matches isVersionChanged's default, so no dialog
        // follows.
        SharedPreferenceUtil.saveString(appContext, PRIVACY_VERSION,
                SharedPreferenceUtil.getString(appContext, PRIVACY_NET_VERSION, "1"));
    }

    public void onPrivacyGrantedByDialog() {
        SharedPreferenceUtil.saveBoolean(appContext, PrivacyHelper.PRIVACY, true);
        // privacy_version is not written here and changes only if the upload succeeds, so until
        // then isVersionChanged keeps reporting a change.
        uploadGrantedVersion();
    }

    public void queryProtocolVersion() {
        // Failed results and errors end without a write, leaving the stored net version as it was.
        ApiFactory.getSaasApi().getProtocolVersion(String.valueOf(Server.VARIANT.serverId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.isSuccess() && result.data != null
                            && !result.data.isEmpty()) {
                        List<PrivacyInfo> infos = new ArrayList<>();
                        // Keeps only non-null entries whose privacyType is 2, 3, 4, 10 or 11.
                        // Other types never reach storage, so changes to them cannot trigger the
                        // dialog.
                        for (PrivacyInfo datum : result.data) {
                            if (datum == null) continue;
                            switch (datum.privacyType) {
                                case 2:
                                case 3:
                                case 4:
                                case 10:
                                case 11:
                                    infos.add(datum);
                                    break;
                            }
                        }

                        // A non-empty response with no matching types saves "[]". isVersionChanged
                        // compares the whole string, so a changed entry, a new order or a
                        // different set of entries all count as a new version.
                        SharedPreferenceUtil.saveString(appContext, PRIVACY_NET_VERSION,
                                GsonUtil.getGson().toJson(infos));
                    }
                }, throwable -> {
                });
    }

    public boolean isVersionChanged() {
        String version = SharedPreferenceUtil.getString(appContext, PRIVACY_VERSION, "");//用户同意版本
        String netVersion = SharedPreferenceUtil.getString(appContext, PRIVACY_NET_VERSION, "1");
        Log.e("isVersionChanged", version + "\n" + netVersion);
        // For example, when nothing has been accepted yet, version is "" and the method returns
        // true. After a login grant with no query, both values are "1" and it returns false.
        return TextUtils.isEmpty(version) || !version.equals(netVersion);
    }

    /**
     * 协议版本变化时弹出隐私授权弹窗
     *
     * @return 是否需要重新授权
     */
    public boolean checkAndShowPrivacyDialog() {
        // Returns true even when showPrivacyDialog returns early because no activity is on top, in
        // which case no dialog appears.
        if (isVersionChanged()) {
            showPrivacyDialog();
            return true;
        }
        return false;
    }


    private void showPrivacyDialog() {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        // With no top activity nothing is shown, isDialogShowing keeps its value and onShow is not
        // called.
        if (topActivity == null) return;
        PrivacyDialog privacyDialog = new PrivacyDialog(topActivity);
        privacyDialog.setTitle("个人信息保护指引");

        privacyDialog.setCancelText("不同意");
        privacyDialog.setConfirmText("我已阅读并同意");
        privacyDialog.setContentTop(Util.getPrivacyContent());
        privacyDialog.setOnDialogClickListener(new PrivacyDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(DialogInterface dialog) {
                SensorsAnalyticsData.sensorsCommonClick(topActivity, "yszc_agree");
                dialog.dismiss();
                // The flag is cleared before the grant and the callback run, so the callback
                // already sees the dialog as closed.
                isDialogShowing = false;
                onPrivacyGrantedByDialog();

                if (dialogCallback != null) {
                    dialogCallback.onDismiss(true);
                }
            }

            @Override
            public void onCancelClick(DialogInterface dialog) {
                SensorsAnalyticsData.sensorsCommonClick(topActivity, "yszc_cancle");
                // No dismiss call is made here; the refusal prompt opens while isDialogShowing
                // stays true.
                showCancelPrivacyDialog();
            }
        });
        // The back key and outside touches cannot close the dialog, so only its two buttons lead
        // on.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();

        SensorsAnalyticsData.track(topActivity, "yszc_popup");

        // Set after show() and the tracking call, just before onShow runs. Returning through 去授权
        // sets it again while it is already true.
        isDialogShowing = true;
        if (dialogCallback != null) {
            dialogCallback.onShow();
        }
    }

    private void showCancelPrivacyDialog() {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null) return;

        QuoteCommonDialog dialog = QuoteCommonDialog.createDialog(topActivity)
                .setTitle("温馨提示")
                .setMessage("不同意“个人信息保护指引”仅能以游客方式浏览，以游客方式登录将不会收集任何用户信息")
                .setLeftButtonInfo("游客浏览", view -> {
                    // Guest browsing clears the flag and reports onDismiss(false). No preference
                    // is written, so the next check shows the privacy dialog again.
                    isDialogShowing = false;
                    if (dialogCallback != null) {
                        dialogCallback.onDismiss(false);
                    }
                })
                .setRightButtonInfo("去授权", view -> showPrivacyDialog());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 向服务端汇报用户授权隐私版本信息
     */
    public void uploadGrantedVersion() {
        // With an empty value, or a non-array one such as the "1" default used elsewhere, new
        // JSONArray throws. The catch then prints the error and nothing is sent.
        String value = SharedPreferenceUtil.getString(appContext, PRIVACY_NET_VERSION, "");
        try {
            JSONArray jsonArray = new JSONArray(value);
            RequestBody requestBody = new JsonReqBuilder()
                    .withParam("phone", UserHelper.getInstance().getUserInfo().getPhone())
                    .withParam("deviceNumber", TelephoneUtil.getUniqueId(appContext))
                    .withParam("serverId", Server.VARIANT.serverId)
                    .withParam("privacyList", jsonArray)
                    .build();
            ApiFactory.getSaasApi()
                    .privacy(requestBody)
                    .retryWhen(new RetryWithDelay(5, 5000))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userResult -> {
                        if (userResult.isSuccess()) {
                            // Saves the exact string that was uploaded, so a net version refreshed
                            // while the request was running still counts as changed afterwards.
                            SharedPreferenceUtil.saveString(appContext, PRIVACY_VERSION, value);
                        }
                    }, throwable -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDialogShowing() {
        return this.isDialogShowing;
    }

    /**
     * Only one callback is kept: a new one replaces the old, and null stops notifications.
     */
    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public DialogCallback getDialogCallback() {
        return this.dialogCallback;
    }

    /**
     * onDismiss receives true after agreeing and false after guest browsing, and onShow follows
     * each display of the privacy dialog.
     */
    public interface DialogCallback {
        void onDismiss(boolean agree);

        void onShow();
    }
}
