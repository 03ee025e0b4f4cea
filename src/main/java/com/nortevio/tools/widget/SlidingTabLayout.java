/*
 * Keeps a row of TextView tabs in step with a ViewPager. setViewPager registers this view as the
 * page listener and builds one tab per page. Clicks go to the pager, and the pager's scroll and
 * select callbacks move currentTab, restyle the tabs and redraw the underline in onDraw.
 * currentTab and currentOffset are the state shared by updateTabStyles and onDraw. setViewPager
 * must come before notifyDataSetChanged or any tab click.
 */
package com.nortevio.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.listener.OnTabSelectListener;

/**
 * A scrolling row of tabs bound to a ViewPager: one tab per page titled with the adapter's page
 * title, the current one highlighted and underlined. Tapping a tab shows its page; tapping the
 * current tab again is reported as a reselect.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#E62D2D");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private Typeface typeface;
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the container to the view's width, so the weighted tabs spread
        // out when they all fit and scroll when they do not.
        setFillViewport(true);
        // Without this the scroll view skips onDraw and the indicator never appears.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        // Leaving the old pager registered would let its page changes keep moving these tabs.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = dp(12);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            // position is fixed per tab, so the click reports the index the tab had when the row
            // was built.
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private void onTabClick(int position) {
        if (viewPager.getCurrentItem() != position) {
            // The pager's onPageSelected callback restyles and scrolls the row; here only the
            // listener is told.
            viewPager.setCurrentItem(position);
            if (listener != null) listener.onTabSelect(position);
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    /**
     * The field is set even without a pager, but setViewPager later replaces it with the pager's
     * current item.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int position) {
        // Returns null for a position outside the built tabs.
        return (TextView) tabsContainer.getChildAt(position);
    }

    public void setTextFamily(Typeface typeface) {
        this.typeface = typeface;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // A null typeface with a style makes the platform pick the default family in that
            // weight.
            tab.setTypeface(typeface, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // During a swipe the bar slides toward the next tab. If the current tab spans 0..100 and
        // the next 100..260, an offset of 0.5 gives 50..180 and a center of 115.
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float center = (left + right) / 2;
        float halfWidth = dp(10);
        // The bar is 20dp wide and 3dp tall, centered on the moving midpoint at the bottom edge.
        canvas.drawRect(center - halfWidth, getHeight() - dp(3), center + halfWidth, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator follows the drag; the text styles change in onPageSelected.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centers the selected tab: a tab with left 500 and width 100 in a 400-wide view
            // scrolls to 350. The max keeps the scroll position from going negative near the
            // start.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 2.75 is 8.25,
        // which becomes 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
