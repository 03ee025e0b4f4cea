/*
 * Drives the dragon-tiger screens under Robolectric. Each test posts trades to the quote server
 * from QuoteTabTest, then starts an activity, either directly or from the previous one through the
 * MarketToolsJobsTest helpers. It waits for the server's data to fill the screen and reads that
 * screen as one flat list of texts, finding each column by its distance from a six-digit code. A
 * tap on a text first climbs the view tree to the nearest view with a click listener. Screens this
 * opens are checked through the Intent the shadow activity recorded, not by a real launch.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.quote.MarketToolsJobsTest.codesWith;
import static com.dx168.efsmobile.quote.MarketToolsJobsTest.rows;
import static com.dx168.efsmobile.quote.MarketToolsJobsTest.start;
import static com.dx168.efsmobile.quote.MarketToolsJobsTest.startNext;
import static com.dx168.efsmobile.quote.MarketToolsJobsTest.withText;
import static com.dx168.efsmobile.quote.QuoteJobsTest.texts;
import static com.dx168.efsmobile.quote.QuoteTabTest.idle;
import static com.dx168.efsmobile.quote.QuoteTabTest.waitFor;
import static com.dx168.efsmobile.Screen.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.DragonTigerStockDetailActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dragon-tiger lists past their home screen: a market's daily list, institution tracking, a stock's detail. */
@RunWith(RobolectricTestRunner.class)
public class DragonTigerJobsTest {

    /**
     * The trade at 97% of the previous close is rounded to cents by multiplying by 100, rounding
     * and dividing back, so a close of 400.00 posts 388.00.
     */
    @Test
    public void dragonTigerDailyListOfAMarketLeadsToAStocksDetail() throws Exception {
        // 宁德时代 falls 3% today, which puts it on the Shenzhen list beside 比亚迪 at its limit, both on a day's volume
        QuoteTabTest.quoteServer().trade("sz", "300750", Math.round(QuoteTabTest.preClose("sz.300750") * 0.97 * 100) / 100.0, 1000000);
        // Both trades go in before the activity starts, so the home grid's first load already
        // includes these stocks.
        QuoteTabTest.quoteServer().trade("sz", "002594", 242.00, 500000);
        Activity tiger = start(com.dx168.efsmobile.quote.activity.DragonTigerActivity.class);
        androidx.recyclerview.widget.RecyclerView szGrid = tiger.findViewById(R.id.sz_fragment).findViewById(R.id.recycler_view);
        // The home grid fills asynchronously, so the test polls the adapter count rather than
        // reading the grid straight after start.
        waitFor("the day's Shenzhen stocks", () -> szGrid.getAdapter().getItemCount() > 0);
        List<String> home = new java.util.ArrayList<>();
        // rows scrolls each position into view, so every home row is read, not just the ones on
        // screen; the first text of each row is the stock name checked later against the daily
        // list.
        for (List<String> cell : rows(assertShown(szGrid))) {
            home.add(cell.get(0));
        }

        // The click only records an Intent; startNext then builds the activity named by that
        // Intent's component.
        assertShown(tiger.findViewById(R.id.rl_sz_more)).performClick();
        Activity daily = startNext(tiger);
        View root = daily.findViewById(android.R.id.content);
        // codesWith(root, 1) pairs each six-digit code with the text right after it (the name),
        // and the wait holds until the daily list has at least as many rows as the home grid.
        waitFor("the list", () -> codesWith(root, 1).size() >= home.size());
        List<String> names = new java.util.ArrayList<>();
        for (String[] row : codesWith(root, 1)) {
            // Every code on the Shenzhen list must start with 0 or 3, as 002594 and 300750 do.
            assertTrue(row[0], row[0].startsWith("0") || row[0].startsWith("3"));
            names.add(row[1]);
        }
        // containsAll ignores order and extra rows: the daily list only has to include every home
        // name.
        assertTrue(names + " " + home, names.containsAll(home));
        // each row's net-buy share (净买占比, the fourth column, swiped to) is its own, on the side of its change
        List<String[]> changes = codesWith(root, 3);
        showFromColumn(root, 3);
        idle();
        java.util.Set<String> shares = new java.util.HashSet<>();
        for (int i = 0; i < changes.size(); i++) {
            // Row i of the scrolled list is paired with row i of changes, which relies on the rows
            // keeping their vertical order across the scroll.
            String share = codesWith(root, 2).get(i)[1];
            // A change and its share must have the same sign: "-2.10%" needs a share such as
            // "-8.3%", and a positive change needs a share without a minus.
            assertTrue(changes.get(i)[1] + " " + share, share.endsWith("%") && changes.get(i)[1].startsWith("-") == share.startsWith("-"));
            shares.add(share);
        }
        // More than one distinct share rules out every row showing the same placeholder value.
        assertTrue(shares.toString(), shares.size() > 1);
        // the seats' turnover (龙虎榜成交额, the next column) of each listing
        for (String[] row : codesWith(root, 3)) {
            // The turnover must start with a nonzero digit and end in 万 or 亿, so "3.52亿" passes
            // and "0万" or "--" fails.
            assertTrue(row[1], row[1].matches("[1-9][\\d.]*[万亿]"));
        }
        // The cells scroll back to column 0 so the name text is laid out again for withText to
        // find.
        showFromColumn(root, 0);
        idle();

        View row = assertShown(withText(root, names.get(0)));
        // The name is a plain TextView; the click listener sits on an ancestor row view, reached
        // by walking up the parents.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // getNextStartedActivity gives the Intent the click asked for without starting that
        // activity.
        Intent detail = shadowOf(daily).getNextStartedActivity();
        // Index 0 of codesWith(root, 1) is the same row as names.get(0), so its code is the one
        // the tapped row must pass on.
        assertEquals(codesWith(root, 1).get(0)[0], detail.getStringExtra(DragonTigerStockDetailActivity.TAG_CODE));
        // The detail receives the list's shown date (tv_time) as its date extra, not a date of its
        // own.
        assertEquals(assertShown((android.widget.TextView) daily.findViewById(R.id.tv_time)).getText().toString(),
                detail.getStringExtra(DragonTigerStockDetailActivity.TAG_DATE));
    }

