/*
 * Drives the quote components of Weex pages as a page script would: it creates them from tag names
 * and attributes on a WxSdkInstance, then starts the page. Each test grants privacy and runs
 * initialization first. QuoteServer, looked up by the port of QuoteProxy's socket, pushes trades
 * so a test can check how a view reacts to a price. Views update on the main looper, so tests idle
 * it in a polling loop of up to 100 rounds of 50 ms before asserting. The page is kept in a field
 * so the shared teardown can stop it.
 */
package com.obnoria.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.chart.SimpleMiniAvgChart;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.chart.view.AvgChartView;
import com.obnoria.quoteqas.server.QuoteServer;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.component.WXComponent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stock-view component, created as a page's script creates it, shows the quote the quote service sends. */
@RunWith(RobolectricTestRunner.class)
public class StockViewComponentTest {

    /**
     * Set by every test, since the teardown reads it.
     */
    private WXSDKInstance page;

    @After
    public void leaveThePage() {
        // subscriptions are process-wide: end them as the page does when it stops
        page.onActivityStop();
    }

    @Test
    public void stockViewShowsTheQuoteOfItsStock() {
        // Privacy is granted first and only then is initialization run, the order every test here
        // uses.
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        page = new WxSdkInstance(host);
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("marketType", "sh");
        attrs.put("stockCode", "600000");
        // The view takes market and code as separate attributes; other components take them
        // joined, as in sh600000.
        WXComponent<?> stock = page.createComponent("stock-view", "s1", null, attrs);
        page.onActivityStart();
        TextView name = stock.getHostView().findViewById(R.id.sqv_tv_name);
        TextView price = stock.getHostView().findViewById(R.id.sqv_tv_price);
        TextView percent = stock.getHostView().findViewById(R.id.sqv_tv_profit_percent);
        // Polls until the name shows, up to 100 rounds of 50 ms, about five seconds; each round
        // idles the main looper so posted view updates run.
        for (int i = 0; i < 100 && !"浦发银行".contentEquals(name.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("浦发银行", name.getText().toString());
        // A price shows two decimals, such as 10.43; the change shows an optional sign, two
        // decimals and a percent sign, such as -0.40%.
        assertTrue(price.getText().toString(), price.getText().toString().matches("\\d+\\.\\d{2}"));
        assertTrue(percent.getText().toString(), percent.getText().toString().matches("[+-]?\\d+\\.\\d{2}%"));
        // a tap opens the detail page of the stock in the market the view shows
        stock.getHostView().performClick();
        // The market of the detail page comes back in the started activity's KEY_FRAG_ARG bundle,
        // under CONTRACT_MARKET.
        assertEquals("sh", shadowOf(host).getNextStartedActivity().getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_MARKET"));
    }

    @Test
    public void theOtherQuoteComponentsShowTheQuoteOfTheCodeThePageGives() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        page = new WxSdkInstance(RuntimeEnvironment.getApplication());
        // Each tag takes its stock through its own attribute: a joined market and code, a name
        // with a code, or a JSON object with separate market and code fields.
        WXComponent<?> option = page.createComponent("option-stock", "o", null, attrs("stockCode", "sh600000"));
        Map<String, Object> hotAttrs = attrs("wxName", "浦发");
        hotAttrs.put("wxCode", "sh600000");
        WXComponent<?> hot = page.createComponent("stock-hot", "h", null, hotAttrs);
        WXComponent<?> percent = page.createComponent("stock-precent", "p", null, attrs("code", "sh600000"));
        WXComponent<?> quote = page.createComponent("stock-quote", "q", null,
                attrs("codeWithMarket", "{\"name\":\"浦发\",\"market\":\"SH\",\"code\":\"600000\"}"));
        // The index roll takes no attributes and builds its indices itself.
        WXComponent<?> roll = page.createComponent("stock-roll", "r", null, null);
        WXComponent<?> minute = page.createComponent("stock-minute", "m", null, attrs("code", "sh600000"));
        // the page shows in a window, where the chart's posted updates run
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(page.getRootComponent().getHostView());
        page.onActivityStart();
        TextView desc = hot.getHostView().findViewById(R.id.tv_desc);
        TextView hotPrice = hot.getHostView().findViewById(R.id.sqv_tv_price);
        ViewGroup indices = (ViewGroup) roll.getHostView();
        TextView lastIndex = indices.getChildAt(2).findViewById(R.id.sqv_tv_price);
        // Waits until the hot view's prompt is set and the third index has left its --
        // placeholder; the other views are checked once these two are filled.
        for (int i = 0; i < 100 && (desc.getText().length() == 0 || "--".contentEquals(lastIndex.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        TextView optionName = option.getHostView().findViewById(R.id.sqv_tv_name);
        assertEquals("浦发银行", optionName.getText().toString());
        assertTrue(hotPrice.getText().toString().matches("\\d+\\.\\d{2}"));
        assertTrue(desc.getText().toString(), desc.getText().toString().matches("问问老师是否(追涨|抄底)"));
        TextView percentText = percent.getHostView().findViewById(R.id.sqv_tv_profit_percent);
        assertTrue(percentText.getText().toString().matches("[+-]?\\d+\\.\\d{2}%"));
        TextView quoteName = quote.getHostView().findViewById(R.id.sqv_tv_name);
        // The quote view shows the name given in its JSON, not the full name the other views show.
        assertEquals("浦发", quoteName.getText().toString());
        TextView quotePrice = quote.getHostView().findViewById(R.id.sqv_tv_price);
        // The hot view and the quote view follow the same stock, so both show the same last price.
        assertEquals(hotPrice.getText().toString(), quotePrice.getText().toString());
        // the index roll: each of its three indices with its price
        assertEquals(3, indices.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView indexPrice = indices.getChildAt(i).findViewById(R.id.sqv_tv_price);
            assertTrue(indexPrice.getText().toString(), indexPrice.getText().toString().matches("\\d+\\.\\d{2}"));
        }
        // the minute chart, once subscribed, draws the trades that come after
        SimpleMiniAvgChart minuteChart = (SimpleMiniAvgChart) minute.getHostView();
        // The trade is pushed only once the chart reports SUBSCRIBE, since the chart draws the
        // trades that arrive after it subscribed.
        await(() -> minuteChart.subscribeStatus == SubscribeStatus.SUBSCRIBE);
        AvgChartView chart = minuteChart.findViewById(R.id.avgChartView);
        // The server is the one on the port the app's quote socket uses, so this trade reaches the
        // chart's subscription.
        QuoteServer.onPort(QuoteProxy.getInstance().getQuoteSocket().getPort()).trade("sh", "600000", 10.43, 100);
        await(() -> chart.getData() != null && lastPoint(chart) == 10.43f);
        // Falling back to 0 when the chart still has no data turns a missed update into a failed
        // assertion rather than a NullPointerException.
        assertEquals(10.43f, chart.getData() == null ? 0f : lastPoint(chart), 0.001f);
    }

    /**
     * Reads the y value of the last point of the chart's first line; the chart must have data and
     * the line must hold at least one point.
     */
    private static float lastPoint(AvgChartView chart) {
        List<DataEntry> points = chart.getData().getLines().get(0).getPoints();
        return points.get(points.size() - 1).yValue;
    }

    @Test
    public void theHotViewAsksToChaseOnlyAPriceAboveThePreviousClose() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        page = new WxSdkInstance(RuntimeEnvironment.getApplication());
        Map<String, Object> hotAttrs = attrs("wxName", "中国平安");
        hotAttrs.put("wxCode", "sh601318");
        WXComponent<?> hot = page.createComponent("stock-hot", "h", null, hotAttrs);
        page.onActivityStart();
        TextView desc = hot.getHostView().findViewById(R.id.tv_desc);
        // A first quote must arrive before the trades, so the prompt changes seen below come from
        // those trades.
        await(() -> desc.getText().length() > 0);
        QuoteServer server = QuoteServer.onPort(QuoteProxy.getInstance().getQuoteSocket().getPort());
        int up = RuntimeEnvironment.getApplication().getColor(R.color.text_home_quote_up_color);
        int down = RuntimeEnvironment.getApplication().getColor(R.color.text_home_quote_down_color);

        // A price of 999.00 is above the previous close, so the prompt asks about chasing the rise
        // and uses the up color.
        server.trade("sh", "601318", 999.00, 100);
        await(() -> "问问老师是否追涨".contentEquals(desc.getText()));
        assertEquals("问问老师是否追涨", desc.getText().toString());
        assertEquals(up, desc.getCurrentTextColor());

        // A price of 0.01 is below it, so the prompt switches to buying the dip, in the down
        // color.
        server.trade("sh", "601318", 0.01, 100);
        await(() -> "问问老师是否抄底".contentEquals(desc.getText()));
        assertEquals("问问老师是否抄底", desc.getText().toString());
        assertEquals(down, desc.getCurrentTextColor());
    }

    /**
     * Gives up silently after about five seconds; callers assert afterwards, so a timeout shows as
     * a failed assertion.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns a mutable map, unlike Collections.singletonMap, so callers can put a second
     * attribute.
     */
    private static Map<String, Object> attrs(String name, Object value) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put(name, value);
        return attrs;
    }

    /** A stock view given another layout shows its stock's quote in that layout. */
    @Test
    public void stockViewGivenAnotherLayoutShowsTheQuoteInIt() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        page = new WxSdkInstance(RuntimeEnvironment.getApplication());
        Map<String, Object> attrs = attrs("marketType", "sh");
        attrs.put("stockCode", "600000");
        SimpleQuoteView view = (SimpleQuoteView) page.createComponent("stock-view", "s1", null, attrs).getHostView();
        // The layout is set before the page starts, so the quote is shown in the new layout.
        view.setLayoutResId(R.layout.item_marquee_today1);
        page.onActivityStart();
        // The price is looked up in the last child, the one the new layout added.
        TextView price = view.getChildAt(view.getChildCount() - 1).findViewById(R.id.sqv_tv_price);
        await(() -> price.getText().toString().matches("\\d+\\.\\d{2}"));
        assertTrue(price.getText().toString(), price.getText().toString().matches("\\d+\\.\\d{2}"));
        // A single child shows the new layout replaced the old one instead of sitting beside it.
        assertEquals(1, view.getChildCount());
    }
}
