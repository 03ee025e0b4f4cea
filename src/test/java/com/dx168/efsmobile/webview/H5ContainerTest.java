/*
 * Tests WebViewActivity's bridge handlers by playing the page's side. pageSends calls the native
 * object's send method as the bridge script would, then drains the main looper. lastToPage unpacks
 * the last script evaluated into the page to read the reply. Tests cover the user lookup and
 * closing the container, navigation to quotes, web pages and live links, and single and multiple
 * stock picks. Picks go through SearchActivity, whose result is fed back by hand.
 */
package com.dx168.efsmobile.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchJobTest;

import com.dx168.efsmobile.R;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.UserHelper;
import com.obnoria.jsbridge.BridgeWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The H5 container: its JS-bridge handlers answer a page's calls as the page makes them. */
@RunWith(RobolectricTestRunner.class)
public class H5ContainerTest {

    /** What the page's bridge script does: posts a message to the native side the container added. */
    public static void pageSends(BridgeWebView webView, String message) throws Exception {
        // Fetches the object the container registered under the name the page's script calls.
        Object nativeSide = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // Found by reflection because its class is not visible here; setAccessible allows the call
        // even if that class is not public.
        java.lang.reflect.Method send = nativeSide.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(nativeSide, message);
        // Runs main-thread work the handler queued before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message last handed to the page's bridge script. */
    public static JSONObject lastToPage(BridgeWebView webView) throws Exception {
        // The reply arrives as a script of the form fn("..."); the text between the first '(' and
        // the last ')' is the message as a quoted literal.
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        // Wrapping the literal as a JSON value lets the parser undo its quoting, and the unquoted
        // text is then parsed as the message. For example, "{\"responseId\":\"cb_1\"}" yields an
        // object whose responseId is cb_1.
        return new JSONObject(new JSONObject("{\"m\":" + quoted + "}").getString("m"));
    }

    @Test
    public void pageAsksForTheSignedInUserThenClosesItsContainer() throws Exception {
        // The user and token are stored before the activity starts, so the handler finds a
        // signed-in user.
        UserInfo user = new UserInfo();
        user.setNickname("Ann");
        UserHelper.getInstance().saveUserInfo(user);
        UserHelper.getInstance().saveAccessToken("tk-2");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/PAGES/x", "H5"))
                .setup().get();
        BridgeWebView webView = activity.findViewById(R.id.web_view);

        // The callbackId asks for an answer, whose responseData is the stored user as JSON.
        pageSends(webView, "{\"handlerName\":\"yskj:get_user\",\"data\":\"\",\"callbackId\":\"cb_1\"}");
        JSONObject reply = lastToPage(webView);
        assertEquals("cb_1", reply.getString("responseId"));
        assertEquals("Ann", new JSONObject(reply.getString("responseData")).getString("nickname"));

        // There is no callbackId, so no reply is expected; only the activity finishing is checked.
        pageSends(webView, "{\"handlerName\":\"ytx:destroy\",\"data\":\"\"}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigateOpensThePlaceThePageNames() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/PAGES/x", "H5"))
                .setup().get();
        BridgeWebView webView = activity.findViewById(R.id.web_view);

        // The stock code in the inner data must reach the started screen as CONTRACT_CODE inside
        // the KEY_FRAG_ARG bundle.
        pageSends(webView, "{\"handlerName\":\"ytx:navigate\",\"data\":\"{\\\"type\\\":102,\\\"data\\\":{\\\"quoteId\\\":\\\"sh600000\\\"}}\"}");
        Intent quote = shadowOf(activity).getNextStartedActivity();
        assertEquals("sh600000", quote.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_CODE"));

        // A url with type 15 opens another WebViewActivity, passing the address as jumpUrl.
        pageSends(webView, "{\"handlerName\":\"ytx:navigate\",\"data\":\"{\\\"type\\\":15,\\\"url\\\":\\\"http://127.0.0.1/PAGES/y\\\"}\"}");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/PAGES/y", web.getStringExtra("jumpUrl"));

        // an address of the web's own kind with no query part (about:blank) opens as it is
        pageSends(webView, "{\"handlerName\":\"ytx:navigate\",\"data\":\"{\\\"type\\\":15,\\\"url\\\":\\\"about:blank\\\"}\"}");
        // The started intent is built into a real activity to confirm the address is loaded
        // unchanged.
        WebViewActivity blank = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("about:blank", shadowOf((BridgeWebView) blank.findViewById(R.id.web_view)).getLastLoadedUrl());

        // a live-hall link opens its address as given, escapes and all
        pageSends(webView, "{\"handlerName\":\"ytx:navigate\",\"data\":\"{\\\"type\\\":316,\\\"data\\\":"
                + "{\\\"url\\\":\\\"http://127.0.0.1/PAGES/live?room=%E5%A4%A7%E5%8E%85\\\"}}\"}");
        Intent live = shadowOf(activity).getNextStartedActivity();
        // The percent escapes must arrive exactly as sent, neither decoded nor encoded again.
        assertEquals("http://127.0.0.1/PAGES/live?room=%E5%A4%A7%E5%8E%85", live.getStringExtra("jumpUrl"));

        // a page link without its address goes nowhere and says so
        pageSends(webView, "{\"handlerName\":\"ytx:navigate\",\"data\":\"{\\\"type\\\":15}\"}");
        // Without a url no activity starts, and a toast is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("跳转失败，链接为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageAsksForAStockAndIsAnsweredWithTheOneTheUserPicks() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/PAGES/x", "H5"))
                .setup().get();
        BridgeWebView webView = activity.findViewById(R.id.web_view);
        // The search request starts SearchActivity for a result, and the reply waits under cb_9.
        pageSends(webView, "{\"handlerName\":\"yskj:search_stock\",\"data\":\"\",\"callbackId\":\"cb_9\"}");

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The test builds the search screen from the requested intent because Robolectric does not
        // start it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("浦发");
        // Lets the work triggered by the text change run.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View[] found = new android.view.View[1];
        // Waits for a shown result row naming 600000; the array carries the row out of the lambda.
        SearchJobTest.await(() -> (found[0] = row(search.getWindow().getDecorView(), "600000")) != null);
        found[0].performClick();
        // A single pick finishes the search at once.
        assertTrue(search.isFinishing());

        // Hands the search result to the container, which then answers the pending cb_9 call.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        JSONObject reply = lastToPage(webView);
        assertEquals("cb_9", reply.getString("responseId"));
        JSONObject picked = new JSONObject(reply.getString("responseData"));
        assertEquals("600000", picked.getString("stockCode"));
        assertEquals("浦发银行", picked.getString("stockName"));
    }

    @Test
    public void aPageAsksForSeveralStocksAndGetsThosePickedOnAScreenThatTurned() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/PAGES/x", "H5"))
                .setup().get();
        BridgeWebView webView = activity.findViewById(R.id.web_view);
        pageSends(webView, "{\"handlerName\":\"yskj:multiple_search_stock\",\"data\":\"\",\"callbackId\":\"cb_7\"}");

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // recreate() rebuilds the search screen as a rotation would, so the pick mode must survive
        // the rebuild.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().recreate().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("浦发");
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View[] found = new android.view.View[1];
        SearchJobTest.await(() -> (found[0] = row(search.getWindow().getDecorView(), "600000")) != null);
        // In this mode a row is picked by its add button, and the search closes on cancel.
        found[0].findViewById(R.id.iv_add).performClick();
        search.findViewById(R.id.tv_cancel).performClick();

        shadowOf(activity).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        JSONObject reply = lastToPage(webView);
        assertEquals("cb_7", reply.getString("responseId"));
        // The answer is a JSON array of the picked stocks.
        assertEquals("浦发银行", new org.json.JSONArray(reply.getString("responseData")).getJSONObject(0).getString("stockName"));
    }

    /** The shown list row whose texts hold the given one. */
    private static android.view.View row(android.view.View root, String shows) {
        // A RecyclerView is checked only when shown, row by row, without descending further into
        // it.
        if (root instanceof RecyclerView && root.isShown()) {
            for (android.view.View row : SearchJobTest.rows((RecyclerView) root)) {
                if (SearchJobTest.text(row).contains(shows)) {
                    return row;
                }
            }
        } else if (root instanceof android.view.ViewGroup) {
            // Goes depth first through other groups, and the first matching row in child order is
            // returned.
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = row(((android.view.ViewGroup) root).getChildAt(i), shows);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches, so the caller's await keeps polling.
        return null;
    }
}
