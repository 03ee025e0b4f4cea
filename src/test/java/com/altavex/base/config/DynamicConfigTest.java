package com.altavex.base.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.altavex.app.DynamicConfig;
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
        File copied = new File(RuntimeEnvironment.getApplication().getFilesDir(), "config/indexSetting.json");
        await(copied::exists);
        assertTrue(copied.exists());
        helper.clearAllConfigCache();
        IndexParamSetting bundled = helper.getConfig(DynamicConfig.INDEX_SETTING);
        assertEquals(0, bundled.hiddenIndexs.length);

        List<Boolean> results = new ArrayList<>();
        helper.updateConfig(DynamicConfig.INDEX_SETTING, Server.VARIANT.merchantCode,
                String.valueOf(Server.VARIANT.serverId), results::add);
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
}
