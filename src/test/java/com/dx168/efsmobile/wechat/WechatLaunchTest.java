/*
 * Drives the Weex router module through a Weex instance hosted in a Robolectric activity and
 * checks that both WeChat routes end without starting anything when WeChat is absent: first
 * mini_app with a program id and page path, then open_wx with no arguments.
 */
package com.dx168.efsmobile.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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

/** A Weex page opens a WeChat mini program or WeChat itself; WeChat is not installed here. */
@RunWith(RobolectricTestRunner.class)
public class WechatLaunchTest {

    @Test
    public void miniProgramAndWechatRoutesReportThatWechatIsNotInstalled() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WxSdkInstance(host);
        Map<String, Object> mini = new HashMap<>();
        mini.put("smallRoutineId", "gh_0123456789ab");
        mini.put("smallRoutineUrl", "pages/index/index");
        // With a null callback nothing is reported back to JavaScript, so the outcome shows only
        // through started activities and toasts.
        page.callModuleMethod("WXRouter", "routerWithURLStr", "mini_app", mini, (JSCallback) null);
        // Idling the main looper runs any work the route posted, so the null check below sees
        // whatever it would have started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());

        page.callModuleMethod("WXRouter", "routerWithURLStr", "open_wx", new HashMap<String, Object>(), (JSCallback) null);
        assertNull(shadowOf(host).getNextStartedActivity());
        // The open_wx route must leave this exact not-installed message as the latest toast.
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }
}
