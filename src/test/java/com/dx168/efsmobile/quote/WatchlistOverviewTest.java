/*
 * Drives three watchlist screens under Robolectric, each hosted in AtyEmptyPort through host, and
 * checks what they show against data the tests save or fetch themselves. The scene and shortcut
 * tests grant privacy consent, initialise the app and save two stocks through QuoteRepository,
 * then poll with StockDetailJobTest.await until the views fill. The hot-stock test saves nothing
 * and checks the paging and the 全景 shortcut against the hot list DataCenter returns. Every test
 * starts signed out through WatchlistJobTest.signOut.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.Screen.assertShown;
import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static com.dx168.efsmobile.stock.StockDetailJobTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.chart.CustomSceneChart;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment;
import com.dx168.efsmobile.quote.fragment.CustomSceneFragment;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.data.BriefStockBean;
import com.obnoria.weex.data.WeexArgs;
import com.obnoria.weex.view.WXPageEventFragment;
import com.obnoria.weex.view.WXPageFragment;
import com.obnoria.weex.view.WxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The watchlist's overview: the scene cards, the 全景 shortcut to the overview page, and the hot stocks of an empty list. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistOverviewTest {

    /**
     * The empty-watchlist test needs no saved stocks, so it relies on this step leaving the local
     * list empty.
     */
    @Before
    public void emptyLocalList() {
        WatchlistJobTest.signOut();
    }

    /**
     * Shorthand for WatchlistJobTest.host with a null second argument; every screen in this class
     * is hosted through it.
     */
    private static Intent host(String frag) {
        return WatchlistJobTest.host(frag, null);
    }

    @Test
    public void sceneCardsShowTheWatchlistsStocksAndTheChartTheirQuotes() throws Exception {
        // Nothing in this version opens the scene page; it is hosted the way NavHelper hosts a page.
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        // Consent is recorded before initialisation, the same pair of steps
        // StockDetailJobTest.startApp takes.
        InitializeHelper.getInstance().initOnPrivacyGranted();
        // Saved first, so the later-saved 浦发银行 is the top card, since the list is ordered newest
        // saved first.
        QuoteRepository.getInstance().saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
        QuoteRepository.getInstance().saveCustomShare("sh600000", "浦发银行", "sh", 2000L, 10.2);
        try (ActivityController<AtyEmptyPort> scene = Robolectric.buildActivity(AtyEmptyPort.class,
                host(CustomSceneFragment.class.getName())).setup()) {
            View cards = scene.get().findViewById(R.id.rv_cards);
            // Both names must be found, because one of them alone can show while the cards are
            // still filling.
            assertTrue(await(() -> findText(cards, "浦发银行") != null && findText(cards, "平安银行") != null));
            // the top card, under the chart
            assertShown(findText(cards, "浦发银行"));
            // The chart plots each stock's change once both quotes have come.
            CustomSceneChart chart = scene.get().findViewById(R.id.line_chart);
            // getData stays null until the chart has been given data, so this wait is how the test
            // knows both quotes have come.
            assertTrue(await(() -> chart.getData() != null));
            // Two stocks' points, which the chart pads with a copy at each end.
            assertEquals(4, chart.getData().getEntryCount());
        }
    }

    @Test
    public void sceneShortcutOpensTheOverviewPageOfTheFirstStock() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        QuoteRepository.getInstance().saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
        QuoteRepository.getInstance().saveCustomShare("sh600000", "浦发银行", "sh", 2000L, 10.2);
        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class,
                host(CustomQuoteNavigatorFragment.class.getName())).setup()) {
            View root = list.get().getWindow().getDecorView();
            // 浦发银行 is the first row, so waiting for it makes sure the list is loaded before the
            // shortcut is tapped.
            assertTrue(await(() -> findText(root, "浦发银行") != null));
            root.findViewById(R.id.tv_scene).performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the
            // next line can still take it.
            assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            WeexArgs args = started.getParcelableExtra(WxActivity.ARGS);
            assertEquals("over_page", started.getStringExtra(WxActivity.BUNDLE_ID));
            // The shortcut splits the saved id sh600000 into market sh and code 600000.
            assertEquals("sh", args.getStockMarket());
            assertEquals("600000", args.getStockCode());
            // The Weex host opens the overview bundle with the stock.
            try (ActivityController<WxActivity> page = Robolectric.buildActivity(WxActivity.class, started).setup()) {
                // Reading the bundle id from the hosted fragment's arguments checks that
                // WxActivity passed the intent's BUNDLE_ID on to the page it shows.
                WXPageEventFragment shown = (WXPageEventFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.container);
                assertEquals("over_page", shown.requireArguments().getString(WXPageFragment.BUNDLE_ID));
            }
        }
    }

    @Test
    public void anEmptyWatchlistPagesHotStocksInThreesAndOpensTheOverviewOnTheFirst() throws Exception {
        // startApp does the same consent-then-initialise pair that the other tests write out.
        startApp();
        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class,
                host(CustomQuoteNavigatorFragment.class.getName())).setup()) {
            // sqv_hot_1 is the first hot-stock cell, and its name is what each page switch
            // changes.
            TextView first = list.get().findViewById(R.id.sqv_hot_1).findViewById(R.id.sqv_tv_name);
            // Waits past both an empty name and the "--" shown before the hot list is in.
            assertTrue(await(() -> first.getText().length() > 0 && !"--".contentEquals(first.getText())));
            // assertShown returns its view, so page one's name is read from the same cell it
            // checks.
            String page1 = assertShown(first).getText().toString();
            // The local server's six hot stocks make two pages.
            list.get().findViewById(R.id.tv_hot_switch).performClick();
            // Read straight after the click with no wait, so the switch must take effect at once
            // from the hot list already loaded.
            String page2 = first.getText().toString();
            assertFalse(page1.equals(page2));
            // Taps apart in time, as the click debouncer wants.
            shadowOf(Looper.getMainLooper()).idle();
            // With six stocks in threes, a second switch wraps round to page one, so the cell
            // shows page1's name again.
            list.get().findViewById(R.id.tv_hot_switch).performClick();
            assertEquals(page1, first.getText().toString());
            // With no stock of its own, the overview opens on the first hot stock.
            shadowOf(Looper.getMainLooper()).idle();
            list.get().findViewById(R.id.tv_scene).performClick();
            assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
            WeexArgs args = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(WxActivity.ARGS);
            // The callback adds into a list so that the anonymous class can hand its result out;
            // hot.get(0) below needs onSuccess to have run before fetchHotStockData returns, and
            // onFailure leaves the list empty.
            List<List<BriefStockBean>> hot = new ArrayList<>();
            DataCenter.getInstance().fetchHotStockData(new DataCenter.HotStockCallBack() {
                @Override
                public void onSuccess(List<BriefStockBean> data) {
                    hot.add(data);
                }

                @Override
                public void onFailure() {
                }
            });
            // The cell is back on page one, so its name must be that of the first hot stock.
            assertEquals(page1, hot.get(0).get(0).stockName);
            assertEquals(hot.get(0).get(0).stockCode, args.getStockCode());
            // The first hot stock (比亚迪, at its upper limit) shows the quote stand-in's live price, not "--".
            BriefStockBean top = hot.get(0).get(0);
            // These are the trades the quote server holds for the stock; with none, the expected
            // price falls back to its pre-close.
            List<com.alvelor.quote.TickOuterClass.Tick> ticks = QuoteTabTest.quoteServer().ticks(top.marketType, top.stockCode);
            // Two decimals, so a price of 12.3 is expected as "12.30", the form the cell's text is
            // compared in.
            String live = String.format("%.2f", ticks.isEmpty() ? QuoteTabTest.preClose(top.marketType + "." + top.stockCode)
                    : ticks.get(ticks.size() - 1).getPrice());
            TextView price = list.get().findViewById(R.id.sqv_hot_1).findViewById(R.id.sqv_tv_price);
            // The result is kept so that the failure message can carry the text the cell last
            // showed.
            boolean shown = await(() -> live.contentEquals(price.getText()));
            assertTrue(price.getText().toString(), shown);
            assertShown(price);
        }
    }
}
