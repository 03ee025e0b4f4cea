/*
 * Sends an SMS verification code and then binds a phone number to the currently logged-in account,
 * publishing each server reply through its own LiveData. getSmsCode toggles requesting around its
 * network call so bound views can show progress. Both requests run on the io scheduler and deliver
 * on the main thread, where setValue is allowed, and a null value in either LiveData means the
 * request threw instead of returning a result. After a successful bind, if the server reports a
 * different userId than the one held before the call, the local session is logged out and a login
 * flow is started.
 */
package com.dx168.efsmobile.mvvm.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.nortevio.base.mvvm.base.BaseViewModel;
import com.nortevio.data.AESUtil;
import com.nortevio.data.BaseResult;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.TelephoneUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneViewModel extends BaseViewModel {
    /**
     * Data-binding flag that is true while an SMS code request is in flight; getSmsCode sets it
     * before subscribing and clears it in both the success and the error branch.
     */
    public final ObservableBoolean requesting = new ObservableBoolean();
    public final ObservableBoolean getCodeEnable = new ObservableBoolean();
    /**
     * Receives the raw SMS send result, or null when the request threw, so observers must
     * null-check before reading it.
     */
    public final MutableLiveData<BaseResult<String>> codeResultMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserResult<UserInfo>> bindResultMutableLiveData = new MutableLiveData<>();

    /**
     * The phone is AES-encrypted before it goes into the request body, and the server variant id
     * is sent as a string; addDispose ties the subscription to this ViewModel's lifetime.
     */
    public void getSmsCode(String phone, String templateCode) {
        requesting.set(true);
        addDispose(ApiFactory.getSaasApi().sendSmsCaptcha(
                PostParamBuilder.buildSmsSendBody(AESUtil.encrypt(phone),
                        templateCode, String.valueOf(Server.VARIANT.serverId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smsTokenResult -> {
                    requesting.set(false);
                    codeResultMutableLiveData.setValue(smsTokenResult);
                }, throwable -> {
                    requesting.set(false);
                    codeResultMutableLiveData.setValue(null);
                })
        );
    }

    /**
     * Captures the userId before the request so the reply can be compared with it; the body
     * carries the current user, the encrypted phone, the SMS code, sid, referer, app version and
     * device id.
     */
    public void bindPhone(Context context, String phone, final String code) {
        final String userIdOld = UserHelper.getInstance().getUserInfo().getUserId();
        Parameter.WxBindPhoneBody wxBindPhoneBody = new Parameter.WxBindPhoneBody();
        wxBindPhoneBody.userId = UserHelper.getInstance().getUserInfo().getUserId();
        wxBindPhoneBody.phone = AESUtil.encrypt(phone);
        wxBindPhoneBody.smsCode = code;
        wxBindPhoneBody.activityId = String.valueOf(Util.getSid(context));
        wxBindPhoneBody.reffer = String.valueOf(Util.getReferer(context));
        wxBindPhoneBody.serverId = String.valueOf(Server.VARIANT.serverId);
        wxBindPhoneBody.platform = "android";
        wxBindPhoneBody.appVersion = AppUtil.getAppVersion(context);
        wxBindPhoneBody.deviceNumber = TelephoneUtil.getUniqueId(context);
        wxBindPhoneBody.idfa = "";

        addDispose(ApiFactory.getSaasApi().wxBindPhone(wxBindPhoneBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoUserResult -> {
                    // The result is published before the userId check, so observers receive it
                    // even when a logout follows.
                    bindResultMutableLiveData.setValue(userInfoUserResult);
                    if (userInfoUserResult != null && userInfoUserResult.isSuccess() && userInfoUserResult.data != null) {
                        //userId has changed
                        if (!TextUtils.equals(userIdOld, userInfoUserResult.data.getUserId())) {

                            //need to login again
                            ConfigActivity.logout(LifecycleCallBacks.getTopActivity());
                            // After logout, the interceptor runs the login validator so the user
                            // signs in again; with an old userId "A" and a returned "B" both steps
                            // run, while "A" and "A" keeps the current session.
                            VerifyInterceptor.create()
                                    .addValidator(LoginValidator.create())
                                    .start();
                        }
                    }
                }, throwable -> {
                    // Errors publish null, the same failure signal getSmsCode uses.
                    bindResultMutableLiveData.setValue(null);
                }));
    }
}
