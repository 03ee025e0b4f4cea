/*
 * Drives VideoDetailActivity against local services. It signs in a test user, stores a trace at
 * 61000 ms for a fixed URL, opens the detail page through its start method, and makes the page's
 * BridgeWebView send yskj:play_video messages through H5ContainerTest.pageSends. It then checks,
 * in order: the resumed position, the fullscreen speed list, a live room's selection dialog and
 * its load-more, the position saved on stop, the line list after repeated messages, and the
 * episode dialog's units and chapters. It is a single test, so each later check runs on the state
 * the earlier steps leave behind.
 */
package com.dx168.efsmobile.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.webview.ArticleTest;
import com.dx168.efsmobile.webview.H5ContainerTest;
import com.nortevio.data.EducationDatabase;
import com.nortevio.data.video.VideoTrace;
import com.obnoria.jsbridge.BridgeWebView;
import com.dx168.efsmobile.applive.playerview.CustomVideoPlayer;
import com.dx168.efsmobile.applive.widget.LiveVideoSelectionDialog;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Video detail: the course page hands the player its video, which resumes where it was left and keeps the place. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    /**
     * The same URL is the key under which the trace is stored and read, and the video URL that
     * every bridge message sends.
     */
    private static final String URL = "http://127.0.0.1/VIDEO/101/1.m3u8";

    /**
     * Reads the stored trace for URL from the app database; the caller dereferences the result
     * directly.
     */
    private static VideoTrace trace() {
        return EducationDatabase.getDatabase(RuntimeEnvironment.getApplication()).getVideoTraceDao().queryTrace(URL);
    }

    @Test
    public void courseVideoResumesWhereItWasLeftAndKeepsThePlaceWhenLeft() throws Exception {
        ArticleTest.signIn("13800000101");
        // Stores 61000 ms before the page opens; the player is later expected at 60000 ms, not at
        // the stored value.
        new H5VideoViewModel().traceVideoTrace(URL, 61000, false);
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoDetailActivity.start(from, "101", "Course", "course", "http://127.0.0.1/PAGES/course/101");
        // start() only queues an intent on the host; the detail activity is built from that
        // intent, so it gets the extras that start set.
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<VideoDetailActivity> detail = Robolectric.buildActivity(VideoDetailActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        BridgeWebView page = detail.get().findViewById(R.id.web_view);
        // The data field is a JSON string nested inside the JSON message, hence the doubled
        // escaping. It carries videoType course and one line named HD pointing at URL.
        H5ContainerTest.pageSends(page, "{\"handlerName\":\"yskj:play_video\",\"callbackId\":\"cb_1\",\"data\":"
                + "\"{\\\"videoType\\\":\\\"course\\\",\\\"videoUrlList\\\":[{\\\"channelName\\\":\\\"HD\\\",\\\"videoUrl\\\":\\\"" + URL + "\\\"}]}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        GSYVideoViewBridge player = ((CustomVideoPlayer) detail.get().findViewById(R.id.video_player)).getGSYVideoManager();
        assertTrue(player.isPlaying());
        assertEquals(60000, player.getCurrentPosition());
        // fullscreen, the speed list shows its speeds and marks the one picked
        GSYBaseVideoPlayer full = ((CustomVideoPlayer) detail.get().findViewById(R.id.video_player))
                .startWindowFullscreen(detail.get(), false, false);
        full.findViewById(R.id.tv_video_speed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView speeds = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // The second row of the speed list must read 1.5X, and clicking it marks it selected.
        TextView fast = Screen.assertShown((TextView) speeds.getChildAt(1));
        assertEquals("1.5X", fast.getText().toString());
        fast.performClick();
        assertTrue(fast.isSelected());

        // a live room's selection list, built as the player builds it: each recording with its weekday
        LiveVideoSelectionDialog selection = (LiveVideoSelectionDialog) new LiveVideoSelectionDialog(detail.get(), R.style.VideoDialogStyle)
                .setLiveRoomId("R1").setVideoTitle("早盘策略").setIsKhyx(false).setNotFocusable(false);
        // The dialog is built with the same setters the player uses; showing it starts loading the
        // room's recordings.
        selection.show();
        RecyclerView rows = selection.findViewById(R.id.rv_live_video_selection);
        // Rows arrive from a background load, so the loop waits up to 100 × 50 ms, about five
        // seconds, for the first row.
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TextView day = Screen.assertShown((TextView) rows.getChildAt(0).findViewById(R.id.tv_video_date));
        // The date column holds a weekday name, one of the seven forms in the pattern.
        assertTrue(day.getText().toString(), day.getText().toString().matches("星期[一二三四五六日]"));
        // the room's three recordings fit one page: loading more adds none again
        int shown = rows.getAdapter().getItemCount();
        View more = selection.findViewById(R.id.smart_refresh_layout);
        // The three events form an upward drag within 100 ms: down at y 200, then move and up at y
        // -200. The refresh layout is meant to read this as a load-more pull.
        long t = android.os.SystemClock.uptimeMillis();
        more.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        more.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, -200, 0));
        more.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, -200, 0));
        // Nothing signals that load-more finished, so this waits a fixed 40 × 50 ms, about two
        // seconds, before comparing the item count.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(shown, rows.getAdapter().getItemCount());
        selection.dismiss();

        // Stopping the page saves the position, and the trace then reads 60000.
        detail.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, trace().getSeekOnStart());

        // back on the page, the line list shows the lines of the video the page sent last
        detail.restart().start().resume();
        ((CustomVideoPlayer) full).backFromFullscreen();
        View lineButton = detail.get().findViewById(R.id.tv_video_line);
        // Two lists are sent, and the list is opened after each message; the list shown after the
        // last click must hold the second message's lines, with 720P in row two.
        H5ContainerTest.pageSends(page, playVideo("HD", "SD"));
        lineButton.performClick();
        lineButton.performClick();
        H5ContainerTest.pageSends(page, playVideo("4K", "720P"));
        lineButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lines = detail.get().findViewById(R.id.video_lines_recyclerview);
        assertEquals("720P", Screen.assertShown((TextView) lines.getChildAt(1).findViewById(R.id.item_tv_video_line)).getText().toString());

        // fullscreen, the episode list shows the course's units and the chapters of the unit of the video played
        H5ContainerTest.pageSends(page, "{\"handlerName\":\"yskj:play_video\",\"callbackId\":\"cb_1\",\"data\":\"{\\\"videoType\\\":\\\"course\\\","
                + "\\\"videoUrlList\\\":[{\\\"channelName\\\":\\\"HD\\\",\\\"videoUrl\\\":\\\"" + URL + "\\\"}],"
                + "\\\"selectedVideo\\\":{\\\"id\\\":10121,\\\"unitId\\\":1012}}\"}");
        // The preceding message adds selectedVideo id 10121 in unit 1012. The units dialog must
        // show that unit in its second row, and that unit's first chapter at the top of the
        // chapter list.
        shadowOf(Looper.getMainLooper()).idle();
        ((CustomVideoPlayer) detail.get().findViewById(R.id.video_player)).startWindowFullscreen(detail.get(), false, false)
                .findViewById(R.id.tv_video_selection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView units = ShadowDialog.getLatestDialog().findViewById(R.id.rv_video_units);
        assertEquals("第2单元", Screen.assertShown((TextView) units.getChildAt(1)).getText().toString());
        RecyclerView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_video_chapters);
        assertEquals("第2单元 第1讲", Screen.assertShown((TextView) chapters.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().trim());
    }

    /**
     * Builds a play_video message with two lines that both point at URL, so only their channel
     * names differ.
     */
    private static String playVideo(String line1, String line2) {
        return "{\"handlerName\":\"yskj:play_video\",\"callbackId\":\"cb_1\",\"data\":\"{\\\"videoType\\\":\\\"course\\\","
                + "\\\"videoUrlList\\\":[{\\\"channelName\\\":\\\"" + line1 + "\\\",\\\"videoUrl\\\":\\\"" + URL + "\\\"},"
                + "{\\\"channelName\\\":\\\"" + line2 + "\\\",\\\"videoUrl\\\":\\\"" + URL + "\\\"}]}\"}";
    }
}
