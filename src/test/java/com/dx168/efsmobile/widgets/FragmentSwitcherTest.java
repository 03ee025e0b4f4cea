/*
 * Checks the switcher's lazy add-then-hide scheme against a real fragment manager: fragments are
 * registered by index and tag, switching by index adds a page only on its first display and
 * afterwards toggles hidden state, and a new switcher on the same manager picks up the fragment
 * already held under a tag.
 */
package com.dx168.efsmobile.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main tabs: a tab's page is added when first shown, then hidden and shown again, not rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSwitcherTest {

    @Test
    public void showsOnePageAtATimeAndKeepsThePagesItHid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The id must match the one given to the switcher, or its add transactions would have no
        // container view.
        container.setId(4242);
        activity.setContentView(container);

        FragmentSwitcher switcher = new FragmentSwitcher(activity.getSupportFragmentManager(), 4242);
        Fragment home = new Fragment();
        Fragment quote = new Fragment();
        switcher.addFragment(home, "home");
        switcher.addFragment(quote, "quote");

        // Index 0 is home, the first page registered; quote stays unadded until it is shown.
        switcher.switchToFragment(0);
        assertTrue(home.isAdded());
        assertFalse(quote.isAdded());

        switcher.switchToFragment(1);
        assertTrue(home.isHidden());
        assertTrue(quote.isAdded() && !quote.isHidden());

        switcher.switchToFragment(0);
        assertFalse(home.isHidden());
        assertTrue(quote.isHidden());
        // The switcher adds each page under its tag, so the manager finds home by "home".
        assertSame(home, activity.getSupportFragmentManager().findFragmentByTag("home"));

        // After a restore, the fragment the manager still holds under the tag is used.
        FragmentSwitcher restored = new FragmentSwitcher(activity.getSupportFragmentManager(), 4242);
        // The new fragment passed here gives way to the one the manager already holds under the
        // same tag.
        restored.addFragment(new Fragment(), "home");
        assertSame(home, restored.getFragment(0));
    }
}
