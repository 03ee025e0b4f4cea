package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.quote.QuoteTabTest.idle;
import static com.dx168.efsmobile.quote.QuoteTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dx168.efsmobile.Screen.assertShown;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dx168.efsmobile.home.StockAbnormalActivity;
import com.dx168.efsmobile.home.StockStrongWeakActivity;
import com.dx168.efsmobile.home.UpDownTrackActivity;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.quote.activity.EffectActivity;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.nortevio.chart.entity.AbnormalBean;
import com.dx168.efsmobile.chart.view.MakeMoneyEffectChartView;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.data.javabean.QuoteBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.nortevio.data.quote.UpdownInfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.AbnormalSettingActivity;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.quote.activity.DragonTigerActivity;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UserHelper;
import com.obnoria.quoteqas.server.QuoteServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs of the quote tab's entry tiles, run on the stand-ins as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class QuoteJobsTest {

    /** The texts of the views under root, in screen-tree order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void abnormalSettingsKeepTheTypesAVisitorTurnsOffAcrossVisits() {
        // a visitor, whoever an earlier test in this process signed in
        UserHelper.getInstance().logout();
        ActivityController<AbnormalSettingActivity> first = Robolectric.buildActivity(AbnormalSettingActivity.class).setup();
        idle();
        View priceAll = assertShown(first.get().findViewById(R.id.tv_price_select));
        View powerAll = first.get().findViewById(R.id.tv_power_select);
        assertTrue("every type starts on", priceAll.isSelected() && powerAll.isSelected());

        priceAll.performClick();
        assertFalse(priceAll.isSelected());
        first.get().onBackPressed();
        first.pause().stop().destroy();

        String stored = SharedPreferenceUtil.getString(RuntimeEnvironment.getApplication(), "abnormalSetting", "abnormal_setting", null);
        assertNotNull(stored);
        assertFalse("price types off", stored.contains("\"41\""));
        assertTrue("the merged volume type stands for 47-49", stored.contains("\"47\"") && stored.contains("\"49\""));

        Activity again = Robolectric.buildActivity(AbnormalSettingActivity.class).setup().get();
        idle();
        assertFalse(again.findViewById(R.id.tv_price_select).isSelected());
        assertTrue(again.findViewById(R.id.tv_power_select).isSelected());
    }

    @Test
    public void abnormalSettingsOfASignedInUserAreStoredWithTheAccount() throws Exception {
        com.dx168.efsmobile.webview.ArticleTest.signIn("13800000131");
        String userId = UserHelper.getInstance().getUserInfo().getUserId();
        ActivityController<AbnormalSettingActivity> settings = Robolectric.buildActivity(AbnormalSettingActivity.class).setup();
        View powerAll = settings.get().findViewById(R.id.tv_power_select);
        // the account's types come first: big buys and sells alone of the power types
        waitFor("account's settings", () -> !powerAll.isSelected() && SharedPreferenceUtil.getString(
                RuntimeEnvironment.getApplication(), "abnormalSetting" + userId, "abnormal_setting", null) != null);
        com.dx168.efsmobile.Screen.assertShown(powerAll).performClick();
        settings.get().onBackPressed();
        settings.pause().stop().destroy();

        String serverId = Integer.toString(com.dx168.efsmobile.utils.Server.VARIANT.serverId);
        List<String> stored = new ArrayList<>();
        waitFor("stored", () -> {
            stored.clear();
            stored.addAll(com.belromex.library.provider.ApiFactory.getEduCustomShareApi()
                    .queryCustomSetting(serverId, userId).blockingFirst().data.pushTypes);
            return stored.contains("39");
        });
        assertTrue(stored.toString(), stored.containsAll(java.util.Arrays.asList("37", "40", "47", "48", "49", "50")));
        UserHelper.getInstance().logout();
    }

    @Test
    public void capitalFlowsListTheMarketByMainNetInflow() throws Exception {
        // big trades count as main money: a rise is bought in, a fall sold out
        QuoteServer server = QuoteTabTest.quoteServer();
        server.trade("sh", "601318", 48.00, 300000);
        server.trade("sz", "000001", 11.00, 300000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalFlowsActivity.class)
                .putExtra(CapitalFlowsActivity.KEY_TAB_INDEX, 1);
        Activity activity = Robolectric.buildActivity(CapitalFlowsActivity.class, intent).setup().get();
        RecyclerView rows = ((ExcelLayout) QuoteTabTest.page(activity.findViewById(R.id.view_pager), 1)
                .findViewById(R.id.excel_layout)).getContentRecycler();
        int stocks = QuoteTabTest.stocks().size();
        waitFor("rows", () -> rows.getAdapter().getItemCount() == stocks && !stockCodes(rows).isEmpty());
        assertEquals("601318", stockCodes(assertShown(rows)).get(0));
        // every stock of the stand-in is listed, the one sold out last
        rows.scrollToPosition(stocks - 1);
        idle();
        List<String> end = stockCodes(rows);
        assertEquals("000001", end.get(end.size() - 1));
    }

    @Test
    public void capitalFlowsRefreshAfterTheScreenTurnsReloadsTheShownList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalFlowsActivity.class)
                .putExtra(CapitalFlowsActivity.KEY_TAB_INDEX, 1);
        ActivityController<CapitalFlowsActivity> flows = Robolectric.buildActivity(CapitalFlowsActivity.class, intent).setup();
        idle();
        // the turned screen gets back the pages it had, and its refresh reloads the one shown
        flows.recreate();
        flows.get().findViewById(R.id.iv_refresh).performClick();
        androidx.fragment.app.Fragment shown = flows.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> "STOCK.SHSZ".equals(f.requireArguments().getString("market"))).findFirst().get();
        RecyclerView rows = ((ExcelLayout) shown.requireView().findViewById(R.id.excel_layout)).getContentRecycler();
        int stocks = QuoteTabTest.stocks().size();
        waitFor("rows", () -> rows.getAdapter().getItemCount() == stocks && !stockCodes(rows).isEmpty());
        assertShown(rows);
    }

    /** The stock codes shown in a list's rows. */
    private static List<String> stockCodes(View root) {
        List<String> codes = new ArrayList<>();
        for (String text : texts(root)) {
            if (text.matches("\\d{6}")) {
                codes.add(text);
            }
        }
        return codes;
    }

    @Test
    public void capitalFlowsListTheIndustriesByMainNetInflow() throws Exception {
        // a sector's main money is its members' trades at their own prices: insurance (601318) bought in, liquor
        // (000858) bought in for 60000 * 150.00, banking (000001) sold out
        QuoteServer server = QuoteTabTest.quoteServer();
        server.trade("sh", "601318", 48.00, 300000);
        server.trade("sz", "000858", 150.00, 60000);
        server.trade("sz", "000001", 11.00, 300000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalFlowsActivity.class)
                .putExtra(CapitalFlowsActivity.KEY_TAB_INDEX, 2);
        Activity activity = Robolectric.buildActivity(CapitalFlowsActivity.class, intent).setup().get();
        View industries = QuoteTabTest.page(activity.findViewById(R.id.view_pager), 2);
        List<String> codes = new ArrayList<>();
        waitFor("rows", () -> {
            codes.clear();
            for (String text : texts(industries)) {
                if (text.matches("99\\d{4}")) {
                    codes.add(text);
                }
            }
            return codes.size() == 6;
        });
        assertShown(industries);
        assertEquals("991004", codes.get(0));
        assertEquals("991001", codes.get(5));
        waitFor("liquor's net inflow", () -> texts(industries).contains("900.00万"));
    }

    @Test
    public void dragonTigerListsTheDaysStocksByNetBuying() throws Exception {
        Activity activity = Robolectric.buildActivity(DragonTigerActivity.class).setup().get();
        View individual = activity.findViewById(R.id.container_individual_stocks);
        List<Double> netBuys = new ArrayList<>();
        waitFor("rows", () -> {
            netBuys.clear();
            for (String text : texts(individual)) {
                if (text.endsWith("亿") || text.endsWith("万")) {
                    double value = Double.parseDouble(text.substring(0, text.length() - 1));
                    netBuys.add(text.endsWith("亿") ? value * 1e4 : value);
                }
            }
            return netBuys.size() > 1;
        });
        assertShown(individual);
        for (int i = 1; i < netBuys.size(); i++) {
            assertTrue(netBuys.toString(), netBuys.get(i - 1) >= netBuys.get(i));
        }
    }

    /** The started activity that a call of the app's own starter, made from a plain host, asks for. */
    static <T extends Activity> T startedFrom(java.util.function.Consumer<Activity> starter, Class<T> type) {
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        starter.accept(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return activity;
    }

    /** The texts of one view id in the rows shown by a list. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void abnormalMonitorShowsTheSectorsThatMovedWithTheirMembersAndTheMarketsStockMoves() throws Exception {
        // a big rise of a stock sets off its own alarm and those of the sectors it makes up alone
        QuoteServer server = QuoteTabTest.quoteServer();
        server.trade("sz", "300750", 194.00, 1000);

        StockAbnormalActivity activity = startedFrom(host -> StockAbnormalActivity.startStockAbnormal(host, 0),
                StockAbnormalActivity.class);
        ViewPager pages = activity.findViewById(R.id.view_pager);
        RecyclerView sectors = QuoteTabTest.page(pages, 0).findViewById(R.id.recycler);
        waitFor("sector moves", () -> column(sectors, R.id.tv_name).contains("锂电池")
                && column(sectors, R.id.tv_name1).contains("宁德时代"));
        assertTrue(column(assertShown(sectors), R.id.tv_name).containsAll(java.util.Arrays.asList("锂电池", "福建")));
        // the SSE index's minute chart, the index moving with its member stocks' trades
        com.dx168.efsmobile.chart.view.AlarmBlockChartView index = activity.findViewById(R.id.alarmBlockChartView);
        waitFor("index minutes", () -> index.getData() != null && !index.getData().getLines().get(0).getPoints().isEmpty());
        assertShown(index);

        // the stocks' moves of the whole market, from the monitor's service
        pages.setCurrentItem(1, false);
        idle();
        RecyclerView all = QuoteTabTest.page(QuoteTabTest.page(pages, 1).findViewById(R.id.view_pager), 0)
                .findViewById(R.id.recycler);
        waitFor("stock moves", () -> all.getChildCount() > 0 && all.getGlobalVisibleRect(new android.graphics.Rect()));
        java.util.Set<String> stocks = QuoteTabTest.stocks();
        for (AbnormalBean move : moves(all)) {
            assertTrue("a stock's move: " + move.InstName, stocks.contains(move.Market + "." + move.Instrument));
        }
        // each move's value: a big buy's trade in hands, a rise's change in percent
        for (String value : column(assertShown(all), R.id.tv_num)) {
            assertTrue(value, value.matches("[+-]?\\d+(\\.\\d+)?(手|%)"));
        }
        int big = 0;
        while (!(moves(all).get(big).InstName.equals("宁德时代") && moves(all).get(big).RuleSubType.equals("37"))) {
            big++;
        }
        all.scrollToPosition(big);
        idle();
        View row = all.getLayoutManager().findViewByPosition(big);
        assertEquals("10手", ((TextView) assertShown(row).findViewById(R.id.tv_num)).getText().toString());
        // at the time of that trade on the quote stand-in
        long traded = server.ticks("sz", "300750").stream().filter(tick -> tick.getVolume() == 1000
                && tick.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE).findFirst().get().getTime();
        assertEquals(traded, moves(all).get(big).AlarmTime);
    }

    @Test
    public void marketStrengthCountsTheRisersFallersAndLimitMoves() throws Exception {
        // the quote stand-in's day: 比亚迪 at its upper limit, 宁德时代 and 中芯国际 up, 保利发展 and 万科A (7.42 -10%) at
        // their lower
        QuoteServer server = QuoteTabTest.moveAll(0);
        server.trade("sz", "300750", 190.00, 100);
        // 中芯国际 touches its upper limit (+20%) before it falls back: a limit left in the day (炸板)
        server.trade("sh", "688981", 63.49, 100);
        server.trade("sh", "688981", 54.00, 100);
        server.trade("sz", "000002", 6.68, 100);
        Activity activity = Robolectric.buildActivity(StockStrongWeakActivity.class).setup().get();
        TextView risers = activity.findViewById(R.id.tv_left);
        waitFor("counts", () -> risers.getText().toString().startsWith("涨"));
        assertEquals("涨3家", assertShown(risers).getText().toString());
        assertEquals("跌2家", assertShown((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("1", assertShown((TextView) activity.findViewById(R.id.tv_up_stop_value)).getText().toString());
        assertEquals("2", assertShown((TextView) activity.findViewById(R.id.tv_down_stop_value)).getText().toString());
        // the distribution's bar labelled 涨停 holds the limit-up, the one labelled 跌停 the two limit-downs
        com.github.mikephil.charting.charts.BarChart bars = assertShown(activity.findViewById(R.id.quoteUDDistributionBarChart));
        com.github.mikephil.charting.interfaces.datasets.IBarDataSet counts = bars.getData().getDataSetByIndex(0);
        assertEquals("涨停", bars.getXAxis().getValueFormatter().getFormattedValue(0, bars.getXAxis()));
        assertEquals(1, (int) counts.getEntryForIndex(0).getY());
        assertEquals("跌停", bars.getXAxis().getValueFormatter().getFormattedValue(10, bars.getXAxis()));
        assertEquals(2, (int) counts.getEntryForIndex(10).getY());
        // the limit-up tracking chart counts the stocks at their limits, as the pools do, not the risers and fallers
        View track = activity.findViewById(R.id.upAndDownTrackChart);
        TextView trackUp = track.findViewById(R.id.tv_up_value);
        waitFor("limit tracking", () -> !trackUp.getText().toString().isEmpty());
        assertEquals("1", assertShown(trackUp).getText().toString());
        assertEquals("2", assertShown((TextView) track.findViewById(R.id.tv_down_value)).getText().toString());
        // the money effect's index line: the SSE index's change so far in the day (0.12% at the close)
        TextView index = activity.findViewById(R.id.tv_ssciup_value);
        waitFor("money effect", () -> index.getText().toString().endsWith("%"));
        assertShown(index);
        assertTrue(index.getText().toString(), Math.abs(Double.parseDouble(index.getText().toString().replace("%", ""))) <= 0.12);
        RecyclerView latest = assertShown(activity.findViewById(R.id.recycler2));
        assertEquals("比亚迪", ((UpdownInfo.LimitBean) ((BaseRecyclerViewAdapter<?>) latest.getAdapter()).getDatas().get(0)).instName);
        assertTrue(Integer.parseInt(assertShown((TextView) activity.findViewById(R.id.tv_board_value)).getText().toString()) >= 1);
        assertNotNull(((UpdownInfo.LimitBean) ((BaseRecyclerViewAdapter<?>) latest.getAdapter()).getDatas().get(2)).instName);
    }

    @Test
    public void moneyEffectListsYesterdaysLimitUpsWithTheirBoardsHighestFirst() throws Exception {
        QuoteServer server = QuoteTabTest.moveAll(0);
        server.trade("sh", "688981", 60.85, 100);
        server.trade("sh", "601012", 16.95, 100);
        server.trade("sh", "600036", 33.18, 100);
        Activity activity = Robolectric.buildActivity(EffectActivity.class).setup().get();
        RecyclerView rows = ((ExcelLayout) activity.findViewById(R.id.excel_layout)).getContentRecycler();
        // the quote stand-in's limit-ups of the previous trading day (招商银行 its first, 隆基绿能 its second in a row),
        // today's highest first: 招商银行 -1.01%, 隆基绿能 -2.02%; 中芯国际 rose today (+15%), 比亚迪 is at its limit today
        waitFor("rows", () -> rows.getChildCount() == 2 && texts(rows.getChildAt(1)).contains("2天2板"));
        assertEquals(java.util.Arrays.asList("600036", "601012"), column(assertShown(rows), R.id.tv_code));
        assertTrue(texts(rows.getChildAt(0)).toString(), texts(rows.getChildAt(0)).contains("1天1板"));
        // the money effect's 昨涨停 line (strength page) is theirs, falling while the market rose; one point a minute
        // for the chart's 240 slots
        View chart = Robolectric.buildActivity(StockStrongWeakActivity.class).setup().get().findViewById(R.id.makeMoneyEffectChart);
        TextView limitUps = chart.findViewById(R.id.tv_limitup_value);
        waitFor("money effect", () -> limitUps.getText().toString().endsWith("%"));
        assertTrue(limitUps.getText().toString(), assertShown(limitUps).getText().toString().startsWith("-"));
        List<DataEntry> points = ((MakeMoneyEffectChartView) chart.findViewById(R.id.makeMoneyEffectChartView)).getData()
                .getLineByLabel(Label.MAKEMONEYEFFECT_LIMITUP).getPoints();
        assertEquals(60_000, points.get(1).xValue - points.get(0).xValue);
    }

    @Test
    public void limitUpTrackingPoolsTheStocksAtTheirLimits() throws Exception {
        // a day with none at their limits but the two the stand-in opens there
        QuoteTabTest.moveAll(0);
        Activity activity = Robolectric.buildActivity(UpDownTrackActivity.class).setup().get();
        ViewPager pools = activity.findViewById(R.id.view_pager);
        RecyclerView upToday = QuoteTabTest.page(QuoteTabTest.page(pools, 0).findViewById(R.id.view_pager), 0)
                .findViewById(R.id.recycler);
        waitFor("limit-up pool", () -> upToday.getAdapter().getItemCount() == 1);
        QuoteBean up = ((BaseRecyclerViewAdapter<QuoteBean>) assertShown(upToday).getAdapter()).getDatas().get(0);
        assertEquals("比亚迪", up.name);
        // the pools' counts today and yesterday
        RecyclerView counts = QuoteTabTest.page(pools, 0).findViewById(R.id.recycler);
        waitFor("counts", () -> column(counts, R.id.tv_name).contains("涨停板"));
        assertEquals("1", column(assertShown(counts), R.id.tv_price_today).get(0));
        // yesterday two closed at their limit-up, 隆基绿能 its second day running
        assertEquals(java.util.Arrays.asList("2", "1"), column(counts, R.id.tv_price_yesterday).subList(0, 2));
        // the pool's buttons switch its lists
        View upPools = QuoteTabTest.page(pools, 0);
        upPools.findViewById(R.id.rb_center).performClick();
        assertEquals(1, ((ViewPager) upPools.findViewById(R.id.view_pager)).getCurrentItem());

        pools.setCurrentItem(1, false);
        idle();
        RecyclerView downToday = QuoteTabTest.page(QuoteTabTest.page(pools, 1).findViewById(R.id.view_pager), 0)
                .findViewById(R.id.recycler);
        waitFor("limit-down pool", () -> downToday.getAdapter().getItemCount() == 1);
        assertEquals("保利发展", ((BaseRecyclerViewAdapter<QuoteBean>) assertShown(downToday).getAdapter()).getDatas().get(0).name);

        // 比亚迪 leaves its limit on 2% of its float shares (its file's last day 3.02%): the opened pool (涨停打开) answers
        // the day's turnover, volume and amount, as its quote pushes later do; then it goes back to its limit
        QuoteServer server = QuoteTabTest.quoteServer();
        server.trade("sz", "002594", 240.00, 23300000);
        QuoteBean opened = null;
        for (QuoteBean row : com.nortevio.chart.api.QuoteApiFactory.getQuoteValueAddedApi().getQuoteOpen("UP").blockingFirst().datas.detail) {
            opened = "002594".equals(row.code) ? row : opened;
        }
        server.trade("sz", "002594", 242.00, 100);
        assertNotNull(opened);
        assertEquals(0.02, opened.turnoverRate, 0.0001);
        assertEquals(23300100, opened.volume);
        assertEquals(240.00 * 23300000 + 24200, opened.amount, 1);
    }

    @Test
    public void limitUpTrackingTurnedScreenStillSwitchesToTheLimitDownPool() throws Exception {
        QuoteTabTest.moveAll(0);
        org.robolectric.android.controller.ActivityController<UpDownTrackActivity> track =
                Robolectric.buildActivity(UpDownTrackActivity.class).setup();
        idle();
        // the turned screen gets back the pools it had; picking the other pool loads that pool
        track.recreate();
        ViewPager pools = track.get().findViewById(R.id.view_pager);
        pools.setCurrentItem(1, false);
        idle();
        RecyclerView downToday = QuoteTabTest.page(QuoteTabTest.page(pools, 1).findViewById(R.id.view_pager), 0)
                .findViewById(R.id.recycler);
        waitFor("limit-down pool", () -> downToday.getAdapter().getItemCount() == 1);
        assertShown(downToday);
    }

    /** Pulls a list up past its end, as a finger does. */
    private static void pullUp(SmartRefreshLayout layout) {
        long t = android.os.SystemClock.uptimeMillis();
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 0, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** The "all" list of the monitor's stock page, started as the overview's tile starts it. */
    private static RecyclerView allStockMoves() {
        QuoteTabTest.quoteServer();
        StockAbnormalActivity activity = startedFrom(host -> StockAbnormalActivity.startStockAbnormal(host, 1),
                StockAbnormalActivity.class);
        return QuoteTabTest.page(QuoteTabTest.page(activity.findViewById(R.id.view_pager), 1)
                .findViewById(R.id.view_pager), 0).findViewById(R.id.recycler);
    }

    @SuppressWarnings("unchecked")
    private static List<AbnormalBean> moves(RecyclerView list) {
        return ((BaseRecyclerViewAdapter<AbnormalBean>) list.getAdapter()).getDatas();
    }

    @Test
    public void abnormalMonitorListsOnlyTheMoveTypesTheSettingsLeaveOn() throws Exception {
        UserHelper.getInstance().logout();
        ActivityController<AbnormalSettingActivity> settings = Robolectric.buildActivity(AbnormalSettingActivity.class).setup();
        idle();
        com.dx168.efsmobile.Screen.assertShown(settings.get().findViewById(R.id.tv_price_select)).performClick();
        settings.get().onBackPressed();
        settings.pause().stop().destroy();

        RecyclerView all = allStockMoves();
        waitFor("moves", () -> all.getAdapter().getItemCount() > 0 && all.getChildCount() > 0);
        com.dx168.efsmobile.Screen.assertShown(all.getChildAt(0));
        for (AbnormalBean move : moves(all)) {
            // big buys and sells (37, 38) are the power types left on
            assertTrue(move.RuleSubType, move.RuleSubType.equals("37") || move.RuleSubType.equals("38"));
        }
    }

    @Test
    public void abnormalMonitorPagesOnNewestFirstWithoutRepeatsUntilTheMovesRunOut() throws Exception {
        UserHelper.getInstance().logout();
        // every stock up 2%: two moves each (加速拉升, 大笔买入), more than a page
        QuoteTabTest.moveAll(0.02);
        RecyclerView all = allStockMoves();
        waitFor("first page", () -> all.getAdapter().getItemCount() == 20);
        com.dx168.efsmobile.Screen.assertShown(all.getChildAt(0));
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent().getParent();
        pullUp(refresh);
        waitFor("next pages", () -> all.getAdapter().getItemCount() > 20 && refresh.getState() == RefreshState.None);
        List<AbnormalBean> shown = moves(all);
        assertEquals("no repeats", shown.size(), new java.util.HashSet<>(shown).size());
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).AlarmTime >= shown.get(i).AlarmTime);
        }
        // past the last move a pull adds nothing
        int total = shown.size();
        pullUp(refresh);
        waitFor("paging ended", () -> refresh.getState() == RefreshState.None);
        assertEquals(total, all.getAdapter().getItemCount());

        // more moves and a refresh: the first page again, and paging on past it
        QuoteTabTest.moveAll(0.04);
        ((Activity) all.getContext()).findViewById(R.id.iv_refresh).performClick();
        waitFor("refreshed", () -> all.getAdapter().getItemCount() == 20);
        pullUp(refresh);
        waitFor("pages again", () -> all.getAdapter().getItemCount() > 20);
    }
}
