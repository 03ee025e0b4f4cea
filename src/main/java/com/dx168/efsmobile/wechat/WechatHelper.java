/*
 * Wraps the WeChat Open SDK in a lazily created singleton that owns one IWXAPI, registered with
 * APP_ID against the application context at construction. login and launchMiniProgram send
 * requests out to WeChat. Results come back when WXEntryActivity calls registerWXEntry: auth
 * responses become calls on the callback set through setWechatLoginCallback, and messages from
 * WeChat become a launch of SplashActivity. Mini program launches are also tracked in analytics
 * and, on EMUI devices above Android 9, followed by a direct launch of WeChat. The login callback
 * and the cached EMUI property are shared instance state.
 */
package com.dx168.efsmobile.wechat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.application.SplashActivity;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.utils.validator.componet.LoginBaseValidator;
import com.dx168.efsmobile.webview.UrlUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obnoria.tjzg.wxapi.WXEntryActivity;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class WechatHelper {
    private static final String TAG = "WechatHelper";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SERCET = "YOUR_WECHAT_APP_SECRET";

    public static final String WX_MINI_HZYD_PROG_ID = "YOUR_MINI_PROGRAM_ID_1";
    public static final String WX_MINI_HZKD_PROG_ID = "YOUR_MINI_PROGRAM_ID_2";
    public static final String WX_MINI_HZXS_PROG_ID = "YOUR_MINI_PROGRAM_ID_3";

    private IWXAPI api;
    private Context context;
    private int wxScene;
    /**
     * Only one login callback is kept; setting a new one replaces the old, and it is never cleared
     * after a response, so a later auth response reaches whichever callback was set last.
     */
    private LoginBaseValidator.LoginCallback callback;
    /**
     * Cache for the ro.build.version.emui value; null means it has not been read yet.
     */
    private String emuiProp;

    public static WechatHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialisation
     * makes that happen once across threads.
     */
    private static final class InstanceHolder {
        private static final WechatHelper INSTANCE = new WechatHelper();
    }

    private WechatHelper() {
        // Uses the application context so the singleton does not hold an Activity; the API is
        // registered with APP_ID here, before any request is sent.
        this.context = DxApplication.getApplication();
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    //微信登陆
    public void login() {
        // Sends an auth request for the user info scope; WeChat answers later through
        // registerWXEntry, so setWechatLoginCallback must be called before that answer arrives for
        // the code to be received.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "hzcj_wx_login";
        api.sendReq(req);
    }

    /**
     * [小程序联调]
     *
     * @param miniProgramId    小程序的原始ID
     * @param miniProgramPath  小程序的跳转页面
     */
    public void launchMiniProgram(Context context, String miniProgramId, String miniProgramPath) {
        // Delegates with no push id and no source.
        launchMiniProgram(context, miniProgramId, miniProgramPath, null, null);
    }

    /**
     * [小程序联调]
     *
     * @param miniProgramId    小程序的原始ID
     * @param miniProgramPath  小程序的跳转页面
     * @param methodSource     调用入口
     */
    public void launchMiniProgram(Context context, String miniProgramId, String miniProgramPath, String methodSource) {
        launchMiniProgram(context, miniProgramId, miniProgramPath, null, methodSource);
    }

    /**
     * [小程序联调]
     *
     * @param miniProgramId    小程序的原始ID
     * @param miniProgramPath  小程序的跳转页面
     * @param pushId           推送 id
     * @param methodSource     调用入口
     */

    public void launchMiniProgram(Context context, String miniProgramId, String miniProgramPath, String pushId, String methodSource) {
        // A null or blank id only shows a toast; nothing is sent or tracked.
        if (miniProgramId == null || TextUtils.isEmpty(miniProgramId.trim())) {
            ToastUtil.getInstance().showToast("参数错误，请稍后再试");
            return;
        }
        String miniProgramFullPath = "";
        // A null path becomes empty; otherwise the trimmed path goes to
        // UrlUtil.buildMiniProgramPath together with pushId, which may be null.
        if (miniProgramPath == null) {
            miniProgramFullPath = "";
        } else {
            miniProgramFullPath = UrlUtil.buildMiniProgramPath(context, miniProgramPath.trim(), pushId);
        }
        handleMiniProgramJump(context,  miniProgramId.trim(), miniProgramFullPath, methodSource);
    }

    /**
     * 跳转到小程序
     * @param miniProgramId    小程序的原始ID
     * @param miniProgramPath  小程序的跳转页面
     * @param methodSource     调用入口
     */
    private void handleMiniProgramJump(Context context, String miniProgramId, String miniProgramPath, String methodSource) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = miniProgramPath;
        req.miniprogramType = DxApplication.isDebug() ? 2 : 0;// debug 包打开预览版，否则打开正式版
        // sendReq returning true only means the request was handed to WeChat; that flag and
        // whether WeChat is installed are recorded, and then the EMUI step runs whatever the
        // result.
        boolean result = api.sendReq(req);
        handleMiniResult(context, result);//跳转结果
        checkMiniInHuawei10(context); // 适配Android10
    }

    /**
     * 跳转小程序的结果处理
     * @param result    是否与小程序通信成功
     */
    private void handleMiniResult(Context context, boolean result) {
        // Both values are sent as the strings true or false under the event app_launch_mini.
        JSONObject obj = new JsonObjBuilder()
                .withParam("result", String.valueOf(result))
                .withParam("wxInstalled", String.valueOf(api.isWXAppInstalled()))
                .build();
        SensorsAnalyticsData.track(context, "app_launch_mini", obj);
    }

    /**
     * 适配Android10以上的华为机型：额外直接拉起微信
     */
    private void checkMiniInHuawei10(Context context) {
        // Runs only above API 28, that is on Android 10 and later, and only when isEmui finds the
        // property.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && isEmui()) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent == null) {
                Log.e(WechatHelper.class.getSimpleName(), "没有安装微信");
            } else {
                // The launch intent is started only if some activity resolves it; the context
                // passed in is used as is, with no task flag added.
                if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 根据ro.build.version.emui是否存在判断是否华为版本
     */
    public boolean isEmui() {
        // getprop runs at most until a value is cached; its first output line is stored, and any
        // non-empty value means EMUI. An exception caches an empty string, so later calls return
        // false without running the command; if the command prints nothing, readLine gives null
        // and the next call runs it again.
        if (emuiProp == null) {
            Runtime mRuntime = Runtime.getRuntime();
            BufferedReader mReader = null;
            try {
                Process mProcess = mRuntime.exec("getprop ro.build.version.emui");
                mReader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()), 1024);
                emuiProp = mReader.readLine();
            } catch (Throwable e) {
                emuiProp = "";
                e.printStackTrace();
            }
            // The reader is closed after the try, so it is closed whether reading succeeded or
            // threw.
            if(mReader != null) {
                try {
                    mReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return !TextUtils.isEmpty(emuiProp);
    }


    //WXEntryActivity 调用此方法
    public void registerWXEntry(WXEntryActivity wxEntryActivity) {

        // Parses the Intent that WeChat delivered to WXEntryActivity and dispatches it to onReq or
        // onResp below.
        api.handleIntent(wxEntryActivity.getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
                if (req != null) {
                    // 4: 微信向应用展示消息
                    if (req.getType() == 4
                            && req instanceof ShowMessageFromWX.Req) {

                        // The splash screen is opened from the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is set below; CLEAR_TOP with SINGLE_TOP reuse an
                        // existing splash instance in the task instead of stacking a new one.
                        Intent openIntent = new Intent(context, SplashActivity.class);
                        // If the message is null, the log line throws inside this try; the catch
                        // logs it and the splash still opens, without data.
                        try {
                            WXMediaMessage wx = ((ShowMessageFromWX.Req) req).message;
                            if (wx != null && !TextUtils.isEmpty(wx.messageExt)) {
                                // The message's extra string becomes the intent's data URI; when
                                // it is empty, the splash opens with no data.
                                openIntent.setData(Uri.parse(wx.messageExt));
                            }
                            YsLog.d.log(TAG, "here come to req method successful.... wxUri:" + wx.messageExt);

                        } catch (Exception e) {
                            e.printStackTrace();
                            YsLog.e.log(TAG, "here come to req method catch exception: " + e.getMessage());
                        }

                        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(openIntent);
                    }
                }
            }

            @Override
            public void onResp(BaseResp resp) {
                // The error code and type are logged for every response, including types not
                // handled below.
                YsLog.d.log(TAG, "here come to resp method successful...." + String.valueOf(resp.errCode) + "xx" + resp.getType());

                // 1: 授权登录的回应
                if (resp.getType() == 1) {
                    // The cancel event is posted for every auth response, whatever its error code,
                    // before the callback runs.
                    BusProvider.getInstance().post(new MeEvent.CancelWxLoginEvent());
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            YsLog.d.log(TAG, "err_ok: ");
                            if (callback != null) {
                                try {
                                    // On ERR_OK, the cast to SendAuth.Resp yields the auth code;
                                    // an empty code or a failed cast both end in onFailure with an
                                    // empty message.
                                    if (!TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
                                        callback.onSuccess(((SendAuth.Resp) resp).code);

                                    } else {
                                        callback.onFailure("");
                                    }
                                } catch (Exception e) {
                                    callback.onFailure("");
                                }
                            }

                            break;
                        // User cancel and auth denied both report onFailure with an empty message;
                        // any other error code calls nothing.
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            if (callback != null) {
                                callback.onFailure("");
                            }
                            YsLog.d.log(TAG, "err_user_cancel: ");
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            if (callback != null) {
                                callback.onFailure("");
                            }
                            YsLog.d.log(TAG, "err_auth_denied: ");
                            break;
                        default:
                    }
                }

            }
        });
    }

    /**
     * Stores the receiver for the next auth result; passing null stops delivery, since every call
     * site checks for null.
     */
    public void setWechatLoginCallback(LoginBaseValidator.LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Asks the SDK on each call; nothing is cached.
     */
    public boolean isWechatInstalled() {
        return api.isWXAppInstalled();
    }
}
