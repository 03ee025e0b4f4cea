/*
 * Creates the video-view component with a source map and registers a start listener under its ref.
 * It then taps the play button and checks that the page is told exactly once.
 */
package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dx168.efsmobile.R;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.component.WXComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The study tab's in-page video: the page gives the video-view its source; a tap on play is told back to the page. */
@RunWith(RobolectricTestRunner.class)
public class StudyVideoComponentTest {

    @Test
    public void videoViewPlaysItsSourceAndTellsThePageItStarted() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WxSdkInstance(host);
        Map<String, Object> src = new HashMap<>();
        // The source is a map of url, index and title, passed as the src attribute.
        src.put("url", "http://127.0.0.1/VIDEO/201/1.m3u8");
        src.put("index", 0);
        src.put("title", "Lesson 1");
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("src", src);
        WXComponent<?> video = page.createComponent("video-view", "v1", null, attrs);
        WeexModulesTest.Answers started = new WeexModulesTest.Answers();
        // Listens on the component's ref v1 for its start event; Answers keeps every event it
        // receives.
        page.addEvent("v1", "start", started);

        video.getHostView().findViewById(R.id.start).performClick();
        // Idling the main looper runs anything the tap posted before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, started.size());
    }
}
