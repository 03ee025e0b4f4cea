/*
 * Inflates a ViewPager together with a page-dot indicator and keeps a public currentIndex in sync
 * with the selected page. setAdapter attaches the adapter, binds the indicator to the pager and
 * registers a page listener. Callers can hide the indicator with setIndicatorGone.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.CustomDrawableIndicator;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 报价表格Viewpager控件
 */
public class QuotePagerView extends LinearLayout {
    private ViewPager viewPager;
    private CustomDrawableIndicator pageIndicator;
    /**
     * Updated only from onPageSelected, so it stays 0 until the user or code changes pages after
     * setAdapter.
     */
    public int currentIndex = 0;

    public QuotePagerView(Context context) {
        this(context, null);
    }

    public QuotePagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotePagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_quote_viewpager, this, true);
        viewPager = (ViewPager) findViewById(R.id.vp_quote_choose);
        // Keeps up to two pages on each side of the current one alive, so nearby pages are not
        // rebuilt when swiping.
        viewPager.setOffscreenPageLimit(2);
        pageIndicator = (CustomDrawableIndicator) findViewById(R.id.vp_quote_choose_indicator);
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
        // The indicator is bound after the adapter is set so it can read the page count from the
        // pager.
        pageIndicator.setViewPager(viewPager);
        // Each setAdapter call adds another listener; the earlier ones are not removed.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                currentIndex = position;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    /**
     * 加载Viewpager时，默认加载显示小圆点位置指示器
     * 外部调用此方法后，设置所有Fragment都不显示小圆点位置指示器
     */
    public void setIndicatorGone() {
        pageIndicator.setVisibility(GONE);
    }
}
