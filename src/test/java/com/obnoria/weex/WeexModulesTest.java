/*
 * Calls the app's Weex modules through WXSDKInstance.callModuleMethod by module and method name,
 * the same route a page's script takes, and checks what they answer and do. Answers records every
 * answer and lets a test wait for the n-th, since many modules answer from other threads.
 * LocalServer serves the HTTP endpoints and QuoteServer pushes quotes. Tests that need a shown
 * page build an activity and wrap it in WxSdkInstance; the rest use the page field made on the
 * application. Some callbacks are answered again after a user update, a trade or a permission
 * load, so several tests read a later answer.
 */
package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.tools.AppUtil;
import com.obnoria.applypermission.PermissionChecker;
import com.obnoria.quoteqas.server.QuoteServer;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import java.io.File;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.belromex.library.provider.serverConfig.ServerDomainType;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.UserHelper;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.JSCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/** Weex modules called the way the engine calls them (by module and method name), on the app as it starts. */
@RunWith(RobolectricTestRunner.class)
public class WeexModulesTest {

    /** A page script's callback: keeps what it is answered. */
    static final class Answers implements JSCallback {
        /**
         * Written by module threads and read by tests; every add goes through a synchronized
         * method.
         */
        final List<Object> got = new ArrayList<>();

        @Override
        public synchronized void invoke(Object data) {
            got.add(data);
        }

        @Override
        public synchronized void invokeAndKeepAlive(Object data) {
            got.add(data);
        }

        /** The n-th answer, waiting up to 5 s for io-thread work. */
        Object await(int n) {
            // n is 1-based; each round idles the main looper and then sleeps 50 ms, for up to 100
            // rounds.
            for (int i = 0; i < 100 && size() < n; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // A last idle runs anything posted after the final check, before the answer is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Returns null instead of throwing when fewer than n answers came, so callers fail on
            // the null.
            return size() < n ? null : got.get(n - 1);
        }

        /**
         * Synchronized with the adds, so a waiting test sees answers added on other threads.
         */
        synchronized int size() {
            return got.size();
        }
    }

    /**
     * JUnit makes a new test object for each test, so each test gets its own page on the
     * application context.
     */
    private final WXSDKInstance page = new WxSdkInstance(RuntimeEnvironment.getApplication());

