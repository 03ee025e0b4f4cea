/*
 * Shows a two-part bar whose segments are sized by layout weight, with optional percentage labels.
 * init inflates the layout, reads the colors, bar height, an initial percent and the showText and
 * enableAnim flags from attributes, then applies them. setPercent and both setWeight overloads
 * turn their input into a left share and a right share of 100 and hide the middle segment. They
 * pass each share to setAnimatePercent, which sets the weight at once or steps it up through
 * posted runnables.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.R;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 百分比显示的view
 */
public class PercentView extends LinearLayout {

    /**
     * Its height is set in pixels by setHeightPercent.
     */
    private LinearLayout llPercentView; //高度百分比view
    private LinearLayout llBottomShow; //底部百分比显示
    private AppCompatTextView tvPercent1;
    private AppCompatTextView tvPercent11;
    private AppCompatTextView tvPercent2;
    private AppCompatTextView tvPercent3;
    private AppCompatTextView tvPercent33;
    private boolean showText; //是否显示百分比
    private boolean enableAnim; //是否开启动画

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.lay_percent_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PercentView, 0, 0);
        // Read as a dimension, so the fallback is 1 pixel; it is rounded to whole pixels below.
        float heightPercent = typedArray.getDimension(R.styleable.PercentView_pvHeightPercent, 1);
        int percent = typedArray.getInteger(R.styleable.PercentView_pvPercent, 0);
        int percentColor1 = typedArray.getColor(R.styleable.PercentView_pvColor1, getResources().getColor(R.color.common_quote_red));
        int percentColor2 = typedArray.getColor(R.styleable.PercentView_pvColor2, getResources().getColor(R.color.common_quote_default));
        int percentColor3 = typedArray.getColor(R.styleable.PercentView_pvColor3, getResources().getColor(R.color.common_quote_green));
        int percentTextColor = typedArray.getColor(R.styleable.PercentView_pvTextColor, 0xFFFFFFFF);
        showText = typedArray.getBoolean(R.styleable.PercentView_pvShowText, false);
        enableAnim = typedArray.getBoolean(R.styleable.PercentView_pvEnableAnim, false);
        typedArray.recycle();

        llPercentView = (LinearLayout) findViewById(R.id.ll_percent_view);
        llBottomShow = (LinearLayout) findViewById(R.id.ll_bottom_show);
        tvPercent1 = (AppCompatTextView) findViewById(R.id.tv_percent_1);
        tvPercent11 = (AppCompatTextView) findViewById(R.id.tv_percent_11);
        tvPercent2 = (AppCompatTextView) findViewById(R.id.tv_percent_2);
        tvPercent3 = (AppCompatTextView) findViewById(R.id.tv_percent_3);
        tvPercent33 = (AppCompatTextView) findViewById(R.id.tv_percent_33);

        ViewUtils.setBackgroundColor(tvPercent1, percentColor1);
        ViewUtils.setBackgroundColor(tvPercent2, percentColor2);
        ViewUtils.setBackgroundColor(tvPercent3, percentColor3);
        DataHelper.setTextColor(tvPercent1, percentTextColor);
        DataHelper.setTextColor(tvPercent2, percentTextColor);
        DataHelper.setTextColor(tvPercent3, percentTextColor);
        DataHelper.setTextColorResId(tvPercent11, R.color.common_quote_red);
        DataHelper.setTextColorResId(tvPercent33, R.color.common_quote_green);
        // The label row is shown only with showText; setAnimatePercent also writes empty label
        // text when it is off.
        ViewUtils.setVisibility(llBottomShow, showText ? View.VISIBLE : View.GONE);

        setHeightPercent(Math.round(heightPercent));
        // The attribute default of 0 leaves the segments as inflated.
        if (percent > 0) {
            setPercent(percent);
        }
    }

    /**
     * 设置百分比条的高度
     */
    public void setHeightPercent(int heightPercent) {
        // Takes a height in pixels for llPercentView; the LinearLayout.LayoutParams cast requires
        // that view's parent to be a LinearLayout.
        LayoutParams layoutParams = (LayoutParams) llPercentView.getLayoutParams();
        layoutParams.height = heightPercent;
        llPercentView.setLayoutParams(layoutParams);
    }

    /**
     * 设置底部百分比数据
     */
    public void setPercent(float percent) {
        // The left segment gets percent and the right one gets 100 minus percent, so 30 gives
        // weights 30 and 70.
        setAnimatePercent(percent, 0, tvPercent1, tvPercent11);
        setAnimatePercent(100 - percent, 0, tvPercent3, tvPercent33);

        ViewUtils.setVisibility(tvPercent1, View.VISIBLE);
        ViewUtils.setVisibility(tvPercent2, View.GONE);
        ViewUtils.setVisibility(tvPercent3, View.VISIBLE);
    }

    //设置权重 像素值
    public void setWeight(double weight1, double weight2) {
        // new BigDecimal(double) keeps the exact binary value, and the divide rounds the left
        // share to 2 decimals with HALF_UP, so weights 1 and 2 give 33.33 and 66.67. A zero total,
        // as with 0 and 0, gives 100 and 0 instead of dividing by zero.
        BigDecimal weightD1 = new BigDecimal(weight1);
        BigDecimal weightD2 = new BigDecimal(weight2);
        BigDecimal weightDTotal = weightD1.add(weightD2);
        BigDecimal percent ;
        if(BigDecimal.ZERO.equals(weightDTotal)){
            percent = new BigDecimal(100);
        }else {
            percent = weightD1.multiply(new BigDecimal(100)).divide(weightDTotal, 2, RoundingMode.HALF_UP);
        }
        BigDecimal percent2 = new BigDecimal(100).subtract(percent);
        setAnimatePercent(percent.floatValue(), 0, tvPercent1, tvPercent11);
        setAnimatePercent(percent2.floatValue(), 0, tvPercent3, tvPercent33);

        ViewUtils.setVisibility(tvPercent1, View.VISIBLE);
        ViewUtils.setVisibility(tvPercent2, View.GONE);
        ViewUtils.setVisibility(tvPercent3, View.VISIBLE);
    }

    //设置权重 像素值
    public void setWeight(float weight1, float weight2) {
        BigDecimal weightD1 = new BigDecimal(weight1);
        BigDecimal weightD2 = new BigDecimal(weight2);
        // Only weight2 is tested for zero, so any weight1 with a weight2 of 0 gives 100 and 0. A
        // zero sum with a non-zero weight2, such as -1 and 1, makes divide throw
        // ArithmeticException. Otherwise the rounding matches the double overload.
        BigDecimal percent = BigDecimal.ZERO.equals(weightD2) ? new BigDecimal(100) : weightD1.multiply(new BigDecimal(100)).divide(weightD1.add(weightD2), 2, RoundingMode.HALF_UP);
        BigDecimal percent2 = new BigDecimal(100).subtract(percent);
        setAnimatePercent(percent.floatValue(), 0, tvPercent1, tvPercent11);
        setAnimatePercent(percent2.floatValue(), 0, tvPercent3, tvPercent33);

        ViewUtils.setVisibility(tvPercent1, View.VISIBLE);
        ViewUtils.setVisibility(tvPercent2, View.GONE);
        ViewUtils.setVisibility(tvPercent3, View.VISIBLE);
    }

    /**
     * Animated: the weight starts at 0 and grows by 1 per 1 ms post while below percent, so 33.33
     * ends at 34, 0 stays at 0, and the label shows whole numbers. A new call stops the chain of
     * the one before it on the same view. Not animated: the exact value is set, e.g. label
     * "33.33%" or "30.0%".
     */
    private void setAnimatePercent(final float percent, final int animatorValue, final AppCompatTextView currentTextView, final AppCompatTextView currentTitleView) {
        // The same LayoutParams object is changed in place and reapplied at every step.
        final LayoutParams layoutParams = (LayoutParams) currentTextView.getLayoutParams();
        if (enableAnim) {
            if (animatorValue == 0) {
                // A fresh tag object starts a chain, and runnables from an older chain see a
                // different tag and stop, so nothing else may set tags on these views.
                currentTextView.setTag(new Object());
                layoutParams.weight = 0;
                currentTextView.setLayoutParams(layoutParams);
                DataHelper.setText(currentTitleView, showText ? "0%" : "");
            }
            // Later steps, called with animatorValue above 0, skip the reset and read back the
            // same tag, so the whole chain shares one token.
            final Object chain = currentTextView.getTag();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (chain == currentTextView.getTag() && animatorValue < percent) {
                        int nextAnimatorValue = animatorValue + 1;
                        layoutParams.weight = nextAnimatorValue;
                        currentTextView.setLayoutParams(layoutParams);
                        DataHelper.setText(currentTitleView, showText ? nextAnimatorValue + "%" : "");
                        setAnimatePercent(percent, nextAnimatorValue, currentTextView, currentTitleView);
                    }
                }
            }, 1);
        } else {
            // Fractional weights are applied unchanged.
            layoutParams.weight = percent;
            currentTextView.setLayoutParams(layoutParams);
            DataHelper.setText(currentTitleView, showText ? percent + "%" : "");
        }
    }

}
