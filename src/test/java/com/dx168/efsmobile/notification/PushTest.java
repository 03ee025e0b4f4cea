/*
 * Robolectric tests that feed JSON payloads to GetuiIntentService and follow where each push goes.
 * When the app is in the background, a push becomes a system notification, posted to the manager
 * that the notification handler keeps. Feeding that notification's saved intent to
 * NotificationReceiver stands for a tap and must start the page the type names. When the app is in
 * the foreground, a push starts NotificationDialogActivity, which shows a dialog chosen by type. A
 * push passed to MainActivity on launch opens its page from there. Whether the app counts as in
 * the foreground is process-wide, so tests set it themselves, by reporting stops with leaveTheApp
 * or by building an Activity.
 */
package com.dx168.efsmobile.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.nortevio.data.LiveRoomInfo;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.notification.dialog.CommonNotificationDialog;
import com.dx168.efsmobile.notification.dialog.CustomAbnormalNotificationDialog;
import com.dx168.efsmobile.notification.dialog.QuoteWaringlNotificationDialog;
import com.dx168.efsmobile.notification.dialog.StrategyNotificationDialog;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.igexin.sdk.message.GTTransmitMessage;
import com.nortevio.notification.CommonHandler;
import com.nortevio.notification.NotificationHandler;
import com.obnoria.push.GetuiIntentService;

