/*
 * Publishes releases to the local server and checks two paths. A manual check from a plain
 * activity, with only 0.9.0 published, shows the up-to-date toast. Starting MainActivity after
 * 1.2.0 and 1.1.0 are published shows UpdateDialog for 1.2.0; its confirm button opens that APK's
 * URL with ACTION_VIEW and closes the dialog. await runs the main looper until a condition holds
 * or five seconds pass.
 */
package com.dx168.efsmobile.checkUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.utils.PrivacyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/** The update check asks the server for a release above the installed version and offers it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Returns silently on timeout; the assertion after each call reports the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void aManualCheckSaysUpToDateThenTheMainScreenOffersTheNewRelease() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        LocalServer.publishRelease("0.9.0", "旧版本", "older", "http://127.0.0.1/old.apk", false);
        // Constructing the manager starts the check; the only result read is the toast that
        // follows.
        new UpdateManager(settings, true);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        LocalServer.publishRelease("1.2.0", "新版本 1.2.0", "修复若干问题", "http://127.0.0.1/app-1.2.0.apk", false);
        // 1.1.0 is published after 1.2.0, so a dialog for 1.2.0 shows that the highest version is
        // chosen, not the last one published.
        LocalServer.publishRelease("1.1.0", "新版本 1.1.0", "older than 1.2.0", "http://127.0.0.1/app-1.1.0.apk", false);
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本 1.2.0", Screen.assertShown((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复若干问题", Screen.assertShown((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        Screen.assertShown(dialog.findViewById(R.id.btn_confirm)).performClick();
        // The confirm click starts a view intent on the release's APK URL.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app-1.2.0.apk", download.getDataString());
        assertTrue(!dialog.isShowing());
    }
}
