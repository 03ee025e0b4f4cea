package com.dx168.efsmobile.stock;

import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static com.dx168.efsmobile.stock.StockInfoTabsJobTest.detail;
import static com.dx168.efsmobile.stock.StockInfoTabsJobTest.layOut;
import static com.dx168.efsmobile.stock.StockInfoTabsJobTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;
import com.dx168.efsmobile.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nortevio.base.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "资金");
        double sum = 0;
        String url = LocalServer.start() + "capitalflow/main?market=sh&instCode=601318";
        try (InputStream in = new URL(url).openStream()) {
            for (JsonElement day : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("datas")) {
                sum += day.getAsJsonObject().get("NetMainFlowIn").getAsDouble();
            }
        }
        String expected = DataHelper.setWanNum(null, sum, 0, true);
        TextView fiveDays = page.findViewById(R.id.tv_five_day_net_in);
        assertTrue(await(() -> expected.equals(fiveDays.getText().toString())));
    }

    @Test
    public void riskTabListsTheStocksRisks() throws Exception {
        View page = tab(detail(opened, "sh", "601318", "中国平安"), "扫雷");
        RecyclerView list = page.findViewById(R.id.risk_tree_view);
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        layOut(list);
        // the summary over the stock's three checks, none of them set off for 中国平安
        assertNotNull(findText(list, "无风险 3"));
    }

    /** A sector (保险) lists its constituents from the quote service and counts their rises and falls. */
    @Test
    public void sectorShowsItsConstituentsAndTheirRisesAndFalls() throws Exception {
        View root = detail(opened, "AHZSECTOR", "991004", null);
        RecyclerView constituents = tab(root, "成分股").findViewById(R.id.recycler_view);
        assertTrue(await(() -> constituents.getAdapter().getItemCount() == 1));
        layOut(constituents);
        assertNotNull(findText(constituents, "中国平安"));

        View analysis = tab(root, "板块分析");
        TextView down = analysis.findViewById(R.id.tv_down_value);
        // its one stock, 中国平安, falls today
        assertTrue(await(() -> "1".equals(down.getText().toString())));
        assertEquals("0", ((TextView) analysis.findViewById(R.id.tv_up_value)).getText().toString());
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
}
