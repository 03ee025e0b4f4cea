package com.dx168.efsmobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.BaseKlineChartView;

import com.belromex.library.provider.serverConfig.ServerDomainType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.dx168.efsmobile.stock.fragment.CyqDetailFrag;
import com.dx168.efsmobile.stock.fragment.QuoteSettingFrag;
import com.dx168.efsmobile.webview.H5ContainerTest;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.dx168.efsmobile.widgets.dialog.IndexHelpDialog;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.fragment.FqSettingFrag;
import com.nortevio.chart.fragment.QuoteChartFrag;
import com.nortevio.chart.fragment.QuoteTradeFrag;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.util.PreferencesUtil;
import com.obnoria.jsbridge.BridgeWebView;
import com.nortevio.tools.BusProvider;
import com.obnoria.quoteqas.server.QuoteServer;
import com.squareup.otto.Subscribe;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The stock detail, opened the way the lists open it, shows the quote and the day bars the history service sends. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailJobTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** A screen started with the intent a launchFrag or startActivity call of the app builds. */
    private View open(Intent intent) {
        ActivityController<AtyEmptyPort> c = Robolectric.buildActivity(AtyEmptyPort.class, intent).setup();
        opened.add(c);
        return c.get().getWindow().getDecorView();
    }

    /** The view of the fragment such a screen holds (its toolbar holds views of the same ids). */
    private View page(Intent intent) {
        open(intent);
        AtyEmptyPort host = (AtyEmptyPort) opened.get(opened.size() - 1).get();
        return host.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static Intent frag(Class<?> frag, android.os.Bundle arg) {
        return new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", frag.getName()).putExtra("KEY_FRAG_ARG", arg);
    }

    private static QuoteServer quoteServer() {
        String domain = LocalServer.quoteDomain();
        return QuoteServer.onPort(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
    }

    public static void startApp() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
    }

    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // The main clock moves with the waiting, so delayed posts come due too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    public static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dayKlineShowsTheBarsTheHistoryServiceSent() throws Exception {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", QuoteDetailFrag.class.getName())
                .putExtra("KEY_FRAG_ARG", NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000"));
        try (ActivityController<AtyEmptyPort> controller = Robolectric.buildActivity(AtyEmptyPort.class, intent).setup()) {
            View root = controller.get().getWindow().getDecorView();
            TextView name = root.findViewById(R.id.tv_toolbar_contract_name);
            assertTrue(await(() -> "浦发银行".equals(name.getText().toString())));

            View dayTab = findText(root, "日K");
            ((View) dayTab.getParent()).performClick();
            BaseKlineChartView chart = root.findViewById(R.id.mainKlineChartView);
            Method provider = BaseKlineChartView.class.getDeclaredMethod("getDataProvider");
            provider.setAccessible(true);
            assertTrue(await(() -> {
                try {
                    return chart.getLineType() == LineType.k1d && !((QuoteDataProvider) provider.invoke(chart)).isEmpty()
                            && chart.getCandleData() != null;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }));
            List<Float> shown = new ArrayList<>();
            for (QuoteData d : ((QuoteDataProvider) provider.invoke(chart)).getQuoteDataList()) {
                shown.add(d.getClose());
            }
            // The history service answers the quote service's bars, so the chart shows the bars of its file (then the
            // live day's as the quote service pushes it, where the history, up to its close, did not hold it)
            List<Float> sent = barCloses("sh", "600000");
            assertEquals(sent, shown.subList(0, Math.min(shown.size(), sent.size())));
            assertTrue(shown.size() == sent.size() || shown.size() == sent.size() + 1);
            // a year and more of days before the live one (the app's longest period is 250 days)
            assertTrue(shown.toString(), shown.size() >= 250);
            // and no value printed over each shown bar (the renderer prints them under the chart's visible-value count)
            assertTrue(chart.getCandleData().getYValCount() >= chart.getMaxVisibleCount() * chart.getViewPortHandler().getScaleX());
            assertEquals(Float.valueOf(10.21f), shown.get(shown.size() - 1));
            Screen.assertShown(chart);
            // the price axis's labels stand apart in the chart's room for the candles, a label's height or more each
            com.nortevio.chart.base.components.YAxis prices = chart.getAxisLeft();
            assertTrue(prices.mEntryCount + " labels in " + chart.getViewPortHandler().contentHeight(),
                    chart.getViewPortHandler().contentHeight() / (prices.mEntryCount - 1) >= prices.getTextSize());

            // the K-line's landscape button turns the screen
            root.findViewById(R.id.iv_kline_to_land_2).performClick();
            assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
        }
    }

    /** The minute chart (the detail's first chart) draws the day's trades the quote service pushes. */
    @Test
    public void minuteChartShowsTheDaysTrades() throws Exception {
        startApp();
        QuoteServer quotes = quoteServer();
        quotes.trade("sh", "688981", 53.10, 500);
        // the next trade in the next minute
        Thread.sleep(60_000 - System.currentTimeMillis() % 60_000 + 200);
        quotes.trade("sh", "688981", 53.30, 800);
        View root = open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "688981")));
        AvgChartView chart = root.findViewById(R.id.mainAvgChartView);
        assertTrue(await(() -> chart.getData() != null && !chart.getData().getQuoteDataList().isEmpty()));
        List<QuoteData> minutes = Screen.assertShown(chart).getData().getQuoteDataList();
        assertEquals(53.30f, minutes.get(minutes.size() - 1).getClose(), 0.001f);
        // each minute's volume bar is its own trades: the last minute's the 800, all of them the day's volume
        assertEquals(800, minutes.get(minutes.size() - 1).getVolume());
        long day = 0, bars = 0;
        for (com.alvelor.quote.TickOuterClass.Tick tick : quotes.ticks("sh", "688981")) {
            day += tick.getVolume();
        }
        for (QuoteData minute : minutes) {
            bars += minute.getVolume();
        }
        assertEquals(day, bars);
        // the header's 总市值 is all the F line's shares at the last price, its 市盈率(动) a figure
        View header = root.findViewById(R.id.iv_latest_quote_expand_arrow);
        while (!header.isClickable()) {
            header = (View) header.getParent();
        }
        header.performClick();
        TextView total = root.findViewById(R.id.tv_base_total_market_value);
        String value = com.nortevio.base.utils.DataHelper.setAmount(null, 1990000000L * quotes.day("sh", "688981")[1]);
        assertTrue(total.getText().toString(), await(() -> value.contentEquals(total.getText())));
        TextView pe = root.findViewById(R.id.tv_base_ped_value);
        assertTrue(pe.getText().toString(), await(() -> pe.getText().toString().matches("\\d+\\.\\d\\d") && pe.getHeight() > 0));
        Screen.assertShown(pe);
        Screen.assertShown(total);
        // an index's minute amounts are its members' trades at their own prices, as its day's amount
        AvgChartView index = open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "000001")))
                .findViewById(R.id.mainAvgChartView);
        assertTrue(await(() -> index.getData() != null && !index.getData().getQuoteDataList().isEmpty()));
        List<QuoteData> indexMinutes = index.getData().getQuoteDataList();
        assertEquals(quotes.day("sh", "000001")[5], indexMinutes.get(indexMinutes.size() - 1).getAmount(), quotes.day("sh", "000001")[5] * 1e-6);
        // 五日: the four closed days before, a line a minute (240 a day), then today's minutes, five days on the axis
        ((View) findText(root, "五日").getParent()).performClick();
        QuoteDataProvider five = com.nortevio.chart.dataProvider.QuoteDataProviderFactory.getDataProvider("sh", "688981", LineType.avg5d, null);
        assertTrue(await(() -> five.getTradingDays() != null && five.getDataSize() >= 4 * 240 + minutes.size()));
        assertEquals(4 * 240 + minutes.size(), five.getDataSize());
        assertEquals(5, five.getTradingDays().size());
    }

    /** Another stock's detail, opened over the first and closed, leaves the first its K-line index tabs. */
    @Test
    public void indexTabsStayOnTheDetailUnderAnother() throws Exception {
        startApp();
        View first = open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sz", "CONTRACT_CODE", "000001")));
        ((View) findText(first, "日K").getParent()).performClick();
        View tabs = first.findViewById(R.id.subKlineIndexContainer);
        assertTrue(await(() -> findText(tabs, "MACD") != null && findText(tabs, "MACD").isShown()));
        ActivityController<?> under = opened.get(0);
        open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "601318")));
        under.pause().stop();
        opened.remove(1).pause().stop().destroy();
        under.restart().start().resume();
        // (the tab bar lies below the small test window's fold, where a user scrolls to it)
        assertTrue(await(() -> findText(tabs, "MACD") != null && findText(tabs, "MACD").isShown()));
    }

    /** The detail's order book: five bids below and five asks above the last price, a cent apart. */
    @Test
    public void orderBookShowsFiveLevelsEachSideOfTheLastPrice() throws Exception {
        startApp();
        // a jump past the book's levels: it stands afresh around the new price
        quoteServer().trade("sz", "300750", 186.00, 30000);
        View root = open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sz", "CONTRACT_CODE", "300750")));
        View book = root.findViewById(R.id.quoteGradeView);
        TextView ask5 = book.findViewById(R.id.tv_sell_price5);
        assertTrue(await(() -> "186.05".equals(ask5.getText().toString())));
        int[] asks = {R.id.tv_sell_price1, R.id.tv_sell_price2, R.id.tv_sell_price3, R.id.tv_sell_price4, R.id.tv_sell_price5};
        int[] bids = {R.id.tv_buy_price1, R.id.tv_buy_price2, R.id.tv_buy_price3, R.id.tv_buy_price4, R.id.tv_buy_price5};
        Screen.assertShown(ask5);
        Screen.assertShown((View) book.findViewById(R.id.tv_buy_price5));
        for (int k = 1; k <= 5; k++) {
            assertEquals(String.format("%.2f", 186.00 + k / 100.0), ((TextView) book.findViewById(asks[k - 1])).getText().toString());
            assertEquals(String.format("%.2f", 186.00 - k / 100.0), ((TextView) book.findViewById(bids[k - 1])).getText().toString());
        }
        assertEquals("186.00", Screen.assertShown((TextView) root.findViewById(R.id.tv_base_latest_value)).getText().toString());
        assertTrue(!((TextView) book.findViewById(R.id.tv_buy_volume1)).getText().toString().isEmpty());
        // its statistics tab, the levels folded to one: a price's row reads across the panel
        book.findViewById(R.id.tv_tab_trade_statistics).performClick();
        book.findViewById(R.id.rl_trade_detail_title).performClick();
        RecyclerView byPrice = book.findViewById(R.id.rv_quote_trade_statistics);
        assertTrue(await(() -> byPrice.getChildCount() > 0));
        View row = byPrice.getChildAt(0);
        assertTrue(Screen.assertShown(row.findViewById(R.id.tv_price)).getWidth() > row.getWidth() / 2);
    }

    /** Today's trades, from the trade list: every trade in the detail, and by price in the statistics. */
    @Test
    public void tradeDetailAndStatisticsShowTheDaysTrades() throws Exception {
        startApp();
        QuoteServer quotes = quoteServer();
        quotes.trade("sh", "601318", 46.00, 60000);
        quotes.trade("sh", "601318", 45.90, 1000);
        quotes.trade("sh", "601318", 46.00, 2000);
        View root = open(frag(QuoteTradeFrag.class, NavHelper.obtainArg("成交明细", "CONTRACT_MARKET", "sh",
                "CONTRACT_CODE", "601318", "STOCK_PAGE", 0)));
        RecyclerView detail = root.findViewById(R.id.rv_quote_trade_detail);
        assertTrue(await(() -> detail.getAdapter() != null && detail.getAdapter().getItemCount() == 3));
        Screen.assertShown(detail);
        // a trade while it is open comes on top; scrolled to the end, the page before the first trade holds none
        quotes.trade("sh", "601318", 46.10, 500);
        assertTrue(await(() -> detail.getAdapter().getItemCount() == 4 && detail.getChildCount() == 4));
        assertEquals("46.10", ((TextView) detail.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        swipeUp(detail);
        await(() -> detail.getAdapter().getItemCount() > 4);
        assertEquals(4, detail.getAdapter().getItemCount());

        ViewPager pager = root.findViewById(R.id.vp_quote_trade);
        pager.setCurrentItem(1, false);
        RecyclerView byPrice = root.findViewById(R.id.rv_quote_trade_statistics);
        TextView ticks = root.findViewById(R.id.tv_total_tick_num);
        assertTrue(await(() -> "3".equals(ticks.getText().toString())));
        assertEquals(2, Screen.assertShown(byPrice).getAdapter().getItemCount());
        Screen.assertShown(ticks);
        // 46.00 from 46.42 and 45.90 are sells (内盘), the last 46.00 a buy (外盘): the rows' sides (hands) add up to
        // the totals (万手) and their shares of the volume to 100%
        assertTrue(await(() -> byPrice.getChildCount() == 2));
        double inner = 0, outer = 0, shares = 0;
        for (int k = 0; k < 2; k++) {
            View row = byPrice.getChildAt(k);
            inner += Double.parseDouble(((TextView) row.findViewById(R.id.tv_inner_disk)).getText().toString());
            outer += Double.parseDouble(((TextView) row.findViewById(R.id.tv_outer_disk)).getText().toString());
            shares += Double.parseDouble(((TextView) Screen.assertShown(row.findViewById(R.id.tv_pupilRate))).getText().toString().replace("%", ""));
        }
        assertEquals("600", ((TextView) byPrice.getChildAt(0).findViewById(R.id.tv_inner_disk)).getText().toString());
        assertEquals(610, inner, 0);
        assertEquals(inner / 10000, Double.parseDouble(Screen.assertShown((TextView) root.findViewById(R.id.tv_inner_disk_value)).getText().toString()), 0.005);
        assertEquals(outer / 10000, Double.parseDouble(Screen.assertShown((TextView) root.findViewById(R.id.tv_outer_disk_value)).getText().toString()), 0.005);
        assertEquals(100, shares, 0.011);
    }

    /** Settings → price adjustment: choosing none is stored and the open chart switches to it. */
    @Test
    public void adjustmentSettingIsStoredAndTheChartFollows() throws Exception {
        startApp();
        View chart = open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000")));
        TextView setting = chart.findViewById(R.id.tv_jump_quote_setting);
        setting.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuoteSettingFrag.class.getName(), settings.getStringExtra("KEY_FRAG_NAME"));
        Screen.assertShown(page(settings).findViewById(R.id.tv_fq_setting)).performClick();
        Intent fq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FqSettingFrag.class.getName(), fq.getStringExtra("KEY_FRAG_NAME"));

        Screen.assertShown(page(fq).findViewById(R.id.iv_bfq)).performClick();
        IndexSetting[] stored = PreferencesUtil.getKlineIndexSetting(RuntimeEnvironment.getApplication(), "复权");
        assertEquals(1, stored[0].value);
        ((View) findText(chart, "日K").getParent()).performClick();
        assertTrue(await(() -> setting.getHeight() > 0));
        assertEquals("不复权", Screen.assertShown(setting).getText().toString());
    }

    /** The chip distribution works its average cost out of the day bars, so it lies within their range. */
    @Test
    public void chipDistributionShowsAnAverageCostWithinTheBars() throws Exception {
        startApp();
        View root = open(frag(CyqDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000")));
        TextView avg = root.findViewById(R.id.tv_cyq_avg_price);
        assertTrue(await(() -> avg.getText().toString().matches("\\d+\\.\\d+")));
        float cost = Float.parseFloat(Screen.assertShown(avg).getText().toString());
        assertTrue(cost >= 9.90f && cost <= 10.35f);
        // the date line is the selected bar's day: today's (traded at the pre-close) at the end, then the day before
        quoteServer().trade("sh", "600000", quoteServer().day("sh", "600000")[0], 100);
        // opened while the quote connection is lost: the day bar is asked again once the client is back
        quoteServer().dropConnections();
        root = open(frag(CyqDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000")));
        android.widget.SeekBar bar = root.findViewById(R.id.seek_bar);
        TextView date = root.findViewById(R.id.chart_date);
        assertTrue(await(() -> bar.getMax() > 1 && date.getText().length() > 0));
        List<com.alvelor.quote.KlineOuterClass.Kline> days = quoteServer().klines("sh", "600000",
                com.alvelor.quote.Service.PeriodType.Day);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")
                .withZone(java.time.ZoneId.of("Asia/Shanghai"));
        assertEquals(day.format(java.time.Instant.ofEpochSecond(days.get(days.size() - 1).getTradingDay())),
                Screen.assertShown(date).getText().toString());
        bar.setProgress(bar.getMax() - 1);
        assertEquals(day.format(java.time.Instant.ofEpochSecond(days.get(days.size() - 2).getTradingDay())), date.getText().toString());
    }

    /** The VIP strategies popup links an indicator to its explanation page for the stock. */
    @Test
    public void indicatorExplanationPageOpensFromTheStrategies() throws Exception {
        startApp();
        View chart = open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000")));
        chart.findViewById(R.id.rl_bottom_vip_strategy).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView strategies = popup.getContentView().findViewById(R.id.rv_vip_strategy_main);
        StockInfoTabsJobTest.rowAt(strategies, 0).findViewById(R.id.iv_popup_index_description_page).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // the explanation page (an outside H5 page, on this machine's address) of the stock
        String url = page.getStringExtra("jumpUrl");
        assertTrue(url, url.startsWith(LocalServer.start() + LocalServer.PAGES + "/") && url.contains("market=sh&stockCode=600000"));
    }

    /** A page asks for the indicator notice (navigate type 909): the help dialog shows it until OK. */
    @Test
    public void indicatorHelpDialogShowsTheNoticeUntilOk() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/PAGES/x", "H5")).setup().get();
        H5ContainerTest.pageSends(page.findViewById(R.id.web_view), "{\"handlerName\":\"ytx:navigate\",\"data\":\"{\\\"type\\\":909}\"}");
        IndexHelpDialog dialog = (IndexHelpDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) Screen.assertShown(dialog.findViewById(R.id.tv_content))).getText().toString().startsWith("该指标由"));
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(!dialog.isShowing());
    }

    /** A finger drawn up the view, as a user scrolls a list on to its end. */
    static void swipeUp(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, v.getHeight() - 2, 0));
        for (int k = 1; k <= 5; k++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + k * 10, android.view.MotionEvent.ACTION_MOVE, x, v.getHeight() - 2 - k * v.getHeight() / 6f, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, v.getHeight() / 6f, 0));
    }

    /** The closes of the daily bars the history service answers for the contract. */
    private static List<Float> barCloses(String market, String code) throws Exception {
        String url = LocalServer.url(ServerDomainType.QUOTE_HISTORY) + "infoapi/v2/hisquote/v2?market=" + market + "&inst=" + code
                + "&servicetype=KLINEB&period=Day&starttime=0&endtime=" + System.currentTimeMillis() / 1000 + "&limit=-300";
        try (InputStream in = new URL(url).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            List<Float> closes = new ArrayList<>();
            for (JsonElement line : answer.getAsJsonArray("KlineData")) {
                closes.add(line.getAsJsonObject().get("Close").getAsFloat());
            }
            return closes;
        }
    }

    /** The history-average refresh the K-line queues after a drag reaches the bus. */
    @Test
    public void historyAverageRefreshIsPostedOnTheBus() throws Exception {
        startApp();
        open(frag(QuoteDetailFrag.class, NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000")));
        Object chart = ((AtyEmptyPort) opened.get(0).get()).getSupportFragmentManager().getFragments().get(0);
        List<ChartEvent.RefreshHistoryAvgByContractDataEvent> posted = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void on(ChartEvent.RefreshHistoryAvgByContractDataEvent event) {
                posted.add(event);
            }
        };
        BusProvider.getInstance().register(subscriber);
        Method refresh = QuoteChartFrag.class.getDeclaredMethod("refreshHistoryAvgByContractEvent", ChartEvent.RefreshHistoryAvgByContractDataEvent.class, long.class);
        refresh.setAccessible(true);
        refresh.invoke(chart, new ChartEvent.RefreshHistoryAvgByContractDataEvent("sh", "600000", 1700000000L), 0L);
        shadowOf(Looper.getMainLooper()).idle();
        BusProvider.getInstance().unregister(subscriber);
        assertEquals(1, posted.size());
        assertEquals(1700000000L, posted.get(0).tradeDayShort);
    }
}
