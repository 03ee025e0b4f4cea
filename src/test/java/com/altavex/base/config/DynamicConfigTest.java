/*
 * Robolectric tests of DynamicConfigHelper, using settings files it copies into the app's files
 * directory and a server that holds newer versions. Each test first waits for the copied file to
 * exist and clears the helper's cache. It then calls updateConfig and waits for that call's
 * boolean answer. Answers collect in a list in call order, so each position belongs to one call.
 */
package com.altavex.base.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.altavex.app.DynamicConfig;
import com.nortevio.data.GlobalSetting;
import com.nortevio.data.IndexParamSetting;
import com.dx168.efsmobile.utils.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The bundled settings are copied at start, then replaced by a newer version from the server. */
@RunWith(RobolectricTestRunner.class)
public class DynamicConfigTest {

    /**
     * Polls for up to five seconds, running the main looper's queued tasks each round so callbacks
     * posted there can run. On timeout it returns without failing, and the assertion that follows
     * reports the problem.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void bundledSettingsAreCopiedThenANewerServerVersionReplacesThemOnce() {
        DynamicConfigHelper helper = DynamicConfigHelper.getInstance();
        // The copy's location under the application's files directory; the test cannot read config
        // until this file exists.
        File copied = new File(RuntimeEnvironment.getApplication().getFilesDir(), "config/indexSetting.json");
        await(copied::exists);
        assertTrue(copied.exists());
        // Clearing here means the value read next is not one held from before the copy finished or
        // from another test.
        helper.clearAllConfigCache();
        IndexParamSetting bundled = helper.getConfig(DynamicConfig.INDEX_SETTING);
        assertEquals(0, bundled.hiddenIndexs.length);

        List<Boolean> results = new ArrayList<>();
        // The callback records whether this call replaced the stored setting: TRUE the first time,
        // FALSE once the local copy matches the server's.
        helper.updateConfig(DynamicConfig.INDEX_SETTING, Server.VARIANT.merchantCode,
                String.valueOf(Server.VARIANT.serverId), results::add);
        // Waiting for exactly one answer keeps results.get(0) tied to this first call.
        await(() -> results.size() == 1);
        assertEquals(Boolean.TRUE, results.get(0));
        IndexParamSetting updated = helper.getConfig(DynamicConfig.INDEX_SETTING);
        assertArrayEquals(new String[]{"BDW"}, updated.hiddenIndexs);

        // The local copy is now as new as the server's: nothing more is fetched.
        helper.updateConfig(DynamicConfig.INDEX_SETTING, Server.VARIANT.merchantCode,
                String.valueOf(Server.VARIANT.serverId), results::add);
        await(() -> results.size() == 2);
        assertEquals(Boolean.FALSE, results.get(1));
    }

    @Test
    public void theServersGlobalSettingForTheAppsMerchantReplacesTheBundledServiceLine() {
        DynamicConfigHelper helper = DynamicConfigHelper.getInstance();
        await(new File(RuntimeEnvironment.getApplication().getFilesDir(), "config/globalSetting.json")::exists);
        helper.clearAllConfigCache();
        // Kept so the end of the test can show that the server's line differs from the bundled
        // one.
        String bundled = ((GlobalSetting) helper.getConfig(DynamicConfig.GLOBAL_SETTING)).efs_service_phone;
        List<Boolean> results = new ArrayList<>();
        // another merchant has no such setting on the server
        helper.updateConfig(DynamicConfig.GLOBAL_SETTING, "0000", String.valueOf(Server.VARIANT.serverId), results::add);
        // Waiting before the second call keeps the two answers in call order.
        await(() -> results.size() == 1);
        helper.updateConfig(DynamicConfig.GLOBAL_SETTING, Server.VARIANT.merchantCode,
                String.valueOf(Server.VARIANT.serverId), results::add);
        await(() -> results.size() == 2);
        // false for merchant "0000", true for the app's own merchant, in that order.
        assertEquals(List.of(false, true), results);

        // the account's de-registration notice (设置 › 注销账户) offers the server's line
        android.app.Activity settings = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opened on a plain Activity; idling then runs whatever the dialog posted before its text
        // is read.
        new com.dx168.efsmobile.me.widget.LogoutDialog(settings).show();
        shadowOf(Looper.getMainLooper()).idle();
        String phone = ((GlobalSetting) helper.getConfig(DynamicConfig.GLOBAL_SETTING)).efs_service_phone;
        // The message names both numbers, so a failure shows what was bundled and what was served.
        assertTrue(bundled + " " + phone, !phone.equals(bundled));
        // The most recently shown dialog is taken to be the LogoutDialog opened just above.
        android.widget.TextView notice = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.dx168.efsmobile.R.id.tv_message);
        assertTrue(notice.getText().toString(), notice.getText().toString().contains(phone));
    }
}