    @Test
    public void userInfoModuleAnswersTheUserWithTokenAndKeepsLongLivedCallersUpToDate() {
        UserInfo user = new UserInfo();
        user.setNickname("Ann");
        UserHelper.getInstance().saveUserInfo(user);
        UserHelper.getInstance().saveAccessToken("tk-1");

        Answers once = new Answers();
        // The answer carries the saved user's fields together with the saved token;
        // globAccUserType comes back false for this user.
        page.callModuleMethod("UserInfoModule", "getUserInfo", once);
        Map<?, ?> info = (Map<?, ?>) once.await(1);
        assertEquals("Ann", info.get("nickname"));
        assertEquals("tk-1", info.get("token"));
        assertEquals(false, info.get("globAccUserType"));

        Answers live = new Answers();
        // The long-lived caller's first answer is the current user; the update below brings the
        // second answer.
        page.callModuleMethod("UserInfoModule", "getLongLiveUserInfo", live);
        Map<String, String> change = new HashMap<>();
        change.put("nickName", "Bea");
        // The change uses the key nickName, while the answers carry nickname.
        page.callModuleMethod("UserInfoModule", "updateUserInfo", change);
        assertEquals("Bea", ((Map<?, ?>) live.await(2)).get("nickname"));
        assertEquals("Bea", UserHelper.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void requestModuleFetchesWithItsParamsAsQueryAndReportsHttpErrors() {
        Map<String, Object> param = new HashMap<>();
        param.put("url", LocalServer.url(ServerDomainType.WEEX) + "app/version/getAppInfoByParam");
        Map<String, Object> query = new HashMap<>();
        // The param map goes out as the query string of the request.
        query.put("bundleId", "learning_page");
        query.put("bundleVersion", "1.0.0");
        param.put("param", query);
        Answers answers = new Answers();
        page.callModuleMethod("request", "fetch", param, answers);
        JSONObject record = ((JSONObject) answers.await(1)).getJSONObject("data");
        assertEquals("learning_page", record.getString("bundleId"));
        // The server's record for this bundle holds version 1.0.2, higher than the version asked
        // with.
        assertEquals("1.0.2", record.getString("bundleV"));

        param.put("url", LocalServer.url(ServerDomainType.WEEX) + "no/such/path");
        Answers missing = new Answers();
        page.callModuleMethod("request", "fetch", param, missing);
        // An HTTP error comes back as an answer with the status in errorCode, not as a failure.
        assertEquals(404, ((JSONObject) missing.await(1)).getIntValue("errorCode"));
    }

    @Test
    public void requestModulePostsItsParamAsAFormWhenAskedElseAsJson() {
        // Collecting a media item needs a signed-in user.
        com.dx168.efsmobile.webview.ArticleTest.signIn("13800000066");
        String url = LocalServer.url(ServerDomainType.SAAS_SERVICE) + "android/api/v1.0/behavior/collect/add";
        JSONObject form = new JSONObject();
        // With serializerType set to 1, the post goes as a form.
        form.put("serializerType", "1");
        form.put("mediaId", "66");
        form.put("mediaType", "0");
        Map<String, Object> param = new HashMap<>();
        param.put("url", url);
        param.put("method", "post");
        param.put("param", form);
        Answers added = new Answers();
        page.callModuleMethod("request", "fetch", param, added);
        assertEquals(true, ((JSONObject) added.await(1)).get("data"));

        JSONObject json = new JSONObject();
        json.put("mediaId", "66");
        json.put("mediaType", "0");
        // Without serializerType the same media goes as JSON, and the server answers that it is
        // already collected, since the first post added it.
        param.put("param", json);
        Answers again = new Answers();
        page.callModuleMethod("request", "fetch", param, again);
        assertEquals("已收藏", ((JSONObject) again.await(1)).getString("msg"));
    }

    @Test
    public void commonModuleKeepsThePagesWatchlistAnswersQuotesAndDialsANumber() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance shown = new WxSdkInstance(host);
        Map<String, String> stock = new HashMap<>();
        stock.put("stockName", "浦发银行");
        stock.put("stockCode", "600000");
        stock.put("stockMarket", "sh");
        Answers added = new Answers();
        // The watchlist entry is named by stock name, code and market.
        shown.callModuleMethod("WXCommonModule", "addOption", stock, added);
        assertEquals(true, added.await(1));
        Answers isOption = new Answers();
        // isOption takes code and market as two arguments and answers true for the stock just
        // added.
        shown.callModuleMethod("WXCommonModule", "isOption", "600000", "sh", isOption);
        assertEquals(true, isOption.await(1));

        Answers quote = new Answers();
        // The code is joined here as sh600000; the first answer is a quote map carrying
        // InstrumentName.
        shown.callModuleMethod("WXCommonModule", "subscribeCode", "sh600000", true, quote);
        Map<?, ?> answer = (Map<?, ?>) quote.await(1);
        assertEquals("浦发银行", answer.get("InstrumentName"));
        Answers status = new Answers();
        // The status subscription writes the market in capitals with a dot, SH.600000, and answers
        // with the bare code.
        shown.callModuleMethod("WXCommonModule", "subscribeStockStatus", "SH.600000", status);
        assertEquals("600000", ((Map<?, ?>) status.await(1)).get("stockCode"));

        // A dial intent, not a call, is started with a tel: URI of the number, so no call
        // permission is involved.
        shown.callModuleMethod("WXCommonModule", "callPhoneNum", "4000000000");
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aStandingSubscriptionAnswersEachTradeUntilThePageCloses() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        Answers quotes = new Answers();
        // The false argument keeps the subscription standing, so each trade brings another answer.
        page.callModuleMethod("WXCommonModule", "subscribeCode", "sh688981", false, quotes);
        QuoteServer server = null;
        // Retries QuoteServer.onPort, idling between tries, until it returns a server for the port
        // the app's quote socket uses.
        for (int i = 0; i < 100 && server == null; i++) {
            server = QuoteServer.onPort(QuoteProxy.getInstance().getQuoteSocket().getPort());
            answersIdle();
        }
        server.trade("sh", "688981", 88.88, 100);
        Map<?, ?> quote = null;
        // Earlier answers may be quotes from before the trade, so answers are read in order until
        // one carries the traded 88.88.
        for (int n = 1; quote == null || !Double.valueOf(88.88).equals(quote.get("LastPrice")); n++) {
            quote = (Map<?, ?>) quotes.await(n);
            assertNotNull(quote);
        }
        // Destroying the page must end its subscription: the count taken here must not grow after
        // the next trade.
        page.onActivityDestroy();
        int answered = quotes.size();
        server.trade("sh", "688981", 77.77, 100);
        // About half a second of idling gives a still-standing subscription time to answer.
        for (int i = 0; i < 10; i++) {
            answersIdle();
        }
        assertEquals(answered, quotes.size());
    }

    @Test
    public void aPagesPermissionCallbackLearnsOfTheUsersNewPermissions() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance shown = new WxSdkInstance(host);
        Answers sqjz = new Answers();
        // A visitor lacks the sqjz permission, so the first answer is false.
        shown.callModuleMethod("WXCommonModule", "getUserPermissionByType", "sqjz", sqjz);
        assertEquals(false, sqjz.await(1));

        // signed in, the app loads the user's permissions
        com.dx168.efsmobile.webview.ArticleTest.signIn("13800000077");
        UserPermissionHelper.loadUserPermission(host, null);
        // The same callback is answered again once the permissions load, this time with true.
        assertEquals(true, sqjz.await(2));
    }

