/*
 * Tests the stock, sector, in-sector, whole-market and sector-list rankings. Each test starts one
 * screen, sometimes after placing trades on the quote server from QuoteTabTest.quoteServer(). It
 * then polls with QuoteTabTest.waitFor until rows are laid out, checks their order through the
 * shown text, and often taps a column header and waits for the reverse order. The helpers read
 * only the views currently on screen, so checks cover visible rows, not the whole adapter. The
 * last two tests point the app's HTTP requests at a local HttpServer through the efs.server
 * property and restore the old setting in a finally block.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.quote.QuoteTabTest.idle;
import static com.dx168.efsmobile.quote.QuoteTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.quote.activity.InPlateRankActivity;
import com.dx168.efsmobile.quote.activity.PlateRankActivity;
import com.dx168.efsmobile.quote.activity.StockRankActivity;
import com.dx168.efsmobile.quote.enums.HSRankType;
import com.dx168.efsmobile.home.MarketAllActivity;
import com.dx168.efsmobile.quote.activity.PlateListActivity;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
import com.dx168.efsmobile.stock.StockDetailJobTest;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.obnoria.quoteqas.server.QuoteServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock and sector rankings over the HTTP stand-in: rows in the column's order, the header flips it. */
@RunWith(RobolectricTestRunner.class)
public class RankListsTest {

    /**
     * Puts the single int extra on the intent and drives the activity through setup(). It then
     * calls idle() so that work the screen posted to the main looper has run before the caller
     * inspects views.
     */
    private static <T extends Activity> T start(Class<T> type, String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The rate column of the rows on screen, as shown ("+1.23%" gives 1.23). */
    private static List<Double> shownRates(RecyclerView list, int rateId) {
        // Only the laid-out children are read, in their screen order; rows scrolled off or not yet
        // bound are not included.
        List<Double> rates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = ((TextView) list.getChildAt(i).findViewById(rateId)).getText().toString();
            // Strips "%" and "+" but keeps the minus sign, so "+1.23%" gives 1.23 and "-0.50%"
            // gives -0.5. A cell showing non-numeric text such as "--" throws
            // NumberFormatException and fails the test.
            rates.add(Double.parseDouble(text.replace("%", "").replace("+", "")));
        }
        return rates;
    }

    /**
     * At least two rows are required, so a list with one row or no rows cannot pass vacuously.
     * Equal neighbours pass either way; for example, [3.0, 1.5, 1.5, -2.0] passes with highFirst
     * true.
     */
    private static void assertOrdered(List<Double> rates, boolean highFirst) {
        assertTrue("rows shown " + rates, rates.size() >= 2);
        for (int i = 1; i < rates.size(); i++) {
            assertTrue(rates.toString(), highFirst ? rates.get(i - 1) >= rates.get(i) : rates.get(i - 1) <= rates.get(i));
        }
    }

    /** The header with the given id that sits in the screen's own layout, not in a row; a user can see it. */
    private static View header(Activity activity, int id) {
        // The search starts at the activity's content root, so views in the window decor outside
        // the layout are not considered.
        View found = header((ViewGroup) activity.findViewById(android.R.id.content), id);
        if (found == null) {
            throw new AssertionError("no header");
        }
        return Screen.assertShown(found);
    }

