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
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.view.BaseKlineChartView;

import com.belromex.library.provider.serverConfig.ServerDomainType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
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
                    return chart.getLineType() == LineType.k1d && !((QuoteDataProvider) provider.invoke(chart)).isEmpty();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }));
            List<Float> shown = new ArrayList<>();
            for (QuoteData d : ((QuoteDataProvider) provider.invoke(chart)).getQuoteDataList()) {
                shown.add(d.getClose());
            }
            // The history service answers the quote service's bars, so the chart shows the bars of its file.
            assertEquals(barCloses("sh", "600000"), shown);
            assertEquals(Float.valueOf(10.21f), shown.get(shown.size() - 1));
        }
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
}
