/*
 * Creates custom components by tag on a Weex instance and checks what their views show or report.
 * The gif case registers its tag itself; the others use WxSdkInstance. Where data is fetched, a
 * test waits on the main looper for up to about five seconds. The chart case first pushes trades
 * to QuoteServer so the charts' figures exist. The editor and form cases drive views through
 * clicks and attribute updates the way a page would.
 */
package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.utils.PrivacyHelper;

import com.obnoria.weex.component.GifImage;

import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.component.WXComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A page's element is created as the component Weex.init registers for its tag and shows in the page's root. */
@RunWith(RobolectricTestRunner.class)
public class WeexComponentTest {

    @Test
    public void gifImageIsCreatedForItsTagAndShowsInTheRoot() throws Exception {
        // Registered here so the tag resolves to GifImage in this test.
        WXSDKEngine.registerComponent("gif-image", GifImage.class);
        WXSDKInstance instance = new WXSDKInstance(RuntimeEnvironment.getApplication());

        WXComponent component = instance.createComponent("gif-image", "loading", null,
                Collections.singletonMap("src", "local:///anim_red"));

        assertTrue(component instanceof GifImage);
        assertTrue(component.getHostView() instanceof ImageView);
        // A component created without a parent ref is attached under the root component's view.
        assertSame(instance.getRootComponent().getHostView(), component.getHostView().getParent());
    }

    @Test
    public void theMoneyFlowAndComparisonChartsShowTheFiguresOfTheirStock() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        // 浦发银行 up on the quote stand-in by a big buy (main money in) and a small sale, whose prices the HTTP stand-in's figures follow
        String domain = localserver.LocalServer.quoteDomain();
        com.obnoria.quoteqas.server.QuoteServer quotes = com.obnoria.quoteqas.server.QuoteServer.onPort(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        quotes.trade("sh", "600000", 10.30, 60000);
        quotes.trade("sh", "600000", 10.20, 100);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WxSdkInstance(host);
        WXComponent<?> flows = page.createComponent("circleChart", "f", null,
                Collections.singletonMap("codeWithMarket", "sh600000"));
        // stockPK takes market and code as separate attributes; the other charts take a joined
        // sh600000.
        Map<String, Object> pk = new HashMap<>();
        pk.put("market", "sh");
        pk.put("code", "600000");
        WXComponent<?> versus = page.createComponent("stockPK", "v", null, pk);
        WXComponent<?> days = page.createComponent("columnChart", "d", null, Collections.singletonMap("code", "sh600000"));
        // a second money-flow chart on the page gets its own figures, and the first keeps its own
        TextView secondIn = page.createComponent("circleChart", "f2", null, Collections.singletonMap("codeWithMarket", "sh600000"))
                .getHostView().findViewById(R.id.tv_main_in_percent);
        TextView mainIn = flows.getHostView().findViewById(R.id.tv_main_in_percent);
        TextView stock = versus.getHostView().findViewById(R.id.tv_stock_value);
        TextView first = days.getHostView().findViewById(R.id.tv_dateStart);
        TextView last = days.getHostView().findViewById(R.id.tv_dateEnd);
        // Waits until all four texts are filled, up to 100 rounds of 50 ms, idling the main looper
        // in each.
        for (int i = 0; i < 100 && (mainIn.getText().length() == 0 || secondIn.getText().length() == 0 || stock.getText().length() == 0 || last.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The main-money share is unsigned with two decimals, such as 12.34%.
        assertTrue(mainIn.getText().toString(), mainIn.getText().toString().matches("\\d+\\.\\d{2}%"));
        // Both money-flow charts of the same stock show the same share, each set in its own view.
        assertEquals(mainIn.getText().toString(), secondIn.getText().toString());
        TextView market = versus.getHostView().findViewById(R.id.tv_market_value);
        assertTrue(market.getText().toString(), market.getText().toString().matches("[+-]?\\d+\\.\\d{2}%"));
        assertTrue(stock.getText().toString(), stock.getText().toString().matches("[+-]?\\d+\\.\\d{2}%"));
        // the recent days' main money, oldest at the left
        assertTrue(first.getText() + " " + last.getText(), first.getText().toString().compareTo(last.getText().toString()) < 0);
    }

    @Test
    public void theTeacherEditorReportsADeletionAndTheEditedList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WxSdkInstance(host);
        List<Map<String, Object>> teachers = new ArrayList<>();
        for (String name : new String[]{"王老师", "李老师"}) {
            Map<String, Object> teacher = new HashMap<>();
            teacher.put("teacherName", name);
            teachers.add(teacher);
        }
        // The editor's list comes from datas, one map per teacher with teacherName.
        WXComponent<?> editor = page.createComponent("TabEditView", "t", null, Collections.singletonMap("datas", teachers));
        WeexModulesTest.Answers deleted = new WeexModulesTest.Answers();
        WeexModulesTest.Answers done = new WeexModulesTest.Answers();
        // The callbacks are registered through component methods before the user acts, and each is
        // answered when its event happens.
        page.callComponentMethod("t", "teacherEditDelete", deleted);
        page.callComponentMethod("t", "teacherEditComplete", done);
        RecyclerView list = editor.getHostView().findViewById(R.id.rv_teacher);
        // Measuring and laying out gives the RecyclerView a size, so it binds rows that getChildAt
        // can return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 200);
        assertEquals("王老师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_teacher_name)).getText().toString());
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        // The deleted row's index comes back zero-based under position, so the second row reports
        // 1.
        assertEquals(1, ((Map<?, ?>) deleted.got.get(0)).get("position"));

        // the page drops it and the user finishes
        Map<String, Object> drop = new HashMap<>();
        drop.put("deletePosition", 1);
        // The page removes the row by sending deletePosition back as an attribute; finishing then
        // reports the list with one teacher left.
        editor.updateAttrs(drop);
        editor.getHostView().findViewById(R.id.tv_finish).performClick();
        assertEquals(1, ((List<?>) done.got.get(0)).size());
    }

    @Test
    public void theBindPhoneFormShowsTheSentCodeAfterItLeftTheWindowAndCameBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WxSdkInstance(host);
        View form = page.createComponent("BindPhoneView", "b", null, null).getHostView();
        ViewGroup root = (ViewGroup) page.getRootComponent().getHostView();
        // The root is put in the activity window so the form is attached before it is taken out.
        host.setContentView(root);
        // Removing and re-adding the form detaches it from the window and attaches it again, the
        // case this test is about.
        root.removeView(form);
        root.addView(form);
        ((TextView) form.findViewById(R.id.et_new_num)).setText("13800138021");
        // The code is requested for the entered number, and the toast confirms it was sent.
        form.findViewById(R.id.tv_get_verification_code).performClick();
        // Sleeps before idling, for up to 100 rounds, so work finished on other threads can post
        // its toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }
}
