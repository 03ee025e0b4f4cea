/*
 * Drives the institution research flow under Robolectric. Each test builds a bare host activity
 * and asks the ARouter "/yskj/navigator" provider to navigate by an action name. It then reads the
 * intent the host was asked to start and builds that activity from it. Lists are read through the
 * shared rows and text helpers, while await polls until asynchronously loaded data appears. The
 * history test seeds the "new_history" preference before building the search screen, so it relies
 * on that key being read when the screen is created.
 */
package com.dx168.efsmobile.information;

import static com.dx168.efsmobile.information.search.SearchJobTest.rows;
import static com.dx168.efsmobile.information.search.SearchJobTest.text;
import static com.dx168.efsmobile.information.search.SearchJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.nortevio.tools.SharedPreferenceUtil;
import com.obnoria.weex.providers.WxRouterProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An institution's research reports, as the research page opens them, and a report's detail. */
@RunWith(RobolectricTestRunner.class)
public class ResearchJobTest {

    @Test
    public void anInstitutionListsItsReportsAndOneOpensItsDetail() {
        // The set-up FragmentActivity serves only as the context the navigator starts from;
        // nothing is placed in it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> org = new HashMap<>();
        org.put("orgName", "中信证券");
        org.put("orgId", "中信证券");
        org.put("newsTotal", 3);
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, "org_yanbao", org, null);
        // getNextStartedActivity pops the intent that startActivity queued, so the screen under
        // test is built from the exact extras the router set.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MechanismActivity.class.getName(), started.getComponent().getClassName());
        MechanismActivity reports = Robolectric.buildActivity(MechanismActivity.class, started).setup().get();
        RecyclerView list = reports.findViewById(R.id.recycler);
        // The list fills asynchronously. await idles the main looper for up to 100 rounds and does
        // not fail by itself if the list stays empty, so the assertFalse below is what reports an
        // empty result.
        await(() -> !rows(list).isEmpty());

        List<View> shown = rows(list);
        assertFalse(shown.isEmpty());
        Screen.assertShown(shown.get(0));
        // a report on a stock shows the stock's quote and the report's target price
        assertTrue(((TextView) Screen.assertShown(shown.get(0).findViewById(R.id.tv_price_target))).getText().toString().matches("[0-9.]+"));
        for (View row : shown) {
            // Each row's joined text must contain a full-width colon. The row's text is passed as
            // the message, so a failure names the row that lacked it.
            assertTrue(text(row), text(row).contains("："));
        }
        shown.get(0).performClick();
        // The click may post its startActivity, so idling the main looper lets it run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        // the report opened shows its title and its rating tag
        ReportDetailActivity report = Robolectric.buildActivity(ReportDetailActivity.class, detail).setup().get();
        TextView title = report.findViewById(R.id.tv_title);
        // The detail loads after creation, so the title is polled until it is non-empty. The
        // tapped row must then contain both the title and the tag text, which ties the opened
        // detail to that row.
        await(() -> title.length() > 0);
        assertTrue(text(shown.get(0)), text(shown.get(0)).contains(Screen.assertShown(title).getText()));
        assertTrue(text(shown.get(0)), text(shown.get(0)).contains(Screen.assertShown((TextView) report.findViewById(R.id.tv_tag)).getText()));

        // a page opens a report by the number id it holds
        Map<String, Object> byId = new HashMap<>();
        // The id goes in as an Integer. getLongExtra returns the default 0 for a missing extra or
        // one of another type, so 7L can only come back if the route stored a long.
        byId.put("reportId", 7);
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, "reserch_report", byId, null);
        assertEquals(7L, shadowOf(host).getNextStartedActivity().getLongExtra("reportId", 0));
    }

    @Test
    public void anInstitutionSearchListsTheMatchingOnesAndKeepsTheOneOpenedInHistory() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, "org_search", new HashMap<>(), null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MechanismSearchActivity.class.getName(), started.getComponent().getClassName());
        MechanismSearchActivity search = Robolectric.buildActivity(MechanismSearchActivity.class, started).setup().get();
        // With no history saved in this test, the history layout starts GONE.
        assertEquals(View.GONE, search.findViewById(R.id.layout).getVisibility());

        ((EditText) search.findViewById(R.id.edit)).setText("证券");
        // The search runs on tapping tv_search; setting the text alone does not trigger it.
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.recycler);
        await(() -> !rows(found).isEmpty());
        List<String> names = new ArrayList<>();
        for (View row : rows(found)) {
            names.add(text(row));
        }
        // Each result row's text is just the institution name, so the whole ordered result can be
        // compared as one string.
        assertEquals("[华泰证券, 中信证券]", names.toString());
        Screen.assertShown(rows(found).get(1));
        // Opening the second match starts the reports screen with that match's name as orgName and
        // also records it in history, as checked below.
        rows(found).get(1).performClick();
        Intent reports = shadowOf(search).getNextStartedActivity();
        assertEquals(MechanismActivity.class.getName(), reports.getComponent().getClassName());
        assertEquals("中信证券", reports.getStringExtra("orgName"));

        ((EditText) search.findViewById(R.id.edit)).setText("");
        // Emptying the box shows the history layout at once. The idle afterwards lets the history
        // list bind the entry just added, which must be its first row.
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中信证券", text(Screen.assertShown(rows(search.findViewById(R.id.recycler_history)).get(0))));
    }

    @Test
    public void institutionHistoryKeepsTheSixNewestAndItsClearEmptiesIt() {
        // Seven newline-separated entries are seeded. The screen keeps six and drops the first, so
        // the rows run from the second to the seventh entry in stored order.
        SharedPreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "new_history", "一\n二\n三\n四\n五\n六\n七");
        MechanismSearchActivity search = Robolectric.buildActivity(MechanismSearchActivity.class).setup().get();
        List<View> kept = rows(search.findViewById(R.id.recycler_history));
        assertEquals(6, kept.size());
        assertEquals("二", text(kept.get(0)));
        assertEquals("七", text(kept.get(5)));

        // Clearing both hides the layout and writes an empty string under the same preference key.
        search.findViewById(R.id.tv_clear).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.layout).getVisibility());
        assertEquals("", SharedPreferenceUtil.getString(search, "new_history", ""));
    }
}
