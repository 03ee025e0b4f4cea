// Stand-in for MPAndroidChart's PieRadarChartBase: a round chart with a rotation angle and angle-to-slice lookup.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;
    protected float mMinOffset = 0f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        // The library also rebuilds the legend and recomputes the offsets here; this stub only
        // refreshes the data extremes and requests a redraw.
        if (mData == null) return;
        calcMinMax();
        invalidate();
    }

    @Override
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, getExtraLeftOffset()),
                Math.max(minOffset, getExtraTopOffset()),
                Math.max(minOffset, getExtraRightOffset()),
                Math.max(minOffset, getExtraBottomOffset() + getRequiredLegendOffset()));
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    /** Angle of a point around the centre, 0 at three o'clock, growing clockwise. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((angle + 360.0) % 360.0);
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** Index of the entry drawn at the given angle. */
    public abstract int getIndexForAngle(float angle);

    public abstract float getRadius();

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }
}
