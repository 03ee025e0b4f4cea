/*
 * Checks that a push payload parses into a NotificationMessage of the right type and survives
 * parcelling. It also checks that NotificationProcessor sends a push to a dialog activity while an
 * activity is started, or to the notification bar when a handle checker lets only CommonHandler
 * through. The second test first registers LifecycleCallBacks on the application, so activities
 * started later are reported to it.
 */
package com.nortevio.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.nortevio.tools.LifecycleCallBacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push payload becomes a typed message that survives the intent to the receiver. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMessageTest {

    /**
     * dataType 11 is expected to map to NotificationType.NEWS_MOVE; createTime is read as a long.
     */
    private static final String PAYLOAD = "{\"pushId\":\"p1\",\"dataType\":\"11\",\"title\":\"文章提醒\","
            + "\"content\":\"正文\",\"createTime\":1700000000000}";

    @Test
    public void payloadGivesTypeFieldsAndSurvivesAParcel() throws Exception {
        NotificationMessage message = NotificationMessage.Companion.fromGetuiMessage(PAYLOAD);
        assertEquals(NotificationType.NEWS_MOVE, message.type);
        assertEquals("p1", message.pushId);
        assertEquals("正文", message.content);

        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Rewind before reading, or createFromParcel would start at the end of the written data.
        parcel.setDataPosition(0);
        NotificationMessage copy = NotificationMessage.CREATOR.createFromParcel(parcel);
        assertEquals(NotificationType.NEWS_MOVE, copy.type);
        assertEquals("文章提醒", copy.title);
        assertEquals(1700000000000L, copy.createTime);
        // The copy must produce the same notification id as the message it came from.
        assertEquals(message.getNotificationId(), copy.getNotificationId());
    }

    @Test
    public void foregroundPushesOpenTheDialogUnlessACheckerSendsThemToTheNotificationBar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LifecycleCallBacks.getInstance().setApplication(app);
        app.registerActivityLifecycleCallbacks(LifecycleCallBacks.getInstance());
        NotificationProcessor processor = NotificationProcessor.getInstance();
        // An unknown dataType is not handled and processNotification returns false; no activity
        // exists yet.
        assertFalse(processor.processNotification(NotificationMessage.fromGetuiMessage("{\"dataType\":\"999\"}")));

        // Starting an activity is what sends the next push to the dialog instead of the bar.
        Robolectric.buildActivity(Activity.class).setup();
        NotificationMessage news = NotificationMessage.fromGetuiMessage(PAYLOAD);
        assertTrue(processor.processNotification(news));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the null check at
        // the end sees only what was started after this point.
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dx168.efsmobile.notification.NotificationDialogActivity", dialog.getComponent().getClassName());
        assertEquals("p1", ((NotificationMessage) dialog.getParcelableExtra("NotificationMessage")).pushId);

        // The checker passes only CommonHandler, so the dialog handler is skipped and the push
        // lands in the notification bar.
        NotificationHandler.HandleChecker onlyBar = (handler, type) -> handler instanceof CommonHandler;
        processor.addHandleChecker(onlyBar);
        assertTrue(processor.processNotification(news));
        // Removed right away because the processor is a singleton and would keep the checker
        // otherwise.
        processor.removeHandleChecker(onlyBar);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
