/*
 * Checks the rules QuoteRepository keeps for the watchlist and how the list, row and editor
 * screens follow them. The repository tests call the singleton directly and read rows back as
 * stock ids through ids. The screen tests save stocks, host CustomQuoteNavigatorFragment in
 * AtyEmptyPort and poll with StockDetailJobTest.await until the rows, read top to bottom by
 * rowCodes, are in the expected order. Saves made while a screen is open show up on it, and the
 * last chart test relies on that.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.EditCustomeSharesActivity;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment;
import com.dx168.efsmobile.stock.StockDetailJobTest;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.data.customequote.CustomQuoteNew;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The watchlist's rules: the order of saving, one row a stock, the add price kept, column sorting. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistRulesTest {
    private final QuoteRepository repository = QuoteRepository.getInstance();

    @Before
    public void emptyLocalList() {
        // Each test's expected counts and orders assume only its own saves are listed, so this
        // runs before each one.
        repository.deleteAllCustom(false);
    }

    /**
     * Keeps the rows' order, so comparing against List.of checks order as well as membership.
     */
    private static List<String> ids(List<CustomQuoteNew> rows) {
        List<String> ids = new ArrayList<>();
        for (CustomQuoteNew row : rows) {
            ids.add(row.stockId);
        }
        return ids;
    }

    @Test
    public void listIsInTheOrderStocksWereSavedNewestFirst() {
        // The order is that of saving, whatever the add times: a reorder saves the list anew.
        List<String> cloudBefore = ids(repository.queryCustomShares(true, true));
        // The add times 1000, 3000, 2000 do not follow the save order, so the expected lists,
        // which follow saving, tell the two orders apart.
        assertTrue(repository.saveCustomShare("sh600000", "浦发银行", "sh", 1000L, 10.21));
        assertTrue(repository.saveCustomShare("sz000001", "平安银行", "sz", 3000L, 10.27));
        assertTrue(repository.saveCustomShare("sh601318", "中国平安", "sh", 2000L, 42.08));

        List<String> expectedDesc = List.of("sh601318", "sz000001", "sh600000");
        // With no arguments the query gives newest first, so sh601318, saved last, leads.
        assertEquals(expectedDesc, ids(repository.queryCustomShares()));
        // queryCustomShares(false, false) gives the same rows oldest saved first.
        assertEquals(List.of("sh600000", "sz000001", "sh601318"), ids(repository.queryCustomShares(false, false)));
        // Signed out, saves go to the local list; the signed-in user's cloud list is apart.
        assertEquals(cloudBefore, ids(repository.queryCustomShares(true, true)));
    }

    @Test
    public void aStockIsListedOnceAndRemovedAlone() {
        assertTrue(repository.saveCustomShare("sh600000", "浦发银行", "sh", 1000L, 10.21));
        assertTrue(repository.saveCustomShare("sz000001", "平安银行", "sz", 2000L, 10.27));
        // The market is matched whatever its case.
        assertFalse(repository.saveCustomShare("sh600000", "浦发银行", "SH", 5000L, 11));
        assertTrue(repository.haveCustomShare("sh600000", "sh"));

        // The first delete returns true and a second one for the same stock returns false, as the
        // stock is gone.
        assertTrue(repository.deleteCustomShare("sh", "sh600000"));
        assertFalse(repository.deleteCustomShare("sh", "sh600000"));
        // Deleting sh600000 left the other stock in place.
        assertEquals(List.of("sz000001"), ids(repository.queryCustomShares()));
    }

    @Test
    public void addPriceIsKeptExceptForSectorsAndInvalidPrices() {
        // Three rows in save order: a stock with its price, an AHZSECTOR sector row, and a stock
        // saved with the price -1.
        repository.saveCustomShare("sh600000", "浦发银行", "sh", 1000L, 10.21);
        repository.saveCustomShare("AHZSECTOR991001", "银行", "AHZSECTOR", 2000L, 1020.5);
        repository.saveCustomShare("sh000001", "上证指数", "sh", 3000L, -1);

        // Read oldest first, so index 0 is sh600000, index 1 the sector and index 2 the -1 price;
        // only the first keeps its add price, and the other two hold 0.
        List<CustomQuoteNew> rows = repository.queryCustomShares(false, false);
        assertEquals(10.21, rows.get(0).addPrice, 1e-9);
        assertEquals(0, rows.get(1).addPrice, 1e-9);
        assertEquals(0, rows.get(2).addPrice, 1e-9);
        // Confirms that index 1 is the sector row, so the 0 checked above comes from the sector
        // rule and not from a row out of place.
        assertEquals("AHZSECTOR", rows.get(1).marketId);
    }

    @Test
    public void columnHeaderSortsDescendingThenAscendingThenBackToTheSavedOrder() throws Exception {
        StockDetailJobTest.startApp();
        repository.saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
        repository.saveCustomShare("sh601318", "中国平安", "sh", 2000L, 42.1);
        repository.saveCustomShare("sh600000", "浦发银行", "sh", 3000L, 10.2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", CustomQuoteNavigatorFragment.class.getName());
        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class, intent).setup()) {
            View root = list.get().getWindow().getDecorView();
            // Newest first: 浦发银行, saved last at 3000, leads, and 平安银行, saved first, comes last.
            List<String> saved = List.of("600000", "601318", "000001");
            // Prices are in: 10.x, 42.x and 11.x.
            assertTrue(StockDetailJobTest.await(() -> saved.equals(rowCodes(root))
                    && findText(root.findViewById(R.id.exl_custom), "--") == null));
            // The 最新价 header text view itself is what gets tapped.
            View price = findText(root, "最新价");
            price.performClick();
            // First tap sorts by price descending: 42.x, 11.x, 10.x.
            assertTrue(StockDetailJobTest.await(() -> List.of("601318", "000001", "600000").equals(rowCodes(root))));
            price.performClick();
            // Second tap sorts ascending: 10.x, 11.x, 42.x.
            assertTrue(StockDetailJobTest.await(() -> List.of("600000", "000001", "601318").equals(rowCodes(root))));
            price.performClick();
            // Third tap drops the sort and brings back the saved, newest-first order.
            assertTrue(StockDetailJobTest.await(() -> saved.equals(rowCodes(root))));
        }
    }

    @Test
    public void tappingARowOpensItsChartAndForecastSignalUnderItAndTappingAgainClosesThem() throws Exception {
        StockDetailJobTest.startApp();
        repository.saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
        repository.saveCustomShare("sh600000", "浦发银行", "sh", 2000L, 10.2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", CustomQuoteNavigatorFragment.class.getName());
        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class, intent).setup()) {
            View root = list.get().getWindow().getDecorView();
            assertTrue(StockDetailJobTest.await(() -> findText(root, "浦发银行") != null));
            ((View) findText(root, "浦发银行").getParent()).performClick();
            // The forecast K-line signal names a day ahead: calendar days to one of the next five trading days.
            assertTrue(StockDetailJobTest.await(() -> root.findViewById(R.id.tv_ai_similar_kline) != null && ((TextView)
                    root.findViewById(R.id.tv_ai_similar_kline)).getText().toString().matches("浦发银行 在未来[1-7]日出现[KD]点操盘信号")));
            // The mini minute chart under the opened row is on screen once the signal text is in.
            assertTrue(root.findViewById(R.id.miniAvgChartView).isShown());
            ((View) findText(root, "浦发银行").getParent()).performClick();
            // Closing the row takes the chart out of the view tree rather than hiding it, so
            // findViewById then returns null.
            assertTrue(StockDetailJobTest.await(() -> root.findViewById(R.id.miniAvgChartView) == null));
        }
    }

    @Test
    public void aChartOpenedInTheSortedListStaysUnderItsStockWhenTheListChanges() throws Exception {
        StockDetailJobTest.startApp();
        repository.saveCustomShare("sz000001", "平安银行", "sz", 1000L, 11.3);
        repository.saveCustomShare("sh601318", "中国平安", "sh", 2000L, 42.1);
        repository.saveCustomShare("sh600000", "浦发银行", "sh", 3000L, 10.2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", CustomQuoteNavigatorFragment.class.getName());
        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class, intent).setup()) {
            View root = list.get().getWindow().getDecorView();
            // All three rows and their prices must be in before the sort, as in the column test.
            assertTrue(StockDetailJobTest.await(() -> rowCodes(root).size() == 3
                    && findText(root.findViewById(R.id.exl_custom), "--") == null));
            // One tap sorts by price descending, which puts 中国平安 (42.x) first.
            findText(root, "最新价").performClick();
            assertTrue(StockDetailJobTest.await(() -> List.of("601318", "000001", "600000").equals(rowCodes(root))));
            // 中国平安 leads the sorted list but is second in the saved one
            ((View) findText(root, "中国平安").getParent()).performClick();
            // The signal text starts with its stock's name, so the open row is identified by that
            // start.
            assertTrue(StockDetailJobTest.await(() -> signal(root).startsWith("中国平安")));
            // Saving while the screen is open adds a fourth row and shifts the other rows'
            // positions.
            repository.saveCustomShare("sh688981", "中芯国际", "sh", 4000L, 60.0);
            assertTrue(StockDetailJobTest.await(() -> rowCodes(root).contains("688981")));
            // signal(root) is the failure message, showing which stock the open row names; the
            // chart must still be under 中国平安 and not under whatever row now holds its old
            // position.
            assertTrue(signal(root), StockDetailJobTest.await(() -> signal(root).startsWith("中国平安")));
        }
    }

    /** The forecast signal shown in the open chart row, which names its stock. */
    private static String signal(View root) {
        // findViewById returns null while no row is open, and the empty string then fails every
        // startsWith check.
        TextView signal = root.findViewById(R.id.tv_ai_similar_kline);
        return signal == null ? "" : signal.getText().toString();
    }

    @Test
    public void editorsSelectAllCountsEveryRowForDeletionAndASecondTapClearsIt() {
        repository.saveCustomShare("sh600000", "浦发银行", "sh", 1000L, 10.2);
        repository.saveCustomShare("sz000001", "平安银行", "sz", 2000L, 11.3);
        // The editor is built with no intent extras and is expected to list the two stocks saved
        // above.
        try (ActivityController<EditCustomeSharesActivity> edit = Robolectric.buildActivity(EditCustomeSharesActivity.class).setup()) {
            View all = edit.get().findViewById(R.id.image_self_edit_all);
            TextView delete = edit.get().findViewById(R.id.text_self_edit_del);
            // The first tap selects both rows, so the delete button reads 删除(2).
            all.performClick();
            assertEquals("删除(2)", delete.getText().toString());
            assertTrue(all.isSelected());
            // The second tap clears the selection, and the count drops out of the button's text.
            all.performClick();
            assertEquals("删除", delete.getText().toString());
            assertFalse(all.isSelected() || delete.isSelected());
            // Nothing selected: deleting asks nothing and keeps every row.
            delete.performClick();
            // getLatestDialog is null only when no dialog has been shown in this test, so a
            // confirmation of any kind would fail here.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    /** The codes of the watchlist's rows, top to bottom. */
    private static List<String> rowCodes(View v) {
        // Walks the view tree depth-first, in child order, collecting the text of each tv_code
        // view; rows showing 600000, 601318 and 000001 from top to bottom give that list.
        List<String> codes = new ArrayList<>();
        // A tv_code view's own children are not searched, and other views are searched only when
        // they are ViewGroups.
        if (v.getId() == R.id.tv_code) {
            codes.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                codes.addAll(rowCodes(((ViewGroup) v).getChildAt(i)));
            }
        }
        return codes;
    }
}
