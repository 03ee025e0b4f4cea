/*
 * Requests runtime permissions through the AndPermission library and, on denial, either explains
 * the denial in a dialog or hands the denied list to a failure callback. Callers use create() with
 * one of the GROUP_ arrays, optionally showDialog(), then check(). On Android 10 and newer, a
 * static block swaps the library's strict checker for a proxy that hides READ_PHONE_STATE from
 * hasPermission calls. The dialog text is picked by which GROUP_ array the instance holds, and its
 * settings button leads to jumpToAppDetailsSetting.
 */
package com.obnoria.applypermission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.nortevio.tools.AppUtil;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.checker.DoubleChecker;
import com.yanzhenjie.permission.checker.StrictChecker;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * 兼容适配 10.0 权限检测
 */
public class PermissionChecker {

    /**
     * Fixed permission sets, one per feature. buildDialogMsg tells them apart by reference, so
     * callers must pass these exact array objects for feature-specific text. Sets with equal
     * contents are still distinct objects.
     */
    public static final String[] GROUP_SHANYAN_PRELOAD = new String[]{AndroidPermission.READ_PHONE_STATE.getValue()};
    public static final String[] GROUP_APP_OPEN = new String[]{AndroidPermission.READ_PHONE_STATE.getValue()};
    public static final String[] GROUP_LOGIN = new String[]{AndroidPermission.READ_PHONE_STATE.getValue()};
    public static final String[] GROUP_CHANGE_AVATAR = new String[]{AndroidPermission.CAMERA.getValue(), AndroidPermission.WRITE_EXTERNAL_STORAGE.getValue()};
    public static final String[] GROUP_FEEDBACK_IMG = new String[]{AndroidPermission.CAMERA.getValue(), AndroidPermission.WRITE_EXTERNAL_STORAGE.getValue()};
    public static final String[] GROUP_H5_UPLOAD_IMG = new String[]{AndroidPermission.CAMERA.getValue(), AndroidPermission.WRITE_EXTERNAL_STORAGE.getValue()};
    public static final String[] GROUP_OPEN_ACCOUNT = new String[]{AndroidPermission.CAMERA.getValue(), AndroidPermission.RECORD_AUDIO.getValue(), AndroidPermission.ACCESS_FINE_LOCATION.getValue(), AndroidPermission.WRITE_EXTERNAL_STORAGE.getValue()};
    public static final String[] GROUP_TRADE_LOGIN = new String[]{AndroidPermission.READ_PHONE_STATE.getValue(), AndroidPermission.ACCESS_FINE_LOCATION.getValue()};
    public static final String[] GROUP_RECORD_AUDIO = new String[]{AndroidPermission.RECORD_AUDIO.getValue(), AndroidPermission.WRITE_EXTERNAL_STORAGE.getValue()};
    public static final String[] GROUP_TRADE_LOGIN_IGNORE_LOCATION = new String[]{AndroidPermission.READ_PHONE_STATE.getValue()};

