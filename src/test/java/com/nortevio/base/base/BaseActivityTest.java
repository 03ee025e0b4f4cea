/*
 * Exercises three behaviours of BaseActivity under Robolectric: setTitle writes into the toolbar's
 * title view, onBackPressed first offers back to the visible BaseFragment and finishes only when
 * it declines, and NavHelper.launchFrag picks a portrait or landscape host activity from the
 * argument bundle. A hand-built layout supplies the view ids the activity looks up.
 */
package com.nortevio.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nortevio.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Base activity rules: toolbar title, back through the fragments, the fragment host per orientation. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A fragment that keeps back while it has something to close. */
    public static class ClosingFragment extends BaseFragment {
        /**
         * Number of back presses the fragment will still consume.
         */
        int open = 1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public boolean handleBack() {
            // Post-decrement: the first call compares 1 > 0 and returns true, later calls see 0 or
            // less and return false, so exactly one back press is swallowed.
            return open-- > 0;
        }

        @Override
        protected void onFragmentVisible() {
        }

        @Override
        protected void onFragmentInvisible() {
        }
    }

    /**
     * Builds the container, toolbar and title views with the ids BaseActivity looks up, since no
     * layout resource is inflated; the caller decides how far the lifecycle has already run.
     */
    private static BaseActivity withToolbar(ActivityController<BaseActivity> controller) {
        BaseActivity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(R.id.container);
        Toolbar toolbar = new Toolbar(activity);
        toolbar.setId(R.id.common_toolbar);
        TextView title = new TextView(activity);
        title.setId(R.id.common_toolbar_title);
        toolbar.addView(title);
        root.addView(toolbar);
        activity.setContentView(root);
        return activity;
    }

    @Test
    public void theActivityTitleShowsInTheToolbarTitleView() {
        // Only create has run, so the title is set before the activity is started.
        BaseActivity activity = withToolbar(Robolectric.buildActivity(BaseActivity.class).create());
        activity.setTitle("研报");
        assertEquals("研报", ((TextView) activity.findViewById(R.id.common_toolbar_title)).getText().toString());
    }

    @Test
    public void backGoesToTheVisibleFragmentFirstThenFinishes() {
        BaseActivity activity = withToolbar(Robolectric.buildActivity(BaseActivity.class).setup());
        // commitNow makes the fragment present before the first back press rather than after a
        // later looper pass.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, new ClosingFragment()).commitNow();

        // The fragment's handleBack returns true here, so the activity stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentsOpenInThePortraitHostUnlessAnotherOrientationIsAsked() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // With no orientation key in the bundle the portrait host is started, carrying the
        // fragment name as an extra.
        NavHelper.launchFrag(activity, "PortraitFrag", NavHelper.obtainArg("title"));
        Intent port = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtyEmptyPort.class.getName(), port.getComponent().getClassName());
        assertEquals("PortraitFrag", port.getStringExtra(AtyEmpty.KEY_FRAG_NAME));

        // With the orientation key set to 0 the landscape host is started instead.
        Bundle land = NavHelper.obtainArg("title", "VC_SCREEN_ORIENTATION", 0);
        NavHelper.launchFrag(activity, "LandFrag", land);
        assertEquals(AtyEmptyLand.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
