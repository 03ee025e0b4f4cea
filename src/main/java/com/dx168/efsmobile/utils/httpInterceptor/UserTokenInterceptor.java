/*
 * Adds the user's access token and user id to requests for the /api/ paths of the SaaS host. When
 * a logged-in user gets HTTP 403, it refreshes the tokens synchronously and resends the request
 * once with the new token. If the server answers the refresh with the force-logout code, a dialog
 * asks the user whether to log in again. Any other failed refresh logs the user out and starts the
 * login flow. tokenState records the refresh outcome that decides whether the retry happens.
 */
package com.dx168.efsmobile.utils.httpInterceptor;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.BaseResult;
import com.nortevio.data.qh.UserTokenInfo;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.ServerDomain;
import com.belromex.library.provider.serverConfig.ServerDomainType;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * checkLogin checkToken 后刷新用户的 refreshToken
 *
 * 步骤： 1.加上 header 2.读取请求的返回 code
 */
public class UserTokenInterceptor implements Interceptor {
    private static final String TAG = UserTokenInterceptor.class.getSimpleName();

    private static final String PATH_FILTER = "/api/"; // 只有saas服务的接口才校验
    /**
     * This field is static and overwritten by each instance. On lookup failure it is "", which
     * matches no request host.
     */
    private static String targetHost;

    public static final String CODE_FORCE_LOG_OUT = "00403005";
    public static final int TOKEN_STATE_NORMAL = 0;
    public static final int TOKEN_STATE_NEED_REFRESH = 1;
    public static final int TOKEN_STATE_CANCEL = 2;


    /**
     * Holds one of the TOKEN_STATE values; it is volatile so the value written inside the
     * synchronized block is seen by the check after it.
     */
    private volatile int tokenState;

    public UserTokenInterceptor() {
        try {
            String saasHost = ServerDomain.get(ServerDomainType.SAAS_SERVICE);
            targetHost = Uri.parse(saasHost).getHost();
        } catch (Exception e) {
            e.printStackTrace();
            targetHost = "";
        }
    }

    @Override public Response intercept(Chain chain) throws IOException {
        String path = chain.request().url().toString();
        // Both conditions must hold: a case-insensitive exact match on the host and /api/
        // somewhere in the URL.
        if (!chain.request().url().host().equalsIgnoreCase(targetHost) || !path.contains(PATH_FILTER)) {
            return chain.proceed(chain.request());
        }

        Response response = getResponse(chain);
        // Only logged-in users trigger a refresh; a 403 for a guest is returned unchanged.
        if (UserHelper.getInstance().isLogin() && isTokenInvalid(response)) {
            Log.w(TAG, "intercept: token invalid!");
            tokenState = TOKEN_STATE_NEED_REFRESH;

            // The refresh runs under the instance lock, so concurrent requests that get a 403
            // refresh one after another rather than in parallel.
            synchronized (this) {
                if (tokenState == TOKEN_STATE_NEED_REFRESH) {
                    boolean refreshed;
                    try {
                        refreshed = refreshUserToken();
                    } catch (IOException e) {
                        // On a network failure the first response is closed before the exception
                        // propagates, which releases its connection.
                        tokenState = TOKEN_STATE_CANCEL;
                        response.close();
                        throw e;
                    }
                    if (refreshed) {
                        tokenState = TOKEN_STATE_NORMAL;
                    } else {
                        tokenState = TOKEN_STATE_CANCEL;
                    }
                }
            }

            // Only a successful refresh leads to a retry. getResponse reads the token from
            // UserHelper again, so the retry carries the newly saved one; on CANCEL the original
            // 403 response is returned.
            if (tokenState == TOKEN_STATE_NORMAL) {
                // 关闭之前请求资源
                response.close();
                // 发送新的 token 请求数据
                Log.d(TAG, "==> send new resquest");
                return getResponse(chain);
            }
        }
        return response;
    }

