/*
 * A Robolectric test puts one TextView into a ProgressWidget as its content. It then drives the
 * widget through progress, error, empty and content, in that order. After each switch it checks
 * that the new state reports as displayed and the one before it no longer does.
 */
package com.dx168.efsmobile.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading, error and empty states of a list page replace its content, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class ProgressWidgetTest {

    @Test
    public void switchesBetweenContentAndItsStates() {
        ProgressWidget widget = new ProgressWidget(RuntimeEnvironment.getApplication());
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        // Added as the widget's child so the state switches act on it; its visibility is what the
        // progress and content checks read.
        widget.addView(content, 0);

        widget.showProgress();
        assertTrue(widget.isProgressDisplayed());
        assertEquals(View.GONE, content.getVisibility());

        // Going straight from progress to error must clear the progress flag rather than stack the
        // two states.
        widget.showError();
        assertFalse(widget.isProgressDisplayed());
        assertTrue(widget.isErrorViewDisplayed());

        widget.showEmpty();
        assertTrue(widget.isEmptyViewDisplayed());
        assertFalse(widget.isErrorViewDisplayed());

        // Coming back to content must undo the GONE set when progress was shown.
        widget.showContent();
        assertTrue(widget.isContentDisplayed());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
