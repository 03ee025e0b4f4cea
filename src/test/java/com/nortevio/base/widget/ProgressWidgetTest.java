/*
 * Builds the trade holding ProgressWidget subclass, adds one TextView as content, and checks that
 * the content and the state views share one parent and that a click on the error view reaches the
 * listener set on the widget.
 */
package com.nortevio.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.norderix.progressswitcher.R;

/**
 * The state views live in the switcher frame beside the content (the switching itself is covered
 * by com.dx168.efsmobile.trade.ProgressWidgetTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressWidgetTest {

    private ProgressWidget widget;
    private TextView content;

    @Before
    public void setUp() {
        // The field is typed as this package's ProgressWidget while the instance is the trade
        // holding subclass.
        widget = new com.dx168.efsmobile.trade.holding.view.ProgressWidget(RuntimeEnvironment.getApplication());
        content = new TextView(RuntimeEnvironment.getApplication());
        widget.addView(content);
    }

    private View state(int id) {
        return widget.findViewById(id);
    }

    @Test
    public void contentSitsBesideTheStateViewsAndErrorTapsReachTheListener() {
        ViewGroup parent = (ViewGroup) widget.getContentView().getParent();
        assertSame(content, widget.getContentView());
        // The empty view must sit in the same frame as the content.
        assertSame(parent, state(R.id.empty_view).getParent());

        int[] taps = {0};
        widget.setOnErrorViewClickListener(v -> taps[0]++);
        widget.showError();
        // showError has put the error state up before its view is clicked.
        state(R.id.error_view).performClick();
        assertEquals(1, taps[0]);
    }
}
