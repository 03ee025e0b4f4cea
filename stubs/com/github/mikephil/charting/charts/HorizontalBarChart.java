// Stand-in for MPAndroidChart's HorizontalBarChart: x runs up the left side, bar values run left to right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mLeftAxisTransformer = new Transformer(mViewPortHandler, true);
        mRightAxisTransformer = new Transformer(mViewPortHandler, true);
        mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererLeft.setHorizontal(true);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mAxisRendererRight.setHorizontal(true);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mXAxisRenderer.setVertical(true);
    }

    /** X labels take room on the left, value labels at the bottom. */
    @Override
    protected float[] labelSpace() {
        float[] space = new float[4];
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            space[0] = labelWidth(mXAxis.getLongestLabel(), mXAxis.getTextSize()) + mXAxis.getXOffset() * 2f;
        }
        // Only the bottom gets room for value labels here, from the left axis or else the right.
        // MPAndroidChart's horizontal bar chart puts left-axis labels at the top and right-axis
        // labels at the bottom.
        YAxis left = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        if (left.isEnabled() && left.isDrawLabelsEnabled()) {
            space[3] = left.getTextSize() * 1.2f + left.getYOffset() + com.github.mikephil.charting.utils.Utils.convertDpToPixel(2f);
        }
        return space;
    }
}
