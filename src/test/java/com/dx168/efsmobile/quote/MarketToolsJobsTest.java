/*
 * Shared screen helpers and tests for the quote tab's tool pages. start builds an activity and
 * runs its pending work, and startNext launches whatever Intent a screen recorded. rows, codesWith
 * and withText read the screen as text, and other test classes reuse them too. Each test opens its
 * page the way the app's own navigation does, through NavigateUtil, NavHelper or a page's static
 * starter, and lets the quote server from QuoteTabTest feed it. The test then checks orderings,
 * counts and percentages against values recomputed from the shown texts or from the server's bars.
 * Web pages are checked through the URL their WebView loaded last.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.quote.QuoteJobsTest.texts;
import static com.dx168.efsmobile.quote.QuoteTabTest.idle;
import static com.dx168.efsmobile.quote.QuoteTabTest.waitFor;
import static com.dx168.efsmobile.Screen.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.home.IntervalUpdownActivity;
import com.dx168.efsmobile.quote.activity.BSPointActivity;
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity;
import com.dx168.efsmobile.quote.activity.FuturekActivity;
import com.dx168.efsmobile.quote.morphology.MorphologyActivity;
import com.dx168.efsmobile.stock.fragment.MagicSignalWarnFrag;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.nortevio.base.base.NavHelper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quote tab's tool pages on the stand-ins, as the app joins them: interval gains, heat map, pattern picking, buy
 * points, futures K-line, magic nine, AI picking.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketToolsJobsTest {

    /**
     * A bare explicit Intent for the class is enough for pages that need no extras.
     */
    static <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    static <T extends Activity> T start(Intent intent, Class<T> type) {
        // setup takes the activity through its lifecycle up to resumed and visible; idle then runs
        // the work it posted, so first loads have started before the caller reads views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A screen of the app to start pages from. */
    static Activity from() {
        // A plain FragmentActivity serves only as the launch point; its shadow records each
        // startActivity call for startNext.
        return Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    }

    /** The activity the app asked to start last from that screen, started. */
    static Activity startNext(Activity from) throws Exception {
        // getNextStartedActivity takes the oldest recorded Intent not yet read, so calling
        // startNext twice on one screen starts two different pages.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The activity class comes from the Intent's component, so only Intents that name their
        // target class can be started this way.
        return start(next, Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class));
    }

    /** The texts of each row of the list, scrolled to one by one as a user would. */
    static List<List<String>> rows(androidx.recyclerview.widget.RecyclerView list) {
        // The result has one entry per adapter position, in order.
        List<List<String>> out = new java.util.ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Only laid-out rows have a ViewHolder, so each position is scrolled to and the main
            // looper is run before the holder is looked up.
            list.scrollToPosition(p);
            idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            // A position still without a holder gets an empty list, which keeps index p matching
            // adapter position p.
            out.add(holder == null ? new java.util.ArrayList<>() : texts(holder.itemView));
        }
        return out;
    }

    /** Each row's code with the text shown the given number of places after it ("688981, SH, 中芯国际, 60.00, +14.39%"). */
    static List<String[]> codesWith(View root, int offset) {
        // texts flattens the view tree's visible texts in order, and the overload below does the
        // pairing.
        return codesWith(texts(root), offset);
    }

    static List<String[]> codesWith(List<String> all, int offset) {
        List<String[]> out = new java.util.ArrayList<>();
        // The bound i + offset < size drops a code that has no text that far after it. With the
        // sample texts above, offset 2 pairs 688981 with 中芯国际 and offset 4 pairs it with +14.39%.
        for (int i = 0; i + offset < all.size(); i++) {
            // Any text of exactly six digits counts as a code, and each one starts its own pair.
            if (all.get(i).matches("\\d{6}")) {
                out.add(new String[]{all.get(i), all.get(i + offset)});
            }
        }
        return out;
    }

    /** The first view under root that shows that text. */
    static View withText(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled or spanned text matches by its
        // characters. The search is depth-first and returns the first match in child order, or
        // null.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static double rate(String shown) {
        // Only % and + are stripped: "+14.39%" becomes 14.39 and "-3.20%" becomes -3.2. A "--"
        // cell throws NumberFormatException, which is why callers drop such rows first.
        return Double.parseDouble(shown.replace("%", "").replace("+", ""));
    }

    /** A tap on the stock row at that position opens its daily candles over the whole height of its mini chart. */
    static View openMiniChart(RecyclerView list, int position) throws Exception {
        // The row must be bound before its constraint view can be clicked.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.constraint).performClick();
        // Each poll looks the holder up again, because the click can rebind the row onto a
        // different view.
        waitFor("candles", () -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            com.nortevio.chart.base.charts.BarLineChartBase<?> kline = row == null ? null : row.itemView.findViewById(R.id.mainKlineChartView);
            return kline != null && !kline.isEmpty();
        });
        View chart = assertShown(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_chart));
        // The candle chart must fill the whole height of its mini-chart container.
        assertEquals(chart.getHeight(), assertShown(chart.findViewById(R.id.mainKlineChartView)).getHeight());
        return chart;
    }

    /**
     * Neighbours may be equal: with highFirst, 5.0 then 5.0 passes and 4.0 then 5.0 fails.
     */
    private static void assertOrdered(List<String[]> rows, boolean highFirst) {
        for (int i = 1; i < rows.size(); i++) {
            double before = rate(rows.get(i - 1)[1]), after = rate(rows.get(i)[1]);
            assertTrue(before + " then " + after, highFirst ? before >= after : before <= after);
        }
    }

    /**
     * The trade at 60.00 is posted before the page opens, so 688981's interval gains are measured
     * up to that price.
     */
    @Test
    public void intervalGainsRankTheMarketOnTheTabsPeriodAndTheHeaderFlipsIt() throws Exception {
        QuoteTabTest.quoteServer().trade("sh", "688981", 60.00, 1000);
        Activity from = from();
        // The static starter only records the Intent on from; startNext launches it.
        IntervalUpdownActivity.startIntervalUpdown(from, 0, 0);
        Activity activity = startNext(from);
        // each period's tab is as wide as its title (年初至今 wider than 3分), not an equal share that wraps the longer ones
        com.nortevio.tools.widget.SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Title 7 (年初至今) must be laid out wider than title 0 (3分).
        assertTrue(tabs.getTitleView(7).getWidth() > tabs.getTitleView(0).getWidth());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 0 is the 3-minute tab; five rows is the least the test needs for the ordering
        // checks.
        waitFor("the 3-minute tab's rows", () -> codesWith(QuoteTabTest.page(pager, 0), 0).size() >= 5);
        // the stock just traded has moved over the last three minutes, from its price before the trade
        List<String[]> minutes = codesWith(assertShown(QuoteTabTest.page(pager, 0)), 4);
        // Offset 4 from the code is the interval gain on this tab.
        assertTrue(minutes.stream().anyMatch(row -> row[0].equals("688981") && rate(row[1]) > 0));
        // Rows still showing "--" have no gain yet and would break rate.
        minutes.removeIf(row -> row[1].equals("--"));
        assertOrdered(minutes, true);
        // Passing false skips the smooth scroll, so the page switch is immediate.
        pager.setCurrentItem(1, false);
        View page = QuoteTabTest.page(pager, 1);
        // the 5-day tab: its column comes second, after the last price, with every row's gain
        waitFor("rows", () -> codesWith(page, 4).size() >= 5 && codesWith(page, 4).stream().noneMatch(row -> row[1].equals("--")));
        assertEquals("688981", codesWith(assertShown(page), 4).get(0)[0]);
        // Page 1 is the 5-day tab, where 688981 leads with the largest gain.
        assertEquals("+14.39%", codesWith(page, 4).get(0)[1]);
        assertOrdered(codesWith(page, 4), true);

        // Tapping the active column's header reverses the sort; the wait holds until another stock
        // leads, with a real value.
        withText(page, "5日涨幅").performClick();
        waitFor("flipped", () -> codesWith(page, 4).size() >= 5 && !codesWith(page, 4).get(0)[0].equals("688981")
                && !codesWith(page, 4).get(0)[1].equals("--"));
        assertOrdered(codesWith(page, 4), false);

        // another column starts high first
        withText(page, "涨幅").performClick();
        // Offset 6 is the day's change; sorting by a different column starts high first again, and
        // 688981 leads it as well.
        waitFor("by the day's change", () -> codesWith(page, 6).size() >= 5 && codesWith(page, 6).get(0)[0].equals("688981"));
        assertOrdered(codesWith(page, 6), true);

        // the 250-day tab: every row's gain over the close 250 trading days back in the stand-in's day bars
        pager.setCurrentItem(6, false);
        // Page 6 is the 250-day tab.
        View year = QuoteTabTest.page(pager, 6);
        waitFor("250-day rows", () -> codesWith(year, 4).size() >= 5 && codesWith(year, 4).stream().noneMatch(row -> row[1].equals("--")));
        List<com.alvelor.quote.KlineOuterClass.Kline> days = QuoteTabTest.quoteServer().klines("sh", "688981",
                com.alvelor.quote.Service.PeriodType.Day);
        // The base is the close 250 bars before the last one: with 300 bars it is bar 49.
        double base = days.get(days.size() - 1 - 250).getClose();
        String[] star = codesWith(assertShown(year), 4).stream().filter(row -> row[0].equals("688981")).findFirst().get();
        // The expected gain is (60.00 - base) / base × 100 within 0.01; a base of 50.00 gives
        // 20.00.
        assertEquals((60.00 - base) / base * 100, rate(star[1]), 0.01);
        assertOrdered(codesWith(year, 4), true);
    }

    @Test
    public void intervalMarketSwitchReloadsTheShownTabAndTheNextTabOpenedOnIt() throws Exception {
        // The call starts the quote server before the activity loads anything.
        QuoteTabTest.quoteServer();
        // The timeIndex extra of 1 opens the pager on the 5-day tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntervalUpdownActivity.class).putExtra("timeIndex", 1);
        Activity activity = start(intent, IntervalUpdownActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View fiveDays = QuoteTabTest.page(pager, 1);
        View tenDays = QuoteTabTest.page(pager, 2);
        waitFor("all stocks", () -> codesWith(fiveDays, 0).size() >= 5);
        pager.setCurrentItem(2);
        waitFor("all stocks on the next tab", () -> codesWith(tenDays, 0).size() >= 5);
        // The 10-day tab's row count is kept so the test can later show that the market switch did
        // not reload it.
        int shown = codesWith(tenDays, 0).size();
        pager.setCurrentItem(1);
        idle();

        androidx.recyclerview.widget.RecyclerView markets = activity.findViewById(R.id.recycler_market);
        // Market position 2 is 科创板.
        View star = assertShown(markets.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("科创板", texts(star).get(0));
        star.performClick();
        idle();
        // The tapped market becomes selected and the first one is no longer selected.
        assertTrue(markets.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertTrue(!markets.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // Exactly one row is expected, since 688981 is the only STAR code the server lists.
        waitFor("STAR stocks", () -> codesWith(fiveDays, 0).size() == 1);
        assertEquals("688981", codesWith(fiveDays, 0).get(0)[0]);
        // only the shown tab reloads; the other one loads the new market when it is opened
        assertEquals(shown, codesWith(tenDays, 0).size());
        pager.setCurrentItem(2);
        waitFor("STAR stocks on the next tab", () -> codesWith(tenDays, 0).size() == 1);

        // the main board, back on the 5-day tab: the stand-in's stocks but the STAR (688) and ChiNext (300) ones
        markets.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Going back to the 5-day tab after picking the main board must show that market's rows.
        pager.setCurrentItem(1);
        // Rows are counted through the ExcelLayout's content adapter, which covers rows that are
        // not laid out as well.
        RecyclerView rows = ((ExcelLayout) fiveDays.findViewById(R.id.excel_layout)).getContentRecycler();
        // Two of QuoteTabTest.stocks() are expected to fall outside the main board: one 688 code
        // and one 300 code.
        int mainBoard = QuoteTabTest.stocks().size() - 2;
        waitFor("main-board stocks", () -> rows.getAdapter().getItemCount() == mainBoard
                && codesWith(fiveDays, 0).stream().noneMatch(row -> row[0].startsWith("688") || row[0].startsWith("300")));
    }

    @Test
    public void heatMapOpensTheCloudChartOfEachSectorKindAndTheSegmentsSwitchIt() throws Exception {
        Activity from = from();
        // The function key "dpyt" opens the heat map.
        NavigateUtil.jumpToFunction(from, "dpyt", "x");
        Activity activity = startNext(from);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Each of the three pages loads the cloud chart with PlateType equal to its index + 1 and
        // opt=0.
        for (int i = 0; i < 3; i++) {
            WebView web = QuoteTabTest.page(pager, i).findViewById(R.id.web_view);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith(PageDomain.get(PageDomainType.CLOUD_CHART) + "?PlateType=" + (i + 1) + "&opt=0"));
        }
        // Choosing the third segment shows page 2.
        assertShown(activity.findViewById(R.id.rb_third)).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // The link also works the other way: paging to 1 checks the second segment.
        pager.setCurrentItem(1);
        idle();
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb_second)).isChecked());
    }

    @Test
    public void heatMapPageOpensTheTappedSectorsOwnMapAndItsQuote() throws Exception {
        // The page is checked with no user logged in.
        com.nortevio.tools.UserHelper.getInstance().logout();
        Activity map = start(CloudPlateChartActivity.class);
        com.obnoria.jsbridge.BridgeWebView web = QuoteTabTest.page(map.findViewById(R.id.viewPager), 0).findViewById(R.id.web_view);
        // what the page's script sends when a sector is tapped
        com.dx168.efsmobile.webview.H5ContainerTest.pageSends(web, "{\"handlerName\":\"ytx:navigate\",\"data\":"
                + org.json.JSONObject.quote("{\"type\":301,\"param\":{\"plateName\":\"银行\",\"plateEi\":\"991001\",\"plateType\":\"1\"}}") + "}");
        // The navigate message with type 301 opens the sector's own map page.
        Activity sector = startNext(map);
        assertEquals(com.dx168.efsmobile.quote.activity.CloudPlateWebViewActivity.class, sector.getClass());
        // The sector page's URL carries the plate code, the plate type and opt=0 from the message.
        String url = shadowOf((WebView) sector.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(PageDomain.get(PageDomainType.CLOUD_CHART)) && url.contains("PlateEi=991001")
                && url.contains("PlateType=1") && url.contains("opt=0"));

        // 详情 at the toolbar's end, clear of the back arrow
        assertTrue(assertShown(sector.findViewById(R.id.tv_right)).getLeft() >= sector.findViewById(R.id.iv_title_left_image).getRight());
        sector.findViewById(R.id.tv_right).performClick();
        idle(); // lets ButterKnife take clicks again
        // The quote opens as a fragment page: the Intent names the fragment class and carries its
        // arguments in a bundle.
        Intent quote = shadowOf(sector).getNextStartedActivity();
        android.os.Bundle args = quote.getBundleExtra("KEY_FRAG_ARG");
        assertEquals(com.dx168.efsmobile.stock.fragment.QuoteDetailFrag.class.getName(), quote.getStringExtra("KEY_FRAG_NAME"));
        // The sector's quote is asked for in market AHZSECTOR with the plate code from the
        // message.
        assertEquals("AHZSECTOR", args.getString("CONTRACT_MARKET"));
        assertEquals("991001", args.getString("CONTRACT_CODE"));
    }

    @Test
    public void heatMapCardShowsItsKindAndOpensTheFullMapOnThatKindAndDataType() throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        // The card is set to the fund data type and kind 2.
        args.putInt("data_type", com.dx168.efsmobile.information.fragment.CloudChartCardFrag.DATA_FUND);
        args.putInt("type", 2);
        com.dx168.efsmobile.information.fragment.CloudChartCardFrag card = new com.dx168.efsmobile.information.fragment.CloudChartCardFrag();
        card.setArguments(args);
        // QuoteTabTest.host attaches the card to an activity so its view exists.
        QuoteTabTest.host(card);
        assertEquals("板块资金热力图", assertShown((android.widget.TextView) card.getView().findViewById(R.id.tv_title)).getText().toString());
        WebView cardWeb = card.getView().findViewById(R.id.web_view);
        // The card's chart URL carries PlateType=2, opt=1 for the fund data type, and simple=1.
        assertTrue(shadowOf(cardWeb).getLastLoadedUrl().startsWith(PageDomain.get(PageDomainType.CLOUD_CHART) + "?PlateType=2&opt=1&simple=1"));

        // 更多 records an Intent on the card's activity, which startNext then launches.
        assertShown(card.getView().findViewById(R.id.tv_more)).performClick();
        Activity full = startNext(card.requireActivity());
        ViewPager pager = full.findViewById(R.id.viewPager);
        // Kind 2 opens tab index 1: kinds count from 1 and tabs from 0.
        assertEquals("the concept page", 1, pager.getCurrentItem());
        assertTrue(((android.widget.RadioButton) full.findViewById(R.id.rb_second)).isChecked());
        String url = shadowOf((WebView) QuoteTabTest.page(pager, 0).findViewById(R.id.web_view)).getLastLoadedUrl();
        // The data type carries over to every page, so page 0 also loads with opt=1.
        assertTrue(url, url.startsWith(PageDomain.get(PageDomainType.CLOUD_CHART) + "?PlateType=1&opt=1"));
    }

    @Test
    public void patternPickingListsEachFormsPicksAndTheFormOpensItsDetail() throws Exception {
        QuoteTabTest.quoteServer();
        MorphologyActivity activity = start(MorphologyActivity.class);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_data);
        // The count must be above 1 because row 0 holds the form menu, not a pick.
        waitFor("picks", () -> list.getAdapter().getItemCount() > 1);
        assertShown(list);
        // the picks: [cycle, , 展开, name, last, price at the pick, , day, rank, form, change, gain since]
        java.util.Set<String> picked = new java.util.TreeSet<>();
        // Row 0 is skipped; within a pick row, index 9 is the form and index 3 the name. A TreeSet
        // lets the set be compared without regard to order.
        for (List<String> row : rows(list).subList(1, list.getAdapter().getItemCount())) {
            if (row.get(9).equals("红三兵")) {
                picked.add(row.get(3));
            }
        }
        // a pick goes to the watchlist once
        list.scrollToPosition(1);
        idle();
        View add = assertShown(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add));
        assertTrue(add.isEnabled());
        add.performClick();
        idle();
        View added = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add);
        // After one tap the button is selected and disabled, so a second tap cannot add the stock
        // again.
        assertTrue(added.isSelected() && !added.isEnabled());
        String pick = texts(list.findViewHolderForAdapterPosition(1).itemView).get(3);
        // The watchlist is matched by the pick's shown name.
        assertTrue(com.dx168.efsmobile.quote.db.QuoteRepository.getInstance().queryCustomShares().toString(),
                com.dx168.efsmobile.quote.db.QuoteRepository.getInstance().queryCustomShares().stream().anyMatch(q -> pick.equals(q.quoteName)));

        // Back at row 0, the form menu is laid out and can be read.
        list.scrollToPosition(0);
        idle();
        androidx.recyclerview.widget.RecyclerView forms = list.findViewById(R.id.recycler_menu);
        // The menu's first item shows 红三兵 as its third text, the form whose picks were collected.
        assertEquals("红三兵", texts(forms.getChildAt(0)).get(2));
        forms.getChildAt(0).performClick();

        Activity detail = startNext(activity);
        androidx.recyclerview.widget.RecyclerView days = detail.findViewById(R.id.recycler_data);
        waitFor("detail", () -> days.getAdapter().getItemCount() > 2);
        // updated on the last trading day as a user in China reads it (stamped at midnight +08:00 it read a day early in UTC)
        java.time.LocalDate china = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        // Weekends fall back to Friday: Saturday (6) subtracts 1 day, Sunday (7) subtracts 2, and
        // weekdays subtract 0.
        assertEquals(china.minusDays(Math.max(0, china.getDayOfWeek().getValue() - 5)).toString(),
                ((android.widget.TextView) detail.findViewById(R.id.tv_update_value)).getText().toString());
        // The shown count must equal the number of distinct 红三兵 names, for example "4只" for four
        // names.
        assertEquals(picked.size() + "只", assertShown((android.widget.TextView) detail.findViewById(R.id.tv_select_value)).getText().toString());
        // by day: [day, , count], then [code, name, last, price at the pick, market, gain since]
        java.util.Set<String> shown = new java.util.TreeSet<>();
        for (List<String> row : rows(days)) {
            // Only stock rows start with a six-digit code; day rows are skipped.
            if (row.get(0).matches("\\d{6}")) {
                shown.add(row.get(1));
                double last = Double.parseDouble(row.get(2)), at = Double.parseDouble(row.get(3));
                // Each row's gain must equal (last - at) / at × 100 within 0.01: 11.00 against
                // 10.00 is 10.00.
                assertEquals((last - at) / at * 100, rate(row.get(5)), 0.01);
            }
        }
        // The detail must list exactly the names the form's picks showed.
        assertEquals(picked, shown);
    }

    @Test
    public void patternDetailKeepsTheDaysRowPinnedWhenAScrollStepTakesItPastTheTop() throws Exception {
        QuoteTabTest.quoteServer();
        Activity from = from();
        // The static starter records the Intent for form "1"; startNext launches it.
        com.dx168.efsmobile.quote.morphology.MorphologyDetailActivity.startPage(from, "1");
        RecyclerView days = startNext(from).findViewById(R.id.recycler_data);
        waitFor("detail", () -> days.getAdapter().getItemCount() > 2);
        // a day (type 1) over two stocks or more (type 0), at the top; one step of a fling scrolls two rows
        int day = 1;
        // The search moves forward to the first day row (type 1) whose next two rows add up to
        // type 0, so both are stock rows.
        while (days.getAdapter().getItemViewType(day) != 1 || days.getAdapter().getItemViewType(day + 1) + days.getAdapter().getItemViewType(day + 2) != 0) {
            day++;
        }
        androidx.recyclerview.widget.LinearLayoutManager layout = (androidx.recyclerview.widget.LinearLayoutManager) days.getLayoutManager();
        // The day row is placed at the very top before the scroll.
        layout.scrollToPositionWithOffset(day, 0);
        idle();
        // A scroll of twice the day row's height matches one fling step that moves two rows.
        days.scrollBy(0, 2 * layout.findViewByPosition(day).getHeight());
        idle();
        View pinned = layout.findViewByPosition(day);
        // The day row must still be laid out, and with its translation added it must sit at the
        // list's top padding, which means it is pinned.
        assertTrue(pinned != null && pinned.getTop() + pinned.getTranslationY() == days.getPaddingTop());
    }

    @Test
    public void goldBuyPointsListEachDaysStocksWithTheirGainSinceTheSignal() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = start(BSPointActivity.class).findViewById(R.id.recycler_view);
        // More than three items: the list needs a header, a day row and some stock rows.
        waitFor("rows", () -> list.getAdapter().getItemCount() > 3);
        List<List<String>> rows = rows(assertShown(list));
        // a day row: its date and how many stocks it holds; then those stocks
        List<String> day = rows.get(1);
        assertTrue(day.toString(), day.get(0).matches("\\d{4}-\\d{2}-\\d{2}"));
        // The third text of a day row is its stock count, and that many stock rows follow it.
        int count = Integer.parseInt(day.get(2));
        for (int i = 2; i < 2 + count; i++) {
            assertTrue(rows.get(i).toString(), rows.get(i).get(0).matches("\\d{6}"));
        }
        // The row after the block must start another day; the size check is there for a block that
        // ends the list.
        assertTrue(rows.get(2 + count).toString(), rows.size() == 2 + count || rows.get(2 + count).get(0).matches("\\d{4}-.*"));
        // [code, name, last, signal price, market, gain]
        List<String> first = rows.get(2);
        double last = Double.parseDouble(first.get(2)), signal = Double.parseDouble(first.get(3));
        // The gain equals (last - signal) / signal × 100 within 0.01.
        assertEquals((last - signal) / signal * 100, rate(first.get(5)), 0.01);
        // Tapping the first stock row must open its daily candles at the mini chart's full height.
        openMiniChart(list, 2);
    }

    @Test
    public void futuresKLineRanksStocksBySimulatedGain() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = start(FuturekActivity.class).findViewById(R.id.recycler_data);
        waitFor("rows", () -> list.getAdapter().getItemCount() > 3);
        List<String[]> shown = new java.util.ArrayList<>();
        // Row 0 is the header; within each other row, offset 2 from the code is the simulated
        // gain.
        for (List<String> row : rows(assertShown(list)).subList(1, list.getAdapter().getItemCount())) {
            shown.addAll(codesWith(row, 2));
        }
        assertTrue(shown.size() > 3);
        // The rows must run from the highest gain down.
        assertOrdered(shown, true);
        // The first gain must be below 11% in size.
        assertTrue(shown.get(0)[1], Math.abs(rate(shown.get(0)[1])) < 11);
    }

    @Test
    public void futuresKLineFollowedRowsButtonAddsNoOtherStock() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = start(FuturekActivity.class).findViewById(R.id.recycler_data);
        waitFor("rows", () -> list.getAdapter().getItemCount() > 3);
        // the last stock is followed; scrolled to, its row is bound on the view of a row scrolled away from
        int last = list.getAdapter().getItemCount() - 1;
        com.nortevio.data.FuturekResult.SimTopN stock = ((com.dx168.efsmobile.quote.adapter.FuturekQuoteAdapter) list.getAdapter()).getItem(last);
        com.dx168.efsmobile.quote.db.QuoteRepository repository = com.dx168.efsmobile.quote.db.QuoteRepository.getInstance();
        // The watchlist key is the exchange plus the instrument, for example "sh" + "600000".
        repository.saveCustomShare(stock.OriExchange + stock.OriInstrument, stock.OriSecurityName, stock.OriExchange, Double.NaN);
        // The watchlist size after the save is the baseline the tap must not change.
        int followed = repository.queryCustomShares().size();
        // Scrolling through every row means the last row is bound onto a holder first used by an
        // earlier row.
        rows(list);
        android.widget.TextView button = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_add_custom);
        // The rebound button must read 已关注 for the followed stock.
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        idle();
        // Tapping 已关注 must leave the watchlist size unchanged.
        assertEquals(followed, repository.queryCustomShares().size());
    }

    @Test
    public void futuresKLinePageOpensWithItsQuestionMarkLeadingToTheExplanation() throws Exception {
        // The page is checked with no user logged in.
        com.nortevio.tools.UserHelper.getInstance().logout();
        Activity from = from();
        // the page of the watchlist's first stock
        com.dx168.efsmobile.quote.db.QuoteRepository.getInstance().saveCustomShare("sh600000", "浦发银行", "sh", Double.NaN);
        String first = com.dx168.efsmobile.quote.db.QuoteRepository.getInstance().queryCustomShares().get(0).stockId;
        // The jump only records the Intent; startNext opens it.
        NavigateUtil.jumpToFutureKline(from);
        Activity page = startNext(from);
        assertEquals(com.dx168.efsmobile.webview.FuturekWebViewActivity.class, page.getClass());
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The base URL is compared with its "#/" removed, and the watchlist's first stock id is
        // passed as stockCode.
        assertTrue(url, url.startsWith(PageDomain.get(PageDomainType.FUTURE_KLINE).replace("#/", ""))
                && url.contains("stockCode=" + first));

        // The question mark is the view just before the right title image inside the same parent.
        android.view.ViewGroup bar = (android.view.ViewGroup) page.findViewById(R.id.iv_title_right_image).getParent();
        assertShown(bar.getChildAt(bar.indexOfChild(page.findViewById(R.id.iv_title_right_image)) - 1)).performClick();
        Intent explanation = shadowOf(page).getNextStartedActivity();
        // The explanation opens WebViewActivity on the FUTURE_KLINE_DES address.
        assertEquals(PageDomain.get(PageDomainType.FUTURE_KLINE_DES), explanation.getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void magicNineListsDownAndUpSignalsByDayNewestFirst() throws Exception {
        // The server is kept to read day bars for the signal checks.
        com.obnoria.quoteqas.server.QuoteServer quotes = QuoteTabTest.quoteServer();
        Activity from = from();
        // launchFrag records a fragment-page Intent on from; startNext opens it.
        NavHelper.launchFrag(from, MagicSignalWarnFrag.class.getName(), NavHelper.obtainArg(""));
        ViewPager pager = startNext(from).findViewById(R.id.view_pager);
        // Page 0 lists down signals and page 1 up signals.
        for (int page = 0; page < 2; page++) {
            androidx.recyclerview.widget.RecyclerView list = QuoteTabTest.page(pager, page).findViewById(R.id.recycler);
            // Each page is waited on before it is shown, since both load their data separately.
            waitFor("signals", () -> list.getAdapter().getItemCount() > 2);
            pager.setCurrentItem(page, false);
            idle();
            // the description, then each day (date, count) over its stocks
            List<List<String>> rows = rows(assertShown(list));
            assertTrue(rows.get(0).get(0).startsWith(page == 0 ? "下跌九结构" : "上涨九结构"));
            // "9999" sorts after any yyyy-MM-dd date, so the first day always passes the
            // newest-first check.
            String previous = "9999";
            // Each step skips the day row plus its stock count, which lands on the next day row.
            for (int i = 1; i < rows.size(); i += 1 + Integer.parseInt(rows.get(i).get(2))) {
                String day = rows.get(i).get(0);
                assertTrue(day + " after " + previous, day.matches("\\d{4}-\\d{2}-\\d{2}") && day.compareTo(previous) < 0);
                previous = day;
                List<String> stock = rows.get(i + 1);
                // The first stock under each day gets the gain check: (last - signal) / signal ×
                // 100 within 0.01.
                double last = Double.parseDouble(stock.get(2)), signal = Double.parseDouble(stock.get(3));
                assertEquals((last - signal) / signal * 100, rate(stock.get(5)), 0.01);
                // each stock's day bar closes at its signal price, the ninth in a row (not the tenth) below/above 4 bars before
                for (List<String> row : rows.subList(i + 1, i + 1 + Integer.parseInt(rows.get(i).get(2)))) {
                    // Index 4 is the market text, lower-cased to query the server's day bars.
                    List<com.alvelor.quote.KlineOuterClass.Kline> bars = quotes.klines(row.get(4).toLowerCase(), row.get(0),
                            com.alvelor.quote.Service.PeriodType.Day);
                    int at = bars.size() - 1, count = 0;
                    // The search walks back from the newest bar until the bar's trading day, read
                    // in Asia/Shanghai, matches the row's date.
                    while (at >= 0 && !java.time.Instant.ofEpochSecond(bars.get(at).getTradingDay()).atZone(
                            java.time.ZoneId.of("Asia/Shanghai")).toLocalDate().toString().equals(day)) {
                        at--;
                    }
                    assertTrue(row + " has no bar on " + day, at >= 0);
                    // The signal price must equal the close of that day's bar.
                    assertEquals(Double.parseDouble(row.get(3)), bars.get(at).getClose(), 0.001);
                    // Walking back from the signal bar, this counts consecutive closes below (down
                    // page) or above (up page) the close 4 bars earlier. It stops at the first bar
                    // that breaks the run or at bar 4.
                    for (int b = at; b >= 4 && Double.compare(bars.get(b).getClose(), bars.get(b - 4).getClose()) == (page == 0 ? -1 : 1); b--) {
                        count++;
                    }
                    // The run must be exactly 9 long: a signal on the tenth bar in a row gives 10
                    // and fails.
                    assertEquals(row + " on " + day, 9, count);
                }
            }
        }
        // the day's candles, no info box over them until one is touched
        assertFalse(openMiniChart(QuoteTabTest.page(pager, 1).findViewById(R.id.recycler), 2).findViewById(R.id.miniMagicTdInfoView).isShown());
    }

    @Test
    public void aiPickingOpensTheDiagnosePage() throws Exception {
        com.nortevio.tools.UserHelper.getInstance().logout();
        Activity from = from();
        // The function key "aizg" opens the diagnose page.
        NavigateUtil.jumpToFunction(from, "aizg", "x");
        Activity activity = startNext(from);
        WebView web = activity.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // the page's own route (#/) stays after the query the app adds
        assertTrue(url, url.startsWith(PageDomain.get(PageDomainType.DIAGNOSE_STOCK).replace("#/", "?")) && url.endsWith("#/"));
    }

    @Test
    public void heatMapOpenedAgainOnTheFundDataTypeLoadsEachKindsFundMap() throws Exception {
        // The first launch uses data type 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudPlateChartActivity.class).putExtra("data_type", 0);
        org.robolectric.android.controller.ActivityController<CloudPlateChartActivity> map =
                Robolectric.buildActivity(CloudPlateChartActivity.class, intent).setup();
        idle();
        // the card's 更多 reaching the running map, on the concepts and the fund data type
        map.newIntent(new Intent(intent).putExtra("tab_index", 1).putExtra("data_type", 1));
        // The new Intent asks for tab 1 on data type 1, and running idle lets the activity handle
        // it.
        idle();
        ViewPager pager = map.get().findViewById(R.id.viewPager);
        // The running map switches to the requested tab.
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            String url = shadowOf((WebView) QuoteTabTest.page(pager, i).findViewById(R.id.web_view)).getLastLoadedUrl();
            // Every page reloads with opt=1 for the fund data type, keeping PlateType equal to its
            // index + 1.
            assertTrue(url, url.startsWith(PageDomain.get(PageDomainType.CLOUD_CHART) + "?PlateType=" + (i + 1) + "&opt=1"));
        }
    }
}
