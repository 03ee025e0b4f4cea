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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.R;
import com.obnoria.weex.providers.WxRouterProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An institution's research reports, as the research page opens them, and a report's detail. */
@RunWith(RobolectricTestRunner.class)
public class ResearchJobTest {

    @Test
    public void anInstitutionListsItsReportsAndOneOpensItsDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> org = new HashMap<>();
        org.put("orgName", "中信证券");
        org.put("orgId", "中信证券");
        org.put("newsTotal", 3);
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, "org_yanbao", org, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MechanismActivity.class.getName(), started.getComponent().getClassName());
        MechanismActivity reports = Robolectric.buildActivity(MechanismActivity.class, started).setup().get();
        RecyclerView list = reports.findViewById(R.id.recycler);
        await(() -> !rows(list).isEmpty());

        List<View> shown = rows(list);
        assertFalse(shown.isEmpty());
        for (View row : shown) {
            assertTrue(text(row), text(row).contains("："));
        }
        shown.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
