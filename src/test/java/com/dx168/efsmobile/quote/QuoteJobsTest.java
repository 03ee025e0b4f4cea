package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.quote.QuoteTabTest.idle;
import static com.dx168.efsmobile.quote.QuoteTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        View priceAll = first.get().findViewById(R.id.tv_price_select);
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
    public void capitalFlowsListTheMarketByMainNetInflow() throws Exception {
        // big trades count as main money: a rise is bought in, a fall sold out
        QuoteServer server = QuoteTabTest.quoteServer();
        server.trade("sh", "601318", 48.00, 300000);
        server.trade("sz", "000001", 11.00, 300000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalFlowsActivity.class)
                .putExtra(CapitalFlowsActivity.KEY_TAB_INDEX, 1);
        Activity activity = Robolectric.buildActivity(CapitalFlowsActivity.class, intent).setup().get();
        View market = QuoteTabTest.page(activity.findViewById(R.id.view_pager), 1);
        List<String> codes = new ArrayList<>();
        waitFor("rows", () -> {
            codes.clear();
            for (String text : texts(market)) {
                if (text.matches("\\d{6}")) {
                    codes.add(text);
                }
            }
            return codes.size() == 5;
        });
        assertEquals("601318", codes.get(0));
        assertEquals("000001", codes.get(4));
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
        for (int i = 1; i < netBuys.size(); i++) {
            assertTrue(netBuys.toString(), netBuys.get(i - 1) >= netBuys.get(i));
        }
    }
}