    /**
     * Depth-first search that returns the first match in child order. It does not descend into a
     * RecyclerView, because rows reuse the same ids as the headers (tv_rate, tv_profit) and must
     * not be returned.
     */
    private static View header(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child.getId() == id ? child
                    : child instanceof ViewGroup && !(child instanceof RecyclerView) ? header((ViewGroup) child, id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void stockRankListsGainersFirstAndTheColumnHeaderTurnsItIntoTheLosers() throws Exception {
        // Starts on the RISE rank type, which the screen titles 涨幅榜. Tapping the rate header
        // switches it to 跌幅榜, with a negative first rate and ascending rates.
        StockRankActivity activity = start(StockRankActivity.class, StockRankActivity.RANK_TYPE, HSRankType.RISE.getType());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("rows", () -> list.getChildCount() > 1);
        Screen.assertShown(list.getChildAt(0).findViewById(R.id.tv_rate));
        assertOrdered(shownRates(list, R.id.tv_rate), true);
        assertEquals("涨幅榜", activity.getTitle().toString());

        header(activity, R.id.tv_rate).performClick();
        // Waiting for a negative first rate shows the losers' page has replaced the gainers' page.
        // Checking only the order could pass on stale rows.
        waitFor("reordered", () -> list.getChildCount() > 1 && shownRates(list, R.id.tv_rate).get(0) < 0);
        assertOrdered(shownRates(list, R.id.tv_rate), false);
        assertEquals("跌幅榜", activity.getTitle().toString());

        // a US exchange's list: the stand-in's market holds none of its stocks
        StockRankActivity us = start(StockRankActivity.class, StockRankActivity.RANK_TYPE, HSRankType.USNASDAQ.getType());
        // For an exchange with no stocks on the quote server, the screen must show its empty view
        // and its adapter must stay at zero items.
        com.nortevio.base.widget.ProgressWidget state = us.findViewById(R.id.progress_widget);
        waitFor("empty", state::isEmptyViewDisplayed);
        assertEquals(0, ((RecyclerView) us.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void amplitudeRankListsTheDaysRangesAtTheQuoteServicesPrices() throws Exception {
        // 宁德时代 trades at 200.00 and 170.00 on the quote stand-in: a range of 16.30% of its pre-close 184.10
        QuoteServer server = QuoteTabTest.quoteServer();
        // The order of these two trades matters: the later trade sets the latest price, which is
        // why the row shows 170.00. The range, (200.00 - 170.00) / 184.10 = 0.16295, is shown as
        // 16.30%.
        server.trade("sz", "300750", 200.00, 100);
        server.trade("sz", "300750", 170.00, 100);
        StockRankActivity activity = start(StockRankActivity.class, StockRankActivity.RANK_TYPE, HSRankType.SHAKE.getType());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("rows", () -> list.getChildCount() > 1);
        View first = list.getChildAt(0);
        assertEquals("300750", ((TextView) first.findViewById(R.id.tv_stock_id)).getText().toString());
        assertEquals("16.30%", ((TextView) com.dx168.efsmobile.Screen.assertShown(first.findViewById(R.id.tv_rate))).getText().toString());
        assertEquals("170.00", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertOrdered(shownRates(list, R.id.tv_rate), true);
    }

    @Test
    public void sectorRankFlipsItsOrderFromTheRateHeader() throws Exception {
        // PLATE_TYPE 1 selects which kind of sector the ranking lists.
        PlateRankActivity activity = start(PlateRankActivity.class, PlateRankActivity.PLATE_TYPE, 1);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("rows", () -> list.getChildCount() > 1);
        Screen.assertShown(list.getChildAt(0).findViewById(R.id.tv_profit));
        List<Double> high = shownRates(list, R.id.tv_profit);
        assertOrdered(high, true);

        // The high-first list is captured before the tap. The wait ends only when the shown rates
        // differ from it, and only then is ascending order checked.
        header(activity, R.id.tv_profit).performClick();
        waitFor("reordered", () -> list.getChildCount() > 1 && !shownRates(list, R.id.tv_profit).equals(high));
        assertOrdered(shownRates(list, R.id.tv_profit), false);
    }

    @Test
    public void inSectorRankListsTheSectorsMembersAndFlipsTheirOrder() throws Exception {
        // Sector 991001 is opened with the name 银行; later assertions expect bank codes 600000 and
        // 000001 among its members.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InPlateRankActivity.class)
                .putExtra(InPlateRankActivity.PLATE_EI, 991001).putExtra(InPlateRankActivity.PLATE_NAME, "银行");
        Activity activity = Robolectric.buildActivity(InPlateRankActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("rows", () -> list.getChildCount() > 1);
        Screen.assertShown(list.getChildAt(0).findViewById(R.id.tv_stock_id));
        List<String> banks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            banks.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_stock_id)).getText().toString());
        }
        assertTrue(banks.toString(), banks.contains("600000") && banks.contains("000001"));
        List<Double> high = shownRates(list, R.id.tv_rate);
        assertOrdered(high, true);

        // On this screen the sort header has the id tv_profit, while each row's rate sits in
        // tv_rate.
        header(activity, R.id.tv_profit).performClick();
        waitFor("reordered", () -> !shownRates(list, R.id.tv_rate).equals(high));
        assertOrdered(shownRates(list, R.id.tv_rate), false);
    }

    /** The codes (or names) in the rows of an excel list, in screen order. */
    private static List<String> rows(ExcelLayout excel, int id) {
        // Reads the given id's text from each row of the content recycler via
        // QuoteJobsTest.column, so the header row is never included.
        return QuoteJobsTest.column(excel.getContentRecycler(), id);
    }

    /** The header cell of an excel list's column. */
    private static View headerCell(ExcelLayout excel, int column) {
        // The header row is taken to be the first RecyclerView child of the ExcelLayout that is
        // not its content recycler. The column number is a child index, so only header cells that
        // are laid out can be found. If there is no such recycler, the test fails.
        for (int i = 0; i < excel.getChildCount(); i++) {
            if (excel.getChildAt(i) instanceof RecyclerView && excel.getChildAt(i) != excel.getContentRecycler()) {
                return ((RecyclerView) excel.getChildAt(i)).getChildAt(column);
            }
        }
        throw new AssertionError("no header");
    }

    @Test
    public void wholeMarketListsTheStocksByChangeAndTheChangeHeaderTurnsTheOrder() throws Exception {
        // These trades set the gainers' expected lead after 002594: 300750 and then 601318. 600000
        // at 9.90 is set up as a faller for the reversed order.
        QuoteServer server = QuoteTabTest.quoteServer();
        server.trade("sz", "300750", 191.46, 1000);
        server.trade("sh", "601318", 47.35, 1000);
        server.trade("sh", "600000", 9.90, 1000);
        MarketAllActivity market = QuoteJobsTest.startedFrom(host -> MarketAllActivity.startMarketAll(host,
                RankTypeBean.getAllRankType().get(0), 0), MarketAllActivity.class);
        ExcelLayout gainers = QuoteTabTest.page(market.findViewById(R.id.view_pager), 0).findViewById(R.id.excel_layout);
        // every stock of the stand-in; 比亚迪 opens at its upper limit there, 保利发展 at its lower
        int stocks = QuoteTabTest.stocks().size();
        waitFor("rows", () -> gainers.getContentRecycler().getAdapter().getItemCount() == stocks
                && rows(gainers, R.id.tv_code).size() >= 3);
        assertEquals(Arrays.asList("002594", "300750", "601318"), rows(gainers, R.id.tv_code).subList(0, 3));
        Screen.assertShown(gainers.getContentRecycler().getChildAt(0).findViewById(R.id.tv_code));

        // Header cell 1 is the change column here. After one tap, the lowest rows come first:
        // 600048 at its lower limit, then 600000 at 9.90.
        Screen.assertShown(headerCell(gainers, 1)).performClick();
        waitFor("reordered", () -> rows(gainers, R.id.tv_code).size() >= 2
                && rows(gainers, R.id.tv_code).subList(0, 2).equals(Arrays.asList("600048", "600000")));
        // a fall's latest price in the fall colour, as it stands against the pre-close
        View[] price = new View[1];
        // A one-element array lets the lambda keep the view it found. Row 1 after the flip is
        // 600000, whose price 9.90 must use the fall colour.
        waitFor("price", () -> (price[0] = StockDetailJobTest.findText(gainers.getContentRecycler().getChildAt(1), "9.90")) != null);
        assertEquals(androidx.core.content.ContextCompat.getColor(market, R.color.common_quote_green),
                ((TextView) Screen.assertShown(price[0])).getCurrentTextColor());

        // the 昨日涨停 set: the stocks whose last day closed at the limit-up; 上证50's: its members
        for (int set : new int[]{4, 7}) {
            // Entries 4 and 7 of RankTypeBean.getAllRankType() each open a screen of their own.
            // Only set membership is compared, not order, since both sets hold two stocks.
            MarketAllActivity one = QuoteJobsTest.startedFrom(host -> MarketAllActivity.startMarketAll(host,
                    RankTypeBean.getAllRankType().get(set), 0), MarketAllActivity.class);
            ExcelLayout list = QuoteTabTest.page(one.findViewById(R.id.view_pager), 0).findViewById(R.id.excel_layout);
            java.util.Set<String> members = new java.util.HashSet<>(set == 4 ? Arrays.asList("600036", "601012") : Arrays.asList("600000", "601318"));
            waitFor(RankTypeBean.getAllRankType().get(set).name, () -> members.equals(new java.util.HashSet<>(rows(list, R.id.tv_code))));
            Screen.assertShown(list.getContentRecycler().getChildAt(0));
        }
    }

    @Test
    public void sectorListShowsTheKindsSectorsByChangeAndTheChangeHeaderTurnsTheOrder() throws Exception {
        // concepts: 新能源汽车 (宁德时代 +4%, 比亚迪 at its limit up) +7.27%, 锂电池 (宁德时代) +4%, 大金融 (浦发银行 +2%,
        // 中国平安, 平安银行 -1%) +0.13%, ..., 保障房 (万科A, 保利发展 at its limit down) last
        QuoteServer server = QuoteTabTest.quoteServer();
        // These trades give 新能源汽车, 锂电池 and 大金融 the top three changes among concepts, as the
        // comment above the trades traces.
        server.trade("sz", "300750", 191.46, 1000);
        server.trade("sh", "600000", 10.41, 1000);
        server.trade("sz", "000001", 11.25, 1000);
        // TAB_INDEX 1 opens the list on its second page, the concepts, which is why page 1 of the
        // pager is read next.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlateListActivity.class)
                .putExtra(PlateListActivity.TAB_INDEX, 1);
        Activity activity = Robolectric.buildActivity(PlateListActivity.class, intent).setup().get();
        ExcelLayout concepts = QuoteTabTest.page(activity.findViewById(R.id.view_pager), 1)
                .findViewById(R.id.quote_list_linkageScrollView);
        waitFor("rows", () -> rows(concepts, R.id.tv_quote_name).size() > 3 && rows(concepts, R.id.tv_quote_name)
                .subList(0, 3).equals(Arrays.asList("新能源汽车", "锂电池", "大金融")));

        Screen.assertShown(concepts.getContentRecycler().getChildAt(0).findViewById(R.id.tv_quote_name));
        // Header cell 0 toggles the concepts' order. The test waits until the last-ranked 保障房,
        // holding a stock at its lower limit, is first.
        Screen.assertShown(headerCell(concepts, 0)).performClick();
        waitFor("reordered", () -> rows(concepts, R.id.tv_quote_name).indexOf("保障房") == 0);
    }

    @Test
    public void turnoverRankListsTheStocksByVolumeOverFloatSharesAndTheDetailShowsIt() throws Exception {
        // at their pre-closes: 贵州茅台 trades 1% of its float shares, 五粮液 0.5%, 平安银行 0.2%, in shares the other way
        QuoteServer server = QuoteTabTest.quoteServer();
        // Each volume is float shares times the rate: 12,560,000 = 1% of 1.256 billion, 19,410,000
        // = 0.5% of 3.882 billion, and 38,810,000 = 0.2% of 19.405 billion. Ordered by raw volume,
        // the three would come out reversed.
        server.trade("sh", "600519", 1566.00, 12560000);
        server.trade("sz", "000858", 143.80, 19410000);
        server.trade("sz", "000001", 11.36, 38810000);
        MarketAllActivity market = QuoteJobsTest.startedFrom(host -> MarketAllActivity.startMarketAll(host,
                RankTypeBean.getAllRankType().get(0), 2), MarketAllActivity.class);
        // Page 2 of the whole-market screen is the one startMarketAll was given as the starting
        // index.
        ExcelLayout turnover = QuoteTabTest.page(market.findViewById(R.id.view_pager), 2).findViewById(R.id.excel_layout);
        waitFor("rows", () -> rows(turnover, R.id.tv_code).size() >= 3
                && rows(turnover, R.id.tv_code).subList(0, 3).equals(Arrays.asList("600519", "000858", "000001")));
        waitFor("rates", () -> StockDetailJobTest.findText(turnover.getContentRecycler().getChildAt(0), "1.00%") != null
                && StockDetailJobTest.findText(turnover.getContentRecycler().getChildAt(2), "0.20%") != null);

        // The detail screen is an AtyEmptyPort hosting QuoteDetailFrag, given market sz and code
        // 000858 through NavHelper.obtainArg.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", QuoteDetailFrag.class.getName())
                .putExtra("KEY_FRAG_ARG", NavHelper.obtainArg("", "CONTRACT_MARKET", "sz", "CONTRACT_CODE", "000858"));
        View root = Robolectric.buildActivity(AtyEmptyPort.class, detail).setup().get().getWindow().getDecorView();
        assertTrue(StockDetailJobTest.await(() -> root.findViewById(R.id.tv_base_change_percent_value) != null && "0.50%"
                .equals(((TextView) root.findViewById(R.id.tv_base_change_percent_value)).getText().toString())));
        Screen.assertShown(root.findViewById(R.id.tv_base_change_percent_value));
        // the float shares show in the quote panel's part that a tap on it opens
        Screen.assertShown(root.findViewById(R.id.latestQuoteView)).performClick();
        QuoteTabTest.idle();
        // 3.882 billion float shares of 000858 is 38.82 × 10^8, shown as 38.82亿.
        assertEquals("38.82亿", ((TextView) Screen.assertShown(root.findViewById(R.id.tv_base_circulation_stock_value))).getText().toString());

        // the stock rankings' turnover and volume-ratio lists take the same live day: 贵州茅台 first
        for (HSRankType type : new HSRankType[]{HSRankType.HANDOFF, HSRankType.RATIO}) {
            // Each rank type opens a fresh StockRankActivity. HANDOFF's rate is the 1.00%
            // turnover; RATIO's is element 7 of the quote server's day record for 600519,
            // formatted to two decimals.
            RecyclerView list = start(StockRankActivity.class, StockRankActivity.RANK_TYPE, type.getType()).findViewById(R.id.recycler_view);
            waitFor(type.name(), () -> list.getChildCount() > 2);
            View first = Screen.assertShown(list.getChildAt(0));
            assertEquals("600519", ((TextView) first.findViewById(R.id.tv_stock_id)).getText().toString());
            assertEquals(type == HSRankType.HANDOFF ? "1.00%" : String.format("%.2f", server.day("sh", "600519")[7]),
                    ((TextView) first.findViewById(R.id.tv_rate)).getText().toString());
        }
    }

    /** Points the app's services at a server of the test's own, answering every request with handler. */
    private static com.sun.net.httpserver.HttpServer serve(com.sun.net.httpserver.HttpHandler handler) throws java.io.IOException {
        // Port 0 lets the system pick a free loopback port. The cached thread pool lets a handler
        // that sleeps leave other requests free to be answered, which the slow-gainers test relies
        // on.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        // The property is written before ApiFactory.clear is called; unserve keeps the same order
        // when restoring.
        System.setProperty("efs.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        com.belromex.library.provider.ApiFactory.clear();
        return server;
    }

    /** Back to the stand-in, at the efs.server setting it had. */
    private static void unserve(com.sun.net.httpserver.HttpServer server, String setting) {
        // The saved setting is restored first, the factory cleared, and only then the server
        // stopped, with no delay for exchanges in progress.
        System.setProperty("efs.server", setting);
        com.belromex.library.provider.ApiFactory.clear();
        server.stop(0);
    }

    private static void answer(com.sun.net.httpserver.HttpExchange ex, String json) throws java.io.IOException {
        byte[] body = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The exact body length is sent in the headers before the body is written. close() then
        // ends the exchange.
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    @Test
    public void inSectorRankEndsARefreshThatTheServerAnswersWithoutRows() throws Exception {
        Activity activity = start(InPlateRankActivity.class, InPlateRankActivity.PLATE_EI, 991001);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Exactly three member rows must be shown before the refresh, so the count checked after
        // the empty reply is known.
        waitFor("rows", () -> list.getChildCount() == 3);
        // the ranking service now answers without a data payload
        String setting = System.getProperty("efs.server");
        // Every request now gets errorCode 0 with no data field at all.
        com.sun.net.httpserver.HttpServer bare = serve(ex -> answer(ex, "{\"errorCode\":0}"));
        try {
            com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = activity.findViewById(R.id.swipe_container_view);
            long t = android.os.SystemClock.uptimeMillis();
            // A drag from y 0 to y 400 within 100 ms starts a pull to refresh. Its state must be
            // Refreshing right after the release and return to None, with the three rows kept.
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 0, 0));
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 400, 0));
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 400, 0));
            assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing, refresh.getState());
            waitFor("refresh ended", () -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
            assertEquals(3, list.getChildCount());
        } finally {
            unserve(bare, setting);
        }
    }

    @Test
    public void inSectorRankFlippedBeforeItsFirstPageArrivesKeepsTheFlippedOrder() throws Exception {
        // a ranking service that is slow with the gainers' order and quick with the losers'
        String setting = System.getProperty("efs.server");
        // Requests whose body contains "RankType":1 are treated as the losers' request and
        // answered at once with 000001 first. Any other request waits 1000 ms and gets 600000
        // first. If the sleep is interrupted, the exchange gets no answer.
        com.sun.net.httpserver.HttpServer slow = serve(ex -> {
            boolean losers = new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"RankType\":1");
            try {
                Thread.sleep(losers ? 0 : 1000);
            } catch (InterruptedException e) {
                return;
            }
            answer(ex, "{\"errorCode\":0,\"data\":{\"StockTotal\":2,\"Datas\":[{\"SecurityCode\":\"" + (losers ? "000001" : "600000")
                    + "\"},{\"SecurityCode\":\"" + (losers ? "600000" : "000001") + "\"}]}}");
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InPlateRankActivity.class).putExtra(InPlateRankActivity.PLATE_EI, 991001);
            Activity activity = Robolectric.buildActivity(InPlateRankActivity.class, intent).setup().get();
            // The order is flipped straight after setup, while the first, slow gainers' request is
            // still pending.
            header(activity, R.id.tv_profit).performClick();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            waitFor("losers", () -> list.getChildCount() == 2);
            // Sleeping 1500 ms outlasts the slow reply's 1000 ms delay. The assertion then checks
            // that the late gainers' page has not replaced the flipped order.
            Thread.sleep(1500);
            idle();
            assertEquals("000001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_stock_id)).getText().toString());
        } finally {
            unserve(slow, setting);
        }
    }
}