    /**
     * Asks adVisiblePermission with a comma-separated list of user types and a lowest app version,
     * and returns the first answer.
     */
    private Object adVisible(String permission, String minAppVer) {
        Answers answer = new Answers();
        page.callModuleMethod("WXCommonModule", "adVisiblePermission", permission, minAppVer, answer);
        return answer.await(1);
    }

    @Test
    public void anAdIsShownOnlyToTheUsersItNamesAndNotOnAnAppOlderThanItAsksFor() {
        // An empty list shows the ad even when it asks for 99.0.0; with type 0 the version counts,
        // so the ad shows for 1.0.0 and hides for 99.0.0.
        assertEquals(true, adVisible("", "99.0.0"));
        assertEquals(true, adVisible("0", "1.0.0"));
        assertEquals(false, adVisible("0", "99.0.0"));
        // a visitor is neither a signed-in user nor one with permissions
        assertEquals(false, adVisible("1,2", ""));
        // The visitor is not in 1,2 but matches 2,4.
        assertEquals(true, adVisible("2,4", ""));
    }

    @Test
    public void aQrCardSharedFromAPageIsSavedAsAPicture() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JSONObject card = new JSONObject();
        card.put("title", "快讯");
        card.put("content", "央行今日开展逆回购操作。");
        card.put("time", 1765900800000L);
        // The card goes as a JSON string with a title, content and a time in epoch milliseconds.
        new WxSdkInstance(host).callModuleMethod("WXCommonModule", "shareWithQrCard", card.toJSONString());
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing first puts the card view into the activity.
        assertNotNull(host.findViewById(R.id.flash_card));

