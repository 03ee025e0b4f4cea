/*
 * Registers WXCustomModalModule as "modal" before each test and calls its confirm method by name,
 * with a message and two button titles. One callback records each answer in a list. With an
 * activity, the answer arrives only after a button is pressed and holds that button's title. With
 * only the application, no dialog shows and no answer comes.
 */
package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.obnoria.weex.module.WXCustomModalModule;

import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.JSCallback;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A page's script calls the "modal" module by name, as Weex.init registers it, and is answered through its callback. */
@RunWith(RobolectricTestRunner.class)
public class WeexModuleTest {
    private final List<Object> answers = new ArrayList<>();
    /**
     * Both invoke forms add to the same list, so a test sees an answer whichever one the module
     * uses.
     */
    private final JSCallback callback = new JSCallback() {
        @Override
        public void invoke(Object data) {
            answers.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            answers.add(data);
        }
    };

    @Before
    public void register() throws Exception {
        WXSDKEngine.registerModule("modal", WXCustomModalModule.class);
    }

    private static Map<String, Object> confirmOptions() {
        Map<String, Object> options = new HashMap<>();
        options.put("message", "删除这条自选？");
        options.put("okTitle", "删除");
        options.put("cancelTitle", "取消");
        return options;
    }

    @Test
    public void confirmAnswersWithTheTitleOfThePressedButton() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup because the androidx AlertDialog needs an AppCompat theme
        // on its context.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        WXSDKInstance instance = new WXSDKInstance(controller.setup().get());

        instance.callModuleMethod("modal", "confirm", confirmOptions(), callback);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is answered while the dialog waits for a press.
        assertEquals(0, answers.size());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs anything the click posted before the answers are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The negative button answers with the cancelTitle from the options.
        assertEquals(List.of("取消"), answers);
    }

    @Test
    public void confirmOutsideAnActivityShowsNothingAndNeverAnswers() {
        WXSDKInstance instance = new WXSDKInstance(RuntimeEnvironment.getApplication());

        instance.callModuleMethod("modal", "confirm", confirmOptions(), callback);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, answers.size());
    }
}
