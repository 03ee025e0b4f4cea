/*
 * Logs in with, or binds, a WeChat account. doValidate gives WechatHelper a callback and starts
 * WeChat authorization. The callback stores the returned code and sets forceQuery, so
 * handleSuccess shows a progress dialog and runs a chain: exchange the code for an access token,
 * fetch the WeChat user, then either log in to the server (LOGIN handle type) or bind WeChat to
 * the current user. Network errors and unsuccessful responses end in handleFailure, mostly through
 * enableWidget. doDestroy cancels every pending request.
 */
package com.dx168.efsmobile.utils.validator;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.yg.Weixin;
import com.nortevio.data.yg.WxAccessToken;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.OneKeyLoginHelper;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.componet.LoginBaseValidator;
import com.dx168.efsmobile.utils.validator.componet.LoginType;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.dx168.efsmobile.widgets.dialog.ProgressDialog;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.disposables.Disposable;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WechatLoginValidator extends LoginBaseValidator {
    private static final String TAG = "WechatLoginValidator";
    /**
     * When true, handleSuccess runs the query chain even if isValid already holds. The flag is
     * reset as that chain starts.
     */
    private boolean forceQuery = false;

    private ProgressDialog dialog;
    private Subscription accessTokenSubscription;
    private Disposable wxLoginDispose;
    private Subscription wxUserSubscription;
    private Disposable mBindSub;
    private FlashLoginValidator flashLoginValidator;
    private PhoneLoginValidator phoneLoginValidator;
    /**
     * Built once in doValidate and reused. It is also the callback passed to the bind
     * sub-validators in initBind.
     */
    private LoginCallback wechatLoginCallback;

    /**
     * Authorization code sent in the access-token request. It is set to the empty string when
     * success arrives without a code.
     */
    private String code;

    public WechatLoginValidator(HandleType loginType) {
        super(loginType);
    }

    public WechatLoginValidator() {
        super();
    }

    @Override
    public boolean isValid() {
        return UserHelper.getInstance().isLogin() && UserHelper.getInstance().hasWeiXin();
    }

    @Override
    protected Context applyContext() {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        // Replaces the first lookup with the topmost activity that is neither finishing nor the
        // WeChat handler, so the dialog and request fields use a live screen. The result may be
        // null.
        topActivity = LifecycleCallBacks.getTopActivity(activity -> !activity.isFinishing()
                && !(activity instanceof WechatHandlerActivity));
        Log.d(TAG, "applyContext: topAct" + (topActivity == null ? null : topActivity.getClass().getSimpleName()));
        return topActivity;
    }

    @Override
    protected void doValidate() {
        // Reused across validations, so the helper and the sub-validators report into the same
        // callback.
        if (wechatLoginCallback == null) {
            wechatLoginCallback = new LoginCallback(LoginType.WechatLogin) {

                @Override
                public void onSuccess() {
                    WechatLoginValidator.this.code = "";
                    WechatLoginValidator.this.forceQuery = true;
                    WechatLoginValidator.this.handleSuccess();
                }

                @Override
                public void onSuccess(String code) {
                    WechatLoginValidator.this.code = code;
                    WechatLoginValidator.this.forceQuery = true;
                    WechatLoginValidator.this.handleSuccess();
                }

                @Override
                public void onFailure(LoginType loginType, String msg) {
                    WechatLoginValidator.this.handleFailure(msg);
                }

                @Override
                public void onSwitchLogin(LoginType loginType) {
                    // Only a switch to SMS is followed, by running the phone sub-validator with
                    // this same callback. Any other type ends in failure with an empty message.
                    if (LoginType.SmsLogin == loginType) {
                        WechatLoginValidator.this.phoneLoginValidator.validate(WechatLoginValidator.this.wechatLoginCallback);
                    } else {
                        WechatLoginValidator.this.handleFailure("");
                    }
                }
            };
        }

        WechatHelper.getInstance().setWechatLoginCallback(wechatLoginCallback);
        WechatHelper.getInstance().login();
    }

    @Override
    protected void doDestroy() {
        if (accessTokenSubscription != null) {
            accessTokenSubscription.unsubscribe();
        }

        if (wxLoginDispose != null) {
            wxLoginDispose.dispose();
        }

        if (wxUserSubscription != null) {
            wxUserSubscription.unsubscribe();
        }

        if (mBindSub != null) {
            mBindSub.dispose();
        }

        // Drops the caller's callback, held in the base class, after the requests are cancelled.
        validatorCallback = null;
    }

    private void getUserInfo(WxAccessToken accessToken) {
        Observer<Weixin> wxUserObserver = new Observer<Weixin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                enableWidget();
            }

            @Override
            public void onNext(Weixin wxUser) {
                // A successful user fetch logs in for the LOGIN handle type and binds to the
                // current account for any other type.
                if (wxUser.isSuccess()) {
                    if (HandleType.LOGIN == getHandleType()) {
                        loginWx(wxUser);
                    } else {
                        startBindPhone(wxUser);
                    }
                } else {
                    enableWidget();
                    ToastUtil.getInstance().showToast("获取微信用户信息失败, 请重试");
                }
            }
        };
        wxUserSubscription = ApiFactory.getWxLoginApi().getUserInfo(accessToken.access_token, accessToken.openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wxUserObserver);
    }

    private void loginWx(Weixin wxUser) {
        // The context supplies the attribution, version and device fields below.
        Context context = applyContext();
        Parameter.WxLoginBody params = new Parameter.WxLoginBody();
        params.unionid = wxUser.getUnionid();
        params.openid = wxUser.getOpenid();
        params.nickname = wxUser.getNickname();
        params.sex = wxUser.getSex() + "";
        params.province = wxUser.getProvince();
        params.city = wxUser.getCity();
        params.country = wxUser.getCountry();
        params.headImg = wxUser.getHeadimgurl();
        params.language = wxUser.getLanguage();
        params.brokerCode = "";

        params.activityId =  String.valueOf(Util.getSid(context));
        params.reffer =  String.valueOf(Util.getReferer(context));
        params.serverId = String.valueOf(Server.VARIANT.serverId);
        params.platform =  "android";
        params.appVersion = AppUtil.getAppVersion(context);
        params.deviceNumber = TelephoneUtil.getUniqueId(context);

        // Runs on the io scheduler and delivers on the main thread, so the toasts and dialog calls
        // in the handlers run on the UI thread.
        wxLoginDispose = ApiFactory.getSaasApi().wxLogin(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    // Success needs both the success flag and non-null data. The user data is
                    // stored through LoginViewModel before success is reported.
                    if (baseResult.isSuccess() && baseResult.data != null) {
                        LoginViewModel.loginSuccess(baseResult.data);
                        ToastUtil.getInstance().showToast("登录成功");
                        handleSuccess();
                    } else {
                        handleFailure();

                        ToastUtil.getInstance().showToast("微信登录失败, 请重试");
                    }

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        // Cleared so that the next handleSuccess builds a new dialog on the
                        // current context.
                        dialog = null;
                    }
                }, throwable -> {
                    enableWidget();
                });
    }

    private void startQueryWx() {
        Observer<WxAccessToken> accessTokenObserver = new Observer<WxAccessToken>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                enableWidget();
            }

            @Override
            public void onNext(WxAccessToken wxAccessToken) {
                // A null token or a failed exchange ends in failure. The retry toast is skipped
                // for a null response and for the 40029 case, but enableWidget runs in all of
                // them.
                if (wxAccessToken != null && wxAccessToken.isSuccess()) {
                    getUserInfo(wxAccessToken);
                } else {
                    //40029 code无效（code已使用或过期）
                    if (wxAccessToken != null && wxAccessToken.errcode != 40029) {
                        ToastUtil.getInstance().showToast("微信授权, 请重试");
                    }

                    enableWidget();
                }
            }
        };

        // Exchanges the stored code with the authorization_code grant. The returned token and
        // openid drive getUserInfo.
        accessTokenSubscription = ApiFactory.getWxLoginApi().getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessTokenObserver);
    }


    /**
     * Shared error path: hides the dialog if it is showing, keeping the field for reuse, then
     * reports failure.
     */
    private void enableWidget() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        handleFailure();
    }

    /**
     * Uses flash binding when the one-key helper reports a preload, else phone binding. Both run
     * in BIND mode and report into wechatLoginCallback.
     */
    private void initBind() {
        flashLoginValidator = new FlashLoginValidator(HandleType.BIND);
        phoneLoginValidator = new PhoneLoginValidator(HandleType.BIND);
        if (OneKeyLoginHelper.getInstance().isShanYanPreloaded()) {
            flashLoginValidator.validate(wechatLoginCallback);
        } else {
            phoneLoginValidator.validate(wechatLoginCallback);
        }
    }

    private void startBindPhone(Weixin wxUser) {
        Context context = applyContext();
        // Binds WeChat to the logged-in user's id, sending the same attribution, version and
        // device fields as loginWx.
        Parameter.PhoneBindWxBody body = PostParamBuilder.buildPhoneBindWxBody(wxUser,
                UserHelper.getInstance().getUserInfo().getUserId(),
                String.valueOf(Util.getSid(context)),
                String.valueOf(Util.getReferer(context)) ,
                AppUtil.getAppVersion(context),
                String.valueOf(Server.VARIANT.serverId),
                TelephoneUtil.getUniqueId(context));
        mBindSub = ApiFactory.getSaasApi()
                .phoneBindWx(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (baseResult.isSuccess() && baseResult.data != null) {
                        LoginViewModel.handleUserInfoSuccess(wxUser, baseResult.data);
                        handleSuccess();
                    } else {
                        ToastUtil.getInstance().showToast(baseResult.msg);
                        handleFailure();
                    }

                    // Unlike loginWx, this keeps the dialog reference after dismissing it.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }, throwable -> {
                    enableWidget();
                });
    }

    @Override
    protected void handleSuccess() {
        // Already logged in with WeChat and no fresh code means success is reported directly.
        // Otherwise the flag is cleared and the query chain runs behind a progress dialog that
        // touches outside it cannot dismiss.
        if (isValid() && !forceQuery) {
            super.handleSuccess();
        } else {
            forceQuery = false;
            if (dialog == null) {
                dialog = new ProgressDialog(applyContext());
            }

            if (HandleType.LOGIN == getHandleType()) {
                dialog.setMessage("微信登录信息加载中...");
            } else {
                dialog.setMessage("正在绑定微信...");
            }
            dialog.setCanceledOnTouchOutside(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }

            startQueryWx();
        }
    }
}