import com.nortevio.tools.AppUtil;
import com.nortevio.tools.LifecycleCallBacks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A push handed to the push service is shown by type, and a tap on it opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * A type-25 payload naming a stock by market and code; it is shared by the warning, foreground
     * and launch tests.
     */
    private static final String WARNING = "{\"pushId\":\"w1\",\"dataType\":25,\"title\":\"预警推送\","
            + "\"text\":\"浦发银行 涨幅达到 5%\",\"json\":{\"market\":\"sh\",\"instCode\":\"600000\",\"instName\":\"浦发银行\"}}";

    private Application app;

    @Before
    public void grantPrivacy() {
        app = RuntimeEnvironment.getApplication();
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        // Privacy is granted before the initialisation that depends on it, so this order is
        // required.
        InitializeHelper.getInstance().initOnPrivacyGranted();
    }

    private void push(String payload) {
        // The payload bytes are wrapped in a transmit message whose other fields are fixed, since
        // only the payload is parsed here.
        new GetuiIntentService().onReceiveMessageData(app,
                new GTTransmitMessage("app", "task", "msg", payload.getBytes(), app.getPackageName(), "cid"));
        // Idling runs what the service posted to the main thread, such as showing a dialog
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manager the push handlers post to: that of the first Application of this JVM, which they keep. */
    private NotificationManager postedTo() {
        try {
            // The field is read by reflection because the handler keeps the first Application's
            // manager, which can differ from this test's app.
            Field field = NotificationHandler.class.getDeclaredField("notificationManager");
            field.setAccessible(true);
            return (NotificationManager) field.get(CommonHandler.getInstance(app));
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test here.
            throw new AssertionError(e);
        }
    }

    /**
     * The user leaves the app: the app's tracker sees its activities stop. Earlier tests of this JVM
     * leave activities started whose controllers are gone, so the stops are handed to it directly.
     */
    private static void leaveTheApp() {
        Activity top = new Activity();
        // Stops are reported until the tracker says the app is in the background. The cap of 100
        // ends the loop if the tracker never does.
        for (int i = 0; i < 100 && AppUtil.isAppOnForeground(); i++) {
            LifecycleCallBacks.getInstance().onActivityStopped(top);
        }
    }

    @Test
    public void aPushInTheBackgroundIsANotificationWhoseTapOpensTheStock() {
        leaveTheApp();
        push(WARNING);
        NotificationManager manager = postedTo();
        // Exactly one notification must be posted for the one push.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("预警推送", shadowOf(shown).getContentTitle().toString());
        assertEquals("浦发银行 涨幅达到 5%", shadowOf(shown).getContentText().toString());

        // The tap, with the app brought forward, goes to the stock's detail page.
        Robolectric.buildActivity(Activity.class).setup();
        // The notification's PendingIntent is not sent. Its saved intent goes to the receiver
        // directly, the way a tap would deliver it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        new NotificationReceiver().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.nortevio.base.base.AtyEmptyPort", opened.getComponent().getClassName());
        // The stock reaches the detail page in a fragment-argument bundle, with the code and the
        // market as separate keys.
        assertEquals("600000", opened.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_CODE"));
        assertEquals("sh", opened.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_MARKET"));
    }

    @Test
    public void aPushInTheForegroundIsADialogWhoseConfirmOpensTheStock() {
        // A started activity puts the app in the foreground, so the push below starts a dialog
        // host rather than posting a notification.
        Robolectric.buildActivity(Activity.class).setup();
        push(WARNING);
        Intent dialogIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());

        // The host is built from the started intent, and it chooses the dialog class from the
        // payload's type.
        NotificationDialogActivity host = Robolectric.buildActivity(NotificationDialogActivity.class, dialogIntent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuoteWaringlNotificationDialog);
        assertTrue(dialog.isShowing());
        assertEquals("浦发银行", Screen.assertShown((TextView) dialog.findViewById(R.id.inst_name)).getText().toString());

        Screen.assertShown(dialog.findViewById(R.id.tv_confirm)).performClick();
        // Confirming starts the detail page from the host activity itself.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("com.nortevio.base.base.AtyEmptyPort", opened.getComponent().getClassName());
        assertEquals("600000", opened.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_CODE"));
    }

    /** The app in the background gets the push; the user taps its notification with the app brought forward. */
    private Intent tapped(String payload) {
        leaveTheApp();
        push(payload);
        Notification shown = null;
        for (Notification notification : shadowOf(postedTo()).getAllNotifications()) {
            // In these payloads the title equals the pushId, so a notification whose title fits
            // `"pushId":"<title>"` belongs to this push. For example, title a1 matches pushId a1.
            // Earlier notifications stay posted, and the last match is kept.
            if (payload.contains("\"pushId\":\"" + shadowOf(notification).getContentTitle() + "\"")) {
                shown = notification;
            }
        }
        Robolectric.buildActivity(Activity.class).setup();
        // Starts queued by earlier steps are dropped, so the next started activity is only the one
        // the tap caused.
        shadowOf(app).clearNextStartedActivities();
        new NotificationReceiver().onReceive(app, shadowOf(shown.contentIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the tap opens nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachKindOfPushOpensItsOwnPage() {
        Intent article = tapped("{\"pushId\":\"a1\",\"dataType\":11,\"title\":\"a1\",\"text\":\"t\",\"json\":{\"articleId\":\"66\"}}");
        assertEquals(ArticleWebViewActivity.class.getName(), article.getComponent().getClassName());

        Intent live = tapped("{\"pushId\":\"l1\",\"dataType\":33,\"title\":\"l1\",\"text\":\"t\","
                + "\"json\":{\"roomNo\":\"r9\",\"roomName\":\"早盘\",\"homeTabIndex\":1}}");
        assertEquals(VideoDetailActivity.class.getName(), live.getComponent().getClassName());
        // A live push passes its room number as the id of the LiveRoomInfo extra.
        assertEquals("r9", ((LiveRoomInfo) live.getParcelableExtra("liveRoomInfo")).getId());

        Intent page = tapped("{\"pushId\":\"s1\",\"dataType\":2,\"title\":\"s1\",\"text\":\"t\","
                + "\"json\":{\"url\":\"https://h5.example/notice\"}}");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        // A web push with no url opens nothing and shows a toast instead.
        assertNull(tapped("{\"pushId\":\"s2\",\"dataType\":2,\"title\":\"s2\",\"text\":\"t\",\"json\":{}}"));
        assertEquals("没有可跳转的链接！", ShadowToast.getTextOfLatestToast());
    }

    /** The app in the foreground gets the push: the dialog it opens. */
    private Dialog dialogFor(String payload) {
        Robolectric.buildActivity(Activity.class).setup();
        // Cleared so the next started activity read below is the dialog host for this push.
        shadowOf(app).clearNextStartedActivities();
        push(payload);
        NotificationDialogActivity host = Robolectric.buildActivity(NotificationDialogActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The host stays open for a known type while its dialog shows.
        assertFalse(host.isFinishing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachKindOfForegroundPushShowsItsOwnDialog() {
        // Type 57 reads its message from "content" and the stock from "inst", where other types
        // use "text" and "instCode".
        Dialog abnormal = dialogFor("{\"pushId\":\"c1\",\"dataType\":57,\"title\":\"异动\",\"content\":\"浦发银行快速拉升\","
                + "\"json\":{\"market\":\"sh\",\"inst\":\"600000\"}}");
        assertTrue(abnormal instanceof CustomAbnormalNotificationDialog);
        assertEquals("浦发银行快速拉升", Screen.assertShown((TextView) abnormal.findViewById(R.id.text)).getText().toString());

        Dialog strategy = dialogFor("{\"pushId\":\"s1\",\"dataType\":19,\"title\":\"策略\",\"text\":\"t\",\"json\":{\"serviceId\":\"s\"}}");
        assertTrue(strategy instanceof StrategyNotificationDialog);
        Dialog note = dialogFor("{\"pushId\":\"r1\",\"dataType\":70,\"title\":\"纸条\",\"text\":\"t\",\"json\":{\"roomNo\":\"r1\"}}");
        assertTrue(note instanceof CommonNotificationDialog);
        assertTrue(note.isShowing());
    }

    @Test
    public void anOfflinePushHandedOnByTheLauncherOpensItsPageFromTheMainScreen() {
        // The push arrives as the pushMsg extra of the launch intent, not through the push
        // service.
        Intent launch = new Intent(app, MainActivity.class).putExtra("pushMsg", WARNING);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = null;
        // The main screen may start several activities, so all of them are drained and the last
        // detail page found is kept.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith("AtyEmptyPort")) {
                opened = next;
            }
        }
        assertEquals("600000", opened.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_CODE"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aPayloadThatIsNotJsonOrOfNoKnownTypeShowsNothing() {
        // Text that is not JSON, and a JSON payload of type 999, must both be dropped.
        push("not json");
        push("{\"dataType\":999,\"title\":\"x\"}");
        // No notification is posted and no activity is started for either payload.
        assertEquals(0, shadowOf(postedTo()).size());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
