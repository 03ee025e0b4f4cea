package com.dx168.efsmobile.stock;

import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.AnnounceDetailActivity;
import com.dx168.efsmobile.information.PdfDetailActivity;
import com.dx168.efsmobile.stock.adapter.QuoteTabPagerAdp;
import com.dx168.efsmobile.stock.fragment.QuoteNewsFrag;
import com.dx168.efsmobile.stock.fragment.QuoteResearchReportFrag;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.widget.PercentView;
import com.nortevio.chart.fragment.KlineSettingFrag;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.tools.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The rules the stock detail's tabs and documents rest on. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailRulesTest {

    private static String[] titles(FragmentActivity host, String market, String code) {
        QuoteTabPagerAdp adp = new QuoteTabPagerAdp(host.getSupportFragmentManager(), host, market, code);
        String[] out = new String[adp.getCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = adp.getPageTitle(i).toString();
        }
        return out;
    }

    /** A stock gets the company tabs, a sector its constituents, an index with constituents those and news, others news. */
    @Test
    public void tabsFollowTheKindOfInstrument() {
        StockDetailJobTest.startApp();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertArrayEquals(new String[]{"资金", "看点", "公告", "扫雷", "简况", "财务", "研报", "评论"}, titles(host, "sz", "300750"));
        assertEquals("公告", titles(host, "sh", "600000")[QuoteTabPagerAdp.PAGE_ANNOUNMENT]);
        assertArrayEquals(new String[]{"成分股", "板块分析"}, titles(host, "AHZSECTOR", "991004"));
        assertArrayEquals(new String[]{"成分股", "看点"}, titles(host, "sh", "000001"));
        assertArrayEquals(new String[]{"看点"}, titles(host, "sh", "000688"));
    }

    /** An announcement the service does not know closes its screen with a notice. */
    @Test
    public void unknownAnnouncementClosesWithANotice() throws Exception {
        StockDetailJobTest.startApp();
        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnounceDetailActivity.class).putExtra("arg_id", 1L)).setup().get();
        // finish() runs on the request's thread, the toast comes after it through the main looper
        assertTrue(await(() -> detail.isFinishing() && ShadowToast.getTextOfLatestToast() != null));
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
    }

    /** The text size chosen on one announcement is stored and used by the next one. */
    @Test
    public void announcementTextSizeIsStoredForTheNext() {
        StockDetailJobTest.startApp();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AnnounceDetailActivity.class).putExtra("arg_id", 1020L);
        AnnounceDetailActivity first = Robolectric.buildActivity(AnnounceDetailActivity.class, intent).setup().get();
        first.findViewById(R.id.common_toolbar_right_image_action).performClick();
        assertEquals(1, SharedPreferenceUtil.getInt(app, "text_size_change_is_default", 0));

        AnnounceDetailActivity next = Robolectric.buildActivity(AnnounceDetailActivity.class, intent).setup().get();
        float px = ((TextView) next.findViewById(R.id.tv_title)).getTextSize();
        assertEquals(24 * app.getResources().getDisplayMetrics().scaledDensity, px, 0.01f);
    }

    /** A PDF is taken from the cache only when the file has the size saved with it; otherwise it is fetched anew. */
    @Test
    public void pdfCacheIsUsedOnlyAtItsSavedSize() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "pdf/doc7");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "%PDF-x".getBytes("UTF-8"));
        SharedPreferenceUtil.saveLong(app, "PdfView", "doc7", 6L);
        // an address nothing answers: a cache hit never asks it
        String url = "http://127.0.0.1:9/doc7";
        Robolectric.buildActivity(PdfDetailActivity.class, new Intent(app, PdfDetailActivity.class)
                .putExtra("jumpUrl", url).putExtra("title", "公告")).setup();
        assertEquals(6, cached.length());

        SharedPreferenceUtil.saveLong(app, "PdfView", "doc7", 5L);
        Robolectric.buildActivity(PdfDetailActivity.class, new Intent(app, PdfDetailActivity.class)
                .putExtra("jumpUrl", url).putExtra("title", "公告")).setup();
        assertEquals(0, cached.length());
    }

    private static android.view.View frag(Class<?> frag, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class).putExtra("KEY_FRAG_NAME", frag.getName())
                .putExtra("KEY_FRAG_ARG", NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", code));
        return Robolectric.buildActivity(AtyEmptyPort.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** A news page shorter than a full one ends the list; a stock without news shows the empty notice. */
    @Test
    public void newsListEndsOnAShortPageAndTellsWhenThereIsNone() throws Exception {
        StockDetailJobTest.startApp();
        android.view.View some = frag(QuoteNewsFrag.class, "601318");
        android.view.View end = some.findViewById(R.id.tv_no_more);
        assertTrue(await(() -> end.getVisibility() == android.view.View.VISIBLE));

        android.view.View none = frag(QuoteNewsFrag.class, "600000");
        assertTrue(await(() -> StockDetailJobTest.findText(none, "暂无动态") != null));
    }

    /** Without reports the research list keeps the rating tables and one placeholder row. */
    @Test
    public void researchWithoutReportsShowsThePlaceholder() throws Exception {
        StockDetailJobTest.startApp();
        android.view.View page = frag(QuoteResearchReportFrag.class, "600000");
        RecyclerView list = page.findViewById(R.id.rv_latest_research_report);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemViewType(1) == 2));
        assertEquals(2, list.getAdapter().getItemCount());
        // the placeholder row says there is none
        assertTrue(await(() -> StockDetailJobTest.findText(list, "暂无数据") != null));
    }

    /** Turning a K-line indicator off in the settings stores it among the closed ones; on again takes it out. */
    @Test
    public void klineIndicatorSwitchIsStored() {
        Context app = RuntimeEnvironment.getApplication();
        android.view.View page = frag(KlineSettingFrag.class, "600000");
        android.view.View toggle = ((android.view.View) StockDetailJobTest.findText(page, "BOLL").getParent()).findViewById(R.id.toggleButton);
        toggle.performClick();
        assertTrue(IndexFactory.getCloseKlineIndex(6, app).contains("BOLL"));
        toggle.performClick();
        assertTrue(!IndexFactory.getCloseKlineIndex(6, app).contains("BOLL"));
    }

    /** The order book's animated share bar ends at the last shares set, a zero share included. */
    @Test
    public void animatedShareBarEndsAtTheLastShares() {
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pvEnableAnim, "true").addAttribute(R.attr.pvShowText, "true").build();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PercentView bar = new PercentView(host, attrs);
        host.setContentView(bar);
        bar.setPercent(80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        bar.setPercent(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0%", ((TextView) bar.findViewById(R.id.tv_percent_11)).getText().toString());
        assertEquals(0, ((LinearLayout.LayoutParams) bar.findViewById(R.id.tv_percent_1).getLayoutParams()).weight, 0);
        assertEquals("100%", ((TextView) bar.findViewById(R.id.tv_percent_33)).getText().toString());
    }
}
