/*
 * Draws a half-circle gauge made of five coloured ring segments split by one-degree white gaps.
 * Numeric labels run along an inner arc, an optional header sits above, and a red pointer turns
 * about a pivot 17dp below the ring's centre. onMeasure derives the radii, bounding rectangles and
 * the pointer's narrowed angle range from the measured width, and onDraw only reads them, so
 * drawing relies on measurement having run first. The value setters check values against
 * mMin..mMax and post a redraw. Angles follow Canvas convention: clockwise from the positive x
 * axis, with y pointing down.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 半圆分段仪表盘
 */
public class DashboardView extends View {

    // View尺寸参数
    private float mCenterX, mCenterY;       // 圆心坐标
    private int mStrokeWidth;               // 圆环宽度
    private int mRadius;                    // 圆环半径
    private int mRadiusBig;                 // 大半径
    private int mPadding;                   // 内边距
    /**
     * Set in onMeasure to the ring radius minus one 12sp label height and 10dp, so the pointer tip
     * stays inside the label arc.
     */
    private int mPLRadius;                  // 指针长半径
    /**
     * Kept at 0, so the pointer's back vertex lands on the pivot itself and the pointer draws as a
     * triangle.
     */
    private int mPSRadius;                  // 指针短半径

    private RectF mRectFInnerArc;           // 文字扇形边框

    // 分段颜色
    private String[] mColors = new String[]{"#EB2D2D", "#ff5a38", "#ffab38", "#fcde47", "#2fa931"};
    /**
     * Indexed by label position in onDraw, so it needs at least mSection + 1 entries, one more
     * than mColors.
     */
    private String[] mTextColors = new String[]{"#EB2D2D", "#ff5a38", "#ffab38", "#fcde47", "#fcde47", "#2fa931"};

    // 画笔
    private Paint mPaint;

    /****************************各种边线长*****************************/
    // 各种线长
    private static final int DIVIDER = 1;  // 分割线角度
    private int mLength1; // 圆环宽度加4dp
    private int mLength2; // mLength1加2dp，用于确定文字弧的位置

    // 起始角度 范围[0,360]
    private int mStartAngle = 180;
    private int mSweepAngle = 180; //扫描弧度范围

    // 指针起始角度 范围[0,360]
    private int mStartAngleBig = 0;
    /**
     * Together with mStartAngleBig, this is the pointer's range as seen from the lowered pivot;
     * onMeasure shifts the start and shrinks the sweep so the two ends aim at the ends of the
     * ring's flat side.
     */
    private int mSweepAngleBig = 0; //扫描弧度范围
    /**
     * Holds mSection + 1 tick labels, rebuilt from mMin, mMax and mSection by init and initTexts.
     */
    private String[] mTexts;    // 刻度集合
    /**
     * Scratch bounds overwritten by every text measurement, so each read must follow its own
     * getTextBounds call.
     */
    private Rect mRectText;

    private int mMin = 0;   // 最小值
    /**
     * With the defaults 0 and 1 the integer label step is 0, so the labels read 0,0,0,0,0,1 until
     * a range is set.
     */
    private int mMax = 1;   // 最大值

    /**
     * onDraw divides the half circle by this count while looping over mColors, so the two must
     * agree.
     */
    private int mSection = 5; // 区间个数
    private int mPortion = 1; // 等分份数
    private String mHeaderText = "";
    /**
     * Reused for the label arcs and for the pointer outline; each use resets it first.
     */
    private Path mPath;
    /**
     * Full square bounds for the coloured wedges; mRectFArc_ is the same square inset by the
     * stroke width and is filled white over them, leaving a ring.
     */
    private RectF mRectFArc;
    private RectF mRectFArc_;
    /**
     * Only changed by the setters, which accept values within mMin..mMax at the time of the call.
     */
    private int mRealTimeValue = 0;
    private boolean isShowValue = false;//是否显示实时数值

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets the sizes that don't depend on the measured width, creates the reusable drawing
     * objects, and fills the first labels the same way initTexts does.
     */
    private void init() {
        int px2 = dp2px(4);
        mStrokeWidth = dp2px(25);  // 圆环的宽度
        mLength1 = mStrokeWidth + px2;
        mLength2 = mLength1 + dp2px(2);
        mPSRadius = 0;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);  // 设置抗锯齿
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mRectFArc = new RectF();
        mRectFArc_ = new RectF();

        mPath = new Path();
        mRectFInnerArc = new RectF();
        mRectText = new Rect();

        mTexts = new String[mSection + 1];

