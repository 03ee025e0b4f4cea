package com.nortevio.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.norderix.progressswitcher.R;

/** The loading / empty / error switcher most list screens show their state with. */
@RunWith(RobolectricTestRunner.class)
public class ProgressWidgetTest {

    private ProgressWidget widget;
    private TextView content;

    @Before
    public void setUp() {
        widget = new com.dx168.efsmobile.trade.holding.view.ProgressWidget(RuntimeEnvironment.getApplication());
        content = new TextView(RuntimeEnvironment.getApplication());
        widget.addView(content);
    }

    private View state(int id) {
        return widget.findViewById(id);
    }

    @Test
    public void exactlyOneOfContentProgressEmptyAndErrorShows() {
        assertTrue(widget.isContentDisplayed());
        assertEquals(View.GONE, state(R.id.progress_view).getVisibility());

        widget.showProgress();
        assertTrue(widget.isProgressDisplayed());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, state(R.id.progress_view).getVisibility());

        widget.showError();
        assertEquals(View.GONE, state(R.id.progress_view).getVisibility());
        assertEquals(View.VISIBLE, state(R.id.error_view).getVisibility());
        assertFalse(widget.isEmptyViewDisplayed());

        widget.showContent();
        assertTrue(widget.isContentDisplayed());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, state(R.id.error_view).getVisibility());
    }

    @Test
    public void contentSitsBesideTheStateViewsAndErrorTapsReachTheListener() {
        ViewGroup parent = (ViewGroup) widget.getContentView().getParent();
        assertSame(content, widget.getContentView());
        assertSame(parent, state(R.id.empty_view).getParent());

        int[] taps = {0};
        widget.setOnErrorViewClickListener(v -> taps[0]++);
        widget.showError();
        state(R.id.error_view).performClick();
        assertEquals(1, taps[0]);
    }
}
