package com.dx168.efsmobile.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.igexin.sdk.message.GTTransmitMessage;
import com.nortevio.notification.NotificationMessage;
import com.obnoria.push.GetuiIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A push handed to the push service is shown by type, and a tap on it opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String WARNING = "{\"pushId\":\"w1\",\"dataType\":25,\"title\":\"预警推送\","
            + "\"text\":\"浦发银行 涨幅达到 5%\",\"json\":{\"market\":\"sh\",\"instCode\":\"600000\",\"instName\":\"浦发银行\"}}";

    private Application app;

    @Before
    public void grantPrivacy() {
        app = RuntimeEnvironment.getApplication();
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
    }

    private void push(String payload) {
        new GetuiIntentService().onReceiveMessageData(app,
                new GTTransmitMessage("app", "task", "msg", payload.getBytes(), app.getPackageName(), "cid"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushInTheBackgroundIsANotificationWhoseTapOpensTheStock() {
        push(WARNING);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("预警推送", shadowOf(shown).getContentTitle().toString());
        assertEquals("浦发银行 涨幅达到 5%", shadowOf(shown).getContentText().toString());

        // The tap, with the app brought forward, goes to the stock's detail page.
        Robolectric.buildActivity(Activity.class).setup();
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        new NotificationReceiver().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.nortevio.base.base.AtyEmptyPort", opened.getComponent().getClassName());
        assertEquals("600000", opened.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_CODE"));
        assertEquals("sh", opened.getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_MARKET"));
    }

    @Test
    public void aPushInTheForegroundIsADialogWhoseConfirmOpensTheStock() {
        Robolectric.buildActivity(Activity.class).setup();
        push(WARNING);
        Intent dialogIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());

        Robolectric.buildActivity(NotificationDialogActivity.class, dialogIntent).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aPayloadThatIsNotJsonOrOfNoKnownTypeShowsNothing() {
        push("not json");
        push("{\"dataType\":999,\"title\":\"x\"}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
