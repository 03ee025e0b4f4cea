package com.dx168.efsmobile.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.home.MarketAllActivity;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.alvelor.quote.Sysalarm;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.model.LineType;
import com.nortevio.data.javabean.QuoteBean;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.quote.activity.InPlateRankActivity;
import com.dx168.efsmobile.quote.fragment.NewQuoteFragment;
import com.dx168.efsmobile.stock.widgets.PlateBarChartView;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.obnoria.quoteqas.server.QuoteServer;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quote tab as the main screen hosts it: the A-share overview over the quote and HTTP stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {

    /**
     * Grants privacy as the dialog does, which starts the quote client; gives the quote stand-in that the client is
     * connected to (an earlier test in this process may have pointed it at its own).
     */
    static QuoteServer quoteServer() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        QuoteServer server = null;
        for (int i = 0; i < 100 && server == null; i++) {
            server = QuoteServer.onPort(QuoteProxy.getInstance().getQuoteSocket().getPort());
            if (server == null) {
                idle();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return server;
    }

    /** The stocks of the quote stand-in's data file: the members of its sectors (its S lines). */
    static java.util.Set<String> stocks() throws java.io.IOException {
        java.util.Set<String> out = new java.util.TreeSet<>();
        for (String line : java.nio.file.Files.readAllLines(new java.io.File("stubs/com/obnoria/quoteqas/server/instruments.csv").toPath())) {
            if (line.startsWith("S,")) {
                out.addAll(java.util.Arrays.asList(line.split(",")[4].split(" ")));
            }
        }
        return out;
    }

    /** A stock's pre-close in the quote stand-in: its last daily close in the data file. */
    static double preClose(String key) throws java.io.IOException {
        double close = Double.NaN;
        for (String line : java.nio.file.Files.readAllLines(new java.io.File("stubs/com/obnoria/quoteqas/server/instruments.csv").toPath())) {
            String[] f = line.split(",");
            close = line.startsWith("B,") && key.equals(f[1] + "." + f[2]) ? Double.parseDouble(f[7]) : close;
        }
        return close;
    }

    /**
     * Trades every stock of the quote stand-in at its pre-close times 1 + change, but 比亚迪 and 保利发展, which stay at
     * the limits they open at; both stand-ins then show that day.
     */
    static QuoteServer moveAll(double change) throws java.io.IOException {
        QuoteServer server = quoteServer();
        for (String key : stocks()) {
            String[] id = key.split("\\.");
            if (!id[1].equals("002594") && !id[1].equals("600048")) {
                server.trade(id[0], id[1], Math.round(preClose(key) * (1 + change) * 100) / 100.0, 100);
            }
        }
        return server;
    }

    static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Runs the main thread's work, and the frames (layout passes) due in the next moment. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The view of the pager's fragment at that position. */
    static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @SuppressWarnings("unchecked")
    private static List<String> codes(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (QuoteBean bean : ((BaseRecyclerViewAdapter<QuoteBean>) list.getAdapter()).getDatas()) {
            codes.add(bean.code);
        }
        return codes;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void overviewShowsRiseFallCountsAndTheRankListsInTheirColumnsOrder() throws Exception {
        QuoteServer server = quoteServer();
        // a rise past 5% sets off an alarm
        server.trade("sz", "300750", 194.00, 1000);
        server.trade("sh", "600000", 10.12 * 0.97, 1000);
        server.trade("sh", "688981", 52.69 * 1.02, 1000);

        NewQuoteFragment tab = host(new NewQuoteFragment());
        View root = tab.getView();
        ViewPager pages = root.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        View hs = page(pages, 0);
        waitFor("rise/fall counts", () -> ((TextView) hs.findViewById(R.id.tv_left)).getText().toString().startsWith("涨"));
        Screen.assertShown(hs.findViewById(R.id.tv_left));
        // the 涨跌停 tile: the stocks at their limits (比亚迪 up, 保利发展 down), not the 3 risers and 2 fallers
        TextView limits = hs.findViewById(R.id.miniUpAndDownTrackChart).findViewById(R.id.tv_updown_value);
        waitFor("limit counts", () -> limits.getText().length() > 0);
        assertEquals("1: 1", Screen.assertShown(limits).getText().toString());

        // the indices: ChiNext's is its one stock's price here
        RecyclerView indices = page(hs.findViewById(R.id.view_pager2), 0).findViewById(R.id.recycler);
        waitFor("indices", () -> indices.getChildCount() == 3
                && "+5.38%".equals(((TextView) indices.getChildAt(2).findViewById(R.id.tv_ratio)).getText().toString()));
        assertEquals("创业板指", ((TextView) Screen.assertShown(indices.getChildAt(2).findViewById(R.id.tv_name))).getText().toString());
        // the second page opens on the SME index, its one 002 stock's price here
        ((ViewPager) hs.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        RecyclerView more = page(hs.findViewById(R.id.view_pager2), 1).findViewById(R.id.recycler);
        waitFor("SME index", () -> more.getChildCount() == 3
                && "中小板指".equals(((TextView) more.getChildAt(0).findViewById(R.id.tv_name)).getText().toString())
                && !"--".equals(((TextView) more.getChildAt(0).findViewById(R.id.tv_price)).getText().toString()));
        assertEquals("242.00", ((TextView) Screen.assertShown(more.getChildAt(0).findViewById(R.id.tv_price))).getText().toString());

        // the stock-moves tile: the big rise's alarm
        RecyclerView moves = hs.findViewById(R.id.rl_stock_abnormal).findViewById(R.id.recycler);
        // (among the stand-in's opening limit moves, which fall in the same second when its server starts with this test)
        waitFor("stock moves", () -> ((BaseRecyclerViewAdapter<Sysalarm.SysAlarm>) moves.getAdapter()).getDatas().stream()
                .anyMatch(alarm -> "宁德时代".equals(alarm.getInstrumentName())));
        Screen.assertShown(moves.getChildAt(0));

        ViewPager ranks = hs.findViewById(R.id.view_pager);
        RecyclerView gainers = page(ranks, 0).findViewById(R.id.recycler);
        // ten of the stand-in's stocks, 比亚迪 at its upper limit and 保利发展 at its lower
        int rows = Math.min(10, stocks().size());
        waitFor("gainers listed", () -> gainers.getAdapter().getItemCount() == rows);
        assertEquals(java.util.Arrays.asList("002594", "300750", "688981"), codes(gainers).subList(0, 3));
        Screen.assertShown(gainers.getChildAt(0));

        // the losers' tab asks for the same column the other way round
        ranks.setCurrentItem(1, false);
        idle();
        RecyclerView losers = page(ranks, 1).findViewById(R.id.recycler);
        waitFor("losers listed", () -> losers.getAdapter().getItemCount() == rows);
        assertEquals(java.util.Arrays.asList("600048", "600000"), codes(losers).subList(0, 2));
        Screen.assertShown(losers.getChildAt(0));

        // the rank list's 更多 opens the whole market on the same rank
        Screen.assertShown(hs.findViewById(R.id.tv_rank_more)).performClick();
        Intent all = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(MarketAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("index", -1));

        // the tab's search button opens the search
        Screen.assertShown(root.findViewById(R.id.iv_search)).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShorterRankSetListsItsRowsAndTheTabComesBackToThem() throws Exception {
        quoteServer();
        NewQuoteFragment tab = host(new NewQuoteFragment());
        ViewPager pages = tab.getView().findViewById(R.id.view_pager);
        View gainers = page(page(pages, 0).findViewById(R.id.view_pager), 0);
        RecyclerView list = gainers.findViewById(R.id.recycler);
        int rows = Math.min(10, stocks().size());
        waitFor("gainers listed", () -> list.getAdapter().getItemCount() == rows);
        // 昨日涨停 from the market popup: its two stocks take the longer list's place
        Screen.assertShown(page(pages, 0).findViewById(R.id.tv_select)).performClick();
        idle();
        RecyclerView sets = shadowOf(tab.getActivity().getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recycler_view);
        sets.scrollToPosition(4);
        waitFor("the sets", () -> sets.findViewHolderForAdapterPosition(4) != null);
        sets.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor("its rows", () -> new java.util.HashSet<>(codes(list)).equals(new java.util.HashSet<>(java.util.Arrays.asList("600036", "601012"))));
        idle();
        assertFalse(((ProgressWidget) gainers.findViewById(R.id.progress_widget)).isEmptyViewDisplayed());
        // 跌幅榜, opened for the first time after the pick, lists the same set
        ViewPager ranks = page(pages, 0).findViewById(R.id.view_pager);
        ranks.setCurrentItem(1, false);
        idle();
        RecyclerView losers = page(ranks, 1).findViewById(R.id.recycler);
        waitFor("its rows on 跌幅榜", () -> new java.util.HashSet<>(codes(losers)).equals(new java.util.HashSet<>(java.util.Arrays.asList("600036", "601012"))));
        ranks.setCurrentItem(0, false);
        // to 科创板 and back: the list subscribes its shown rows again
        pages.setCurrentItem(1, false);
        idle();
        pages.setCurrentItem(0, false);
        idle();
        Screen.assertShown(list.getChildAt(1));
    }

    @Test
    public void starMarketTabChartsTheBoardAndListsOnlyItsStocks() throws Exception {
        quoteServer().trade("sh", "688981", 54.00, 1000);
        NewQuoteFragment tab = host(new NewQuoteFragment());
        ViewPager pages = tab.getView().findViewById(R.id.view_pager);
        pages.setCurrentItem(1, false);
        idle();
        ViewPager ranks = page(pages, 1).findViewById(R.id.view_pager);
        RecyclerView gainers = page(ranks, 0).findViewById(R.id.recycler);
        waitFor("STAR stocks listed", () -> gainers.getAdapter().getItemCount() > 0);
        for (String code : codes(gainers)) {
            assertTrue(code, code.startsWith("688"));
        }
        // the board's chart follows its index, here its one stock
        TextView latest = page(pages, 1).findViewById(R.id.tv_kcb_latest_value);
        waitFor("board index", () -> "54.00".equals(latest.getText().toString()));
        Screen.assertShown(latest);
        Screen.assertShown(gainers.getChildAt(0));
        // its day K-line: the history service's sums of the members' closes
        Screen.assertShown(page(pages, 1).findViewById(R.id.tv_switch_kline)).performClick();
        QuoteDataProvider days = QuoteDataProviderFactory.getDataProvider("AHZSECTOR", "TEC00001", LineType.k1d,
                KlineServiceType.Def_KlineServiceType);
        waitFor("day lines", () -> days.getDataSize() > 0);
    }

    @Test
    public void sectorTabShowsEachKindsSectorsWithTheirTopStockAndATapOpensTheSectorsRanking() throws Exception {
        QuoteServer server = quoteServer();
        server.trade("sz", "300750", 191.46, 1000);
        server.trade("sh", "600000", 10.41, 1000);
        server.trade("sz", "000001", 11.25, 60000);

        NewQuoteFragment tab = host(new NewQuoteFragment());
        ViewPager pages = tab.getView().findViewById(R.id.view_pager);
        pages.setCurrentItem(2, false);
        idle();
        RecyclerView industries = page(pages, 2).findViewById(R.id.industry_fragment).findViewById(R.id.recycler_view);
        // the industries by change: 新能源 (宁德时代 and 比亚迪 at its limit up), 银行 (the sum of its members' prices), ...
        waitFor("industries shown", () -> industries.getAdapter().getItemCount() == 6 && industries.getChildCount() > 1
                && "新能源".equals(((TextView) industries.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString()));
        View banks = Screen.assertShown(industries.getChildAt(1));
        assertEquals("银行", ((TextView) banks.findViewById(R.id.tv_group_name)).getText().toString());
        double merchants = preClose("sh.600036");
        assertEquals(String.format("%.2f%%", ((10.41 + 11.25 + merchants)
                        / (preClose("sh.600000") + preClose("sz.000001") + merchants) - 1) * 100),
                ((TextView) banks.findViewById(R.id.tv_plate_range)).getText().toString());
        // the sector's top stock is its best member
        assertEquals("浦发银行", ((TextView) banks.findViewById(R.id.tv_stock_name)).getText().toString());
        RecyclerView districts = page(pages, 2).findViewById(R.id.district_fragment).findViewById(R.id.recycler_view);
        waitFor("districts shown", () -> districts.getAdapter().getItemCount() == 6);

        // the industries' main net inflows: the three at either end; the concepts' and districts' the same
        ViewGroup charts = page(pages, 2).findViewById(R.id.vp_quote_choose);
        PlateBarChartView inflows = charts.getChildAt(0).findViewById(R.id.barchart);
        waitFor("net inflows", () -> inflows.getDataList().size() == 6 && charts.getChildCount() == 3
                && ((PlateBarChartView) charts.getChildAt(1).findViewById(R.id.barchart)).getDataList().size() == 6
                && ((PlateBarChartView) charts.getChildAt(2).findViewById(R.id.barchart)).getDataList().size() == 6);
        Screen.assertShown(inflows);
        // 银行 rose, but its main money is its members' big trades: 平安银行's big sale
        assertTrue(inflows.getDataList().stream().anyMatch(bar -> bar.xAxisValue.equals("银行") && bar.yValue < 0));
        // a tap on the chart opens the capital flows
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            inflows.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, inflows.getWidth() / 2f, inflows.getHeight() / 2f, 0));
        }
        idle();
        assertEquals(CapitalFlowsActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // the concepts' 更多 opens the sector list on its concepts' tab
        Screen.assertShown(page(pages, 2).findViewById(R.id.rl_concept_more)).performClick();
        assertEquals(1, shadowOf(tab.getActivity()).getNextStartedActivity().getIntExtra("tab_index", -1));

        // a concept's tap opens the ranking of its members
        RecyclerView concepts = page(pages, 2).findViewById(R.id.concept_fragment).findViewById(R.id.recycler_view);
        // by change: 新能源汽车 (宁德时代 and 比亚迪), 锂电池, 大金融, ...
        waitFor("concepts shown", () -> concepts.getChildCount() == 6 && "大金融".equals(
                ((TextView) concepts.getChildAt(2).findViewById(R.id.tv_group_name)).getText().toString()));
        Screen.assertShown(concepts.getChildAt(2).findViewById(R.id.ll_root)).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(992003, next.getIntExtra(InPlateRankActivity.PLATE_EI, 0));
        InPlateRankActivity ranking = Robolectric.buildActivity(InPlateRankActivity.class, next).setup().get();
        RecyclerView members = ranking.findViewById(R.id.recycler_view);
        List<String> codes = new ArrayList<>();
        waitFor("members", () -> {
            codes.clear();
            for (int i = 0; i < members.getChildCount(); i++) {
                codes.add(((TextView) members.getChildAt(i).findViewById(R.id.tv_stock_id)).getText().toString());
            }
            return codes.size() == 3;
        });
        Screen.assertShown(members.getChildAt(0));
        assertTrue(codes.toString(), codes.containsAll(java.util.Arrays.asList("600000", "601318", "000001")));
    }

    @Test
    public void sectorGridCellTellsItsOwnPositionWhenTapped() {
        com.dx168.efsmobile.quote.widget.PlateContentLayout grid =
                new com.dx168.efsmobile.quote.widget.PlateContentLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        List<Integer> tapped = new ArrayList<>();
        grid.setPlateItemClickListener((position, bean) -> tapped.add(position));
        List<com.nortevio.data.javabean.PlateRankBean> sectors = new ArrayList<>();
        for (String name : new String[]{"银行", "新能源", "券商"}) {
            com.nortevio.data.javabean.PlateRankBean sector = new com.nortevio.data.javabean.PlateRankBean();
            sector.setPlateName(name);
            sectors.add(sector);
        }
        grid.setContentData(sectors);
        // the first row holds the cells 银行, 新能源 and 券商, with a separator before each of the last two
        ViewGroup row = grid.findViewById(R.id.ll_content_01);
        row.getChildAt(4).findViewById(R.id.ll_root).performClick();
        row.getChildAt(2).findViewById(R.id.ll_root).performClick();
        assertEquals(java.util.Arrays.asList(2, 1), tapped);
    }

    @Test
    public void leavingTheOverviewWhileItsPullToRefreshIsPendingLeavesNoFailure() throws Exception {
        quoteServer();
        List<Throwable> errors = new ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            NewQuoteFragment tab = host(new NewQuoteFragment());
            View hs = page(tab.getView().findViewById(R.id.view_pager), 0);
            waitFor("rise/fall counts", () -> ((TextView) hs.findViewById(R.id.tv_left)).getText().toString().startsWith("涨"));
            // a pull to refresh, and the user leaves before its replies come
            com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) hs;
            long t = android.os.SystemClock.uptimeMillis();
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 0, 0));
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 2000, 0));
            refresh.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 2000, 0));
            tab.getParentFragmentManager().beginTransaction().remove(tab).commitNow();
            for (int i = 0; i < 20; i++) {
                idle();
                Thread.sleep(50);
            }
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }
}
