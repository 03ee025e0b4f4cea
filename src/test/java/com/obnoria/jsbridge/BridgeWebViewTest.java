/*
 * Tests BridgeWebView both ways. A message from the page reaches a registered handler and its
 * reply goes back. A call from the app reaches a page handler, and the page's answer is routed
 * back to the app's callback. Messages to the page are read from the last script the Robolectric
 * shadow evaluated.
 */
package com.obnoria.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The JS bridge: a page's handler call reaches the registered handler and its reply goes back. */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewTest {

    /**
     * A new view per test, so handlers and pending callbacks do not carry over.
     */
    private BridgeWebView webView;

    @Before
    public void setUp() {
        webView = new BridgeWebView(RuntimeEnvironment.getApplication());
    }

    /** The message last sent to the page, read back from the evaluated script. */
    private JSONObject lastMessageToPage() throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The argument between the first ( and the last ) is a quoted string literal holding the
        // message JSON.
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        // Wrapping the literal as the value of m lets JSONObject undo its escapes; the resulting
        // string is then parsed as the message itself.
        return new JSONObject(new JSONObject("{\"m\":" + quoted + "}").getString("m"));
    }

    @Test
    public void pageCallReachesTheHandlerAndItsReplyGoesBackWithTheCallbackId() throws Exception {
        List<String> received = new ArrayList<>();
        webView.registerHandler("ytx:chart", (data, function) -> {
            received.add(data);
            function.onCallBack("{\"option\":1}");
        });

        // A page call carries handlerName, data and a callbackId chosen by the page.
        webView.handleMessageFromPage("{\"handlerName\":\"ytx:chart\",\"data\":\"hello\",\"callbackId\":\"cb_7\"}");

        assertEquals(List.of("hello"), received);
        JSONObject reply = lastMessageToPage();
        // The reply echoes the callbackId as responseId, together with the handler's data.
        assertEquals("cb_7", reply.getString("responseId"));
        assertEquals("{\"option\":1}", reply.getString("responseData"));
    }

    @Test
    public void appCallCarriesHandlerNameAndDataAndThePageReplyReachesTheCallback() throws Exception {
        List<String> replies = new ArrayList<>();
        // The arguments go data, callback, then handler name.
        webView.callHandler("{\"type\":\"VISIBLE\"}", replies::add, "yskj:web_lifecycle");

        JSONObject call = lastMessageToPage();
        assertEquals("yskj:web_lifecycle", call.getString("handlerName"));
        assertEquals("{\"type\":\"VISIBLE\"}", call.getString("data"));

        // The page answers with the callbackId the view generated, which is how the reply finds
        // replies::add.
        webView.handleMessageFromPage("{\"responseId\":\"" + call.getString("callbackId") + "\",\"responseData\":\"done\"}");
        assertEquals(List.of("done"), replies);
    }

    @Test
    public void callsOfUnknownHandlersAndRepliesToNobodyAreDropped() {
        List<String> received = new ArrayList<>();
        webView.registerHandler("known", (data, function) -> received.add(data));
        webView.handleMessageFromPage("{\"handlerName\":\"unknown\",\"data\":\"x\",\"callbackId\":\"cb_1\"}");
        // A responseId the view never issued, and a string that is not JSON, are dropped as well.
        webView.handleMessageFromPage("{\"responseId\":\"java_cb_404\",\"responseData\":\"x\"}");
        webView.handleMessageFromPage("not json");
        assertTrue(received.isEmpty());
        // No script was evaluated, so nothing at all, not even an error reply, went to the page.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }
}
