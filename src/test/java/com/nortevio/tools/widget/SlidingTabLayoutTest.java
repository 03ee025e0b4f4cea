/*
 * Binds a SlidingTabLayout to a ViewPager with a two-page adapter. It checks the tab count and
 * titles, selection on a tap, a reselect on a second tap, and setCurrentTab. A listener records
 * each callback in order as select or reselect with its position.
 */
package com.nortevio.tools.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The tab row bound to a ViewPager: titles from the pages, taps select pages, a second tap reselects. */
@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    @Test
    public void tabsFollowThePagerAndReportSelectAndReselect() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        // Two plain pages; the titles are what the tab row must show.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "进行中" : "已到期";
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The view is added to the container because ViewPager keeps its pages among its
                // children and matches them through isViewFromObject.
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(app);
        // The adapter is set before binding, so setViewPager can take the count and titles from
        // it.
        tabs.setViewPager(pager);
        List<String> events = new ArrayList<>();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect " + position);
            }
        });

        assertEquals(2, tabs.getTabCount());
        assertEquals("已到期", tabs.getTitleView(1).getText().toString());

        // The first tap selects page 1; the second tap on the now-current tab is reported as a
        // reselect, not a select.
        tabs.getTitleView(1).performClick();
        tabs.getTitleView(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTitleView(1).isSelected());
        assertEquals(List.of("select 1", "reselect 1"), events);

        // setCurrentTab moves the pager as well as the highlight; no listener event is checked
        // here.
        tabs.setCurrentTab(0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getTitleView(0).isSelected());
    }
}
