/*
 * Draws a block of text that shows at most a set number of lines when collapsed, ending the last
 * visible line with an ellipsis and an expand label or drawable, and shows every line with a
 * collapse label when expanded. The constructor reads styled attributes and builds two paints; the
 * first measure with non-empty text calls measureHeightState, which splits the text with a
 * StaticLayout into LineText records and computes both heights. Height then changes only through
 * an ObjectAnimator on the viewHeight property, whose setter requests layout, and onMeasure
 * reports that value. Clicks swap targetLine, the number of lines onDraw paints, and animate
 * between the two heights.
 */
package com.nortevio.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.nortevio.base.R;
import com.nortevio.base.utils.FontCustomUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ExpandTextView extends View implements View.OnClickListener {
    /**
     * One record per StaticLayout line, replaced as a whole by measureHeightState; onDraw reads it
     * by index up to targetLine.
     */
    private List<LineText> lineTexts = new ArrayList<>();

    /**
     * Both heights include top and bottom padding and accumulate inside measureHeightState, so
     * they must be zero before it runs; the field defaults and updateText make sure of that.
     */
    private int expandHeight; //展开状态的高度
    private int maxLinesHeight;//收缩时的高度
    private int viewWidth;
    private String text;
    private TextPaint textPaint;

    private int maxLines;  //收缩状态最大行数
    /**
     * Line limit from the eMaxLines attribute, where -1 means no limit; maxLines is recomputed
     * from it on every measurement and clamped to the line count.
     */
    private int configMaxLines;
    private int animDuration;

    private int textSize;
    private int textColor;
    private float lineSpacingMultiplier;

    private Drawable expandDrawable; //展开状态显示的图片
    private Drawable shrinkDrawable; //收缩状态显示的图片
    /**
     * Width reserved for the expand or collapse tip; the constructor shows how it is summed.
     */
    private int drawableTextWidth;
    private int drawableHeight;
    private TextPaint expandPaint;

    /**
     * Number of lines onDraw paints: maxLines when collapsed, lineTexts.size() when expanded.
     */
    private int targetLine;
    private float ellipsizStartX; // 省略号绘制的起始位置
    private float ellipsizWidth;
    private String ellipsizText = "...";
    private String shrinkLineText = ""; //显示最后一行文字
    /**
     * Set by measureHeightState: the ellipsis is drawn only when the last visible line had to be
     * trimmed, and the drawables replace the text labels only when the text is truncated and both
     * drawables are configured.
     */
    private boolean showEllipsizText = false;
    private boolean showTipDrawable = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // Default -1 leaves the line count unlimited.
        maxLines = typedArray.getInt(R.styleable.ExpandTextView_eMaxLines, -1);
        configMaxLines = maxLines;
        animDuration = typedArray.getInt(R.styleable.ExpandTextView_eAnimDuration, 300);
        // getDimensionPixelSize treats the fallback as 14 pixels, not scaled units.
        textSize = typedArray.getDimensionPixelSize(R.styleable.ExpandTextView_eTextSize, 14);
        textColor = typedArray.getColor(R.styleable.ExpandTextView_eTextColor, Color.BLACK);
        lineSpacingMultiplier = typedArray.getFloat(R.styleable.ExpandTextView_eLineSpacingMultiplier, 1.0f);
        expandDrawable = typedArray.getDrawable(R.styleable.ExpandTextView_eExpandDrawable);
        // The drawable size attributes are read only when an expand drawable is set; otherwise
        // drawableTextWidth stays 0 until the label width is added below.
        if (expandDrawable != null) {
            drawableTextWidth = typedArray.getDimensionPixelSize(R.styleable.ExpandTextView_eDrawableWidth, 40);
            drawableHeight = typedArray.getDimensionPixelSize(R.styleable.ExpandTextView_eDrawableHeight, 14);
            shrinkDrawable = typedArray.getDrawable(R.styleable.ExpandTextView_eShrinkDrawable);
        }
        CharSequence charSequence = typedArray.getText(R.styleable.ExpandTextView_eText);
        if (charSequence != null) {
            text = charSequence.toString();
        }
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(FontCustomUtil.getDinMediumFont(context));

        expandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        expandPaint.density = context.getResources().getDisplayMetrics().density;
        expandPaint.setColor(0xFF2184FF);
        expandPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        expandPaint.setTextSize(textSize);
        // The tip width is the drawable width counted twice plus the measured expand label. For
        // example, eDrawableWidth 40 and a label measuring 50 px give 130. Without an expand
        // drawable, it is the label width alone.
        drawableTextWidth = drawableTextWidth + (int) expandPaint.measureText("展开>") + drawableTextWidth;
        typedArray.recycle();
    }

    /**
     * Starts at 0, so the view has no height until the first animation grows it.
     */
    private int viewHeight;  //每次动画改变的值
    /**
     * Stays true until a measure with usable width and text builds the layout; updateText sets it
     * again.
     */
    private boolean needMeasure = true;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width, an already computed layout or empty text skips text layout and
        // just reports viewHeight as an exact height.
        if ((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
                || !needMeasure || TextUtils.isEmpty(text)) {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
            return;
        }
        needMeasure = false;
        measureHeightState(text, viewWidth);
        // Grows from 0 to the computed height, so each newly measured text animates in.
        startDrawAnim(0, viewHeight);
    }

    /**
     * Ignores null or empty text. Otherwise it clears the accumulated heights and flags a
     * re-measure, so the next onMeasure rebuilds the lines; unlike setText, it requests layout.
     */
    public void updateText(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        this.text = text;
        needMeasure = true;
        maxLinesHeight = 0;
        expandHeight = 0;
        requestLayout();
    }

    /**
     * Lays the text out at the content width (view width minus horizontal padding, floored at 0).
     * It fills every field that onDraw and onClick read: maxLines, both heights, the trimmed last
     * line, the ellipsis position, the tip flags, targetLine, viewHeight and lineTexts. Last, it
     * sets clickability.
     */
    private synchronized void measureHeightState(String oldText, int measureWidth) {
        int lineWidth = Math.max(0, measureWidth - getPaddingLeft() - getPaddingRight());
        StaticLayout staticLayout = new StaticLayout(oldText, textPaint, lineWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0.0f, true);
        //计算文字 得到该view的高度
        int lineCount = staticLayout.getLineCount();
        // For example, eMaxLines 3 on 5 laid-out lines gives 3, while eMaxLines 8 or -1 gives 5.
        maxLines = configMaxLines == -1 || configMaxLines > lineCount ? lineCount : configMaxLines;

        List<LineText> newLines = new ArrayList<>();
        int realLineHeight = 0; //所有行累加的高度
        for (int i = 0; i < lineCount; i++) {
            int lineStartIndex = staticLayout.getLineStart(i);
            int lineEndIndex = staticLayout.getLineEnd(i);
            LineText newText = new LineText();
            newText.setStartIndex(lineStartIndex);
            // The end index is stored inclusive, while the substring below uses the exclusive end.
            newText.setEndIndex(lineEndIndex - 1);
            newText.setText(oldText.substring(lineStartIndex, lineEndIndex));
            newText.setTopOffset(staticLayout.getLineTop(i)); //相对于上方的距离
            newText.setBottomOffset(staticLayout.getLineBottom(i));
            // The baseline already includes top padding, so onDraw uses it directly; the top and
            // bottom offsets do not include it.
            newText.setBaseLine(staticLayout.getLineBaseline(i) + getPaddingTop());
            newText.setWidth(staticLayout.getLineWidth(i)); //该行文字的实际宽度
            newText.setHeight(newText.getBottomOffset() - newText.getTopOffset());
            newLines.add(newText);

            // The collapsed height sums only the first maxLines lines, while realLineHeight sums
            // every line for the expanded height.
            if (i < maxLines) {
                maxLinesHeight = maxLinesHeight + newText.getHeight();
            }
            realLineHeight = realLineHeight + newText.getHeight();
        }
        maxLinesHeight = maxLinesHeight + getPaddingTop() + getPaddingBottom(); //最大展示高度
        expandHeight = expandHeight + getPaddingTop() + getPaddingBottom();
        ellipsizWidth = textPaint.measureText(ellipsizText);
        // Only truncated text needs its last visible line fitted with an ellipsis and a tip.
        if (maxLines < lineCount) {
            showTipDrawable = expandDrawable != null && shrinkDrawable != null ;
            //收缩状态 计算最后一行显示的文字
            float lastLineWidth = newLines.get(maxLines - 1).getWidth();
            float leftWidth = measureWidth - getPaddingLeft() - getPaddingRight();
            float twoCharWidth = ellipsizWidth + drawableTextWidth;
            String lastLineText = newLines.get(maxLines - 1).getText();
            if (leftWidth - lastLineWidth < twoCharWidth) {
                showEllipsizText = true;
                for (int i = lastLineText.length() - 1; i > 0; i--) {
                    String substring = lastLineText.substring(0, i);
                    float realLength = textPaint.measureText(substring);
                    if (leftWidth - realLength >= twoCharWidth) {
                        ellipsizStartX = realLength + getPaddingLeft() ;
                        shrinkLineText = substring;
                        break;
                    }

                }
            } else {
                // With enough room the line stays whole, and the ellipsis slot starts right where
                // it ends.
                shrinkLineText = lastLineText;
                ellipsizStartX = lastLineWidth + getPaddingLeft();
                showEllipsizText = false;
            }

            //展开状态 判断最后一行宽度
            LineText lastLine = newLines.get(lineCount - 1);
            // When expanded, if the last line leaves less than the tip width, the collapse tip
            // goes on an extra line below, so one more line height is added; onDraw makes the same
            // test.
            if (lineWidth - lastLine.getWidth() < drawableTextWidth) {
                expandHeight = expandHeight + newLines.get(lineCount - 1).getHeight();
            }
        }else {
            // The text fits in maxLines, so neither the ellipsis nor the drawable tips are used.
            showTipDrawable = false;
            showEllipsizText = false;
        }
        expandHeight = expandHeight + realLineHeight;
        // When all lines fit, the view uses the expanded height; otherwise it starts collapsed.
        viewHeight = maxLines == lineCount ? expandHeight : maxLinesHeight;
        targetLine = maxLines;
        lineTexts = newLines;

        // Only text that can expand listens for clicks.
        if(viewHeight < expandHeight){
            setClickable(true);
            this.setOnClickListener(this);
        }else {
            setClickable(false);
        }
    }

    //收缩状态，展开状态
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineTexts.size() == 0) {
            return;
        }
        // Every line before the last painted one is plain text; the last one gets the collapsed or
        // expanded decoration.
        for (int i = 0; i < targetLine; i++) {
            LineText lineText = lineTexts.get(i);
            if (i < targetLine - 1) { //未到达展示行数 绘制正常文字
                canvas.drawText(lineText.getText(), getPaddingLeft(), lineText.getBaseLine(), textPaint);
            } else if (targetLine == maxLines && maxLines < lineTexts.size()) {
                if (showEllipsizText) {
                    canvas.drawText(ellipsizText, ellipsizStartX, lineText.getBaseLine(), textPaint);
                }
                canvas.drawText(shrinkLineText, getPaddingLeft(), lineText.getBaseLine(), textPaint);
                float tipX = ellipsizStartX + ellipsizWidth;
                if (showTipDrawable) {
                    // The bitmap is rebuilt at the tip size on every draw, with its top
                    // drawableHeight above the baseline and shifted down 5 px.
                    canvas.drawBitmap(drawabletoZoomBitmap(shrinkDrawable, drawableTextWidth, drawableHeight), tipX, lineText.getBaseLine() - drawableHeight + 5, null);
                } else {
                    canvas.drawText("展开>", tipX, lineText.getBaseLine(), expandPaint);
                }
            } else if (targetLine == lineTexts.size()) {//展开状态 在最后一行或换行处绘制收起
                canvas.drawText(lineText.getText(), getPaddingLeft(), lineText.getBaseLine(), textPaint);
                // The collapse tip is right-aligned inside the padding. If the last line leaves
                // less than the tip width, it drops one line height, which matches the extra
                // height added in measureHeightState.
                float resX = viewWidth - getPaddingRight() - drawableTextWidth;
                float lineTextWidth = lineText.getWidth();
                float contentWidth = viewWidth -getPaddingLeft() -getPaddingRight();
                float resY = lineText.getBaseLine();
                if(contentWidth - lineTextWidth < drawableTextWidth) {
                    resY = resY + lineText.getHeight();
                }
                if (showTipDrawable) {
                    canvas.drawBitmap(drawabletoZoomBitmap(expandDrawable, drawableTextWidth, drawableHeight), resX, resY - drawableHeight + 5, null);
                } else {
                    canvas.drawText("收起<", resX, resY, expandPaint);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The enter and exit instrumentation calls bracket each return path, so any new early
        // return needs the same exit and tracking calls.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if(maxLines==lineTexts.size()){ //少于最大行
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // targetLine changes before the animation starts, so the next draw already shows the new
        // set of lines while the height animates.
        if (targetLine == maxLines) {
            targetLine = lineTexts.size();
            startDrawAnim(maxLinesHeight, expandHeight);
        } else if (targetLine == lineTexts.size()) {
            targetLine = maxLines;
            startDrawAnim(expandHeight, maxLinesHeight);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * ObjectAnimator finds setViewHeight and getViewHeight from the property name, so those
     * methods must keep their names and stay public.
     */
    private void startDrawAnim(int start, int end) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "viewHeight", start, end);
        animator.setDuration(animDuration);
        animator.start();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        // Each animation frame stores the height and requests layout so onMeasure applies it.
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public String getText() {
        return text;
    }

    /**
     * Stores the text only: needMeasure and the heights are untouched and no layout is requested.
     * Use updateText to lay the text out again.
     */
    public void setText(String text) {
        this.text = text;
    }


    // 将Drawable转化为指定大小的Bitmap
    public static Bitmap drawabletoZoomBitmap(Drawable drawable,int ew,int eh) {
        // Renders the drawable at its intrinsic size, then scales it to ew by eh with filtering.
        // For example, intrinsic 20 by 10 scaled to 40 by 14 uses factors 2.0 and 1.4. Intrinsic
        // sizes must be positive, since Bitmap.createBitmap rejects zero or negative sizes, and
        // drawables without one report -1.
        int width = drawable.getIntrinsicWidth();// 取drawable的长宽
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = drawabletoBitmap(drawable);
        Matrix matrix = new Matrix();// 创建操作图片的matrix对象
        float scaleWidth =  ((float)ew / width);// 计算缩放参数
        float scaleHeight = ((float)eh / height);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static Bitmap drawabletoBitmap(Drawable drawable) {
        // Opaque drawables get the 16-bit RGB_565 config; anything with transparency gets
        // ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set because Drawable.draw paints only within them.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
