/*
 * Robolectric tests that drive the Weex home feed, the Weex host activity, bundle version
 * bookkeeping, the debug tools, the scan history, the router module and shake detection, then
 * check what the screen, the started intents and the bundle files show. Most tests build a host
 * activity, let a WXPageFragment render, and call await until the instance has a root component
 * before asserting on it. WeexBundleManager is a singleton, so its versions and files are shared
 * state that each test reads or writes. Rendering and routing run through posted work, so the main
 * looper is idled after each step that starts it.
 */
package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.obnoria.weex.data.WeexArgs;
import com.obnoria.weex.navigate.WeexBundleManager;
import com.obnoria.weex.view.WXPageFragment;
import com.obnoria.weex.view.ScanHistoryActivity;
import com.obnoria.weex.view.WxActivity;
import com.obnoria.weex.view.WxDebugToolsActivity;

import org.apache.weex.bridge.JSCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The home feed and the Weex page host: a bundle from the bundle service, rendered through the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeexPagesTest {

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms between checks, so it
     * waits for at most about 5 seconds; it never fails on timeout, so each caller asserts the
     * condition itself afterward.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the last check or sleep left posted, so callers see a settled main thread
        // even when the condition was already true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * commitNow attaches the home fragment synchronously; the idle that follows runs its posted
     * work so its child page fragment exists before page() looks it up.
     */
    private static SuggestFragment openHome(FragmentActivity host) {
        SuggestFragment home = SuggestFragment.newInstance("suggest_page", null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * The page is a child of the home fragment, so it is found in the child fragment manager under
     * R.id.fragment_content, not in the activity's manager.
     */
    private static WXPageFragment page(SuggestFragment home) {
        return (WXPageFragment) home.getChildFragmentManager().findFragmentById(R.id.fragment_content);
    }

    @Test
    public void homeFeedFetchesTheNewestBundleOnFirstOpenAndShowsItAtOnceOnAFreshInstall() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeexBundleManager bundles = WeexBundleManager.getInstance();

        // no version held yet: the record asks for loading now
        WXPageFragment shown = page(openHome(host));
        // The path is built for version 1.0.3, the version the bundle service is expected to hand
        // out, so the file check below proves that the download happened.
        File downloaded = new File(bundles.getBundleFilePath("suggest_page", "1.0.3"));
        await(() -> shown.mInstance.getRootComponent() != null);
        assertTrue(downloaded.exists());
        assertEquals("1.0.3", bundles.getLocalBundleLatestVersion("suggest_page"));
        // On a fresh install the standby version stays at "0.0.0", while the latest version moves
        // to the downloaded one.
        assertEquals("0.0.0", bundles.getStandbyVersion("suggest_page"));
        ViewGroup container = shown.requireView().findViewById(R.id.container);
        // Screen.assertShown returns the view it checks, so this compares the root component's
        // host view with the first child of the page's container.
        assertSame(shown.mInstance.getRootComponent().getHostView(), Screen.assertShown(container.getChildAt(0)));
    }

    @Test
    public void weexPageOpensAnotherBundleInTheWeexHostWhichRendersIt() {
        WeexBundleManager bundles = WeexBundleManager.getInstance();
        // Preloading must finish before routing, so the router finds learning_page 1.0.2 on disk.
        bundles.preload();
        await(() -> "1.0.2".equals(bundles.getLocalBundleLatestVersion("learning_page")));
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> param = new HashMap<>();
        // wh_weex and bundle_id choose the Weex host and the bundle; the assertion below shows
        // that only the remaining key, tab, reaches the page as its JSON params.
        param.put("wh_weex", true);
        param.put("bundle_id", "learning_page");
        param.put("tab", 2);
        new WxSdkInstance(from).callModuleMethod("WXRouter", "routerWithURLStr", "", param, (JSCallback) null);

        // The router starts the host from the calling activity, so the test builds a WxActivity
        // from that recorded intent to see it render.
        Intent started = shadowOf(from).getNextStartedActivity();
        WxActivity host = Robolectric.buildActivity(WxActivity.class, started).setup().get();
        WXPageFragment shown = (WXPageFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> shown.mInstance.getRootComponent() != null);
        assertEquals("{\"tab\":2}", shown.requireArguments().getString(WXPageFragment.PARAMS));
        ViewGroup container = shown.requireView().findViewById(R.id.container);
        assertSame(shown.mInstance.getRootComponent().getHostView(), Screen.assertShown(container.getChildAt(0)));
    }

    /**
     * The parent directory may not exist yet, so it is created before the UTF-8 script is written.
     */
    private static void writeBundle(WeexBundleManager bundles, String id, String version, String script) throws Exception {
        File file = new File(bundles.getBundleFilePath(id, version));
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), script.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void aBundleThatCannotRenderFallsBackToTheStandbyVersionAndIsMarkedUnstable() throws Exception {
        WeexBundleManager bundles = WeexBundleManager.getInstance();
        // Version 1.0.1 holds a working script and 9.0.0 holds none; latest points at 9.0.0 and
        // standby at 1.0.1, so the page first tries 9.0.0, fails, and must fall back.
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
        // isThisVersionStable is compared with false through assertEquals rather than assertFalse;
        // after the fallback the failed 9.0.0 is marked unstable and 1.0.1 is still stable.
        assertEquals(false, bundles.isThisVersionStable("marketHot_page", "9.0.0"));
    }

    @Test
    public void inDebugModeAPageOffersItsToolsAndAScannedPageIsKeptInTheScanHistory() {
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // A long click on the version row's text switches on debug mode, and the toast confirms
        // it.
        settings.findViewById(R.id.rl_version).findViewById(R.id.tv_text).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已处于 debug 模式", ShadowToast.getTextOfLatestToast());

        Intent open = new Intent(settings, WxActivity.class).putExtra(WxActivity.BUNDLE_ID, "learning_page");
        WxActivity host = Robolectric.buildActivity(WxActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The floating tools button shows only in debug mode.
        assertEquals(View.VISIBLE, host.findViewById(R.id.float_btn).getVisibility());

        // The scanner answers with a page address: it opens in the Weex host and is remembered.
        String scanned = "http://127.0.0.1:8081/dist/index.js";
        Intent result = new Intent().putExtra("SCAN_RESULT", scanned);
        host.findViewById(R.id.scan_btn).performClick();
        // The scan result is delivered to the intent the host started for a result; the host
        // answers by starting another WxActivity for the scanned page.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Building that activity runs its lifecycle, and that is where the address gets recorded
        // in the scan history.
        Robolectric.buildActivity(WxActivity.class, started).setup();

        host.findViewById(R.id.scan_history_btn).performClick();
        Intent historyIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class, historyIntent).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_scan_history);
        // Robolectric does not lay out views by itself; without measure and layout the
        // RecyclerView has no children and getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        assertEquals(scanned, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        // Clicking a history row reopens the address through WxActivity's PAGE_URL extra.
        assertEquals(scanned, shadowOf(history).getNextStartedActivity().getStringExtra(WxActivity.PAGE_URL));

        // The tools screen clears the downloaded bundles: the next open asks the bundle service again.
        host.findViewById(R.id.tools_btn).performClick();
        Intent toolsIntent = shadowOf(host).getNextStartedActivity();
        WxDebugToolsActivity tools = Robolectric.buildActivity(WxDebugToolsActivity.class, toolsIntent).setup().get();
        // The path uses whatever version is currently latest for learning_page, so the check does
        // not depend on a fixed version number.
        File bundle = new File(WeexBundleManager.getInstance().getBundleFilePath("learning_page",
                WeexBundleManager.getInstance().getLocalBundleLatestVersion("learning_page")));
        assertTrue(bundle.exists());
        // Clearing the bundles deletes the file, so the next open has to fetch from the bundle
        // service again.
        tools.findViewById(R.id.btn_clear_jsbundle).performClick();
        assertTrue(!bundle.exists());
    }

    /**
     * The scanned address is wrapped as a JSON object under the key WeexBundle in the intent data,
     * and setup runs the host so it records the address.
     */
    private static void openScanned(String url) {
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), WxActivity.class)
                .setData(android.net.Uri.parse("{\"WeexBundle\":\"" + url + "\"}"));
        Robolectric.buildActivity(WxActivity.class, scanned).setup();
    }

    /**
     * Measures and lays out the list so its rows exist as children before they are read.
     */
    private static RecyclerView historyRows(ScanHistoryActivity history) {
        RecyclerView rows = history.findViewById(R.id.rv_scan_history);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    @Test
    public void theScanHistoryKeepsOneRowPerAddressAndStoresARemovalWhenItCloses() {
        openScanned("http://127.0.0.1:8081/dist/a.js");
        openScanned("http://127.0.0.1:8081/dist/b.js");
        // The first address is opened twice, yet the history shows two rows, so duplicates are
        // merged.
        openScanned("http://127.0.0.1:8081/dist/a.js");
        org.robolectric.android.controller.ActivityController<ScanHistoryActivity> first =
                Robolectric.buildActivity(ScanHistoryActivity.class).setup();
        RecyclerView rows = historyRows(first.get());
        assertEquals(2, rows.getChildCount());
        // The row removed here must be the first address, since only the second remains after the
        // restart.
        rows.getChildAt(0).findViewById(R.id.ib_close).performClick();
        // The activity is taken through pause, stop and destroy so that the removal is stored; a
        // new history activity then reads the stored list.
        first.pause().stop().destroy();

        RecyclerView again = historyRows(Robolectric.buildActivity(ScanHistoryActivity.class).setup().get());
        assertEquals(1, again.getChildCount());
        assertEquals("http://127.0.0.1:8081/dist/b.js",
                ((TextView) again.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void routesOpenTheNativePageTheyNameAndAStockNewsRouteWithoutItsIdOpensNothing() {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WxSdkInstance page = new WxSdkInstance(from);
        Map<String, Object> news = new HashMap<>();
        news.put("market", "sh");
        news.put("stockCode", "600000");
        // Without an id the news route starts nothing.
        page.callModuleMethod("WXRouter", "routerWithURLStr", "optional_news", news, (JSCallback) null);
        assertNull(shadowOf(from).getNextStartedActivity());
        news.put("id", 66);
        page.callModuleMethod("WXRouter", "routerWithURLStr", "optional_news", news, (JSCallback) null);
        Intent article = shadowOf(from).getNextStartedActivity();
        assertEquals(ArticleWebViewActivity.class.getName(), article.getComponent().getClassName());
        // The id is carried into the article page's jumpUrl as the id query parameter.
        assertTrue(article.getStringExtra("jumpUrl").contains("id=66"));

        Map<String, Object> flows = new HashMap<>();
        // The zlzj route needs no parameters and opens CapitalFlowsActivity.
        page.callModuleMethod("WXRouter", "routerWithURLStr", "zlzj", flows, (JSCallback) null);
        assertEquals(CapitalFlowsActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shakingThePhoneOnAStockPageTellsThePage() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered on the shadow before the host opens, so the page finds a
        // sensor to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WxActivity.class)
                .putExtra(WxActivity.BUNDLE_ID, "learning_page")
                .putExtra(WxActivity.ARGS, new WeexArgs().setStockMarket("sh").setStockCode("600000").setPageType("OverViewDetail"));
        WxActivity host = Robolectric.buildActivity(WxActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WXPageFragment shown = (WXPageFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        WeexModulesTest.Answers heard = new WeexModulesTest.Answers();
        // The listener collects every WeexEvent that the native side sends to the page.
        shown.mInstance.addEvent(null, "WeexEvent", heard);

        SensorManager pageSensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        // Six strong readings 50 ms apart, with x at 20 and z at gravity's 9.8, give a single
        // notification, so a burst within this window counts as one shake.
        for (int i = 0; i < 6; i++) {
            shadowOf(pageSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{20f, 0f, 9.8f}).setTimestamp(1_000_000_000L + i * 50_000_000L).build());
        }
        assertEquals(1, heard.size());
        assertEquals("ShakeEvent", ((Map<?, ?>) heard.got.get(0)).get("eventType"));
    }

    @Test
    public void aScannedCodeThatIsNoAddressOpensInTheWeexHost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A result that is no web address still counts as handled for the scanner's request code
        // and opens the Weex host; setup checks that the host starts without throwing.
        Intent result = new Intent().putExtra("SCAN_RESULT", "WIFI:S:home;T:WPA;P:secret;;");
        assertTrue(WXPageFragment.onResult(host, com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, result));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WxActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(WxActivity.class, started).setup();
    }
}
