/*
 * Drives ArticleWebViewActivity through its JS bridge as a page would. A signed-in reader collects
 * an article and takes it back, and the title-bar icon is compared by the resource it was built
 * from. A comment typed in the emotion keyboard returns to the page as the reply to the keyboard
 * request. A sector picked through the keyboard's quote search comes back as $name(code)$.
 */
package com.dx168.efsmobile.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belromex.library.provider.ApiFactory;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchJobTest;
import com.nortevio.data.BaseResult;
import com.nortevio.data.LoginResult;
import com.nortevio.data.AESUtil;
import com.nortevio.tools.UserHelper;
import com.obnoria.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntSupplier;

import localserver.LocalServer;

/** Article reading: collecting it on the server, and writing a comment the page receives. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** SMS sign-in through the app's account API, kept as the login screen keeps it. */
    public static void signIn(String plainPhone) {
        // The encrypted phone also keys the local server's outbox of sent SMS.
        String phone = AESUtil.encrypt(plainPhone);
        ApiFactory.getSaasApi().sendSmsCaptcha(PostParamBuilder.buildSmsSendBody(phone, "tpl", "1")).blockingFirst();
        // The lazy prefix makes replaceAll reduce the whole SMS text to its first six-digit run,
        // the captcha.
        String code = LocalServer.smsOutbox(phone).replaceAll(".*?(\\d{6}).*", "$1");
        BaseResult<LoginResult> login = ApiFactory.getSaasApi().register(PostParamBuilder.buildSmsLoginBody(phone, code,
                "1", "1.0.4", "", "", "device")).blockingFirst();
        // Saves the access token and user so an activity opened afterwards sees a signed-in
        // reader.
        UserHelper.getInstance().saveAccessToken(login.data.getAccessToken());
        UserHelper.getInstance().saveUserInfo(login.data.getUserInfo());
    }

    static int awaitIcon(ImageView icon, int resId) {
        // Reads back the resource id the current drawable was created from, or 0 when none is set,
        // so icons compare by resource and not by Drawable instance.
        IntSupplier shown = () -> icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
        // Polls up to 100 times at 50 ms, about five seconds, running main-looper tasks each
        // round. It returns whatever is shown last, so the caller's assertEquals reports a
        // mismatch.
        for (int i = 0; i < 100 && shown.getAsInt() != resId; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, since the method declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
        return shown.getAsInt();
    }

    @Test
    public void signedInReaderCollectsAnArticleAndTakesItBack() throws Exception {
        signIn("13800000042");
        ArticleWebViewActivity activity = Robolectric.buildActivity(ArticleWebViewActivity.class,
                ArticleWebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), 42L)).setup().get();
        BridgeWebView webView = activity.findViewById(R.id.web_view);
        // The data is itself a JSON string, hence the doubled escaping; its mediaId matches
        // article 42, the one the activity was opened on.
        H5ContainerTest.pageSends(webView, "{\"handlerName\":\"ytx:navigate\",\"data\":"
                + "\"{\\\"type\\\":21,\\\"param\\\":{\\\"mediaId\\\":\\\"42\\\",\\\"needShowCollect\\\":\\\"YES\\\"}}\"}");
        ImageView collect = Screen.assertShown((ImageView) activity.findViewById(R.id.iv_title_right_image));
        assertEquals(R.drawable.ic_uncollect_black, awaitIcon(collect, R.drawable.ic_uncollect_black));

        // Each click toggles the collection, and awaitIcon allows for the icon changing after the
        // click returns.
        collect.performClick();
        assertEquals(R.drawable.ic_collected_red, awaitIcon(collect, R.drawable.ic_collected_red));
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        collect.performClick();
        assertEquals(R.drawable.ic_uncollect_black, awaitIcon(collect, R.drawable.ic_uncollect_black));
    }

    @Test
    public void commentTypedInTheKeyboardTheArticleOpensGoesBackToThePage() throws Exception {
        ArticleWebViewActivity activity = Robolectric.buildActivity(ArticleWebViewActivity.class,
                ArticleWebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), 7L,
                        ArticleWebViewActivity.POSITION_COMMENTS)).setup().get();
        BridgeWebView webView = activity.findViewById(R.id.web_view);
        // The reply sent back to the page must carry cb_9 as its responseId.
        H5ContainerTest.pageSends(webView, "{\"handlerName\":\"yskj:open_keyboard\",\"callbackId\":\"cb_9\","
                + "\"data\":\"{\\\"where\\\":\\\"keyboard\\\"}\"}");
        // The keyboard is declared in WebViewActivity, which ArticleWebViewActivity extends, so it
        // is read by reflection from that class.
        java.lang.reflect.Field field = WebViewActivity.class.getDeclaredField("keyboard");
        field.setAccessible(true);
        sj.keyboard.WebviewEmotionKeyBoard keyboard = (sj.keyboard.WebviewEmotionKeyBoard) field.get(activity);
        keyboard.getEtChat().setText("好文，收藏了");
        Screen.assertShown(keyboard.getBtnSend()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        org.json.JSONObject reply = H5ContainerTest.lastToPage(webView);
        assertEquals("cb_9", reply.getString("responseId"));
        assertEquals("好文，收藏了", reply.getString("responseData"));
        // After a send the input field is emptied.
        assertEquals("", keyboard.getEtChat().getText().toString());

        // a sector picked through the keyboard's quote search reaches the page with its market, as a stock does
        Screen.assertShown(keyboard.getBtnQuoteSearch()).performClick();
        // Robolectric does not run the started activity, so the test builds SearchActivity from
        // the requested intent and hands its result back itself.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("半导体");
        View[] add = new View[1];
        // The one-element array lets the lambda pass out the add button once it is shown.
        SearchJobTest.await(() -> (add[0] = search.findViewById(R.id.iv_add)) != null && add[0].isShown());
        add[0].performClick();
        // Cancel closes the search, leaving the added sector as its result.
        search.findViewById(R.id.tv_cancel).performClick();
        shadowOf(activity).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screen.assertShown(keyboard.getBtnSend()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked sector is written into the comment as $name(code)$ and sent by the next send.
        assertEquals("$半导体(AHZSECTOR991006)$", H5ContainerTest.lastToPage(webView).getString("responseData"));
    }
}