    /**
     * addHeader appends rather than replaces, so any Authorization or userId header the caller
     * already set stays alongside these.
     */
    private Response getResponse(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        return chain.proceed(builder.addHeader("Authorization", UserHelper.getInstance().getToken())
                .addHeader("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .build());
    }

    private boolean isTokenInvalid(Response response) {
        return response.code() == 403;
    }

    private boolean refreshUserToken() throws IOException {
        Log.d(TAG, ">>> refreshUserToken");
        // The userId parameter is filled from the username, not from getUserId, and the call
        // blocks this thread.
        BaseResult refreshResult = (BaseResult) ApiFactory.getSaasApi().syncRefreshToken(new JsonReqBuilder()
            .withParam("userId", UserHelper.getInstance().getUserInfo().getUsername())
            .withParam("refreshToken", UserHelper.getInstance().getRefreshToken()).build()).execute().body();

        // 为空处理
        if (refreshResult != null && refreshResult.isSuccess() && refreshResult.data != null) {
            Log.v(TAG, "<<< refresh: success");
            UserHelper.getInstance().saveAccessToken(((UserTokenInfo) refreshResult.data).getAccessToken());
            UserHelper.getInstance().saveRefreshToken(((UserTokenInfo) refreshResult.data).getRefreshToken());
            return true;
        } else {
            // needLogin[0] means the dialog is still waiting for a choice, and needLogin[1] means
            // whether the user chose to log in again.
            final boolean[] needLogin = new boolean[2];
            // 强制登出
            if (refreshResult != null && Objects.equals(UserTokenInterceptor.CODE_FORCE_LOG_OUT, refreshResult.code)) {
                Activity act = LifecycleCallBacks.getTopActivity();
                // The dialog is built on the UI handler, so the calling thread must not be the
                // thread that handler runs on, or the wait below could never end.
                UIHandler.get().post(() -> {
                    BaseMessageDialog baseMessageDialog = new BaseMessageDialog(LifecycleCallBacks.getTopActivity());
                    baseMessageDialog.setCanceledOnTouchOutside(false);
                    baseMessageDialog.setTitle(act.getString(R.string.force_log_out))
                            .setMessage(refreshResult.msg)
                            .setShouldPreventDismissOnBackPress(true)
                            .initCancelButton("取消", (dialog) -> {
                                dialog.dismiss();

                                // Cancelling logs out and closes every screen except MainActivity;
                                // the refresh then returns false without starting the login flow.
                                ConfigActivity.logout(act);

                                finishAllExceptMain();

                                needLogin[0] = false;
                                needLogin[1] = false;
                                synchronized (needLogin) {
                                    needLogin.notifyAll();
                                }
                            })
                            .initConfirmButton("重新登录", (dialog) -> {
                                dialog.dismiss();

                                needLogin[0] = false;
                                needLogin[1] = true;
                                synchronized (needLogin) {
                                    needLogin.notifyAll();
                                }
                            }).show();
                });


                // 等待用户在对话框中做出选择
                needLogin[0] = true;
                // The loop checks the flag again after each wakeup or interrupt, so the thread
                // keeps waiting until a button clears needLogin[0].
                synchronized (needLogin) {
                    while (needLogin[0]) {
                        try {
                            needLogin.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Choosing to log in again leaves needLogin[1] true, and control falls through
                    // to the login flow below.
                    if (!needLogin[1]) {
                        return false;
                    }
                }
            }

            Log.v(TAG, "<<< refresh: failure");

            // 启动登录
            Log.d(TAG, ">>> Launch login");

            // The login flow is only posted, not awaited, so the refresh returns false at once and
            // the caller receives the original 403 response.
            UIHandler.get().post(()->{
                Activity act = LifecycleCallBacks.getTopActivity();
                ToastUtil.getInstance().showToast("登录已过期，请重新登录");
                ConfigActivity.logout(act);
                VerifyInterceptor.create()
                        .addValidator(LoginValidator.create())
                        .start(() -> {
                            Log.v(TAG, "<<< login: success");
                            finishAllExceptMain();
                        }, (code) -> {
                            Log.v(TAG, "<<< login: failure");
                            finishAllExceptMain();
                        });
            });

            return false;
        }
    }

    /**
     * Finishes each activity on the lifecycle stack that is not a MainActivity, which leaves the
     * main screen as the only one open.
     */
    private void finishAllExceptMain() {
        for (Activity activity : LifecycleCallBacks.getActivityStack()) { //App的Activity
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

}
