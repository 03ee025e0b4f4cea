/*
 * Exercises the global search screen, opened through the navigator's "search" action, and provides
 * polling and view-reading helpers that other test classes import statically. rows turns every
 * adapter item into a view, text flattens a view's visible text, and lists finds the RecyclerViews
 * actually on screen. openSearch starts the screen with the main looper drained. The history test
 * writes through SearchRepository.getInstance before opening the screen, so the screen reads a
 * store shared within the process.
 */
package com.dx168.efsmobile.information.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.information.search.db.SearchRepository;
import com.nortevio.data.customequote.SearchHistoryNew;
import com.obnoria.weex.providers.WxRouterProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The global search, as the home page's search box opens it, and the history it keeps. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /**
     * Polls done up to 100 times. Each round advances the paused main looper by 20 ms and then
     * sleeps 50 ms of real time, so the worst case is about 5 s of wall time. It returns silently
     * when the condition never holds, so callers assert afterwards. The final idle runs callbacks
     * posted by the work that satisfied the last check.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // Idling only runs main-thread tasks, so results produced on other threads need
                // real time to arrive.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so the test fails instead of polling on.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The rows a list shows: those it has laid out, and the others bound as it binds them when they come into view. */
    @SuppressWarnings("unchecked")
    public static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Rows that are already laid out come back as the list's own holders, so clicks on
            // them reach the listeners the list attached.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                // Items not laid out get a new holder created and bound by the adapter. Its view
                // is not attached to the list, so its text is readable but it is not on screen.
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
            }
            out.add(holder.itemView);
        }
        return out;
    }

    /** The texts a view shows, joined by spaces. */
    public static String text(View view) {
        // A GONE or INVISIBLE view contributes nothing. Because the recursion stops at a hidden
        // group, nothing inside that group is read either.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView, including subclasses such as EditText and Button, returns its own text
        // without descending further.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = text(((ViewGroup) view).getChildAt(i));
            // A space is added only between two non-empty parts, so children "A", "" and "B" join
            // to "A B" with no double space.
            sb.append(sb.length() > 0 && !t.isEmpty() ? " " : "").append(t);
        }
        return sb.toString();
    }

    /** The lists under a view that are on screen (shown, not in a hidden fragment). */
    static List<RecyclerView> lists(View root) {
        List<RecyclerView> out = new ArrayList<>();
        // isShown checks the whole ancestor chain, so a list inside a GONE container is skipped. A
        // shown list is returned without searching for nested lists inside it.
        if (root instanceof RecyclerView && root.isShown()) {
            out.add((RecyclerView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    static SearchActivity openSearch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, "search", new HashMap<>(), null);
        Intent started = shadowOf(host).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        // Draining the looper lets the screen's initial fragments and posted work settle before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    @Test
    public void aKeyListsTheMatchingStocksAndTheOnePickedIsKeptInHistory() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.et_search);

        box.setText("银行");
        // The search starts from the text change alone; idling runs whatever the change posted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView stocks = search.findViewById(R.id.stock_fragment).findViewById(R.id.recycler_view);
        // Waits for exactly three stock rows, the number this key is expected to match.
        await(() -> rows(stocks).size() == 3);
        Screen.assertShown(rows(stocks).get(0));
        List<String> shown = new ArrayList<>();
        for (View row : rows(stocks)) {
            shown.add(text(row));
        }
        assertEquals(3, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("平安银行"));
        assertTrue(shown.get(2), shown.get(2).contains("招商银行") && shown.get(2).contains("600036"));
        // Picking the third match is the step that adds it to history.
        rows(stocks).get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Emptying the box switches the content area back to the history view.
        box.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // The first shown list under the content area must now be the history list, because the
        // hidden results list is skipped by lists.
        RecyclerView history = lists(search.findViewById(R.id.rl_fragment_content)).get(0);
        List<View> kept = rows(history);
        // the hot stocks' header, the history, the footer that clears it
        assertEquals(3, kept.size());
        // Row 1 is the only history entry, showing the stock's name and code joined by a space.
        assertEquals("招商银行 600036", text(Screen.assertShown(kept.get(1))));
        assertEquals(search.getString(R.string.search_history_clear), text(kept.get(kept.size() - 1)));
    }

    @Test
    public void historyShowsTheTenNewestPicksFirstAndItsFooterClearsIt() {
        SearchRepository history = SearchRepository.getInstance();
        // Eleven picks with distinct ids are saved in order 1 to 11, which is one more than the
        // history shows.
        for (int i = 1; i <= 11; i++) {
            SearchHistoryNew pick = new SearchHistoryNew();
            pick.stockId = "sh60000" + i;
            pick.quoteName = "股票" + i;
            pick.marketId = "sh";
            history.saveSearchHistory(pick);
        }
        SearchActivity search = openSearch();
        List<View> kept = rows(lists(search.findViewById(R.id.rl_fragment_content)).get(0));

        // The header, the ten newest picks and the footer make 12 rows. The newest pick (11) sits
        // at index 1 and pick 2 at index 10, so pick 1 has been dropped.
        assertEquals(12, kept.size());
        assertTrue(text(kept.get(1)).startsWith("股票11"));
        assertTrue(text(kept.get(10)).startsWith("股票2"));
        // The tap goes to the footer view inside the last row, not to the row itself.
        kept.get(11).findViewById(R.id.footer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(history.queryAllSearchHistories().isEmpty());
        kept = rows(lists(search.findViewById(R.id.rl_fragment_content)).get(0));
        // After clearing, the list holds only the header and a row saying there is no history.
        assertEquals(2, kept.size());
        assertEquals(search.getString(R.string.search_history_none), text(kept.get(1)));
    }

    @Test
    public void theCombinedPageListsTheArticlesWhoseTitleHoldsTheKey() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("银行");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView articles = search.findViewById(R.id.article_fragment).findViewById(R.id.recycler_view);
        await(() -> !rows(articles).isEmpty());

        List<View> shown = rows(articles);
        // The first article must carry the key in the text it shows.
        assertTrue(text(shown.get(0)), text(Screen.assertShown(shown.get(0))).contains("银行股分红方案陆续落地"));
        for (View row : shown) {
            // its summary names the banks, its title does not
            assertTrue(text(row), !text(row).contains("央行开展逆回购操作"));
        }

        // the row opens its article; the search leaves its stock tags out
        assertEquals(View.GONE, shown.get(0).findViewById(R.id.ll_related_stock).getVisibility());
        // The tap goes to ll_title_content_2 inside the row. The started intent must carry an
        // article URL whose query has an id= parameter.
        Screen.assertShown(shown.get(0).findViewById(R.id.ll_title_content_2)).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(com.dx168.efsmobile.webview.ArticleWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("jumpUrl"), opened.getStringExtra("jumpUrl").contains("id="));
    }
}
