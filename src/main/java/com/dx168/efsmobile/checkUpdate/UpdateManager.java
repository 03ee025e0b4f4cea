/*
 * Builds an update request from the installed version, sends it off the main thread, and on the
 * main thread shows either the update dialog or, in manual mode only, a toast. The constructor
 * starts the check itself, so creating an UpdateManager is the whole call. Both fields are
 * assigned before checkUpdate runs, because its callbacks read them. A failed request or an
 * unsuccessful result shows nothing unless manual is true.
 */
package com.dx168.efsmobile.checkUpdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.data.NewUpdateResult;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks for a newer version of the app as soon as it is made, and offers it in an UpdateDialog
 * whose button opens the download link; a forced update cannot be ignored. A manual check (from
 * the settings) also says when the app is up to date or the check failed.
 */
public class UpdateManager {
    private final Context context;
    /**
     * When false (the one-argument constructor), an up-to-date result and a failed request pass
     * without any message.
     */
    private final boolean manual;

    public UpdateManager(Context context) {
        this(context, false);
    }

    public UpdateManager(Context context, boolean manual) {
        this.context = context;
        this.manual = manual;
        // Called last so that context and manual are already set when the callbacks read them.
        checkUpdate();
    }

    private void checkUpdate() {
        String version = AppUtil.getAppVersion(context);
        // The request goes out on the io scheduler and its result comes back on the main thread,
        // where the dialog and toasts must be made.
        ApiFactory.getSaasApi()
                .checkAppUpdate(JsonReqBuilder.create()
                        .withParam("serverId", Server.VARIANT.serverId)
                        .withParam("platform", "android")
                        .withParam("version", version)
                        .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A response not marked successful counts as no update, so it ends in the same
                    // branch as an up-to-date app.
                    NewUpdateResult update = result.isSuccess() ? result.data : null;
                    // A dialog needs an offered version that is not empty and for which
                    // compareVersionName(installed, offered) returns true; anything else falls
                    // through to the manual-only toast.
                    if (update != null && !TextUtils.isEmpty(update.version)
                            && AppUtil.compareVersionName(version, update.version)) {
                        showUpdateDialog(update);
                    } else if (manual) {
                        ToastUtil.getInstance().showToast("已是最新版本");
                    }
                }, throwable -> {
                    // Errors of the request land here; in the automatic check they are dropped
                    // without a message.
                    if (manual) {
                        ToastUtil.getInstance().showToast("检查更新失败，请稍后再试");
                    }
                });
    }

    private void showUpdateDialog(NewUpdateResult update) {
        // A finishing activity's window is going away, so no dialog is attached to it.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog(context);
        dialog.setTitle(update.title);
        dialog.setContent(update.content);
        // A forced update cannot be dismissed with back or a touch outside.
        dialog.setCancelable(!update.forceUpdate);
        dialog.setIgnoreClick(v -> dialog.dismiss());
        dialog.setConfirmClick(v -> {
            // With an empty link nothing is opened, but a non-forced dialog still closes below.
            if (!TextUtils.isEmpty(update.url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.url));
                // Needed when context is not an Activity, since starting an activity from another
                // context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            // A forced dialog stays open after the link is opened, so the app cannot be used past
            // it.
            if (!update.forceUpdate) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