    /* Android 10 以上：用代理替换 DoubleChecker 的 STRICT_CHECKER，代理在 hasPermission 检测时忽略 android.permission.READ_PHONE_STATE，其余调用交给 StrictChecker */
    static {
        // API level above 28 means Android 10 and newer. The block runs once at class
        // initialisation, so it always runs before any check() call on this class.
        if (Build.VERSION.SDK_INT > 28) {
            try {
                // The real checker that every proxied call is delegated to.
                final StrictChecker strictChecker = StrictChecker.class.newInstance();
                Object ins = Proxy.newProxyInstance(StrictChecker.class.getClassLoader(),
                        new Class[]{com.yanzhenjie.permission.checker.PermissionChecker.class}, (proxy, method, args) -> {
                            if ("hasPermission".equals(method.getName())) {
                                // The arguments are rebuilt into a new array, so the caller's
                                // argument array is never modified.
                                Object[] checkedArgs = new Object[args.length];
                                for (int i = 0; i < args.length; i++) {
                                    if (args[i] instanceof String && TextUtils.equals((String) args[i], Manifest.permission.READ_PHONE_STATE)) {
                                        checkedArgs[i] = "";
                                    } else if (args[i] instanceof String[]) {
                                        // The array is cloned so the caller's array, such as a
                                        // GROUP_ constant, keeps READ_PHONE_STATE. For example,
                                        // {READ_PHONE_STATE, ACCESS_FINE_LOCATION} is passed on as
                                        // {"", ACCESS_FINE_LOCATION}.
                                        String[] clone = ((String[]) args[i]).clone();
                                        for (int j = 0; j < clone.length; j++) {
                                            if (TextUtils.equals(clone[j], Manifest.permission.READ_PHONE_STATE)) {
                                                clone[j] = "";
                                            }
                                        }
                                        checkedArgs[i] = clone;
                                    } else {
                                        checkedArgs[i] = args[i];
                                    }
                                }
                                return method.invoke(strictChecker, checkedArgs);
                            } else {
                                // Every other interface method goes straight to the strict checker
                                // with its arguments untouched.
                                return method.invoke(strictChecker, args);
                            }
                        });
                // The field is private and static, so it is set through reflection with
                // setAccessible and a null target. From then on the double checker uses the proxy.
                Field strictCheckerField = DoubleChecker.class.getDeclaredField("STRICT_CHECKER");
                strictCheckerField.setAccessible(true);
                strictCheckerField.set(null, ins);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request code used when settings are opened from an Activity, so its onActivityResult can
     * recognise the return.
     */
    public static final int REQUEST_PERMISSION = 101;

    private Context context;
    private String[] permissions;
    /**
     * Defaults to true: a denial shows the explanation dialog unless showDialog(false) was called.
     */
    private boolean showDialogWhenDenied = true;


    public PermissionChecker(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static PermissionChecker create(Context context, String... permissions) {
        return new PermissionChecker(context, permissions);
    }

    public PermissionChecker showDialog(boolean show) {
        this.showDialogWhenDenied = show;
        return this;
    }

    /**
     * The failure callback is null here, so a denial only shows the dialog, if enabled, and
     * notifies no one.
     */
    public void check(final Success successCall) {
        check(successCall, null);
    }

    /**
     * 申请权限，被拒绝时弹窗提示或直接回调失败
     */
    public void check(final Success successCall, final Failure failureCall) {
        // The grant action calls successCall with no null check, so it must not be null. The deny
        // action routes the denied list to the dialog or directly to failureCall.
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        successCall.call();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (showDialogWhenDenied) {
                            try {
                                showPermissionDeniedDialog(data, failureCall);
                            } catch (Exception e) {
                                e.printStackTrace();
                                handleFailure(data, failureCall);
                            }
                        } else {
                            handleFailure(data, failureCall);
                        }
                    }
                })
                .start();
    }

    /**
     * 生成权限被拒绝时的弹窗提示文字
     */
    private String buildDialogMsg(List<String> deniedPermissions) {
        String msg;
        String[] permissions = this.permissions;
        // This is a reference comparison, so only the GROUP_TRADE_LOGIN object itself selects this
        // wording.
        if (permissions == GROUP_TRADE_LOGIN) {
            String tempMsg = context.getString(R.string.trade_grant_permission_tip);
            String reasonText;
            String permissionText;
            // With one denied entry only that permission is named; otherwise both trade-login
            // permissions are. For example, denied [ACCESS_FINE_LOCATION] gives the label “位置” and
            // the reason 位置.
            if (deniedPermissions.size() == 1) {
                AndroidPermission permission = AndroidPermission.fromValue(deniedPermissions.get(0));
                permissionText = String.format("“%s”", permission.getGroupName());
                reasonText = permission == AndroidPermission.READ_PHONE_STATE ? "手机识别码" : "位置";
            } else {
                permissionText = String.format("“%s”和“%s”", AndroidPermission.READ_PHONE_STATE.getGroupName(), AndroidPermission.ACCESS_FINE_LOCATION.getGroupName());
                reasonText = "手机识别码与位置";
            }
            // The template takes the reason text as its first argument and the quoted labels as
            // its second.
            msg = String.format(tempMsg, reasonText, permissionText);
        } else {
            String reasonText;
            if (permissions == GROUP_CHANGE_AVATAR) {
                reasonText = "更换头像功能";
            } else if (permissions == GROUP_OPEN_ACCOUNT) {
                reasonText = "期货开户功能";
            } else if (permissions == GROUP_FEEDBACK_IMG) {
                reasonText = "意见反馈功能";
            } else if (permissions == GROUP_H5_UPLOAD_IMG) {
                reasonText = "图片上传功能";
            } else {
                // Any other array falls back to the app name as the reason.
                reasonText = AppUtil.getAppName(context);
            }
            // Each denied string becomes its quoted group label. For example, [CAMERA,
            // WRITE_EXTERNAL_STORAGE] is joined below into “相机”,“存储”.
            deniedPermissions = Lists.newArrayList(Iterables.transform(deniedPermissions, new Function<String, String>() {
                @Override
                public String apply(String input) {
                    return String.format("“%s”", AndroidPermission.fromValue(input).getGroupName());
                }
            }));
            msg = String.format(context.getString(R.string.common_grant_permission_tip), reasonText, Joiner.on(",").join(deniedPermissions));
        }
        return msg;
    }


    private void showPermissionDeniedDialog(List<String> data, final Failure failureCall) {
        // The dialog is not cancelable, so the user must press a button. Cancel reports failure;
        // the settings button only opens app settings, and no callback runs for it.
        new AlertDialog.Builder(context)
                .setTitle("开启权限")
                .setMessage(buildDialogMsg(data))
                .setNegativeButton("取消", (dialog, which) -> {
                    handleFailure(data, failureCall);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setPositiveButton("去设置", (dialog, which) -> {
                    jumpToAppDetailsSetting();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Without a failure callback, the denial is dropped silently.
     */
    private void handleFailure(List<String> data, Failure failureCall) {
        if (failureCall != null) {
            failureCall.call(data);
        }
    }

    public void jumpToAppDetailsSetting() {
        // Without a context there is nothing to launch from.
        if (null == context) {
            return;
        }
        final Intent intent = new Intent();
        // Opens this app's page in the system settings, where permissions can be granted by hand.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        // An Activity starts it for a result with REQUEST_PERMISSION; any other context starts it
        // plainly and gets no result back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_PERMISSION);
        } else {
            context.startActivity(intent);
        }
    }


    /**
     * Invoked once the library reports the permissions as granted.
     */
    public interface Success {
        public void call();
    }

    /**
     * Receives the permission strings the library reported as denied.
     */
    public interface Failure {
        public void call(List<String> deniedPermissions);
    }
}
