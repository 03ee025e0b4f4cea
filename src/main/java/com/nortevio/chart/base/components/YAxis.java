/*
 * Value axis that turns a data y range into an axis range and a set of label values. computeAxis
 * applies the start-at-zero rule, then any fixed minimum or maximum, widens a zero range, adds the
 * top and bottom space, and calls computeAxisValues, which fills mEntries, mEntryCount and
 * mDecimals. getFormattedLabel reads those entries, so labels are only filled in once computeAxis
 * has run. The default formatter is made lazily from mDecimals at its first use.
 */
package com.nortevio.chart.base.components;

import com.nortevio.chart.base.formatter.DefaultYAxisValueFormatter;
import com.nortevio.chart.base.formatter.YAxisValueFormatter;
import com.nortevio.chart.base.utils.Utils;

/**
 * A value axis. It widens the data range by the top and bottom space, can start at zero or use a
 * fixed minimum or maximum, and places its labels evenly between the ends.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** Label values, set by computeAxis. */
    public float[] mEntries = new float[]{};
    /**
     * Length of mEntries, set together with it in computeAxisValues.
     */
    public int mEntryCount;
    /**
     * Decimal places derived from the gap between labels, clamped to 0..10.
     */
    public int mDecimals;
    /**
     * Axis ends after padding; mAxisRange is their absolute difference.
     */
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private YAxisValueFormatter mYAxisValueFormatter;
    private int mLabelCount = 6;
    private boolean mShowOnlyMinMax;
    private boolean mShowOnlyMax;
    private boolean mStartAtZero = true;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    /**
     * NaN means not set; every check uses Float.isNaN, because NaN never equals itself.
     */
    private float mCustomAxisMin = Float.NaN;
    private float mCustomAxisMax = Float.NaN;
    /**
     * The custom label pair is used only when both values are set; one alone has no effect.
     */
    private float mCustomLabelMin = Float.NaN;
    private float mCustomLabelMax = Float.NaN;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        // The y axis starts with no vertical label offset, replacing the converted default from
        // AxisBase.
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /**
     * @param count 0 to 25 labels
     */
    public void setLabelCount(int count) {
        // For example, 30 becomes 25 and -1 becomes 0.
        mLabelCount = Math.max(0, Math.min(count, 25));
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        mShowOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMax() {
        return mShowOnlyMax;
    }

    public void setShowOnlyMax(boolean showOnlyMax) {
        mShowOnlyMax = showOnlyMax;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    /**
     * @param percent space above the highest value, in percent of the value range
     */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public void resetAxisMinValue() {
        mCustomAxisMin = Float.NaN;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    public void resetAxisMaxValue() {
        mCustomAxisMax = Float.NaN;
    }

    /**
     * Shows labels only at these two values, e.g. 20 and 80 for an oscillator.
     */
    public void setCustomLabelMinMax(float min, float max) {
        mCustomLabelMin = min;
        mCustomLabelMax = max;
    }

    public void resetCustomLabelMinMax() {
        mCustomLabelMin = Float.NaN;
        mCustomLabelMax = Float.NaN;
    }

    public YAxisValueFormatter getValueFormatter() {
        // The formatter is made on the first call with the mDecimals of that moment and then
        // reused.
        if (mYAxisValueFormatter == null) {
            mYAxisValueFormatter = new DefaultYAxisValueFormatter(mDecimals);
        }
        return mYAxisValueFormatter;
    }

    public void setValueFormatter(YAxisValueFormatter f) {
        mYAxisValueFormatter = f;
    }

    public String getFormattedLabel(int index) {
        // An out-of-range index gives an empty label instead of throwing.
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /**
     * Sets the axis range from the data range and computes the label values. Example: data 10..20
     * with 10% space on both sides gives 9..21.
     */
    public void computeAxis(float yMin, float yMax) {
        // Start at zero moves the nearer end to 0: all-negative data such as -8..-3 becomes -8..0,
        // data with a minimum of 0 or more such as 10..20 becomes 0..20, and data crossing zero is
        // left as it is.
        if (mStartAtZero) {
            if (yMin < 0 && yMax < 0) {
                yMax = 0f;
            } else if (yMin >= 0) {
                yMin = 0f;
            }
        }
        // Fixed ends are applied after the zero rule, so they take precedence over it.
        if (!Float.isNaN(mCustomAxisMin)) yMin = mCustomAxisMin;
        if (!Float.isNaN(mCustomAxisMax)) yMax = mCustomAxisMax;
        float range = Math.abs(yMax - yMin);
        // A flat range such as 5..5 becomes 4..6, or 5..6 when the minimum is fixed, so padding
        // and label steps are not zero.
        if (range == 0f) {
            yMax = yMax + 1f;
            if (Float.isNaN(mCustomAxisMin)) yMin = yMin - 1f;
            range = Math.abs(yMax - yMin);
        }
        // Padding is a percent of the range and is skipped at a fixed end: 0..20 with 10% on each
        // side gives -2..22.
        mAxisMinimum = Float.isNaN(mCustomAxisMin) ? yMin - range / 100f * mSpacePercentBottom : yMin;
        mAxisMaximum = Float.isNaN(mCustomAxisMax) ? yMax + range / 100f * mSpacePercentTop : yMax;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        computeAxisValues(mAxisMinimum, mAxisMaximum);
    }

    protected void computeAxisValues(float min, float max) {
        // Labels are chosen in priority order: custom pair, only the maximum, minimum and maximum,
        // one or none, then evenly spaced.
        if (!Float.isNaN(mCustomLabelMin) && !Float.isNaN(mCustomLabelMax)) {
            mEntries = new float[]{mCustomLabelMin, mCustomLabelMax};
        } else if (mShowOnlyMax) {
            mEntries = new float[]{max};
        } else if (mShowOnlyMinMax || mLabelCount == 2) {
            mEntries = new float[]{min, max};
        } else if (mLabelCount < 2) {
            mEntries = mLabelCount == 1 ? new float[]{max} : new float[0];
        } else {
            mEntries = new float[mLabelCount];
            // Both ends are included: -2..22 with 6 labels gives a step of 4.8 and labels -2, 2.8,
            // 7.6, 12.4, 17.2 and 22.
            float step = (max - min) / (mLabelCount - 1);
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = min + step * i;
            }
        }
        mEntryCount = mEntries.length;
        // Decimals come from the gap between the first two labels, or from the whole range when
        // there are fewer than two; for a custom pair that gap is between the two custom values.
        float step = mEntryCount > 1 ? Math.abs(mEntries[1] - mEntries[0]) : Math.abs(max - min);
        mDecimals = Math.max(0, Math.min(Utils.getDecimals(step), 10));
    }
}
