/*
 * Drives the login screens: password login, SMS code login, WeChat login, token refresh and
 * prefill of the phone field. Results go out through LiveData, and UI actions such as toasts,
 * loading and navigation go through the LoginBehavior object. Password login first fetches an RSA
 * public key for the phone, and only then sends the login with the password encrypted under that
 * key. The static loginSuccess path stores the tokens and user info, marks privacy as granted,
 * loads permissions, clears the API factory, posts a login event and saves the push device token.
 * Network calls run on the io scheduler and publish on the main thread, where null in a result
 * LiveData stands for a thrown error.
 */
package com.dx168.efsmobile.mvvm.vm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.nortevio.base.mvvm.base.BaseViewModel;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.AESUtil;
import com.nortevio.data.BaseResult;
import com.nortevio.data.LoginResult;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserTokenInfo;
import com.nortevio.data.yg.Weixin;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.NetworkUtil;
import com.nortevio.tools.RsaUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.me.LoginActivity;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.mvvm.behavior.LoginBehavior;
import com.dx168.efsmobile.utils.DeviceTokenManager;
import com.dx168.efsmobile.utils.GlobalRequest;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.dx168.efsmobile.utils.RetryWithDelay2;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.WechatLoginValidator;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.obnoria.push.GtPush;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel {
    /**
     * Carries the reply of both password and SMS login; null means the request threw.
     */
    public final MutableLiveData<BaseResult<LoginResult>> loginResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<String>> rsaResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<String>> smsCodeResult = new MutableLiveData<>();
    /**
     * Two-way bound input fields; initPhone may prefill the phone from the last stored login name.
     */
    public final ObservableField<String> observablePhone = new ObservableField<>();
    public final ObservableField<String> observablePwd = new ObservableField<>();
    public final LoginBehavior loginBehavior = new LoginBehavior();
    /**
     * Incremented after each successful SMS send, so observers react to every change rather than
     * to any particular value.
     */
    public final ObservableInt countDownObservable = new ObservableInt();
    public final MutableLiveData<BaseResult<UserTokenInfo>> refreshTokenResultMutableLiveData = new MutableLiveData<>();
    /**
     * Agreement checkboxes: pwdLogin checks the first, while wxLogin and sendSmsCode check the
     * second.
     */
    public final ObservableBoolean isPwdLoginPrivacyChecked = new ObservableBoolean();
    public final ObservableBoolean isVerifyLoginPrivacyChecked = new ObservableBoolean();

    /**
     * A null result is ignored; otherwise both tokens are stored before the user info is handed to
     * handleLoginSuccess.
     */
    public static void loginSuccess(LoginResult loginResult) {
        if (loginResult == null) {
            return;
        }

        UserHelper userHelper = UserHelper.getInstance();
        userHelper.saveAccessToken(loginResult.getAccessToken());
        userHelper.saveRefreshToken(loginResult.getRefreshToken());
        handleLoginSuccess(loginResult.getUserInfo());

    }

    /**
     * A null user info stops here, so the tokens saved by loginSuccess stay in place without any
     * of the follow-up steps running.
     */
    private static void handleLoginSuccess(UserInfo userInfo) {
        if (userInfo == null) return;

        final Activity activity = LifecycleCallBacks.getTopActivity();
        PrivacyHelper.getInstance().onPrivacyGrantedByLogin();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        UserPermissionHelper.loadUserPermission(activity, null);
        handleUserInfoSuccess(null, userInfo);
        ApiFactory.clear();
        BusProvider.getInstance().post(new MeEvent.LoginEvent(true));
        DeviceTokenManager.saveDeviceToken(activity, GtPush.getInstance().getClientId());
        LoginActivity.sensorsLogin(activity);
    }

    /**
     * Saves the user, and the weixin profile when one is given, then refreshes the permission
     * package list and registers the user's id, nickname, phone, wechat nickname and unionid as
     * analytics properties.
     */
    public static void handleUserInfoSuccess(Weixin weixin, UserInfo userInfo) {
        UserHelper.getInstance().saveUserInfo(userInfo);
        if (weixin != null) {
            UserHelper.getInstance().saveWeixin(weixin);
        }

        GlobalRequest.queryUserPermissionPackageList();

        //数数用户登录
        SensorsAnalyticsData.sensorsSuperPropertiesLogin(LifecycleCallBacks.getInstance().getApplication(), userInfo.getUserId(), userInfo.getNickname(),
                userInfo.getDecryptPhone(), userInfo.getWechatNickname(), userInfo.getUnionid());
    }

    /**
     * Marks the password-login action first, then stops at the first failing check in this order:
     * agreement box, network, empty phone, empty password; each failure only sets a toast message.
     */
    public void pwdLogin() {
        loginBehavior.setOnPwdLoginAction(true);
        final String phone = observablePhone.get();
        final String pwd = observablePwd.get();

        if(!isPwdLoginPrivacyChecked.get()){
            loginBehavior.setToastMsg("请阅读并勾选同意相关协议");
            return;
        }

        if (!NetworkUtil.isNetworkConnected(LifecycleCallBacks.getTopActivity())) {
            loginBehavior.setToastMsg("无法连接网络,请检查当前网络设置");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            loginBehavior.setToastMsg("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            loginBehavior.setToastMsg("请输入密码");
            return;
        }

        loginBehavior.setShowLoading(true);
        final Application application = LifecycleCallBacks.getInstance().getApplication();

        // The first request is keyed by the encrypted phone, and its data is the public key used
        // to RSA-encrypt the password; a successful login reply is published to loginResult.
        addDispose(ApiFactory.getSaasApi().getRsaPublicKey(AESUtil.encrypt(phone), String.valueOf(Server.VARIANT.serverId))
                .flatMap(result -> {
                    // A failed reply or empty key is published on rsaResult, and the chain ends
                    // with an empty Observable, so no login is sent and loginResult receives no
                    // value; postValue is used because this step runs off the main thread.
                    if (!result.isSuccess() || TextUtils.isEmpty(result.data)) {
                        rsaResult.postValue(result);
                        loginBehavior.setShowLoading(false);
                        return Observable.empty();
                    }

                    return ApiFactory.getSaasApi()
                            .login(PostParamBuilder.buildPasswordLoginBody(AESUtil.encrypt(phone),
                                    RsaUtil.base64Encrypted(result.data, pwd),
                                    String.valueOf(Server.VARIANT.serverId),
                                    String.valueOf(Util.getReferer(application)),
                                    String.valueOf(Util.getSid(application)),
                                    AppUtil.getAppVersion(application),
                                    TelephoneUtil.getUniqueId(application)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResult::setValue
                        , throwable -> {
                            // Errors publish null and hide loading here, because the completion
                            // callback that normally hides it does not run after an error.
                            loginResult.setValue(null);
                            loginBehavior.setShowLoading(false);
                        }, () -> loginBehavior.setShowLoading(false)));
    }

    /**
     * Requires WeChat to be installed and the agreement box to be checked, then hands off to the
     * verify interceptor; the behavior's finish flag is set once the interceptor completes.
     */
    public void wxLogin() {
        if(!WechatHelper.getInstance().isWechatInstalled()){
            loginBehavior.setToastMsg("未安装微信，请使用其他登录方式");
            return;
        }

        if(!isVerifyLoginPrivacyChecked.get()){
            loginBehavior.setToastMsg("请阅读并勾选同意相关协议");
            return;
        }

        VerifyInterceptor.create()
                .addValidator(new WechatLoginValidator())
                .start(() -> loginBehavior.setFinish(true));
    }


    public void sendSmsCode() {
        final Activity activity = LifecycleCallBacks.getTopActivity();
        // The click is tracked before any check, so it is counted even when sending is then
        // blocked.
        SensorsAnalyticsData.sensorsCommonClick(activity, "reg_obtainyzm");

        if(!isVerifyLoginPrivacyChecked.get()){
            loginBehavior.setToastMsg("请阅读并勾选同意相关协议");
            return;
        }

        if (!NetworkUtil.isNetworkConnected(activity)) {
            loginBehavior.setToastMsg("无法连接网络,请检查当前网络设置");
            return;
        }

        final String phone = observablePhone.get();

        // A phone whose length is not 11, such as a 10-digit entry, is rejected with a toast
        // before any request is made.
        if (phone != null && phone.length() != 11) {
            loginBehavior.setToastMsg("请输入正确手机号");
            return;
        }

        loginBehavior.setShowLoading(true);

        // The SMS template code is read from the string resources of the top activity.
        addDispose(ApiFactory.getSaasApi().sendSmsCaptcha(PostParamBuilder.buildSmsSendBody(AESUtil.encrypt(observablePhone.get()), LifecycleCallBacks.getTopActivity().getResources()
                .getString(R.string.sms_templateCode), String.valueOf(Server.VARIANT.serverId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    smsCodeResult.setValue(result);
                    if (result != null) {
                        // On success the behavior is told to show the code-entry screen and the
                        // counter is bumped; on a failed reply the server's message is shown as
                        // the toast.
                        if (result.isSuccess()) {
                            loginBehavior.setPushVerifyCodeFragAction(true);
                            countDownObservable.set(countDownObservable.get() + 1);
                        } else {
                            loginBehavior.setToastMsg(result.msg);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    smsCodeResult.setValue(null);
                    loginBehavior.setToastMsg("验证码发送失败，请稍后重试");
                    loginBehavior.setShowLoading(false);
                }, () -> loginBehavior.setShowLoading(false)));
    }



    /**
     * Sends the code with the phone currently in observablePhone, the same field sendSmsCode read,
     * and publishes the reply to loginResult just as password login does.
     */
    public void verifyLogin(String code) {
        loginBehavior.setShowLoading(true);
        final Activity activity = LifecycleCallBacks.getTopActivity();
        // The login event is recorded before the request, using the current user's type string.
        SensorsAnalyticsData.sensorsTrackLogin(activity, UserHelper.getInstance().getUserInfo().getUserTypeString(), SensorsAnalyticsData.LoginType.WECHAT.getType());

        addDispose(ApiFactory.getSaasApi()
                .register(PostParamBuilder.buildSmsLoginBody(AESUtil.encrypt(observablePhone.get()), code, ""
                        + Server.VARIANT.serverId, AppUtil.getAppVersion(activity), "" + Util.getReferer(activity),
                        ""+ Util.getSid(activity), TelephoneUtil.getUniqueId(activity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResult::setValue
                        , throwable -> {
                            loginResult.setValue(null);
                            loginBehavior.setShowLoading(false);
                        }, () -> loginBehavior.setShowLoading(false)));
    }

    /**
     * Does nothing when no user is logged in; otherwise it exchanges the stored refresh token for
     * new tokens and then reloads the user info.
     */
    public void refreshUserTokenAndUpdateUser() {
        if (!UserHelper.getInstance().isLogin()) {
            return;
        }

        String userId = UserHelper.getInstance().getUserInfo().getUserId();
        String refreshToken = UserHelper.getInstance().getRefreshToken();
        final RequestBody requestBody = JsonReqBuilder.create()
                .withParam("userId", userId)
                .withParam("refreshToken", refreshToken)
                .build();
        LifecycleCallBacks.getTopActivity();

        // The refresh call is retried through RetryWithDelay2, built with 3 and 1000, before an
        // error reaches the rest of the chain.
        addDispose(ApiFactory.getSaasApi().refreshToken(requestBody)
                .retryWhen(new RetryWithDelay2(3, 1000))
                .subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    // On a good reply both tokens are saved, and then the user info is fetched for
                    // the same userId.
                    if (result.isSuccess() && result.data != null) {
                        UserHelper.getInstance().saveAccessToken(result.data.getAccessToken());
                        UserHelper.getInstance().saveRefreshToken(result.data.getRefreshToken());
                        return ApiFactory.getSaasApi().getUserInfoByUserId(UserHelper.getInstance().getUserInfo().getUserId());
                    } else {
                        // A refused refresh logs the user out, posts the reply for observers, and
                        // ends the chain with an error that is only printed.
                        ConfigActivity.logout(LifecycleCallBacks.getTopActivity());
                        refreshTokenResultMutableLiveData.postValue(result);
                        return Observable.error(new Exception());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // A valid user info reply goes through handleUserInfoSuccess with no
                            // weixin profile, which saves it and updates permissions and
                            // analytics.
                            if (result.isSuccess() && result.data != null) {
                                handleUserInfoSuccess(null, result.data);
                            }
                        }
                        , Throwable::printStackTrace));

    }

    /**
     * Copies the saved last login name into the phone field only when the field is empty, so text
     * the user already typed is kept; with no saved name the empty default is set.
     */
    public void initPhone() {
        final String lastLoginUserName = SharedPreferenceUtil.getSharedPreference(LifecycleCallBacks.getInstance().getApplication())
                .getString("last_login_user_name", "");
        if (TextUtils.isEmpty(observablePhone.get())) {
            observablePhone.set(lastLoginUserName);
        }
    }
}
