package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dx168.efsmobile.R;
import com.obnoria.weex.navigate.WeexBundleManager;
import com.obnoria.weex.view.WXPageFragment;
import com.obnoria.weex.view.WxActivity;

import org.apache.weex.bridge.JSCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The home feed and the Weex page host: a bundle from the bundle service, rendered through the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeexPagesTest {

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SuggestFragment openHome(FragmentActivity host) {
        SuggestFragment home = SuggestFragment.newInstance("suggest_page", null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static WXPageFragment page(SuggestFragment home) {
        return (WXPageFragment) home.getChildFragmentManager().findFragmentById(R.id.fragment_content);
    }

    @Test
    public void homeFeedFetchesTheNewestBundleOnFirstOpenAndShowsItOnTheNext() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeexBundleManager bundles = WeexBundleManager.getInstance();

        SuggestFragment first = openHome(host);
        File downloaded = new File(bundles.getBundleFilePath("suggest_page", "1.0.3"));
        await(() -> "1.0.3".equals(bundles.getLocalBundleLatestVersion("suggest_page")));
        assertTrue(downloaded.exists());
        assertNull(page(first).mInstance.getRootComponent());
        assertEquals("0.0.0", bundles.getStandbyVersion("suggest_page"));

        host.getSupportFragmentManager().beginTransaction().remove(first).commitNow();
        WXPageFragment shown = page(openHome(host));
        await(() -> shown.mInstance.getRootComponent() != null);
        assertNotNull(shown.mInstance.getRootComponent());
        ViewGroup container = shown.requireView().findViewById(R.id.container);
        assertSame(shown.mInstance.getRootComponent().getHostView(), container.getChildAt(0));
    }

    @Test
    public void weexPageOpensAnotherBundleInTheWeexHostWhichRendersIt() {
        WeexBundleManager bundles = WeexBundleManager.getInstance();
        bundles.preload();
        await(() -> "1.0.2".equals(bundles.getLocalBundleLatestVersion("learning_page")));
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> param = new HashMap<>();
        param.put("wh_weex", true);
        param.put("bundle_id", "learning_page");
        param.put("tab", 2);
        new WxSdkInstance(from).callModuleMethod("WXRouter", "routerWithURLStr", "", param, (JSCallback) null);

        Intent started = shadowOf(from).getNextStartedActivity();
        WxActivity host = Robolectric.buildActivity(WxActivity.class, started).setup().get();
        WXPageFragment shown = (WXPageFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> shown.mInstance.getRootComponent() != null);
        assertEquals("{\"tab\":2}", shown.requireArguments().getString(WXPageFragment.PARAMS));
        ViewGroup container = shown.requireView().findViewById(R.id.container);
        assertSame(shown.mInstance.getRootComponent().getHostView(), container.getChildAt(0));
    }

    private static void writeBundle(WeexBundleManager bundles, String id, String version, String script) throws Exception {
        File file = new File(bundles.getBundleFilePath(id, version));
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), script.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void aBundleThatCannotRenderFallsBackToTheStandbyVersionAndIsMarkedUnstable() throws Exception {
        WeexBundleManager bundles = WeexBundleManager.getInstance();
        writeBundle(bundles, "marketHot_page", "1.0.1", "new Vue({el: '#root'});");
        writeBundle(bundles, "marketHot_page", "9.0.0", "");
        bundles.saveLatestVersion("marketHot_page", "9.0.0");
        bundles.setStandbyVersion("marketHot_page", "1.0.1");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXPageFragment page = WXPageFragment.newInstanceWithId("marketHot_page", null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> page.mInstance.getRootComponent() != null);

        assertNotNull(page.mInstance.getRootComponent());
        assertTrue(bundles.isThisVersionStable("marketHot_page", "1.0.1"));
        assertEquals(false, bundles.isThisVersionStable("marketHot_page", "9.0.0"));
    }
}
