/*
 * Runs one-tap carrier login through OneKeyLoginManager and turns its outcome into validator
 * success, failure or a switch to another login type. doValidate calls launchFlashLogin, which
 * sets up the auth screen for login or for phone binding depending on the handle type. It then
 * opens the screen with two callbacks: one reports whether the screen opened, the other reports
 * the login result. A successful result goes to updateUserInfo, which sends the token to the
 * server and, if accepted, stores the user. The request is kept in disposable so that doDestroy
 * can cancel it.
 */
package com.dx168.efsmobile.utils.validator;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.ShanYanUIConfigUtil;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.componet.LoginBaseValidator;
import com.dx168.efsmobile.utils.validator.componet.LoginType;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

class FlashLoginValidator extends LoginBaseValidator {
    public static final String TAG = "FlashLoginValidator";
    /**
     * Holds the server login request from updateUserInfo; doDestroy disposes it so the result is
     * not delivered after the validator ends.
     */
    private Disposable disposable;

    public FlashLoginValidator() {
    }

    public FlashLoginValidator(HandleType handleType) {
        super(handleType);
    }

    @Override
    public boolean isValid() {
        // Valid once the user is logged in, whichever login path got them there.
        return UserHelper.getInstance().isLogin();
    }

    @Override
    protected void doValidate() {

        launchFlashLogin();
    }

    @Override
    protected void doDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void launchFlashLogin() {
        Context context = applyContext();
        if (context == null) {
            handleFailure();
        }
        Log.d(TAG, "launchFlashLogin: ");


        SensorsAnalyticsData.sensorsCommonClick(context, "tj_bt_fastlogin");
        //设置授权回调监听
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String data) {
                Log.d(TAG, "ActionListner: type   " + type + "   code   " + code);
            }
        });
        // LOGIN mode shows the full login screen with buttons for other login types; any other
        // handle type shows the bind screen with a single switch action.
        if (getHandleType() == HandleType.LOGIN) {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUIConfigUtil
                    .getConfig(context, (View v) -> {
                        // Each button switches through a new LoginValidator and then goes on to
                        // close the auth screen below; a view id that matches no branch just
                        // closes the screen.
                        if (v.getId() == R.id.cons_zm) {
                            //账号登陆
                            SensorsAnalyticsData.sensorsCommonClick(context, "tj_bt_accountlogin");
                            LoginValidator.create().switchTo(LoginType.PwdLogin);
                        } else if (v.getId() == R.id.cons_yzm) {
                            //验证码
                            SensorsAnalyticsData.sensorsCommonClick(context, "tj_bt_Verificationlogin");
                            LoginValidator.create().switchTo(LoginType.SmsLogin);
                        } else if (v.getId() == R.id.cons_wx) {
                            // If the privacy box is unticked, a toast is shown and the method
                            // returns before the screen is closed, so the user stays on it. If
                            // WeChat is missing, only a toast is shown and the switch still goes
                            // ahead.
                            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                                ToastUtil.getInstance().showToast("请阅读并勾选同意相关协议");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            } else if (!WechatHelper.getInstance().isWechatInstalled()) {
                                ToastUtil.getInstance().showToast("未安装微信，请使用其他登录方式");
                            }
                            //微信登录
                            SensorsAnalyticsData.sensorsCommonClick(context, "tj_bt_wechatlogin");
                            LoginValidator.create().switchTo(LoginType.WechatLogin);
                        }

                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }));
        } else {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUIConfigUtil.getBindConfig(context, (ctx, v) -> {
                // Runs only when a callback is set, and that callback must be a LoginCallback for
                // the cast to work.
                if (validatorCallback != null) {
                    ((LoginCallback) validatorCallback).onSwitchLogin(LoginType.SmsLogin);
                    SensorsAnalyticsData.sensorsCommonClick(context, "bdsjh_bdqtsjh");
                }
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }));
        }

        // The first callback reports whether the auth screen opened, and any code other than 1000
        // falls back to SMS login; the second callback reports the user's action on the screen.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            Log.d(TAG, "getOpenLoginAuthStatus: " + code + "  " + result);
            if (code != 1000) {
                switchToPhoneLogin();
            }
        }, (code, result) -> {
            Log.d(TAG, "getOneKeyLoginStatus: " + code + "  " + result);
            // Code 1000 goes on to the token login or the bind; 1011 fails without switching; 1013
            // and any unlisted code fall back to SMS login; 1031 only shows a toast and reports
            // neither success nor failure.
            switch (code) {
                case 1000:
                    SensorsAnalyticsData.track(context, "login_SIMphone");
                    if (getHandleType() == HandleType.LOGIN) {
                        updateUserInfo(result);
                    } else {
                        updateBindPhone(result);
                        SensorsAnalyticsData.sensorsCommonClick(context, "bdsjh_bdsjh");
                    }
                    break;
                case 1011:
                    handleFailure();
                    break;
                case 1013:
                    //用户切换其他登录方式
                    SensorsAnalyticsData.track(context, "login_other");
                    switchToPhoneLogin();
                    break;
                case 1031:
                    //接口调用过于频繁
                    ToastUtil.getInstance().showToast("一键登录请求过于频繁，请稍后重试");
                    break;
                default:
                    switchToPhoneLogin();
                    break;
            }
        });
    }

    private void switchToPhoneLogin() {
        // Asks for the SMS login type first, then ends this validation as failed.
        handleSwitchLoginType(LoginType.SmsLogin);
        handleFailure();
    }

    private void switchToWechatLogin() {
        handleSwitchLoginType(LoginType.WechatLogin);
    }

    /**
     * 使用闪验返回的 token 进行登录
     *
     * @param json 闪验返回的结果，包含 token
     */
    private void updateUserInfo(String json) {
        try {
            Context context = applyContext();
            if (context == null) {
                handleFailure();
                return;
            }

            JSONObject jsonObject = new JSONObject(json);
            // optString gives an empty token when the field is missing, while unparsable JSON
            // throws and is caught below as a parse error.
            String token = jsonObject.optString("token");

            String udid = TelephoneUtil.getUniqueId(context);
            // The request runs on the io scheduler, and its result is handled on the main thread,
            // where the auth screen and user state are updated.
            disposable = ApiFactory.getSaasApi().flashLoginV2(
                    PostParamBuilder.buildFlashLoginBody("YOUR_SHANYAN_APP_ID", token, "" + Server.VARIANT.serverId,
                            AppUtil.getAppVersion(applyContext()),
                            String.valueOf(Util.getReferer(applyContext())),
                            String.valueOf(Util.getSid(applyContext())),
                            "", "HZ", "", udid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userInfoResult -> {
                        if (userInfoResult.isSuccess()) {
                            // The auth screen is closed before the user is stored and success is
                            // reported.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            LoginViewModel.loginSuccess(userInfoResult.data);
                            handleSuccess();
                            ToastUtil.getInstance().showToast("登录成功");
                        } else {
                            // A server rejection and a network error fail with the same message.
                            handleFailure("验证失败，请使用其他登录方式");
                        }
                    }, throwable -> {
                        handleFailure("验证失败，请使用其他登录方式");
                    });

        } catch (Exception e) {
            e.printStackTrace();
            handleFailure("数据解析异常");
        }
    }

    private void updateBindPhone(String json) {

    }
}
