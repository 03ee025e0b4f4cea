/*
 * Checks the flash-news card, News24Activity. The first test calls the WXRouter module's
 * routerWithURLStr from a Weex instance with title, content and time, then builds the card from
 * the intent the host queued. It checks the content, the three share targets, that a share tap
 * leaves the card open, that the third target saves an image, and that cancel finishes the card.
 * The second test starts the card directly and checks how its text is trimmed.
 */
package com.dx168.efsmobile.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.obnoria.weex.WxSdkInstance;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.JSCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** 7×24 news: a Weex page opens a flash item through the router module; the card shows it and offers sharing. */
@RunWith(RobolectricTestRunner.class)
public class News24Test {

    @Test
    public void flashItemOpenedFromAWeexPageShowsItsTextAndShareTargets() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WxSdkInstance(host);
        Map<String, Object> param = new HashMap<>();
        param.put("title", "央行公开市场操作");
        param.put("content", "央行今日开展逆回购操作。");
        param.put("time", 1765900800000L);
        // The route name selects the flash card, and the map becomes its content; with a null
        // callback, nothing is reported back to the page.
        page.callModuleMethod("WXRouter", "routerWithURLStr", "seven_twentyfour", param, (JSCallback) null);
        Intent started = shadowOf(host).getNextStartedActivity();
        News24Activity news = Robolectric.buildActivity(News24Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("央行今日开展逆回购操作。", Screen.assertShown((TextView) news.findViewById(R.id.tv_content)).getText().toString());
        ViewGroup targets = news.findViewById(R.id.ll_container);
        // Exactly three share targets are expected, with the first one labelled for WeChat
        // friends.
        assertEquals(3, targets.getChildCount());
        assertEquals("微信好友", Screen.assertShown((TextView) targets.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // sharing is a stand-in with no share service: a tap leaves the card open
        targets.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(news.isFinishing());
        // save picture: the card is kept as an image
        targets.getChildAt(2).performClick();
        // Saving completes asynchronously, so the loop polls up to 100 × 50 ms for the toast. An
        // interrupt becomes an AssertionError because the test method declares no checked
        // exceptions.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        news.findViewById(R.id.tv_cancel).performClick();
        // Cancel closes the card by finishing the activity.
        assertEquals(true, news.isFinishing());
    }

    /** The card trims only blanks off the flash's ends: its leading date and closing figure stay. */
    @Test
    public void flashTextKeepsTheFiguresAtItsEnds() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start() queues the intent on the host, just as the router does in the first test; the
        // content has a space at each end.
        News24Activity.start(host, "", " 12月17日，沪指收涨0.5% ", 1765900800000L, null);
        News24Activity news = Robolectric.buildActivity(News24Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("12月17日，沪指收涨0.5%", Screen.assertShown((TextView) news.findViewById(R.id.tv_content)).getText().toString());
    }
}
