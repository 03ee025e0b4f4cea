/*
 * Exercises the app database through the shared EducationDatabase.getDatabase accessor under
 * Robolectric: the schema version and a reopen, the watchlist DAO and the search-history DAO.
 * Every test takes the singleton. The @After hook closes it and clears the static instance field
 * by reflection, so the next getDatabase call builds a new object instead of handing back a closed
 * one. Rows come from the quote and history helpers, which take the market from the first two
 * letters of the stock id.
 */
package com.nortevio.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;

import com.nortevio.data.customequote.CustomQuoteDao;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.SearchHistoryDao;
import com.nortevio.data.customequote.SearchHistoryNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The app database as the repositories get it: EducationDatabase.getDatabase over the hand-kept _Impl. */
@RunWith(RobolectricTestRunner.class)
public class EducationDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test; getDatabase here returns the instance the test used, so closing it
     * releases the database before the field is cleared.
     */
    @After
    public void dropSingleton() throws Exception {
        EducationDatabase.getDatabase(app).close();
        forgetInstance();
    }

    private static void forgetInstance() throws Exception {
        // Reflection reaches the static field named instance, and set(null, null) clears it
        // because the field is static. If that field is renamed, this throws NoSuchFieldException
        // and every test fails in teardown.
        Field field = EducationDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void opensSchemaVersion3AndReopensTheStoredFile() throws Exception {
        EducationDatabase db = EducationDatabase.getDatabase(app);
        // getDatabase must hand out the _Impl subclass, and the same object again on a second
        // call.
        assertTrue(db instanceof EducationDatabase_Impl);
        assertSame(db, EducationDatabase.getDatabase(app));
        // The version is read from the opened SQLite database itself, so the check covers what was
        // written rather than a constant.
        assertEquals(3, db.getOpenHelper().getWritableDatabase().getVersion());
        // A row is written before closing so the reopen below has stored data to read back.
        db.getSearchHistoryDao().insertSearchHistory(history("sh600000"));

        // A second open validates the stored schema and identity hash against the _Impl.
        db.close();
        // Without clearing the field, getDatabase would return the closed instance and the file
        // would not be opened again.
        forgetInstance();
        EducationDatabase reopened = EducationDatabase.getDatabase(app);
        assertNotSame(db, reopened);
        assertEquals(1, reopened.getSearchHistoryDao().querySearchHistoryDesc().size());
    }

    @Test
    public void watchlistKeepsLocalAndCloudApartAndReplacingMovesAStockLast() {
        CustomQuoteDao dao = EducationDatabase.getDatabase(app).getCustomQuoteDao();
        // Trace: local sh600000 at 10, then local sz000001 at 20 and cloud sh600000 at 30, then
        // local sh600000 again at 11. The local list ends as sz000001 then sh600000, and the cloud
        // list keeps its single row.
        dao.insertOrReplaceCustomShare(quote("sh600000", 0, 10));
        dao.insertOrReplaceCustomShares(quote("sz000001", 0, 20), quote("sh600000", 1, 30));
        dao.insertOrReplaceCustomShare(quote("sh600000", 0, 11));

        // The replaced sh600000 row sorts after sz000001 in ascending order, so replacing gives it
        // a new place, and its price is the newer 11.
        assertEquals(List.of("sz000001", "sh600000"), stockIds(dao.queryCustomSharesAsc(0)));
        assertEquals(List.of("sh600000", "sz000001"), stockIds(dao.queryCustomSharesDesc(0)));
        assertEquals(11, dao.queryCustomSharesDesc(0).get(0).addPrice, 0);
        // The cloud list (isCloud 1) is not touched by the local replacement and still holds one
        // row.
        assertEquals(1, dao.queryCustomSharesAsc(1).size());
    }

    @Test
    public void watchlistDeletesOneStockOrOneWholeList() {
        CustomQuoteDao dao = EducationDatabase.getDatabase(app).getCustomQuoteDao();
        dao.insertOrReplaceCustomShares(quote("sh600000", 0, 10), quote("sz000001", 0, 20), quote("sh600000", 1, 30));

        // The delete returns 1 the first time and 0 on the repeat. The market passed as "SH"
        // matches rows the quote helper built with "sh".
        assertEquals(1, dao.deleteCustomShare(0, "SH", "sh600000"));
        assertEquals(0, dao.deleteCustomShare(0, "SH", "sh600000"));
        assertFalse(dao.haveCustomShare(0, "SH", "sh600000"));
        // Only the local row went; the cloud row with the same stock id remains.
        assertTrue(dao.haveCustomShare(1, "SH", "sh600000"));

        // deleteAllCustom(1) clears the cloud list only, returns its one row, and leaves local
        // sz000001.
        assertEquals(1, dao.deleteAllCustom(1));
        assertEquals(List.of("sz000001"), stockIds(dao.queryCustomSharesAsc(0)));
    }

    @Test
    public void searchHistoryListsNewestFirstAndRefusesAStockTwice() {
        SearchHistoryDao dao = EducationDatabase.getDatabase(app).getSearchHistoryDao();
        // Two stocks go in one call, then a third. The newest-first query with limit 2 returns the
        // third and then the second stock of the first call.
        dao.insertSearchHistory(history("sh600000"), history("sz000001"));
        dao.insertSearchHistory(history("sz300750"));

        List<String> newest = new ArrayList<>();
        for (SearchHistoryNew row : dao.querySearchHistoryDesc(2)) {
            newest.add(row.stockId);
        }
        assertEquals(List.of("sz300750", "sz000001"), newest);
        // A second row for a stock already in history breaks a constraint, and the table keeps its
        // three rows.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertSearchHistory(history("sz000001")));
        assertEquals(3, dao.querySearchHistoryDesc().size());
    }

    @Test
    public void searchHistoryDeletesOneStockOrAll() {
        SearchHistoryDao dao = EducationDatabase.getDatabase(app).getSearchHistoryDao();
        dao.insertSearchHistory(history("sh600000"), history("sz000001"));

        // Deleting one stock returns its row count, 1, and leaves the other; deleting all returns
        // how many rows went.
        assertEquals(1, dao.deleteSearchHistory("sh600000"));
        assertEquals("sz000001", dao.querySearchHistoryDesc().get(0).stockId);
        assertEquals(1, dao.deleteAllSearchHistory());
        assertTrue(dao.querySearchHistoryDesc().isEmpty());
    }

    private static CustomQuoteNew quote(String stockId, int isCloud, double addPrice) {
        // The market is the stock id's first two letters, kept lower case, e.g. sh for sh600000;
        // the name is the id itself.
        CustomQuoteNew quote = new CustomQuoteNew().setStockCodeAndMaret(stockId, stockId.substring(0, 2)).setStockName(stockId);
        quote.isCloud = isCloud;
        quote.addPrice = addPrice;
        return quote;
    }

    private static SearchHistoryNew history(String stockId) {
        SearchHistoryNew row = new SearchHistoryNew();
        row.stockId = stockId;
        // History rows carry the market upper-cased, e.g. SH for sh600000.
        row.marketId = stockId.substring(0, 2).toUpperCase();
        return row;
    }

    private static List<String> stockIds(List<CustomQuoteNew> rows) {
        List<String> ids = new ArrayList<>();
        for (CustomQuoteNew row : rows) {
            ids.add(row.stockId);
        }
        return ids;
    }
}
