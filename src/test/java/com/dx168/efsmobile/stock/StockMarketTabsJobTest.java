package com.dx168.efsmobile.stock;

import static com.dx168.efsmobile.Screen.assertShown;
import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static com.dx168.efsmobile.stock.StockInfoTabsJobTest.detail;
import static com.dx168.efsmobile.stock.StockInfoTabsJobTest.layOut;
import static com.dx168.efsmobile.stock.StockInfoTabsJobTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.CapitalFlowChartView;
import com.dx168.efsmobile.stock.widgets.BarChartData;
import com.dx168.efsmobile.stock.widgets.BarChartView;
import com.dx168.efsmobile.quote.activity.PlateListActivity;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.obnoria.quoteqas.server.QuoteServer;

import localserver.LocalServer;

/** The stock detail's market tabs: capital flow, risk scan and the stock square; a sector's constituents and analysis. */
@RunWith(RobolectricTestRunner.class)
public class StockMarketTabsJobTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** The five-day main net inflow is the sum of the days the capital-flow service answers. */
    @Test
    public void capitalFlowTabShowsTheFiveDayNetInflow() throws Exception {
        StockDetailJobTest.startApp();
        String domain = LocalServer.quoteDomain();
        QuoteServer.onPort(Integer.parseInt(domain.substring(domain.indexOf(':') + 1))).trade("sh", "601318", 46.00, 60000);
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "资金");
        double sum = 0;
        long dayStart = 0;
        String url = LocalServer.start() + "capitalflow/main?market=sh&instCode=601318";
        try (InputStream in = new URL(url).openStream()) {
            for (JsonElement day : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("datas")) {
                sum += day.getAsJsonObject().get("NetMainFlowIn").getAsDouble();
                dayStart = Math.max(dayStart, day.getAsJsonObject().get("TradingDay").getAsLong());
            }
        }
        String expected = DataHelper.setWanNum(null, sum, 0, true);
        TextView fiveDays = page.findViewById(R.id.tv_five_day_net_in);
        assertTrue(await(() -> expected.equals(fiveDays.getText().toString())));
        assertShown(fiveDays);
        // today's ring: the big sale is a slice of the main outflow, in that slice's own colour
        com.github.mikephil.charting.charts.PieChart ring = page.findViewById(R.id.pie_chart);
        assertTrue(await(() -> ring.getData() != null && ring.getData().getDataSet().getEntryCount() > 0));
        com.github.mikephil.charting.interfaces.datasets.IPieDataSet slices = ring.getData().getDataSet();
        int mainOut = -1;
        for (int k = 0; k < slices.getEntryCount(); k++) {
            mainOut = "主力流出".equals(slices.getEntryForIndex(k).getLabel()) ? k : mainOut;
        }
        assertTrue(mainOut >= 0);
        assertEquals(page.getResources().getColor(R.color.today_fund_piechart_main_out), slices.getColor(mainOut));
        // the days run left to right to today, whose bar is the main net of the intraday flows (big and extra big)
        List<BarChartData> bars = ((BarChartView) page.findViewById(R.id.bar_chart_five_day_funds)).getDataList();
        JsonObject now = last(LocalServer.start() + "capitalflow/min?market=sh&instCode=601318");
        float main = now.get("FlowInExtraBigCapital").getAsFloat() + now.get("FlowInBigCapital").getAsFloat()
                - now.get("FlowOutExtraBigCapital").getAsFloat() - now.get("FlowOutBigCapital").getAsFloat();
        BarChartData today = bars.get(0);
        for (BarChartData bar : bars) {
            today = bar.xValue == bars.size() - 1 ? bar : today;
        }
        assertEquals(main, today.yValue, Math.abs(main) / 1e6);
        assertEquals(new org.joda.time.DateTime(dayStart * 1000L).toString("MM-dd"), bars.get(bars.size() - 1).xAxisValue);
        // the intraday flow chart: a point for the minute of that trade
        CapitalFlowChartView flow = page.findViewById(R.id.capitalFlowChartView);
        assertTrue(await(() -> flow.getData() != null && !flow.getData().getLines().get(0).getPoints().isEmpty()));
        assertShown(flow);
    }

    /** The last sample of a capital-flow answer's datas. */
    private static JsonObject last(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            com.google.gson.JsonArray datas = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("datas");
            return datas.get(datas.size() - 1).getAsJsonObject();
        }
    }

    @Test
    public void riskTabListsTheStocksRisks() throws Exception {
        StockDetailJobTest.startApp();
        String domain = LocalServer.quoteDomain();
        QuoteServer quotes = QuoteServer.onPort(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        // a big buy on a day that is down: the main funds flow in
        quotes.trade("sh", "601318", 46.00, 100);
        quotes.trade("sh", "601318", 46.10, 200000);
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "扫雷");
        RecyclerView list = page.findViewById(R.id.risk_tree_view);
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        layOut(list);
        // the summary over the stock's three checks: 中国平安 moved over 3% in its last 20 trading days (not on the day),
        // which sets off the 近20日涨跌幅 check alone
        assertShown(findText(list, "低风险 1"));
        assertShown(findText(list, "无风险 2"));
        assertShown(findText(list, "主力资金流入"));
    }

    /**
     * A concept sector (大金融) lists its constituents from the quote service, counts their rises and falls, and gives
     * its changes over the periods on its members' sums, as its price is.
     */
    @Test
    public void sectorShowsItsConstituentsTheirRisesAndFallsAndItsPeriodChanges() throws Exception {
        StockDetailJobTest.startApp();
        String domain = LocalServer.quoteDomain();
        QuoteServer quotes = QuoteServer.onPort(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        quotes.trade("sh", "601318", 46.00, 100);
        quotes.trade("sz", "000001", 11.50, 100);
        View root = detail(opened, "AHZSECTOR", "992003", null);
        // its 成交额 is its members' trades', 4,600 and 1,150
        assertTrue(await(() -> root.findViewById(R.id.tv_base_turnover_value) != null
                && ((TextView) root.findViewById(R.id.tv_base_turnover_value)).getText().toString().startsWith("5750")));
        RecyclerView constituents = tab(root, "成分股").findViewById(R.id.recycler_view);
        assertTrue(await(() -> constituents.getAdapter().getItemCount() == 3));
        // its rows take the names from the stocks' quotes
        assertTrue(await(() -> {
            layOut(constituents);
            return findText(constituents, "平安银行") != null;
        }));
        assertShown(findText(constituents, "中国平安"));

        View analysis = tab(root, "板块分析");
        TextView down = analysis.findViewById(R.id.tv_down_value);
        // 中国平安 falls, 平安银行 rises, 浦发银行 is flat
        assertTrue(await(() -> "1".equals(down.getText().toString())));
        assertEquals("1", ((TextView) analysis.findViewById(R.id.tv_up_value)).getText().toString());
        assertShown(down);
        // 平安银行's +1.23% stands in the bar labelled 2-0%, as the chart labels the buckets
        com.github.mikephil.charting.charts.BarChart bars = assertShown(analysis.findViewById(R.id.quoteUDDistributionBarChart));
        assertEquals("2-0%", bars.getXAxis().getValueFormatter().getFormattedValue(4, bars.getXAxis()));
        assertEquals(1, (int) bars.getData().getDataSetByIndex(0).getEntryForIndex(4).getY());
        // a week back its members closed at 10.03 + 45.20 + 11.18 = 66.41; their pre-closes sum to 67.99
        TextView week = analysis.findViewById(R.id.tv_near_week);
        assertTrue(week.getText().toString(), await(() -> "+2.38%".equals(week.getText().toString())));
        // each of the last 21 trading days it ranked among the top 10 of the seven concepts
        assertEquals("近一个月共21次排进前10", ((TextView) analysis.findViewById(R.id.tv_rank_right)).getText().toString());
        // 6th of them today and 3rd the day before: it fell three places
        assertEquals("【6】", ((TextView) analysis.findViewById(R.id.tv_rankBelow)).getText().toString());
        assertEquals("与昨日对比下降3名", ((TextView) analysis.findViewById(R.id.tv_rank_left)).getText().toString());
    }

    /** A sector's own detail, opened from the sector list (银行), shows its name and the price the quote service sends. */
    @Test
    public void sectorDetailFromTheSectorListShowsItsNameAndPrice() throws Exception {
        StockDetailJobTest.startApp();
        String domain = LocalServer.quoteDomain();
        QuoteServer.onPort(Integer.parseInt(domain.substring(domain.indexOf(':') + 1))).trade("sz", "000001", 11.50, 1000);
        ActivityController<PlateListActivity> list = Robolectric.buildActivity(PlateListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlateListActivity.class).putExtra(PlateListActivity.TAB_INDEX, 0)).setup();
        opened.add(list);
        ExcelLayout industries = ((FragmentPagerAdapter) ((ViewPager) list.get().findViewById(R.id.view_pager)).getAdapter())
                .getItem(0).getView().findViewById(R.id.quote_list_linkageScrollView);
        RecyclerView rows = industries.getContentRecycler();
        assertTrue(await(() -> findText(rows, "银行") != null));
        View bank = findText(rows, "银行");
        // the row's name cell takes the tap
        while (bank.getParent().getParent() != rows) {
            bank = (View) bank.getParent();
        }
        bank.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AtyEmptyPort> page = Robolectric.buildActivity(AtyEmptyPort.class, detail).setup();
        opened.add(page);
        View root = page.get().getWindow().getDecorView();
        TextView name = root.findViewById(R.id.tv_toolbar_contract_name);
        TextView latest = root.findViewById(R.id.tv_toolbar_contract_latest_value);
        // the sum of its members' prices: 浦发银行's and 招商银行's last closes 10.21 and 33.52, and 平安银行's trade
        assertTrue(await(() -> "55.23".equals(latest.getText().toString())));
        assertEquals("银行", name.getText().toString());
        // the quote panel takes the name from the quote service's static data
        assertShown(findText(root.findViewById(R.id.latestQuoteView), "银行"));
    }

    /** The comment tab is the stock square page of the stock. */
    @Test
    public void squareTabLoadsTheStocksSquarePage() throws Exception {
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "评论");
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(PageDomain.get(PageDomainType.STOCK_SQUARE)));
        assertTrue(loaded, loaded.contains("stockCode=601318") && loaded.contains("market=sh"));
    }

    /** A visitor, not logged in, finds the chip figures behind the shadow that asks to log in first. */
    @Test
    public void capitalFlowTabKeepsTheChipsBehindTheLogin() throws Exception {
        StockDetailJobTest.startApp();
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "资金");
        TextView fiveDays = page.findViewById(R.id.tv_five_day_net_in);
        assertTrue(await(() -> fiveDays.length() > 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_shadow).getVisibility());
    }
}