    /** Each row's cells (and the header) scrolled to start at a column, as a swipe does. */
    private static void showFromColumn(View v, int column) {
        // Every RecyclerView in the tree whose LinearLayoutManager runs horizontally is scrolled
        // so the cell at position column sits at the left edge. Vertical lists are left in place
        // but still searched below.
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager()
                instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            androidx.recyclerview.widget.LinearLayoutManager cells = (androidx.recyclerview.widget.LinearLayoutManager)
                    ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager();
            if (cells.getOrientation() == androidx.recyclerview.widget.RecyclerView.HORIZONTAL) {
                cells.scrollToPositionWithOffset(column, 0);
            }
        }
        // The instanceof test in the loop condition ends the recursion at leaf views, which have
        // no children to visit.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            showFromColumn(((android.view.ViewGroup) v).getChildAt(i), column);
        }
    }

    @Test
    public void dragonTigerInstitutionTrackingOpensItsFullListForTheChosenPeriod() throws Exception {
        // Both the institution grid and the individual-stock grid sit on the dragon-tiger home
        // screen and load separately.
        Activity tiger = start(com.dx168.efsmobile.quote.activity.DragonTigerActivity.class);
        View home = tiger.findViewById(R.id.container_institution_stocks);
        // More than one row is needed so that the later distinct-value and ordering checks compare
        // something.
        waitFor("institutions", () -> codesWith(home, 0).size() > 1);
        assertShown(home);
        // each stock's one-month change (the last column) is its own, not a blank 0.00%
        assertTrue(codesWith(home, 5).stream().map(row -> row[1]).distinct().count() > 1);
        // a month's listings of a stock: the institutions' bought and sold ones add up to them, the net on their side
        View individual = tiger.findViewById(R.id.container_individual_stocks);
        // This grid loads independently of the institution grid, so it gets its own wait.
        waitFor("listed stocks", () -> codesWith(individual, 0).size() > 1);
        java.util.Map<String, String> listed = new java.util.HashMap<>();
        // Each code is mapped to the text three places after it, the stock's number of listings
        // for the chosen period.
        codesWith(individual, 3).forEach(row -> listed.put(row[0], row[1]));
        // All three lists come from the same text list, so index k names the same stock's row in
        // each of them.
        List<String[]> net = codesWith(home, 2), bought = codesWith(home, 3), sold = codesWith(home, 4);
        for (int k = 0; k < net.size(); k++) {
            int b = Integer.parseInt(bought.get(k)[1]), s = Integer.parseInt(sold.get(k)[1]);
            // With no institution buying (b = 0), the net must be negative.
            assertTrue(net.get(k)[1] + " " + b + "/" + s, b > 0 || net.get(k)[1].startsWith("-"));
            // With no institution selling (s = 0), the net must not be negative; for example, 3
            // bought and 0 sold needs a net without a minus.
            assertTrue(net.get(k)[1] + " " + b + "/" + s, s > 0 || !net.get(k)[1].startsWith("-"));
            // getOrDefault falls back to b + s, so a stock missing from the individual grid
            // passes. A listed one must show b + s listings, for example "5" for 3 bought and 2
            // sold.
            assertEquals(listed.getOrDefault(net.get(k)[0], String.valueOf(b + s)), String.valueOf(b + s));
        }
        // a year holds more of them than a month
        int month = codesWith(individual, 3).stream().mapToInt(row -> Integer.parseInt(row[1])).max().getAsInt();
        // The 近一年 label is a TextView; its clickable ancestor is found by the walk below.
        View year = assertShown(withText(individual, "近一年"));
        while (!year.hasOnClickListeners()) {
            year = (View) year.getParent();
        }
        year.performClick();
        // The regex stops parseInt from failing on a non-numeric text at that offset while the
        // year's data is loading; one count above the month's largest proves the reload.
        waitFor("a year's listings", () -> codesWith(individual, 3).stream().anyMatch(row -> row[1].matches("\\d+")
                && Integer.parseInt(row[1]) > month));
        // The home codes are captured before leaving, because the home activity's views are not
        // read again afterwards.
        List<String> codes = new java.util.ArrayList<>();
        for (String[] row : codesWith(home, 0)) {
            codes.add(row[0]);
        }

        View more = assertShown(withText(home, "查看更多"));
        while (!more.hasOnClickListeners()) {
            more = (View) more.getParent();
        }
        more.performClick();
        Activity full = startNext(tiger);
        View root = full.findViewById(android.R.id.content);
        // The full list has to hold at least the home grid's rows before the prefix check can run.
        waitFor("the full list", () -> codesWith(root, 0).size() >= codes.size());
        // The header 累计买入金额 marks the full institution page.
        assertTrue(texts(root).contains("累计买入金额"));
        List<String> fullCodes = new java.util.ArrayList<>();
        for (String[] row : codesWith(root, 0)) {
            fullCodes.add(row[0]);
        }
        // The home grid's codes must be the first rows of the full list, in the same order.
        assertEquals(codes, fullCodes.subList(0, codes.size()));
    }

    /**
     * The trade is posted before the detail opens, so its day figures and change include it.
     */
    @Test
    public void dragonTigerStockDetailShowsTheSeatsOfTheStocksLatestListing() throws Exception {
        // 中芯国际 up 4.03% on the quote stand-in lists it today
        QuoteTabTest.quoteServer().trade("sh", "688981", 55.04, 1000000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DragonTigerStockDetailActivity.class)
                .putExtra(DragonTigerStockDetailActivity.TAG_CODE, "688981").putExtra(DragonTigerStockDetailActivity.TAG_NAME, "中芯国际");
        Activity activity = start(intent, DragonTigerStockDetailActivity.class);
        View root = activity.findViewById(android.R.id.content);
        // The section title 买入金额最大的前5名 shows up once the seats have loaded, so it is used as the
        // ready signal.
        waitFor("seats", () -> texts(root).contains("买入金额最大的前5名"));
        // no date asked for: the first of the stock's listed dates, with its move
        assertTrue(assertShown((android.widget.TextView) activity.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // Both the day's change text and a seat name (营业部1) must be on screen.
        assertTrue(texts(root).toString(), texts(root).contains("4.03%") && texts(root).toString().contains("营业部1"));
        // today's volume and amount are the day's trades (not its file's last day's 3940万 shares)
        double[] day = QuoteTabTest.quoteServer().day("sh", "688981");
        assertEquals(com.nortevio.base.utils.DataHelper.setFormatBigNumWithStock(null, day[4]),
                assertShown((android.widget.TextView) activity.findViewById(R.id.cheng_jiao_liang)).getText().toString());
        assertEquals(com.nortevio.base.utils.DataHelper.setMoney(null, day[5]),
                ((android.widget.TextView) activity.findViewById(R.id.cheng_jiao_e)).getText().toString());
    }

    /**
     * No trade is posted here; the test only needs the stock to have more than one listing date.
     */
    @Test
    public void dragonTigerStockDetailSwitchesToAnotherListingDate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DragonTigerStockDetailActivity.class)
                .putExtra(DragonTigerStockDetailActivity.TAG_CODE, "688981").putExtra(DragonTigerStockDetailActivity.TAG_NAME, "中芯国际");
        Activity activity = start(intent, DragonTigerStockDetailActivity.class);
        android.widget.TextView time = activity.findViewById(R.id.tv_time);
        View root = activity.findViewById(android.R.id.content);
        waitFor("seats", () -> texts(root).contains("买入金额最大的前5名"));
        // The close shown for the first date is kept so the wait below can see the figures change
        // after switching dates.
        String closeToday = ((android.widget.TextView) activity.findViewById(R.id.close_price)).getText().toString();

        // ll_time opens a popup window whose content view is the list of dates.
        assertShown(activity.findViewById(R.id.ll_time)).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView dates = (androidx.recyclerview.widget.RecyclerView)
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the stock's listing dates, newest first
        List<List<String>> shown = rows(dates);
        // The popup's first row is the date already shown in tv_time.
        assertEquals(time.getText().toString(), shown.get(0).get(0));
        // Dates are yyyy-MM-dd strings, so comparing them as strings orders them by time; the
        // second row must be earlier than the first.
        assertTrue(shown.toString(), shown.size() > 1 && shown.get(1).get(0).compareTo(shown.get(0).get(0)) < 0);
        // Tapping a row updates tv_time straight away, but the day's figures load afterwards,
        // hence the wait below.
        dates.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(shown.get(1).get(0), time.getText().toString());
        // that day's close
        waitFor("the day's figures", () -> !closeToday.equals(((android.widget.TextView) activity.findViewById(R.id.close_price)).getText().toString()));
        // the listing reason follows that day's move
        String change = ((android.widget.TextView) activity.findViewById(R.id.zhang_die_fu)).getText().toString();
        // The expected listing reason depends on the sign of the shown change: a leading minus
        // selects the 跌幅 text, otherwise the 涨幅 text.
        assertTrue(change + texts(root), texts(root).contains(change.startsWith("-") ? "日跌幅偏离值达7%的证券" : "日涨幅偏离值达7%的证券"));
        // and its seats, scrolled through
        assertTrue(rows(assertShown(activity.findViewById(R.id.rv_search))).toString().contains("买入金额最大的前5名"));
    }
}
