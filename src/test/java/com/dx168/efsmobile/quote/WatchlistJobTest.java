/*
 * Robolectric tests that drive the watchlist through its real screens and check that the local
 * table in QuoteRepository and the account's cloud list end up agreeing. Each test grants privacy
 * and runs initialization, optionally signs in by SMS against the local server, acts through taps
 * and dialogs, then polls with await until the expected state appears. Shared singletons
 * (UserHelper, QuoteRepository) and the view model's static cloud-status LiveData carry state
 * across tests, so startSignedOut resets them before and after every test. cloudCodes reads the
 * server's list back independently of the app's own view.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.Screen.assertShown;
import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import androidx.lifecycle.LiveData;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.quote.activity.EditCustomeSharesActivity;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment;
import com.dx168.efsmobile.quote.viewModel.CustomQuoteViewModel;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.AESUtil;
import com.nortevio.data.EduCloudCustomBean;
import com.nortevio.data.EduCustomStockAddListFlushBean;
import com.nortevio.data.EduCustomStockAddListFlushItemBean;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.tools.UserHelper;
import com.nortevio.base.utils.DataHelper;
import com.obnoria.quoteqas.server.QuoteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * The watchlist's jobs: adding (detail page, hot stocks, the sign-in merge), editing and pinning with the cloud list.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistJobTest {

    /**
     * Builds an intent for the empty host activity, which shows the fragment named by class name
     * with the given argument bundle; the bundle may be null, as the watchlist navigator is opened
     * without arguments.
     */
    static Intent host(String frag, android.os.Bundle arg) {
        return new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", frag).putExtra("KEY_FRAG_ARG", arg);
    }

    @Test
    public void stockAddedFromDetailStandsInTableAndWatchlist() throws Exception {
        // Privacy is granted before the initialization that follows; every test repeats this same
        // pair in this order.
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        try (ActivityController<AtyEmptyPort> detail = Robolectric.buildActivity(AtyEmptyPort.class,
                host(QuoteDetailFrag.class.getName(), NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000"))).setup()) {
            View root = detail.get().getWindow().getDecorView();
            // Quote data arrives asynchronously, so await polls until the stock's name is rendered
            // before the add button is tapped.
            assertTrue(await(() -> findText(root, "浦发银行") != null));
            root.findViewById(R.id.ll_bottom_optional).performClick();
        }
        // The newest row comes first.
        CustomQuoteNew row = QuoteRepository.getInstance().queryCustomShares().get(0);
        // The stored id joins the lower-case market and the code, while marketId is kept
        // upper-case even though "sh" was passed in.
        assertEquals("sh600000", row.stockId);
        assertEquals("SH", row.marketId);

        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class,
                host(CustomQuoteNavigatorFragment.class.getName(), null)).setup()) {
            View root = list.get().getWindow().getDecorView();
            assertTrue(await(() -> findText(root, "浦发银行") != null));
            // The header ticker shows the SSE index's last price.
            TextView index = root.findViewById(R.id.sqv_index).findViewById(R.id.sqv_tv_price);
            // The pattern requires digits, a dot and exactly two decimals, for example 3050.12, so
            // a placeholder such as "--" keeps the wait going until a real price is shown.
            assertTrue(await(() -> index.getText().toString().matches("\\d+\\.\\d\\d")));
            assertShown(index);
            // Tapping it opens the index's minute chart with its volume chart and the day's turnover.
            root.findViewById(R.id.sqv_index).performClick();
            // The tap shows a popup window, and the application's shadow returns the most recent
            // one.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertTrue(await(() -> popup.findViewById(R.id.tv_alert_turnover_value) != null
                    && ((TextView) popup.findViewById(R.id.tv_alert_turnover_value)).getText().length() > 0));
            assertShown(popup.findViewById(R.id.avgVolumeChartView));
            // The index's turnover is its members' (a trade on one of them adds its price times volume).
            QuoteServer quotes = QuoteTabTest.quoteServer();
            // This single trade adds 10.35 × 2,000,000 = 20,700,000 to one member's turnover, so
            // the index total must change accordingly.
            quotes.trade("sh", "600000", 10.35, 2000000);
            double turnover = 0;
            // The index row in the stub's instrument file starts with "S,sh.000001,"; its fifth
            // column holds the member ids separated by spaces.
            for (String line : java.nio.file.Files.readAllLines(new java.io.File("stubs/com/obnoria/quoteqas/server/instruments.csv").toPath())) {
                // Any other line yields an empty array and contributes nothing.
                for (String member : line.startsWith("S,sh.000001,") ? line.split(",")[4].split(" ") : new String[0]) {
                    // Each member id is split into its first two characters as the market and
                    // everything after index 2 as the code, so the separator at index 2 is
                    // skipped.
                    for (com.alvelor.quote.TickOuterClass.Tick t : quotes.ticks(member.substring(0, 2), member.substring(3))) {
                        turnover += t.getPrice() * t.getVolume();
                    }
                }
            }
            // The expected text is formatted by the same helper the app uses, so the comparison is
            // exact rather than numeric.
            String expected = DataHelper.setAmount(null, turnover);
            TextView shown = popup.findViewById(R.id.tv_alert_turnover_value);
            // The message shows the text on screen if the wait times out.
            assertTrue(shown.getText().toString(), await(() -> expected.contentEquals(shown.getText())));
            // Its average line lies within the index's own prices of the day, not at a member's.
            double[] day = quotes.day("sh", "000001");
            com.nortevio.chart.view.AvgChartView chart = popup.findViewById(R.id.avgChartView);
            assertTrue(await(() -> chart.getData() != null && chart.getData().getLineByLabel(com.nortevio.chart.model.Label.AVG) != null
                    && chart.getData().getLineByLabel(com.nortevio.chart.model.Label.AVG).getPoints().stream()
                    .allMatch(p -> p.yValue >= day[3] - 0.01 && p.yValue <= day[2] + 0.01)));
        }
    }

    @Before
    @After
    public void startSignedOut() {
        signOut();
    }

    static void signOut() {
        // As the main page does on sign-out: the watchlist goes back to the local list, here an empty one.
        UserHelper.getInstance().logout();
        QuoteRepository.getInstance().deleteAllCustom(false);
        // This resets the cloud status between tests; awaitCloudList reads that status.
        new CustomQuoteViewModel(RuntimeEnvironment.getApplication()).resetCustomQuotesCloudStatus();
        // Running the main looper's pending work lets posted updates from the reset finish before
        // the test body starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedInUsersAddReachesTheCloudList() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        // MainActivity has to be alive, because the main page is what switches the watchlist to
        // the cloud list after sign-in.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
             ActivityController<AtyEmptyPort> detail = Robolectric.buildActivity(AtyEmptyPort.class,
                     host(QuoteDetailFrag.class.getName(), NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "601318"))).setup()) {
            View root = detail.get().getWindow().getDecorView();
            assertTrue(await(() -> findText(root, "中国平安") != null));
            // The add button is already shown while signed out; the sign-in comes only after it,
            // so the tap below happens as a signed-in user.
            assertShown(root.findViewById(R.id.ll_bottom_optional));
            signIn("13800138007");
            root.findViewById(R.id.ll_bottom_optional).performClick();
            // The add has to reach both the server's list and the local table.
            assertTrue(await(() -> cloudCodes().contains("sh601318")));
            assertTrue(QuoteRepository.getInstance().haveCustomShare("sh601318", "sh"));
        }
    }

    @Test
    public void editedOrderAndDeletionsReachTheTableAndTheCloudList() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            QuoteRepository repository = QuoteRepository.getInstance();
            signIn("13800138008");
            // The fourth argument rises 1000, 2000, 3000, and the rows below appear newest first:
            // 中国平安, 平安银行, 浦发银行.
            repository.saveCustomShare("sh600000", "浦发银行", "sh", 1000L, 10.21);
            repository.saveCustomShare("sz000001", "平安银行", "sz", 2000L, 10.27);
            repository.saveCustomShare("sh601318", "中国平安", "sh", 3000L, 42.08);
            try (ActivityController<EditCustomeSharesActivity> edit = Robolectric.buildActivity(EditCustomeSharesActivity.class).setup()) {
                // recreate checks that the edit list survives the activity being rebuilt and still
                // finds its rows.
                edit.recreate(); // the phone turned: the list comes back in its place
                View root = edit.get().getWindow().getDecorView();
                // Rows stand newest first: 中国平安, 平安银行, 浦发银行. The last goes to the top, 平安银行 is deleted.
                ((View) findText(root, "浦发银行").getParent().getParent()).findViewById(R.id.list_item_self_top).performClick();
                // Idling lets the move finish before the next row is looked up by its text.
                shadowOf(Looper.getMainLooper()).idle();
                ((View) findText(root, "平安银行").getParent().getParent()).findViewById(R.id.list_item_self_check).performClick();
                root.findViewById(R.id.text_self_edit_del).performClick();
                // Deletion waits for confirmation in a dialog, so its "确定" button is tapped.
                findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
                findText(root, "完成").performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Tapping "完成" is expected to save and close the editor.
                assertTrue(edit.get().isFinishing());
            }
            List<String> rows = new ArrayList<>();
            for (CustomQuoteNew row : QuoteRepository.getInstance().queryCustomShares()) {
                rows.add(row.stockId);
            }
            // The pinned 浦发银行 now leads, 平安银行 is gone, and 中国平安 follows.
            assertEquals(List.of("sh600000", "sh601318"), rows);
            // The cloud keeps the list oldest first.
            assertTrue(await(() -> cloudCodes().equals(List.of("sh601318", "sh600000"))));
        }
    }

    @Test
    public void aVisitorsListJoinsTheAccountWhenTheUserAgreesAtSignIn() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        // These rows are saved while signed out, forming the visitor's list that the sign-in
        // dialog offers to merge.
        QuoteRepository.getInstance().saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
        QuoteRepository.getInstance().saveCustomShare("sh600000", "浦发银行", "sh", 2000L, 10.2);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            logIn("13800138011");
            // A one-element array lets the lambda hand the found button out, since a lambda cannot
            // assign a local variable.
            View[] join = new View[1];
            assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && (join[0] = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入自选")) != null));
            join[0].performClick();
            awaitCloudList();
            // The cloud holds the merged list oldest first (1000 before 2000), while the table
            // below lists it newest first.
            assertEquals(List.of("sz000001", "sh600000"), cloudCodes());
            List<String> rows = new ArrayList<>();
            for (CustomQuoteNew row : QuoteRepository.getInstance().queryCustomShares()) {
                rows.add(row.stockId);
            }
            assertEquals(List.of("sh600000", "sz000001"), rows);
        }
    }

    @Test
    public void rowPinnedFromItsMenuLeadsTheTableAndTheCloudOrder() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            signIn("13800138012");
            // The account's list, oldest first: 平安银行, 浦发银行.
            EduCustomStockAddListFlushBean list = new EduCustomStockAddListFlushBean();
            list.setUserId(UserHelper.getInstance().getUserInfo().getUserId());
            list.setServerId(String.valueOf(Server.VARIANT.serverId));
            List<EduCustomStockAddListFlushItemBean> stocks = new ArrayList<>();
            for (String code : new String[]{"sz000001", "sh600000"}) {
                EduCustomStockAddListFlushItemBean stock = new EduCustomStockAddListFlushItemBean();
                stock.setStockCode(code);
                stocks.add(stock);
            }
            list.setStocks(stocks);
            ApiFactory.getEduCustomShareApi().flushCustom(list).blockingFirst();
            // The local table mirrors the seeded list with rising values, so 浦发银行 is the newest
            // row.
            QuoteRepository.getInstance().saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
            QuoteRepository.getInstance().saveCustomShare("sh600000", "浦发银行", "sh", 2000L, 10.2);
            try (ActivityController<AtyEmptyPort> watchlist = Robolectric.buildActivity(AtyEmptyPort.class,
                    host(CustomQuoteNavigatorFragment.class.getName(), null)).setup()) {
                View root = watchlist.get().getWindow().getDecorView();
                assertTrue(await(() -> findText(root, "平安银行") != null));
                ((View) findText(root, "平安银行").getParent()).performLongClick();
                findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "置顶").performClick();
                // The table reorders at once, while the server is polled; since the cloud keeps
                // the list oldest first, pinning puts sz000001 last there.
                assertEquals("sz000001", QuoteRepository.getInstance().queryCustomShares().get(0).stockId);
                assertTrue(await(() -> cloudCodes().equals(List.of("sh600000", "sz000001"))));
            }
        }
    }

    @Test
    public void hotStockAddedFromAnEmptyWatchlistReachesTheCloudAndStaysOnASecondTap() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            signIn("13800138013");
            try (ActivityController<AtyEmptyPort> watchlist = Robolectric.buildActivity(AtyEmptyPort.class,
                    host(CustomQuoteNavigatorFragment.class.getName(), null)).setup()) {
                // An empty watchlist offers the hot stocks, each with its add button.
                View hot = watchlist.get().findViewById(R.id.sqv_hot_1);
                TextView name = hot.findViewById(R.id.sqv_tv_name);
                // Hot slot 1 starts out showing "--" or nothing, so the wait holds until it is
                // visible with a real name.
                assertTrue(await(() -> hot.isShown() && name.getText().length() > 0 && !"--".contentEquals(name.getText())));
                assertShown(name);
                hot.findViewById(R.id.sqv_btn_custom).performClick();
                // Whichever stock fills the first hot slot becomes the single row, and its id is
                // used for both checks.
                String id = QuoteRepository.getInstance().queryCustomShares().get(0).stockId;
                assertTrue(await(() -> cloudCodes().equals(List.of(id))));
                // The hot list's button only adds.
                hot.findViewById(R.id.sqv_btn_custom).performClick();
                assertEquals(id, QuoteRepository.getInstance().queryCustomShares().get(0).stockId);
                assertEquals("  已关注  ", ((TextView) hot.findViewById(R.id.sqv_btn_custom)).getText().toString());
            }
        }
    }

    /** Signs in by SMS code as the login screen does; the main page then switches the watchlist to the cloud list. */
    static void signIn(String number) throws Exception {
        // logIn only completes the login, and waiting for the cloud status makes sure the main
        // page has switched lists before the caller continues.
        logIn(number);
        awaitCloudList();
    }

    private static void logIn(String number) {
        // The number is encrypted once, and the same ciphertext is used for both the SMS request
        // and the login body.
        String phone = AESUtil.encrypt(number);
        String serverId = String.valueOf(Server.VARIANT.serverId);
        ApiFactory.getSaasApi().sendSmsCaptcha(PostParamBuilder.buildSmsSendBody(phone, "T1", serverId)).blockingFirst();
        // The code is taken as the first six digits after every non-digit is stripped from the
        // outbox message.
        String code = LocalServer.smsOutbox(phone).replaceAll("\\D", "").substring(0, 6);
        // The register response's data goes to the same success path the login screen uses.
        LoginViewModel.loginSuccess(ApiFactory.getSaasApi().register(PostParamBuilder.buildSmsLoginBody(phone, code, serverId,
                "1.0.0", "", "", "test")).blockingFirst().data);
    }

    private static void awaitCloudList() throws Exception {
        // The status is a private static field, so it is read by reflection; a null value counts
        // as not yet switched because of Boolean.TRUE.equals.
        Field cloud = CustomQuoteViewModel.class.getDeclaredField("sCustomQuotesCloudStatusLiveData");
        cloud.setAccessible(true);
        assertTrue(await(() -> {
            try {
                return Boolean.TRUE.equals(((LiveData<?>) cloud.get(null)).getValue());
            } catch (IllegalAccessException e) {
                // The checked exception is rethrown as an AssertionError so it can leave the
                // lambda.
                throw new AssertionError(e);
            }
        }));
    }

    private static List<String> cloudCodes() {
        String userId = UserHelper.getInstance().getUserInfo().getUserId();
        String serverId = String.valueOf(Server.VARIANT.serverId);
        List<String> codes = new ArrayList<>();
        // Every call makes a fresh blocking query, so each await poll sees the server's current
        // list in its stored order.
        for (EduCloudCustomBean b : ApiFactory.getEduCustomShareApi().queryCustom(userId, serverId).blockingFirst().data) {
            codes.add(b.getStockCode());
        }
        return codes;
    }
}
