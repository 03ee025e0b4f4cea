/*
 * Static helpers that fire network requests through the SaaS API and store their results. Banners
 * go to DataCenter, the market audit flag goes to SharedPreferences, and the permission flag goes
 * to UserHelper. Each chain subscribes on the io scheduler and delivers on the Android main
 * thread. Only phoneUnbindWx reports back to the caller, through its callbacks and the returned
 * Disposable.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.data.banner.AdBanner;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.functions.Action1;

public class GlobalRequest {

    public static void queryAdBanners(final BannerType bannerType) {
        // A failed request is retried through RetryWithDelay2(5, 5000) before the error handler
        // runs.
        ApiFactory.getSaasApi()
                .queryBanners(Server.VARIANT.serverId, bannerType.getKey())
                .retryWhen(new RetryWithDelay2(5, 5000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataCenter.getInstance().saveAdBanners(bannerType, result.data),
                        throwable -> {
                            // On error, the cached banners are saved again, or an empty list when
                            // none are cached. This way saveAdBanners runs for this type on both
                            // success and failure.
                            List<AdBanner> banners = DataCenter.getInstance().getAdBanners(bannerType);
                            if (banners == null) {
                                banners = new ArrayList<>();
                            }
                            DataCenter.getInstance().saveAdBanners(bannerType, banners);
                        });
    }

    public static void queryMarketConfig() {
        ApiFactory.getSaasApi().queryMarketConfig(String.valueOf(Server.VARIANT.serverId), "1.0.4",
                "mainEntrance", Util.getUmengChannel(LifecycleCallBacks.getInstance().getApplication()))
                .retryWhen(new RetryWithDelay2(5, 5000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // True only when the call succeeded, data is present and configString is
                    // non-empty. A network error leaves the stored flag unchanged because that
                    // handler is empty.
                    boolean willAudit = result.isSuccess() && result.data != null &&
                            !TextUtils.isEmpty(result.data.configString);
                    SharedPreferenceUtil.saveBoolean(LifecycleCallBacks.getInstance().getApplication(), "key_market_audit", willAudit);
                }, throwable -> {
                });
    }

    public static Disposable phoneUnbindWx(Context context,
                                    final Action1<UserResult<UserInfo>> onNext,
                                    final Action1<Throwable> onError) {
        // The body is built from the logged-in user's id, the WeChat unionid and the server id.
        // getUserInfo() and getWeixin() are dereferenced directly, so both must be non-null when
        // this is called.
        RequestBody body = JsonReqBuilder.create()
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam("unionid", UserHelper.getInstance().getWeixin().getUnionid())
                .withParam("serverId", Server.VARIANT.serverId)
                .build();
        // Returns the subscription, so the caller can dispose it before the callbacks fire.
        return ApiFactory
                .getSaasApi()
                .phoneUnbindWx(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.data != null) {
                        // The returned user info is applied together with the current WeChat info,
                        // and this happens before onNext is called.
                        LoginViewModel.handleUserInfoSuccess(UserHelper.getInstance().getWeixin(), result.data);

                        if (onNext != null) {
                            onNext.call(result);
                        }
                    } else {
                        if (onError != null) {
                            // A failure reported by the server reaches onError as null, while a
                            // network failure passes the real throwable. Callers must accept a
                            // null argument.
                            onError.call(null);
                        }
                    }
                }, throwable -> {
                    if (onError != null) {
                        onError.call(throwable);
                    }
                });
    }

    public static void queryUserPermissionPackageList() {
      ApiFactory
              .getSaasApi()
              .queryPermissionTypeList()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> {
                    // The flag is stored only after a successful call. For example, success with
                    // an empty list saves false, while a failed call or error keeps the previous
                    // value.
                    boolean hasPermission = result.isSuccess();
                    if (hasPermission) {
                        // data 非空即视为有权限
                        hasPermission = result.isSuccess() && result.data != null && !result.data.isEmpty();
                        UserHelper.getInstance().saveHasPermission(hasPermission);
                    }
              }, throwable -> {
              });
    }
}
