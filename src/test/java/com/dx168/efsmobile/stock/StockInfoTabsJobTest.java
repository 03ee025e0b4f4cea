package com.dx168.efsmobile.stock;

import static com.dx168.efsmobile.Screen.assertShown;
import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.AnnounceDetailActivity;
import com.dx168.efsmobile.information.PdfDetailActivity;
import com.dx168.efsmobile.information.ReportDetailActivity;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.dx168.efsmobile.stock.finance.HSFinanceDetailActivity;
import com.dx168.efsmobile.stock.finance.view.HSFinanceDetailViewNew;
import com.dx168.efsmobile.stock.fragment.FinancialIndexFragment;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.stock.fragment.QuoteF10CompanyExecutiveFrag;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.NewsInfoBean;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The stock detail's information tabs for 中国平安 (sh601318): news, announcements, research, F10 and finance. */
@RunWith(RobolectricTestRunner.class)
public class StockInfoTabsJobTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** Starts the screen an intent of the app names; it is closed after the test. */
    static <T extends Activity> T open(List<ActivityController<?>> opened, Intent intent, Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the stock detail as the lists do and waits for its quote. */
    static View detail(List<ActivityController<?>> opened, String market, String code, String name) throws Exception {
        StockDetailJobTest.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", QuoteDetailFrag.class.getName())
                .putExtra("KEY_FRAG_ARG", NavHelper.obtainArg("", "CONTRACT_MARKET", market, "CONTRACT_CODE", code));
        View root = open(opened, intent, AtyEmptyPort.class).getWindow().getDecorView();
        TextView title = root.findViewById(R.id.tv_toolbar_contract_name);
        // with a name, waits for the quote service's quote to show it
        assertTrue(name == null || await(() -> name.equals(title.getText().toString())));
        return root;
    }

    /** Taps the tab as a user does and gives its page. */
    static View tab(View root, String title) {
        findText(root.findViewById(R.id.tablay_main), title).performClick();
        ViewPager pager = root.findViewById(R.id.vp_main);
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // The pager slides on drawn frames, which Robolectric does not draw: a frame once the slide's time is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        // the user swipes the quote and charts up, as the page scrolls, to read the tab under them
        ((com.google.android.material.appbar.AppBarLayout) root.findViewById(R.id.appbar_layout)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Waits for the list to hold a row, lays it out and taps its first row. */
    static void tapFirstRow(RecyclerView list) throws Exception {
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        layOut(list);
        list.getChildAt(0).performClick();
    }

    /** Scrolls the list's row to its top, as far as the list's place on screen lets it, and gives the row's view. */
    static View rowAt(RecyclerView list, int position) {
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        int height = ((View) list.getParent()).getHeight() > 0 ? ((View) list.getParent()).getHeight() : 1000;
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays every row of the list out, as scrolling through it would. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 320, list.getMeasuredHeight());
    }

    /** The stock's float shares, from the quote replacement's F line. */
    static long floatShares(String market, String code) throws Exception {
        for (String line : Files.readAllLines(new File("stubs/com/obnoria/quoteqas/server/instruments.csv").toPath())) {
            if (line.startsWith("F," + market + "," + code + ",")) {
                return Long.parseLong(line.split(",")[3]);
            }
        }
        throw new AssertionError(code);
    }

    static Intent started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void newsTabListsTheStocksNewsAndOpensOne() throws Exception {
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "看点");
        RecyclerView list = page.findViewById(R.id.rv_main);
        tapFirstRow(list);
        assertShown(findText(list, "保险资金加大权益配置"));
        Intent article = started();
        assertEquals(ArticleWebViewActivity.class.getName(), article.getComponent().getClassName());
    }

    /** An announcement opens its detail, whose link downloads its PDF from the information service. */
    @Test
    public void announcementOpensItsDetailAndItsPdf() throws Exception {
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "公告");
        tapFirstRow(page.findViewById(R.id.rv_main));
        Intent detail = started();
        assertEquals(AnnounceDetailActivity.class.getName(), detail.getComponent().getClassName());

        View announce = open(opened, detail, AnnounceDetailActivity.class).getWindow().getDecorView();
        assertTrue(await(() -> findText(announce, "中国平安：关于召开年度股东大会的通知") != null));
        announce.findViewById(R.id.tv_see).performClick();
        Intent pdf = started();
        assertEquals(PdfDetailActivity.class.getName(), pdf.getComponent().getClassName());

        PdfDetailActivity viewer = open(opened, pdf, PdfDetailActivity.class);
        // the viewer's toolbar: its title and back icon
        assertEquals("公告", assertShown((TextView) viewer.findViewById(R.id.common_toolbar_title)).getText().toString());
        assertNotNull(((androidx.appcompat.widget.Toolbar) viewer.findViewById(R.id.common_toolbar)).getNavigationIcon());
        String url = pdf.getStringExtra("jumpUrl");
        File file = new File(viewer.getCacheDir(), "pdf/" + url.substring(url.lastIndexOf('/') + 1));
        assertTrue(await(() -> file.length() > 0));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("%PDF-"));
    }

    @Test
    public void researchTabShowsForecastsAndOpensAReport() throws Exception {
        View root = detail(opened, "sh", "601318", "中国平安");
        View page = tab(root, "研报");
        RecyclerView list = page.findViewById(R.id.rv_latest_research_report);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2));
        // row 0 holds the rating and forecast tables, the reports follow, newest first
        View report = rowAt(list, 1);
        assertShown(findText(report, "中国平安：业绩稳健，维持评级"));
        // the rating's tag, tinted in the rating word's own colour, lets the word show through
        TextView rating = assertShown(report.findViewById(R.id.tv_rate));
        assertTrue(Color.alpha(((BitmapDrawable) rating.getBackground()).getBitmap().getPixel(0, 0)) < 255);
        // with its target above the price, the report rates the stock neutral or better, not to sell
        double price = Double.parseDouble(((TextView) root.findViewById(R.id.tv_toolbar_contract_latest_value)).getText().toString());
        String target = ((TextView) report.findViewById(R.id.tv_target_price)).getText().toString();
        assertTrue(target + rating.getText(), Double.parseDouble(target.substring(4)) <= price || rating.getText().toString().matches("买入|增持|中性"));
        // the header counts the reports of the last month by the tags they show, and forecasts from the newest one's year
        View month = ((ViewGroup) rowAt(list, 0).findViewById(R.id.lv_rate)).getChildAt(1);
        assertEquals("1月内", assertShown((TextView) month.findViewById(R.id.tv_time)).getText().toString());
        String counted = ((TextView) month.findViewById(R.id.tv_overweight)).getText().toString();
        int overweight = 0;
        for (int k = 1; k < list.getAdapter().getItemCount(); k++) {
            overweight += "增持".equals(((TextView) rowAt(list, k).findViewById(R.id.tv_rate)).getText().toString()) ? 1 : 0;
        }
        assertEquals(String.valueOf(overweight), counted);
        View forecast = ((ViewGroup) rowAt(list, 0).findViewById(R.id.lv_profit)).getChildAt(1);
        long newest = ((QuoteInfoRecyclerAdp<NewsInfoBean>) list.getAdapter()).getItem(1).publishDate;
        assertEquals(String.valueOf(new DateTime(newest).getYear()), ((TextView) forecast.findViewById(R.id.tv_year)).getText().toString());
        report = rowAt(list, 1);
        report.performClick();
        assertEquals(ReportDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The profile tab shows the company, and "more" lists its executives. */
    @Test
    public void f10ShowsTheCompanyAndItsExecutives() throws Exception {
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "简况");
        TextView company = page.findViewById(R.id.tv_company_name);
        assertTrue(await(() -> "中国平安股份有限公司".equals(company.getText().toString())));
        assertShown(company);
        // its profile is drawn in ink a reader sees
        View summary = page.findViewById(R.id.etv_company_summary);
        summary.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        List<Integer> inks = new ArrayList<>();
        summary.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.startsWith("中国平安")) {
                    inks.add(paint.getColor());
                }
            }
        });
        assertEquals(1, inks.size());
        assertEquals(255, Color.alpha(inks.get(0)));
        // its tradable shares are the quote's float shares (the F line), as the turnover rate counts them
        TextView floating = page.findViewById(R.id.tv_circulation_stock);
        String shares = String.format("%.2f亿", floatShares("sh", "601318") / 1e8);
        assertTrue(floating.getText().toString(), await(() -> shares.contentEquals(floating.getText())));
        page.findViewById(R.id.tv_company_executive_more).performClick();
        Intent more = started();
        assertEquals(QuoteF10CompanyExecutiveFrag.class.getName(), more.getStringExtra("KEY_FRAG_NAME"));
        View executives = open(opened, more, AtyEmptyPort.class).getWindow().getDecorView();
        RecyclerView list = executives.findViewById(R.id.rv_company_executives);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        assertShown(list);
    }

    /** The finance tab shows the latest report's summary; a statement opens its detail with every period. */
    @Test
    public void financeTabShowsTheSummaryAndOpensTheStatements() throws Exception {
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "财务");
        assertTrue(await(() -> findText(page, "2024一季报") != null));
        RecyclerView board = page.findViewById(R.id.financial_index_board);
        assertTrue(await(() -> board.getAdapter().getItemCount() > 0));
        assertShown(board);
        // the indicators' tabs get their labels' room in a row that scrolls past the page's width
        View kinds = page.findViewById(R.id.index_type_tab);
        assertTrue(((ViewGroup) kinds).getChildAt(0).getWidth() > kinds.getWidth());
        // the profit statement's "more" row (binding_14 of the page's layout)
        ViewGroup rows = (ViewGroup) ((ViewGroup) page).getChildAt(0);
        // every index of the summary (binding_6 to 13) has its figure, and ROE is the EPS over the net assets a share
        for (int k = 5; k <= 12; k++) {
            assertTrue(((TextView) rows.getChildAt(k)).length() > 0);
        }
        double eps = Double.parseDouble(((TextView) rows.getChildAt(10)).getText().toString());
        double netAssets = Double.parseDouble(((TextView) rows.getChildAt(7)).getText().toString());
        assertEquals(eps / netAssets * 100, Double.parseDouble(((TextView) rows.getChildAt(5)).getText().toString()), 0.1);
        // and the net assets a share are the balance sheet's equity (binding_26) over the shares of F10
        double equity = Double.parseDouble(((TextView) rows.getChildAt(25)).getText().toString());
        assertEquals(equity / floatShares("sh", "601318"), netAssets, 0.01);
        rows.getChildAt(13).performClick();
        Intent statements = started();
        assertEquals(HSFinanceDetailActivity.class.getName(), statements.getComponent().getClassName());
        View detail = open(opened, statements, HSFinanceDetailActivity.class).getWindow().getDecorView();
        assertTrue(await(() -> findText(detail, "2024-03-31") != null || findText(detail, "2024一季报") != null));
        // every row of the income statement has its figure
        assertTrue(await(() -> findText(detail, "营业总收入") != null));
        assertEquals(null, findText(detail, "-"));
        // a period's year-on-year row is its 同比, not a column: the year-end report follows the first quarter's
        assertShown(findText(detail, "2023年报"));
        // and so does every row of the balance sheet
        detail.findViewById(R.id.finance_detail_type_zcfz).performClick();
        assertTrue(await(() -> findText(detail, "货币资金") != null));
        assertEquals(null, findText(detail, "-"));
        // each figure's column is as wide as its period heading above it
        View value = assertShown(detail.findViewById(R.id.item_right_1tv_item1));
        View heading = assertShown(findText(detail, "2024一季报"));
        assertEquals(((View) heading.getParent()).getWidth(), ((View) value.getParent()).getWidth());
        // the main indicators have every row's figure, the per-share ones after EPS and net assets too
        detail.findViewById(R.id.finance_detail_type_zyzb).performClick();
        assertTrue(await(() -> findText(detail, "基本每股收益") != null));
        // scrolled on to the rows after EPS and net assets (the list's header view is its row 0)
        ((android.widget.ListView) detail.findViewById(R.id.finance_detail_listview)).setSelection(6);
        assertTrue(await(() -> findText(detail, "每股营业总收入") != null));
        assertEquals(null, findText(detail, "-"));
        // with 同比 on, each period's figure stays under its heading, its 同比 in the column beside it
        detail.findViewById(R.id.finance_detail_tongbi_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View year = findText(detail, "2023年报"), figure = detail.findViewById(R.id.item_right_1tv_item2);
        assertEquals(((View) year.getParent()).getLeft() + year.getLeft(), ((View) figure.getParent()).getLeft() + figure.getLeft());

        // the comparison (binding_3) ranks the indices among the sector's stocks
        rows.getChildAt(2).performClick();
        Intent compare = started();
        assertEquals(FinancialIndexFragment.class.getName(), compare.getStringExtra("KEY_FRAG_NAME"));
        View comparison = open(opened, compare, AtyEmptyPort.class).getWindow().getDecorView();
        RecyclerView ranks = comparison.findViewById(R.id.financial_index_board);
        assertTrue(await(() -> ranks.getAdapter() != null && ranks.getAdapter().getItemCount() > 0));
        assertShown(ranks);
    }

    /** A US stock's period bar asks for the tapped button's own period: its third button, 中报, the half year (2). */
    @Test
    public void periodBarSendsTheTappedButtonsPeriod() {
        HSFinanceDetailViewNew bar = new HSFinanceDetailViewNew(RuntimeEnvironment.getApplication(), null);
        List<Integer> sent = new ArrayList<>();
        bar.setFinanceDetailViewCallBack(sent::add);
        bar.setData("us", java.util.Arrays.asList("0", "1", "2"));
        ViewGroup buttons = bar.findViewById(R.id.finance_bottom_panel);
        assertEquals("中报", ((TextView) buttons.getChildAt(2)).getText().toString());
        buttons.getChildAt(2).performClick();
        assertEquals(java.util.Collections.singletonList(2), sent);
    }

    /** The period bar built in code shows its buttons as the one from the layout does. */
    @Test
    public void periodBarBuiltInCodeShowsItsButtons() {
        HSFinanceDetailViewNew bar = new HSFinanceDetailViewNew(RuntimeEnvironment.getApplication());
        bar.setData("", java.util.Arrays.asList("0", "1", "2", "3", "4"));
        assertEquals(5, ((ViewGroup) bar.findViewById(R.id.finance_bottom_panel)).getChildCount());
    }
}