        for (int i = 0; i < mTexts.length; i++) {
            int step = (mMax - mMin) / mSection;
            if (i == (mTexts.length - 1)) {
                mTexts[i] = String.valueOf(mMax);
            } else {
                mTexts[i] = String.valueOf(mMin + step * i);
            }
        }
    }

    /**
     * Uses an integer step and forces the last label to mMax, so truncation never hides the top
     * value. E.g. range 0..7 gives step 1 and labels 0,1,2,3,4,7; range 0..100 gives
     * 0,20,40,60,80,100.
     */
    private void initTexts() {
        mTexts = new String[mSection + 1];
        for (int i = 0; i < mTexts.length; i++) {
            int step = (mMax - mMin) / mSection;
            if (i == (mTexts.length - 1)) {
                mTexts[i] = String.valueOf(mMax);
            } else {
                mTexts[i] = String.valueOf(mMin + step * i);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 如果不设置宽，默认使用 200dp
        int width = resolveSize(dp2px(200), widthMeasureSpec);
        // 弧的半径，减去内外边距和两倍圆环宽度后取一半
        mRadius = (width - mPadding * 2 - mStrokeWidth * 2) / 2;

        // offsetDegrees is how far either end of the flat side lies above horizontal as seen from
        // the pivot. E.g. radius 300px with 17dp = 51px gives about 9.65°, so start is 189° and
        // sweep 180 - 19 = 161°, because the doubled offset is truncated separately.
        mRadiusBig = (int) Math.hypot(mRadius, dp2px(17));
        double offsetRadians = Math.atan2(dp2px(17), mRadius);
        double offsetDegrees = 180 * offsetRadians / Math.PI;
        mStartAngleBig = mStartAngle + (int) offsetDegrees;
        mSweepAngleBig = mSweepAngle - (int) (offsetDegrees * 2);

        mPaint.setTextSize(sp2px(16));
        // These 16sp bounds feed the height formula below; when the value is hidden, the measured
        // character range is empty.
        if (isShowValue) {
            mPaint.getTextBounds("0", 0, 1, mRectText);
        } else {
            mPaint.getTextBounds("0", 0, 0, mRectText);
        }
        // 高度：半径加两倍圆环宽度、短半径和三倍文字高度
        int height = mRadius + mStrokeWidth * 2 + mPSRadius + mRectText.height() * 3;
        getCoordinatePoint(mRadius, mStartAngle);
        getCoordinatePoint(mRadius, mStartAngle + mSweepAngle);
        // 参数一为宽的测量值；参数二为高的测量值
        setMeasuredDimension(width, height);

        // 初始化圆心坐标
        mCenterX = mCenterY = getMeasuredWidth() / 2f;
        // The centre is half the width on both axes, so the arcs sit in a width-sized square. The
        // measured height cuts that square off below the centre, keeping the top half plus room
        // for the pivot and text.
        mRectFArc.set(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredWidth() - getPaddingBottom());
        mRectFArc_.set(getPaddingLeft() + mStrokeWidth, getPaddingTop() + mStrokeWidth,
                getMeasuredWidth() - getPaddingRight() - mStrokeWidth,
                getMeasuredWidth() - getPaddingBottom() - mStrokeWidth);
        // The label arc is inset by mLength2 plus one 12sp label height, and the pointer is
        // shortened by the same height.
        mPaint.setTextSize(sp2px(12));
        mPaint.getTextBounds("0", 0, 1, mRectText);
        mRectFInnerArc.set(getPaddingLeft() + mLength2 + mRectText.height(), getPaddingTop() + mLength2 + mRectText.height(),
                getMeasuredWidth() - getPaddingRight() - mLength2 - mRectText.height(), getMeasuredWidth() - getPaddingBottom() - mLength2 - mRectText.height());
        mPLRadius = (mRadius - mRectText.height()) - dp2px(10);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /******************************分段圆环*******************************/
        int start =  mStartAngle;
        // Each segment's span is truncated after removing the mSection - 1 one-degree gaps: (180 -
        // 4) / 5 = 35. Each step advances 36°, so five steps cover exactly 180°.
        int sweep = (mSweepAngle - (mSection - 1) * DIVIDER) / mSection;

        // 绘制分段扇形
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mColors.length; i++) {
            mPaint.setColor(Color.parseColor(mColors[i]));
            // Wedges drawn with useCenter true fill whole pie slices; the white inner sector drawn
            // afterwards hollows them into a ring, so this order must hold.
            canvas.drawArc(mRectFArc, start, sweep, true, mPaint);

            mPaint.setColor(Color.parseColor("#ffffff"));
            // A one-degree white wedge after each segment forms the gap, including one after the
            // last segment, from 359° to 360°.
            canvas.drawArc(mRectFArc, start + sweep, 1, true, mPaint);
            start += sweep + DIVIDER;
        }
        // 绘制内部白色扇形
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawArc(mRectFArc_, mStartAngle, mSweepAngle, true, mPaint);
        mPaint.setTextSize(sp2px(12));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        // Ticks are mSweepAngle / mSection = 36° apart, the same stride as the segments, so the
        // labels land at 180°, 216° and so on up to 360°.
        for (int i = 0; i < mTexts.length; i++) {
            mPaint.setColor(Color.parseColor(mTextColors[i]));
            mPaint.getTextBounds(mTexts[i], 0, mTexts[i].length(), mRectText);

            // Half the label width expressed as degrees of the label arc, taken with the radius
            // of mRectFInnerArc, so the label is centred on its tick. E.g. width
            // 30px on radius 200px: 15 / (π·200) · 180 ≈ 4.3°.
            float percent = (float) ((180 * (mRectText.width())) / 2 / (Math.PI * (mRectFInnerArc.width() / 2)));
            mPath.reset();
            // The path starts half a label width before the tick and the text is drawn from the
            // path start, which centres each label on its tick.
            mPath.addArc(mRectFInnerArc, mStartAngle + i * (mSweepAngle / mSection) - (percent), mSweepAngle);
            canvas.drawTextOnPath(mTexts[i], mPath, 0, 0, mPaint);
        }
        /**************************上中Text**********************************/
        if (!TextUtils.isEmpty(mHeaderText)) {
            mPaint.setTextSize(sp2px(14));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.getTextBounds(mHeaderText, 0, mHeaderText.length(), mRectText);
            // The header is centred horizontally, one text height below a quarter of the width
            // from the top.
            canvas.drawText(mHeaderText, mCenterX, mCenterY / 2 + mRectText.height(), mPaint);
        }

        /**************************绘制三角形**********************************/
        mPaint.setColor(Color.parseColor("#ff1f1f"));
        // Maps the value onto the pointer range as a fraction of mMin..mMax. E.g. start 189, sweep 161,
        // value 50, range 0..100 gives 269.5°. An empty range leaves the pointer at angle 0. The product
        // mSweepAngleBig * (mRealTimeValue - mMin) is computed in int before widening.
        double angle = mMax == mMin ? 0 : mStartAngleBig + 1.0 * (mSweepAngleBig * (mRealTimeValue - mMin)) / (mMax - mMin);
        // Half-width of the pointer's base.
        int px2 = dp2px(4);
        // 此刻三角形不是竖着，而是倾斜的，坐标原点是圆心
        mPath.reset();
        // 角A
        angle = angle - 90;
        float triA[] = getArrowCoordinatePoint(px2, angle);
        mPath.moveTo(triA[0], triA[1]);
        // 角B
        float triB[] = getArrowCoordinatePoint(mPLRadius, angle + 90);
        mPath.lineTo(triB[0], triB[1]);
        // 角C
        float triC[] = getArrowCoordinatePoint(px2, angle + 180);
        mPath.lineTo(triC[0], triC[1]);
        // 角D
        float triD[] = getArrowCoordinatePoint(mPSRadius, angle - 90);
        mPath.lineTo(triD[0], triD[1]);

        mPath.close();
        canvas.drawPath(mPath, mPaint);
        /************************绘制原点******************************/
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        // The hub is drawn after the pointer so it covers the pointer's base.
        canvas.drawCircle(mCenterX, mCenterY + dp2px(17), dp2px(7), mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mCenterX, mCenterY + dp2px(17), dp2px(5), mPaint);
        /************************绘制实时数值******************************/
        if (isShowValue) {
            mPaint.setTextSize(sp2px(16));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(Color.parseColor("#EB2D2D"));
            String valueStr = String.valueOf(mRealTimeValue);
            mPaint.getTextBounds(valueStr, 0, valueStr.length(), mRectText);
            // The value sits below the centre by mPSRadius plus two heights of the 16sp value
            // text.
            canvas.drawText(valueStr, mCenterX, mCenterY + mPSRadius + mRectText.height() * 2, mPaint);
        }
    }

    /**
     * dp转px
     */
    private int dp2px(int dipValue) {
        // Uses the system display metrics rather than the view's context, and truncates toward
        // zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    private int sp2px(int spValue) {
        // Same system metrics and truncation as dp2px, applied to text sizes.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 根据角度计算坐标点
     *
     * @param r     半径
     * @param angle 角度
     */
    public float[] getCoordinatePoint(int r, float angle) {
        // 第1、2、3、4象限点坐标
        float point[] = new float[2];
        // Each quadrant branch folds the angle and flips signs, giving the same point as centre +
        // r·(cos θ, sin θ) with y pointing down for any angle, including values below 0 or above
        // 360. Exact multiples of 90 skip the trig; e.g. 180° gives (mCenterX - r, mCenterY).
        double radian = Math.toRadians(angle);
        if (angle < 90) {
            //第4象限
            point[0] = (float) (mCenterX + Math.cos(radian) * r);
            point[1] = (float) (mCenterY + Math.sin(radian) * r);
        } else if (angle == 90) {
            point[0] = mCenterX;
            point[1] = mCenterY + r;
        } else if (angle > 90 && angle < 180) {
            //第3象限
            angle = 180 - angle;
            radian = Math.PI * angle / 180.0;
            point[0] = (float) (mCenterX - Math.cos(radian) * r);
            point[1] = (float) (mCenterY + Math.sin(radian) * r);
        } else if (angle == 180) {
            point[0] = mCenterX - r;
            point[1] = mCenterY;
        } else if (angle > 180 && angle < 270) {
            //第2象限
            angle = angle - 180;
            radian = Math.PI * angle / 180.0;
            point[0] = (float) (mCenterX - Math.cos(radian) * r);
            point[1] = (float) (mCenterY - Math.sin(radian) * r);
        } else if (angle == 270) {
            point[0] = mCenterX;
            point[1] = mCenterY - r;
        } else {
            //第1象限
            angle = 360 - angle;
            radian = Math.PI * angle / 180.0;
            point[0] = (float) (mCenterX + Math.cos(radian) * r);
            point[1] = (float) (mCenterY - Math.sin(radian) * r);
        }
        return point;
    }

    /**
     * Same polar conversion as getCoordinatePoint, but around the pivot 17dp below the centre.
     * onDraw can pass angles below 0 or above 360, and the branches handle them because the trig
     * is periodic.
     */
    public float[] getArrowCoordinatePoint(int r, double angle) {
        // 第1、2、3、4象限点坐标
        float point[] = new float[2];
        double radian = Math.toRadians(angle);
        if (angle < 90) {
            //第4象限
            point[0] = (float) (mCenterX + Math.cos(radian) * r);
            point[1] = (float) (mCenterY + dp2px(17) + Math.sin(radian) * r);
        } else if (angle == 90) {
            point[0] = mCenterX;
            point[1] = mCenterY + dp2px(17) + r;
        } else if (angle > 90 && angle < 180) {
            //第3象限
            angle = 180 - angle;
            radian = Math.PI * angle / 180.0;
            point[0] = (float) (mCenterX - Math.cos(radian) * r);
            point[1] = (float) (mCenterY + dp2px(17) + Math.sin(radian) * r);
        } else if (angle == 180) {
            point[0] = mCenterX - r;
            point[1] = mCenterY + dp2px(17);
        } else if (angle > 180 && angle < 270) {
            //第2象限
            angle = angle - 180;
            radian = Math.PI * angle / 180.0;
            point[0] = (float) (mCenterX - Math.cos(radian) * r);
            point[1] = (float) (mCenterY + dp2px(17) - Math.sin(radian) * r);
        } else if (angle == 270) {
            point[0] = mCenterX;
            point[1] = mCenterY + dp2px(17) - r;
        } else {
            //第1象限
            angle = 360 - angle;
            radian = Math.PI * angle / 180.0;
            point[0] = (float) (mCenterX + Math.cos(radian) * r);
            point[1] = (float) (mCenterY + dp2px(17) - Math.sin(radian) * r);
        }
        return point;
    }

    public int getRealTimeValue() {
        return mRealTimeValue;
    }

    public void setRealTimeValue(int realTimeValue) {
        // Ignores repeats and out-of-range values, so the pointer stays where it was;
        // postInvalidate lets this be called off the UI thread.
        if (mRealTimeValue == realTimeValue) {
            return;
        }
        if (realTimeValue < mMin || realTimeValue > mMax) {
            return;
        }
        mRealTimeValue = realTimeValue;
        postInvalidate();
    }

    public void setRealTimeValue(int min, int max, int realTimeValue) {
        // Bounds and labels are stored before the checks, so the range test uses the new bounds,
        // but a redraw is posted only when the value changes and fits them.
        mMin = min;
        mMax = max;
        initTexts();
        if (mRealTimeValue == realTimeValue) {
            return;
        }
        if (realTimeValue < mMin || realTimeValue > mMax) {
            return;
        }
        mRealTimeValue = realTimeValue;
        postInvalidate();
    }
}
