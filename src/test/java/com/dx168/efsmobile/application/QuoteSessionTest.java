/*
 * Grants privacy consent, runs the post-consent initialisation and starts the main screen under
 * Robolectric. It then polls the index ticker until its text holds a price with two decimals, or
 * until eight seconds pass. The texts helper flattens every TextView under the ticker into one
 * string, which both the wait loop and the assertions read, so the label and the price match
 * wherever they sit in its subtree.
 */
package com.dx168.efsmobile.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.PrivacyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quote session the start opens (connect, token, subscribe) feeds the main screen's index ticker. */
@RunWith(RobolectricTestRunner.class)
public class QuoteSessionTest {

    /**
     * Walks the view tree depth-first and appends each TextView's text followed by '|'; a view
     * that is both a TextView and a ViewGroup gives its own text before its children's. For a
     * ticker holding "A" and "3012.45" the result is "A|3012.45|".
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void theIndexTickerShowsTheQuoteServersPrice() {
        // Both calls run before the activity is built, so the main screen starts in the consented,
        // initialised state.
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View ticker = main.findViewById(R.id.sqv_index);
        // The deadline is wall-clock time. Each pass idles the main looper to run posted UI
        // updates and yields to other threads. The pattern matches any text containing a number
        // like 3012.45.
        long end = System.currentTimeMillis() + 8000;
        while (!texts(ticker).matches(".*\\d+\\.\\d\\d.*") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The whole collected text is the failure message, so a timeout shows what the ticker
        // displayed.
        assertTrue(texts(ticker), texts(ticker).contains("上证指数"));
        assertTrue(texts(ticker), texts(ticker).matches(".*\\d+\\.\\d\\d.*"));
    }
}