        ViewGroup targets = ShadowDialog.getLatestDialog().findViewById(R.id.ll_container);
        // The third target in the share dialog is the save-picture entry.
        assertEquals("保存图片", Screen.assertShown((TextView) targets.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        targets.getChildAt(2).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            answersIdle();
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File media = AppUtil.getExternalMediaDir(host);
        // Pictures go to the external media dir when there is one, else to an images folder under
        // the system file path.
        File root = media != null ? media : new File(AppUtil.getSystemFilePath(host), "yintech/images");
        File[] saved = root.listFiles((dir, name) -> name.startsWith("flash_card_"));
        // Exactly one non-empty flash_card_ file must exist, and the card view must be gone from
        // the activity afterwards.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertNull(host.findViewById(R.id.flash_card));
    }

    @Test
    public void aVoiceNoteIsRecordedPlayedAndUploadedOnceTheMicrophoneIsAllowed() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance shown = new WxSdkInstance(host);
        // Granting the microphone first leaves recordPermissions nothing to refuse, so refused
        // must stay empty.
        shadowOf(host.getApplication()).grantPermissions(PermissionChecker.GROUP_RECORD_AUDIO);
        Answers refused = new Answers();
        shown.callModuleMethod("WXCommonModule", "recordPermissions", refused);
        shown.callModuleMethod("WXCommonModule", "startRecord", new Answers());
        // the microphone's sound, as the recorder writes it to the file it was given
        File note = new File(AppUtil.getSystemFilePath(host), "record.m4a");
        byte[] sound = {0x00, 0x00, 0x00, 0x18, 0x66, 0x74, 0x79, 0x70, 0x4D, 0x34, 0x41};
        // The bytes are written to record.m4a between startRecord and stopRecord, so the upload
        // below can be checked byte for byte.
        java.nio.file.Files.write(note.toPath(), sound);
        shown.callModuleMethod("WXCommonModule", "stopRecord", new Answers());

        // The player is told the file lasts 3000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Answers played = new Answers();
        shown.callModuleMethod("WXCommonModule", "play", played);
        // The note plays for 1000 ms, is paused, then 5000 ms more pass; the paused note does not
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shown.callModuleMethod("WXCommonModule", "pause", new Answers());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(0, played.size());
        // Resuming at 1000 ms and running 2100 ms reaches 3100 ms, past the 3000 ms length, so
        // completion is reported once.
        shown.callModuleMethod("WXCommonModule", "play", played);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, played.size());

        // recordUpload reuses refused, which must still be empty at the end.
        shown.callModuleMethod("WXCommonModule", "recordUpload", refused);
        byte[] served = null;
        // Polls the server's file path until the upload is served; until then the URL answers with
        // an error that openStream raises as FileNotFoundException.
        for (int i = 0; i < 100 && served == null; i++) {
            answersIdle();
            try (java.io.InputStream in = new java.net.URL(LocalServer.url(ServerDomainType.UPLOAD_ALIYUN) + "file/1/upload").openStream()) {
                served = in.readAllBytes();
            } catch (java.io.FileNotFoundException notYet) {
                // not uploaded yet
            }
        }
        assertTrue(java.util.Arrays.equals(sound, served));
        assertEquals(0, refused.size());
    }

    @Test
    public void aRefusedMicrophoneAndAFailedUploadAreReportedToThePage() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance shown = new WxSdkInstance(host);
        Answers failed = new Answers();
        // nothing recorded yet: there is no note to send
        shown.callModuleMethod("WXCommonModule", "recordUpload", failed);
        // The failure answer carries a msg.
        assertNotNull(((Map<?, ?>) failed.await(1)).get("msg"));

        Answers refused = new Answers();
        shown.callModuleMethod("WXCommonModule", "recordPermissions", refused);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Both results are denied, after which the module shows its dialog.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pressing the dialog's negative button answers the page with the message that recording
        // permission was not obtained.
        assertEquals("未获得录音权限", ((Map<?, ?>) refused.await(1)).get("msg"));
    }

    /**
     * One round of polling: idle the main looper, then sleep 50 ms.
     */
    private static void answersIdle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
