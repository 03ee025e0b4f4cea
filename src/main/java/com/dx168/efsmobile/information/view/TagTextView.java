/*
 * Shows text after optional rounded tag chips and, when an end tag is given, limits it to maxLine
 * lines with that tag placed after the text, optionally clickable. The public setTag builds the
 * start tags into a SpannableStringBuilder; without an end tag the text is set at once, otherwise
 * the arguments go into fields and the view is invalidated. The next onDraw, once a Layout exists,
 * reads the line breaks, appends the kept text, an ellipsis if cut, and the end tag, sets the
 * result, and clears the fields so later draws do nothing.
 */
package com.dx168.efsmobile.information.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description 可添加配置圆角Tag，以及在内容最大行数处显示更多并可添加自定义点击事件
 */

public class TagTextView extends AppCompatTextView {

    /**
     * Start tags from the public setTag; the deferred pass appends the kept content and end tag to
     * it.
     */
    private SpannableStringBuilder ssb;
    private int maxLine;
    private TagBuild endTag;
    private boolean endTagForceNewline;
    private View.OnClickListener listener;
    /**
     * Non-null only while a deferred pass is pending; the private setTag checks it first and
     * clears it when done.
     */
    private String content;
    private List<SpanBuild> otherSpans;
    /**
     * Total length of the start tags, which is where content begins in the laid-out text.
     */
    private int limit;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs here because it needs the line breaks from getLayout(); once content is cleared it
        // returns at once.
        setTag();
    }

    public void setTag(String content, int maxLine, List<TagBuild> startTags,
                       TagBuild endTag, boolean endTagForceNewline, View.OnClickListener listener) {
        setTag(content, maxLine, startTags, endTag, endTagForceNewline, listener, null);
    }

    /**
     * otherSpans offsets count the start tags too; out-of-range entries are skipped. With an end
     * tag, the text only changes on the next draw.
     */
    public void setTag(String content,int maxLine, List<TagBuild> startTags, TagBuild endTag,
                       boolean endTagForceNewline, View.OnClickListener listener, List<SpanBuild> otherSpans) {

        if (dotHandle(content, startTags, endTag, maxLine, otherSpans)) {
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int lim = 0;
        // Each tag's span covers only its own characters, and lim tracks where the next one
        // starts: tags "A" and "BC" cover 0-1 and 1-3, leaving lim at 3.
        if (null != startTags && !startTags.isEmpty()) {
            for (TagBuild tagBuild : startTags) {

                RoundBackgroundSpan roundBackgroundSpan = new RoundBackgroundSpan(getContext(),
                        tagBuild.bgColor, tagBuild.bgDrawable, tagBuild.textColor);
                ssb.append(tagBuild.tag)
                        .setSpan(roundBackgroundSpan, lim, lim + tagBuild.tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                lim += tagBuild.tag.length();
            }
        }

        if (null == endTag) {
            setMaxLines(maxLine);
            ssb.append(content);
            setSpan(ssb, otherSpans);
            this.setText(ssb);
            return;
        }

        // The end tag's position depends on where lines break, so the rest is finished in onDraw.
        initParam(content, maxLine, endTag, endTagForceNewline, listener, otherSpans, ssb, lim);

        invalidate();
    }

    private void initParam(String content, int maxLine, TagBuild endTag, boolean endTagForceNewline,
                          View.OnClickListener listener, List<SpanBuild> otherSpans, SpannableStringBuilder ssb, int lim) {
        this.content = content;
        this.maxLine = maxLine;
        this.endTag = endTag;
        this.endTagForceNewline = endTagForceNewline;
        this.listener = listener;
        this.otherSpans = otherSpans;
        this.ssb = ssb;
        this.limit = lim;
    }

    private void setTag() {

        if (null == content) return;

        // Lays out start tags plus raw content, so the line breaks below reflect the full text;
        // ssb itself still holds only the tags.
        setMaxLines(maxLine);
        setText(ssb);
        append(content);

        Layout layout = this.getLayout();

        // No layout yet: content stays set, so the next draw retries.
        if (null == layout) {
            setMaxLines(maxLine);
            return;
        }

        setMaxLines(Integer.MAX_VALUE);

        int lineCount = layout.getLineCount();

        RoundBackgroundSpan endTagBuild = new RoundBackgroundSpan(getContext(),
                endTag.bgColor, endTag.bgDrawable, endTag.textColor);

        String nextLine = "\n";
        //总行数小于限定行数
        if (lineCount < maxLine) {
            // Keep the text whole and add the end tag, on its own line if forced.
            setMaxLines(maxLine);
            ssb.append(content);
            if (endTagForceNewline) ssb.append(nextLine);
            ssb.append(endTag.tag);
        } else {

            int startLine = 0;
            int lineStart = layout.getLineStart(startLine);
            int lineEnd = layout.getLineEnd(maxLine - 2);

            StringBuilder sbStart = new StringBuilder();
            sbStart.append(getText(), lineStart, lineEnd);

            //限定行数的最后一行
            int tempLineStart = layout.getLineStart(maxLine - 1);
            int tempLineEnd = layout.getLineEnd(maxLine - 1);

            String endLine = getText().subSequence(tempLineStart, tempLineEnd).toString();

            // The layout width is used as the available width for the last line.
            float textWidth = layout.getWidth();


            float[] dotWidh = new float[1];
            getPaint().getTextWidths("." , dotWidh);
            // Room on the last line left after three dots for the ellipsis.
            float wildth = textWidth - dotWidh[0] * 3;
            //当前行占用长度
            float countOddWidth = 0;
            //实际内容的长度
            int predictNum = endLine.length();
            if (lineCount > maxLine) {
                // Overflow: the cut line ends in "..." and the end tag takes an extra line.
                setMaxLines(maxLine + 1);
                float[] widths = new float[predictNum];
                getPaint().getTextWidths(endLine, widths);
                int col = 0;
                // Stops on the first character that pushes the sum past wildth, which col - 1 then
                // drops: widths of 10 and wildth 25 give sums 10, 20, 30, so col is 3 and 2
                // characters are kept.
                while (countOddWidth <= wildth && col < predictNum) {
                    countOddWidth += widths[col];
                    col++;
                }
                // Skip the first limit characters because ssb already holds the start tags.
                ssb.append(sbStart, Math.min(limit, sbStart.length()), sbStart.length())
                        .append(endLine, Math.max(0, limit - sbStart.length()), col - 1)
                        .append("...\n")
                        .append(endTag.tag);
            } else {

                float allWidth;
                // Text fills exactly maxLine lines. The end tag's width is reserved unless it is
                // forced onto a new line.
                if (endTagForceNewline) {
                    allWidth = textWidth;
                    nextLine = "\n";
                } else {
                    // For example, a width of 300 and a 60-wide tag leave 240 for the line's text.
                    allWidth = textWidth - endTagBuild.getSize(getPaint(), endTag.tag, 0, endTag.tag.length(), null);
                    nextLine = "";
                }

                float[] widths = new float[predictNum];
                getPaint().getTextWidths(endLine, widths);
                int col = 0;
                // The loop exits early only once the sum passes allWidth, so the check below is
                // true exactly when the whole line is wider; with allWidth 240, a 250-wide line
                // moves the tag down.
                while (countOddWidth <= allWidth && col < predictNum) {
                    countOddWidth += widths[col];
                    col++;
                }

                // When forced, or when the end tag does not fit after the last line, it goes on a
                // new line that needs one more allowed line.
                if (endTagForceNewline || countOddWidth > allWidth) {
                    setMaxLines(maxLine + 1);
                    nextLine = "\n";
                } else {
                    setMaxLines(maxLine);
                }

                ssb.append(sbStart, Math.min(limit, sbStart.length()), sbStart.length())
                        .append(endLine, Math.max(0, limit - sbStart.length()), endLine.length())
                        .append(nextLine)
                        .append(endTag.tag);
            }

        }

        // Every branch ends ssb with the end tag, so its span covers the last tag.length()
        // characters.
        ssb.setSpan(endTagBuild, (ssb.length() - endTag.tag.length()), ssb.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (null != listener) {
            // Needed for the ClickableSpan to receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Wraps the listener in the click hooks of the two instrumentation libraries.
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    listener.onClick(widget);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, (ssb.length() - endTag.tag.length()), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Applied last, against the complete text including ellipsis and end tag.
        setSpan(ssb, otherSpans);
        setText(ssb);

        // With content null, the redraw that setText causes stops at the first check instead of
        // rebuilding again.
        initParam(null, Integer.MAX_VALUE, null, false, null, null, null, 0);
    }

    private void setSpan(SpannableStringBuilder ssb, List<SpanBuild> spans) {
        if (null != spans && !spans.isEmpty()) {
            for(SpanBuild spanBuild : spans) {
                if (checkIndex(ssb, spanBuild)) {
                    ssb.setSpan(spanBuild.span, spanBuild.start, spanBuild.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private boolean checkIndex(SpannableStringBuilder ssb, SpanBuild spanBuild) {
        // end may reach the very end of the text. Invalid ranges are dropped without notice.
        return -1 < spanBuild.start && spanBuild.start < spanBuild.end && spanBuild.end <= ssb.length();
    }

    /**
     * Returns true when the call is fully handled here: empty content sets nothing, and with no
     * tags at all the content is set with otherSpans and the line limit.
     */
    private boolean dotHandle(String content, final List<TagBuild> startTags, TagBuild endTag, int maxLine, List<SpanBuild> otherSpans) {
        if (TextUtils.isEmpty(content)) return true;

        if ((null == startTags || startTags.isEmpty()) && null == endTag) {
            setMaxLines(maxLine);
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);

            setSpan(ssb, otherSpans);

            this.setText(ssb);
            return true;
        }

        return false;
    }

    /**
     * Draws a tag as text over a rounded bgColor background, or, when a drawable resource is
     * given, as that bitmap with the text drawn at the same x.
     */
    private static class RoundBackgroundSpan extends ReplacementSpan {

        private int bgColor;
        private int textColor;
        private final DisplayMetrics metrics;
        // 图标 与start之间的间距
        private int iconPadding = 10;
        private Bitmap bitmap;
        private int lineHeight;

        /**
         * tagBg 0 means no bitmap; any other resource is cast, so it must be a BitmapDrawable.
         */
        public RoundBackgroundSpan(Context context, int bgColor, @DrawableRes int tagBg, int textColor) {
            this.bgColor = bgColor;
            this.textColor = textColor;
            metrics = context.getResources().getDisplayMetrics();
            if (tagBg != 0) {
                BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, tagBg);
                bitmap = drawable.getBitmap();
            }
        }

        private int getIconTagWidth() {
            if (bitmap == null) {
                return 0;
            } else {
                return bitmap.getWidth() + iconPadding;
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (bitmap == null) {
                return (int) paint.measureText(text, start, end);
            }

            if (fm != null) {
                lineHeight = fm.bottom - fm.top;
            }

            return bitmap.getWidth() + 10;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {

            int color = paint.getColor();

            float lineMinValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);

            if(bitmap == null){
                paint.setColor(bgColor);
                float measureText = paint.measureText(text, start, end);
                float r = lineMinValue * 4;
                float offsetX = 0F;
                // Inset 3dp from the line top and 1dp from the bottom, with a 4dp corner radius.
                RectF oval = new RectF(x, top + 3 * lineMinValue,
                        (int) measureText + x, bottom - 1 * lineMinValue);

                canvas.drawRoundRect(oval, r + offsetX, r + offsetX, paint);
                paint.setColor(textColor);
            } else {
                Paint.FontMetrics fm = paint.getFontMetrics();
                float textHeight = fm.descent - fm.ascent;
                float textCenterY = ((textHeight - lineHeight) / 2) + fm.ascent + y;
                float imageTop = (lineHeight - bitmap.getHeight()) / 2F;

                // Centered on the line and, away from the line start, moved right by iconPadding,
                // matching the 10 that getSize adds.
                float imageX = x > 0 ? x + iconPadding : x;
                canvas.drawBitmap(bitmap, imageX, textCenterY + imageTop, paint);
            }

            if (start < end) {
                canvas.drawText(text, start, end, x, y, paint);
            }

            // Restores the paint color changed for the background and text.
            paint.setColor(color);
        }
    }

    /**
     * Fluent settings for one tag; bgDrawable 0 draws with bgColor, which defaults to 0.
     */
    public static class TagBuild {
        private int textColor;
        private int bgColor = 0; //transparent
        private @DrawableRes int bgDrawable;
        /**
         * Defaults to a single space; setTag(null) gives an empty tag.
         */
        private String tag = " ";

        public TagBuild setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TagBuild setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public TagBuild setBgDrawable(@DrawableRes int bgDrawable) {
            this.bgDrawable = bgDrawable;
            return this;
        }
        public TagBuild setTag(String tag) {
            if (null == tag) {
                this.tag = "";
            } else {
                this.tag = tag;
            }
            return this;
        }
    }

    /**
     * A span for [start, end) of the final text; checkIndex drops ranges outside it.
     */
    public static class SpanBuild{
        private int start;
        private int end;
        private CharacterStyle span;

        public SpanBuild(int start, int end, CharacterStyle span) {
            this.start = start;
            this.end = end;
            this.span = span;
        }
    }

}
