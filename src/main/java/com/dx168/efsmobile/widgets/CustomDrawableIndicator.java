/*
 * Draws one dot for each adapter page of the attached ViewPager and registers itself as that
 * pager's page-change listener. onPageSelected updates currentPage and redraws, and all three
 * callbacks are passed on to the optional listener from setOnPageChangeListener. setCurrentItem
 * dereferences viewPager, so setViewPager must come first. With no pager or no adapter the count
 * is 0 and nothing is drawn.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.PageIndicator;

/**
 * Page dots under a ViewPager: one dot a page, the current one highlighted, centred with a gap
 * between the dots.
 */
public class CustomDrawableIndicator extends View implements PageIndicator, ViewPager.OnPageChangeListener {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float circlePadding;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CustomDrawableIndicator(Context context) {
        this(context, null);
    }

    public CustomDrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp; at density 2 the radius is 6px and the gap is 12px.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        circlePadding = 6 * density;
        normalPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint.setColor(Color.parseColor("#E03C3C"));
    }

    protected void setGap(float gap) {
        circlePadding = gap;
        invalidate();
    }

    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            // Detaches from the previous pager so that swapping pagers does not leave this view
            // fed by both.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        // currentPage is set here directly rather than waiting for the onPageSelected callback.
        currentPage = item;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        if (viewPager != null) {
            currentPage = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the dot diameter plus vertical padding, for example 12 + 0 = 12px; width is
        // whatever the parent offers.
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Centres the whole row. With 3 dots, radius 6 and gap 12, total = 36 + 24 = 60; in a
        // 300px view the first centre is (300 − 60) / 2 + 6 = 126, and the next are 150 and 174.
        float total = count * radius * 2 + (count - 1) * circlePadding;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // If currentPage falls outside 0..count−1, no dot is highlighted.
            canvas.drawCircle(x, y, radius, i == currentPage ? selectedPaint : normalPaint);
            x += radius * 2 + circlePadding;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
