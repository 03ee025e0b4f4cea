package com.dx168.efsmobile.warning;

import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static com.dx168.efsmobile.stock.StockDetailJobTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.warning.fragment.MyWarningFragment;
import com.dx168.efsmobile.warning.fragment.SetWarningFragment;
import com.google.gson.Gson;
import com.nortevio.data.warning.WarninigParam;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.UserHelper;
import com.obnoria.quoteqas.server.QuoteServer;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An alert set on a stock is listed under my alerts; targets are checked against the last price. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertJobTest {

    @Test
    public void alertSetOnStockIsListedUnderMyAlerts() throws Exception {
        startApp();
        UserHelper.getInstance().saveUserInfo(new Gson().fromJson("{\"userId\":\"u7001\"}", UserInfo.class));
        UserHelper.getInstance().saveAccessToken("t7001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarningSettingActivity.class)
                .putExtra("key_stock_code", "600000").putExtra("key_stock_name", "浦发银行").putExtra("key_market_id", "sh");
        String[][] targets = new String[2][];
        try (ActivityController<WarningSettingActivity> controller = Robolectric.buildActivity(WarningSettingActivity.class, intent).setup()) {
            // The stock's quote has come.
            assertTrue(await(() -> WarningUtil.quote != null));
            // The form's own settings, not the search overlay's beside it.
            ViewGroup form = (ViewGroup) page(controller.get(), SetWarningFragment.class);
            View settings = null;
            for (int i = 0; i < form.getChildCount(); i++) {
                if (form.getChildAt(i).getId() == R.id.v_warnings) {
                    settings = form.getChildAt(i);
                }
            }
            // a rise and a fall target around the last price
            double last = WarningUtil.quote.getLastPrice();
            targets[0] = new String[]{"价格涨到", String.format("%.2f", last * 1.08)};
            targets[1] = new String[]{"价格跌到", String.format("%.2f", last * 0.93)};
            for (String[] target : targets) {
                View row = (View) findText(settings, target[0]).getParent();
                Screen.assertShown((EditText) row.findViewById(R.id.et_value)).setText(target[1]);
                CompoundButton toggle = Screen.assertShown((CompoundButton) row.findViewById(R.id.tb_switch));
                toggle.setChecked(true);
                // room for its ON/OFF word
                assertTrue(toggle.getHeight() - toggle.getTotalPaddingTop() - toggle.getTotalPaddingBottom() >= toggle.getTextSize());
            }
            Screen.assertShown(form.findViewById(R.id.tv_save)).performClick();
            assertTrue(await(() -> controller.get().isFinishing()));
            // the stock had no alert: its form opened empty, not with an error
            assertFalse(ShadowToast.showedToast("预警设置更新失败："));
            assertEquals("预警设置成功", ShadowToast.getTextOfLatestToast());
        }
        try (ActivityController<WarningSettingActivity> controller = Robolectric.buildActivity(WarningSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WarningSettingActivity.class).putExtra("key_index", 1)).setup()) {
            View mine = page(controller.get(), MyWarningFragment.class);
            assertTrue(await(() -> findText(mine, "600000") != null));
            Screen.assertShown(findText(mine, targets[0][1]));
            assertNotNull(findText(mine, targets[1][1]));
        }
    }

    @Test
    public void targetsOnTheWrongSideOfTheLastPriceAreCleared() throws Exception {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarningSettingActivity.class)
                .putExtra("key_stock_code", "600000").putExtra("key_stock_name", "浦发银行").putExtra("key_market_id", "sh");
        try (ActivityController<WarningSettingActivity> controller = Robolectric.buildActivity(WarningSettingActivity.class, intent).setup()) {
            assertTrue(await(() -> WarningUtil.quote != null));
            double last = WarningUtil.quote.getLastPrice();
            ViewGroup form = (ViewGroup) page(controller.get(), SetWarningFragment.class);
            // Rise target under the last price, fall target over it, or none at all (the price moves a little).
            assertEquals("", enter(form, "价格涨到", String.valueOf(last - 0.5)));
            assertEquals("目标价必须高于最新价", ShadowToast.getTextOfLatestToast());
            assertEquals("", enter(form, "价格跌到", String.valueOf(last + 0.5)));
            assertEquals("目标价必须低于最新价", ShadowToast.getTextOfLatestToast());
            assertEquals("", enter(form, "价格跌到", "0"));
            assertEquals("", enter(form, "日涨幅达到", "100"));
            assertEquals("目标涨幅过大", ShadowToast.getTextOfLatestToast());
            // A valid target stays, formatted to the price's decimals, and tells its distance.
            assertEquals("99.00", enter(form, "价格涨到", "99"));
            assertTrue(ShadowToast.getTextOfLatestToast().matches("较最新价涨 \\d+\\.\\d\\d%"));
        }
    }

    @Test
    public void aStockFoundBySearchOpensItsAlertForm() throws Exception {
        startApp();
        UserHelper.getInstance().saveUserInfo(new Gson().fromJson("{\"userId\":\"u7004\"}", UserInfo.class));
        // Opened from my alerts' side, with no stock: the search comes first.
        try (ActivityController<WarningSettingActivity> controller = Robolectric.buildActivity(WarningSettingActivity.class).setup()) {
            View form = page(controller.get(), SetWarningFragment.class);
            ((EditText) form.findViewById(R.id.et_search)).setText("平安银行");
            View results = form.findViewById(R.id.rc_results);
            assertTrue(await(() -> findText(results, "平安银行") != null));
            View row = findText(results, "平安银行");
            while (row.getParent() != results) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The form now names the stock and holds its last price.
            assertTrue(await(() -> WarningUtil.quote != null && "000001".equals(WarningUtil.quote.getInstrumentID())
                    && "sz".equalsIgnoreCase(WarningUtil.quote.getExchangeID())));
            Screen.assertShown(findText(form, "平安银行"));
        }
    }

    @Test
    public void deletingTheLastAlertUnderMyAlertsEmptiesTheServersListAndThePage() throws Exception {
        startApp();
        UserHelper.getInstance().saveUserInfo(new Gson().fromJson("{\"userId\":\"u7003\"}", UserInfo.class));
        WarninigParam.SetWarning rise = new WarninigParam.SetWarning();
        rise.price2Max = 10000;
        rise.market = "cn";
        rise.inst = "sh600000";
        rise.userId = "u7003";
        rise.serverId = Server.VARIANT.serverId;
        assertTrue(ApiFactory.getWarningApi().setWarning(rise).toBlocking().first().isSuccess());
        try (ActivityController<WarningSettingActivity> controller = Robolectric.buildActivity(WarningSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WarningSettingActivity.class).putExtra("key_index", 1)).setup()) {
            View mine = page(controller.get(), MyWarningFragment.class);
            assertTrue(await(() -> findText(mine, "600000") != null));
            Screen.assertShown(mine.findViewById(R.id.tv_delete)).performClick();
            findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            ProgressWidget progress = mine.findViewById(R.id.progress_widget);
            assertTrue(await(progress::isEmptyViewDisplayed));
            WarninigParam.AllWarning all = new WarninigParam.AllWarning();
            all.userId = "u7003";
            all.serverId = Server.VARIANT.serverId;
            assertTrue(ApiFactory.getWarningApi().queryAllWarnings(all).toBlocking().first().datas.isEmpty());
        }
    }

    @Test
    public void historyListsTheAlertsThatWentOff() throws Exception {
        startApp();
        UserHelper.getInstance().saveUserInfo(new Gson().fromJson("{\"userId\":\"u7002\"}", UserInfo.class));
        // A fall target over any price goes off at once; a rise target over it does not.
        WarninigParam.SetWarning fall = new WarninigParam.SetWarning();
        fall.price2Min = 10000;
        // and a day's turnover of 0.08% of its float shares, and a volume over its three months' highest (25.31M)
        fall.turnOverRate = 0.08;
        fall.nDayVolumeMax = "3";
        fall.inst = "sh600000";
        WarninigParam.SetWarning rise = new WarninigParam.SetWarning();
        rise.price2Max = 10000;
        rise.inst = "sz000001";
        // A rise target that a trade reaches goes off, though the price falls back after: it shows at that trade's price;
        // that trade, over all before it, also sets off the new day's high.
        QuoteServer[] quotes = new QuoteServer[1];
        assertTrue(await(() -> (quotes[0] = QuoteServer.onPort(QuoteProxy.getInstance().getQuoteSocket().getPort())) != null));
        double last = quotes[0].day("sh", "601012")[1];
        WarninigParam.SetWarning crossed = new WarninigParam.SetWarning();
        crossed.price2Max = Math.round(last * 105) / 100.0;
        crossed.dayMaxPrice = 1;
        crossed.inst = "sh601012";
        for (WarninigParam.SetWarning w : new WarninigParam.SetWarning[]{fall, rise, crossed}) {
            w.market = "cn";
            w.userId = "u7002";
            w.serverId = Server.VARIANT.serverId;
            assertTrue(ApiFactory.getWarningApi().setWarning(w).toBlocking().first().isSuccess());
        }
        double top = Math.round(Math.max(crossed.price2Max, quotes[0].day("sh", "601012")[2]) * 100 + 2) / 100.0;
        Thread.sleep(1100); // (the history lists by the second: the trades come after the fall that went off when set)
        // 浦发银行 trades 25.4M shares at its last price (0.087%): its turnover and record volume go off, a second before
        // 隆基绿能's trades
        quotes[0].trade("sh", "600000", quotes[0].day("sh", "600000")[1], 25400000);
        Thread.sleep(1100);
        quotes[0].trade("sh", "601012", top, 100);
        quotes[0].trade("sh", "601012", last, 100);
        try (ActivityController<HistoryWarningActivity> controller = Robolectric.buildActivity(HistoryWarningActivity.class).setup()) {
            View root = controller.get().getWindow().getDecorView();
            // newest first: the crossed rise and the day's high on top, the fall set off when set below them
            assertTrue(await(() -> findText(root, "隆基绿能") != null));
            assertNotNull(findText(root, String.format("%.2f", top)));
            assertTrue(await(() -> findText(root, "创本日新高") != null));
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(await(() -> findText(root, "浦发银行") != null));
            Screen.assertShown(findText(root, "浦发银行"));
            Screen.assertShown(findText(root, "价格跌到您预设的"));
            Screen.assertShown(findText(root, "10000.00"));
            // above it 浦发银行's turnover and record volume
            list.scrollToPosition(2);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(await(() -> findText(root, "换手率达到您预设的") != null));
            Screen.assertShown(findText(root, "换手率达到您预设的"));
            Screen.assertShown(findText(root, "3个月最高"));
            assertNull(findText(root, "平安银行"));
        }
    }

    @Test
    public void historyPagesByTenAndLoadMoreBringsTheRest() throws Exception {
        startApp();
        UserHelper.getInstance().saveUserInfo(new Gson().fromJson("{\"userId\":\"u7005\"}", UserInfo.class));
        // Six stocks with a fall target over and a rise target under any price: twelve alerts went off.
        for (String id : new String[]{"sh600000", "sh600036", "sz000001", "sh600519", "sz000858", "sz300750"}) {
            WarninigParam.SetWarning both = new WarninigParam.SetWarning();
            both.price2Min = 100000;
            both.price2Max = 0.01;
            both.market = "cn";
            both.inst = id;
            both.userId = "u7005";
            both.serverId = Server.VARIANT.serverId;
            assertTrue(ApiFactory.getWarningApi().setWarning(both).toBlocking().first().isSuccess());
        }
        try (ActivityController<HistoryWarningActivity> controller = Robolectric.buildActivity(HistoryWarningActivity.class).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            assertTrue(await(() -> list.getAdapter().getItemCount() == 10));
            // As the list's pull-up does.
            controller.get().onLoadMore(null);
            assertTrue(await(() -> list.getAdapter().getItemCount() == 12));
        }
    }

    /** Types a value into the row and leaves the field, as the user moving on does; the field's text after. */
    private static String enter(ViewGroup form, String row, String value) throws InterruptedException {
        View settings = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.v_warnings) {
                settings = form.getChildAt(i);
            }
        }
        EditText field = Screen.assertShown((EditText) ((View) findText(settings, row).getParent()).findViewById(R.id.et_value));
        assertTrue(await(() -> WarningUtil.quote != null));
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return field.getText().toString();
    }

    private static View page(WarningSettingActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
