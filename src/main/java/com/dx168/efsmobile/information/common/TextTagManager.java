/*
 * Shows a TextView's content with optional leading tag chips and one trailing tag, within maxLine
 * lines. The public setTag shows the start tags with the raw content and then posts a Runnable
 * that waits for the Layout. It then hands the builder, which holds only the start tags, to the
 * private setTag. That method appends the whole content and the tag when there are fewer lines
 * than the limit. Otherwise it rebuilds the first maxLine lines: cut text ends with "..." and the
 * tag on its own line, and whole text ends with the tag on the last line or on a new one,
 * depending on fit. RoundBackgroundSpan draws the tags, and SpanBuild ranges are applied to the
 * final text.
 */
package com.dx168.efsmobile.information.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 可以在文本前和文本后插入tag标签的控件
 */

public class TextTagManager {

    /**
     * @param textView             TextView
     * @param content              文字内容
     * @param maxLine              最大行数
     * @param startTag             文字前添加的Tag
     * @param endTag               文字后添加的Tag
     * @param endTagOnNewLine      endTag是否在新的一行显示
     * @param onItemClickListener 全文监听器
     */
    public static void setTag(final TextView textView, final String content, final int maxLine, final List<TagBuild> startTag, final TagBuild endTag, final boolean endTagOnNewLine, final View.OnClickListener onItemClickListener) {
        // The full overload with no extra spans.
        setTag(textView, content, maxLine, startTag, endTag, endTagOnNewLine, onItemClickListener, null);
    }

    /**
     * @param textView             TextView
     * @param content              文字内容
     * @param maxLine              最大行数
     * @param startTag             文字前添加的Tag
     * @param endTag               文字后添加的Tag
     * @param endTagOnNewLine      endTag是否在新的一行显示
     * @param onItemClickListener 全文监听器
     * @param spanBuilds           其他Span
     */
    public static void setTag(final TextView textView, final String content, final int maxLine, final List<TagBuild> startTag, final TagBuild endTag, final boolean endTagOnNewLine, final View.OnClickListener onItemClickListener, List<SpanBuild> spanBuilds) {
        if (textView == null) return;
        // dotHandle returns true when the call needs nothing more: empty content changes nothing,
        // and content without tags is shown directly.
        if (dotHandle(textView, content, startTag, endTag, maxLine, spanBuilds)) return;
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        //状态格式化
        int length = 0;
        if (startTag != null && !startTag.isEmpty()) {
            // Each start tag gets its own RoundBackgroundSpan over its characters; length ends as
            // the total character count of all start tags, e.g. "Hot" and "New" give 6.
            for (TagBuild tagBuild : startTag) {
                ssb.append(tagBuild.tag).setSpan(new RoundBackgroundSpan(textView.getContext(), tagBuild.bgColor, tagBuild.bgDrawable, tagBuild.textColor) , length, length + tagBuild.tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                length = length + tagBuild.tag.length();
            }
        }
        //如果没有tag 就直接刷新了吧
        if (endTag == null) {
            textView.setMaxLines(maxLine);
            ssb.append(content);
            setSpan(ssb, spanBuilds);
            textView.setText(ssb);
            return;
        }

        // The TextView first shows the start tags plus the full content, so the Layout read later
        // reflects the real wrapping; ssb keeps only the start tags.
        textView.setMaxLines(maxLine);
        textView.setText(ssb);
        textView.append(content);
        // The exact text object this call set, compared by reference in the Runnable.
        final CharSequence shownText = textView.getText();
        final int finalLength = length;
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Context context = textView.getContext();
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    //上下文为Activity并且finishing 不进行更新
                    return;
                }
                // A later bind has replaced the text, so this run no longer applies.
                if (textView.getText() != shownText) {
                    return;
                }
                // Layout stays null until the first layout pass. The check retries every 20 ms
                // without limit, unless the context is a finishing Activity or the text is replaced.
                if (textView.getLayout() == null) {
                    textView.postDelayed(this, 20);
                    return;
                }
                // ssb still holds only the start tags; the private setTag appends the rest.
                setTag(ssb, textView, content, finalLength, maxLine, endTag, endTagOnNewLine, onItemClickListener, spanBuilds);
            }
        };
        // The first attempt runs 20 ms after posting, on the view's UI thread.
        textView.postDelayed(runnable, 20);
    }


    /**
     * Runs once a Layout exists and finishes ssb from its line boundaries. The end tag is then
     * given the tag span and an optional click span before the text is replaced.
     */
    private static void setTag(SpannableStringBuilder ssb, final TextView textView, String content, int length, int maxLine, TagBuild endTag, boolean endTagOnNewLine, final View.OnClickListener onItemClickListener, List<SpanBuild> spanBuilds) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            textView.setMaxLines(maxLine);
            return;
        }
        // Lifts the limit; every path below sets a new one before the text is replaced.
        textView.setMaxLines(Integer.MAX_VALUE);
        int lineCount = layout.getLineCount();
        RoundBackgroundSpan roundBackgroundSpan = new RoundBackgroundSpan(textView.getContext(), endTag.bgColor, endTag.bgDrawable, endTag.textColor);
        // Fewer lines than the limit: the whole content follows the start tags, and the tag is
        // appended with no width check, after a line break only when endTagOnNewLine.
        if (lineCount < maxLine) {

            textView.setMaxLines(maxLine);
            ssb.append(content);
            if (endTagOnNewLine) {
                ssb.append("\n");
            }
            ssb.append(endTag.tag);
        } else {
            int startOfFirstLine = layout.getLineStart(0);
            // The prefix ends at the end of zero-based line maxLine - 2, i.e. before the last kept
            // line; for maxLine 3 that is the end of the second line.
            int endOfFrom0To2Line = layout.getLineEnd(maxLine - 2);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(textView.getText(), startOfFirstLine, endOfFrom0To2Line);//不考虑换行符
            int startOfLastLine = layout.getLineStart(maxLine - 1);
            int endOfLastline = layout.getLineEnd(maxLine - 1);
            String lastLine = textView.getText().subSequence(startOfLastLine, endOfLastline).toString();
            // skip counts start-tag characters that wrapped into the last kept line: 8 tag
            // characters with the last line starting at index 5 give 3, and tags ending earlier
            // give 0.
            int skip = Math.max(0, length - startOfLastLine);
            // So the room for the last line is as wide as the first line came out, which is at
            // most the layout width.
            float width = layout.getLineWidth(0);//第一行的宽度

            float[] widthDot = new float[1];
            String dot = ".";
            textView.getPaint().getTextWidths(dot, widthDot);
            if (lineCount > maxLine) {//需要出现省略号
                // The text runs past maxLine: the last kept line is cut and ended with "..." and a
                // line break, and the tag sits alone on the next line, hence maxLine + 1.
                textView.setMaxLines(maxLine + 1);
                float dotWidth = widthDot[0] * 3;
                float usefulWidth = width - dotWidth;//排除省略标号的最后行的宽度
                //先尝试对末行进行取舍
                float someWidth = 0;
                float[] widths = new float[lastLine.length()];
                textView.getPaint().getTextWidths(lastLine, widths);
                // ssb already holds the start tags, so the prefix is appended from length (capped
                // at the prefix size) and the last line from skip; Math.max keeps that slice from
                // running backwards when few characters fit.
                String tag = endTag.tag;

                int startOfRemovedwords = 0;
                // No tag width is counted, as the tag goes to its own line. For example, width 300
                // minus three 5 px dots leaves 285; with 20 px characters the loop adds 15 (300
                // px) and stops, so 14 characters (280 px) are kept.
                for (; someWidth <= usefulWidth && startOfRemovedwords < widths.length; startOfRemovedwords++) {
                    someWidth += widths[startOfRemovedwords];
                }

                //截去部分字符来拼接
                ssb.append(stringBuilder, Math.min(length, stringBuilder.length()), stringBuilder.length())
                        .append(lastLine, skip, Math.max(skip, startOfRemovedwords - 1))
                        .append("...\n")
                        .append(tag);
            } else {
                // Exactly maxLine lines. Unless the tag goes on a new line, the tag width is
                // taken off the room for the last line.
                String newLineTag = "";
                if (endTagOnNewLine) {
                    newLineTag = "\n";
                } else {
                    //计算当前Icon占的长度
                    width = width - (endTag.bgDrawable != 0 ? roundBackgroundSpan.getIconTagWidth() : textView.getPaint().measureText(endTag.tag));
                }
                float someWidth = 0;
                float[] widths = new float[lastLine.length()];
                textView.getPaint().getTextWidths(lastLine, widths);
                String tag = endTag.tag;

                int i = 0;
                // someWidth > width after the loop means the last line plus the tag do not fit on
                // one line.
                for (; someWidth <= width && i < widths.length; i++) {
                    someWidth += widths[i];
                }

                //计算最后一行需要多少个房间
                if (endTagOnNewLine || someWidth > width) {
                    // The tag goes on a new line, asked for or because the last line leaves no
                    // room for it, so one extra line is allowed.
                    textView.setMaxLines(maxLine + 1);
                    newLineTag = "\n";
                } else {
                    textView.setMaxLines(maxLine);
                }
                // In this path the last line is kept whole, apart from wrapped start-tag
                // characters, and nothing is trimmed.
                ssb.append(stringBuilder, Math.min(length, stringBuilder.length()), stringBuilder.length())
                        .append(lastLine, skip, lastLine.length())
                        .append(newLineTag)
                        .append(tag);
            }
        }
        //在ssb中添加标签
        ssb.setSpan(roundBackgroundSpan, ssb.length() - endTag.tag.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Every path ends ssb with the tag, so the last endTag.tag.length() characters carry both
        // the tag span and the click span; LinkMovementMethod lets the ClickableSpan receive taps.
        if (onItemClickListener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The listener call sits between the NBS instrumentation enter and exit calls,
                    // and the click is then reported through SensorsDataAutoTrackHelper.
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    onItemClickListener.onClick(widget);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, ssb.length() - endTag.tag.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Extra spans go on once the text is final, so their indices refer to the rebuilt text.
        setSpan(ssb, spanBuilds);
        textView.setText(ssb);
    }

    /**
     * Ranges that fail checkIndex are skipped without notice.
     */
    private static void setSpan(SpannableStringBuilder ssb, List<SpanBuild> spanBuilds) {
        if (spanBuilds == null || spanBuilds.isEmpty()) {
            return;
        }
        for (SpanBuild spanBuild : spanBuilds) {
            if (checkIndex(ssb, spanBuild)) {
                ssb.setSpan(spanBuild.span, spanBuild.start, spanBuild.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static boolean checkIndex(SpannableStringBuilder ssb, SpanBuild spanBuild) {
        // Accepts 0 <= start < end <= length, so a span may end exactly at the text end:
        // with length 10, (0, 10) is set and (0, 11) is not.
        return -1 < spanBuild.start && spanBuild.start < spanBuild.end && spanBuild.end <= ssb.length();
    }

    /**
     * Returns true when nothing more is to be done (empty content, or no tags at all), and false
     * when tags need the full path.
     */
    private static boolean dotHandle(TextView textView, String content, List<TagBuild> startTag, TagBuild endTag, int maxLine, List<SpanBuild> spanBuilds) {
        //点控件处理

        if (TextUtils.isEmpty(content)) {
            return true;
        }
        if ((startTag != null && !startTag.isEmpty()) || endTag != null) {
            return false;

        }
        textView.setMaxLines(maxLine);
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        setSpan(ssb, spanBuilds);
        textView.setText(ssb);
        return true;
    }

    /**
     * Setters return this for chaining; the outer class reads the fields directly.
     */
    public static class TagBuild {
        private int textColor;//文字颜色
        /**
         * 0 is a fully transparent ARGB color, so no visible box is drawn unless a color is set.
         */
        private int bgColor = 0;//背景颜色
        private int bgDrawable;//背景图案
        /**
         * The default single space gives a drawable-only tag one character to replace.
         */
        private String tag = " "; //图标的text

        public TagBuild setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public TagBuild setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public TagBuild setBgDrawable(int bgDrawable) {
            this.bgDrawable = bgDrawable;
            return this;
        }

        public TagBuild setTag(String tag) {
            // Null becomes the empty string, so the tag-length arithmetic never meets null.
            if (tag == null) {
                this.tag = "";
            } else {
                this.tag = tag;
            }
            return this;
        }
    }


    /**
     * A CharacterStyle and its [start, end) range in the final text, with the start tags counted
     * in.
     */
    public static class SpanBuild {
        private int start;
        private int end;
        private CharacterStyle span;

        /**
         * @param start start的下标
         * @param end   end的下标
         * @param span  添加的 {@link CharacterStyle}
         */
        public SpanBuild(int start, int end, CharacterStyle span) {
            this.start = start;
            this.end = end;
            this.span = span;
        }
    }

    /**
     * Replaces a tag's characters with a rounded colored box behind the text, or with a bitmap
     * when a drawable is given.
     */
    private static class RoundBackgroundSpan extends ReplacementSpan {
        private Bitmap bitmap;
        private final DisplayMetrics metrics;
        private int bgColor;
        private int textColor;
        /**
         * Written by getSize from the font metrics and read by draw to centre the bitmap; stays 0
         * if getSize never received metrics.
         */
        private int lineHeight;
        /**
         * Pixels added to the bitmap width by getIconTagWidth and used as the left offset in draw.
         */
        private int iconPadding = 10;

        public RoundBackgroundSpan(Context context, int bgColor, int bgDrawable, int textColor) {
            this.bgColor = bgColor;
            this.textColor = textColor;
            metrics = context.getResources().getDisplayMetrics();
            if (bgDrawable != 0){
                // bgDrawable must resolve to a BitmapDrawable, since the drawable is cast to reach
                // its Bitmap.
                bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, bgDrawable)).getBitmap();
            }
        }

        private int getIconTagWidth(){
            if (bitmap == null){
                return 0;
            }
            return bitmap.getWidth() + iconPadding;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Without a bitmap the span is as wide as its text; with one it is the bitmap width
            // plus 10 px.
            if (bitmap == null) {
                return (int) paint.measureText(text, start, end);
            }
            if (fm != null) {
                lineHeight = fm.bottom - fm.top;
            }
            return bitmap.getWidth() + 10;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int color = paint.getColor();
            // 画圆角背景
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
            if (bitmap == null){
                paint.setColor(bgColor);
                RectF rectF = new RectF(x, top + 3 * padding, (int) paint.measureText(text, start, end) + x, bottom - 1 * padding);
                canvas.drawRoundRect(rectF, 4 * padding, 4 * padding, paint);
                paint.setColor(textColor);
            }else {
                // The bitmap is centred in a lineHeight-tall band around the glyph box. For
                // example, baseline 100, ascent -30, descent 8 and lineHeight 40 give top1 69, so
                // a 20 px bitmap is drawn at 79.
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float top1 = y + (metrics.descent - metrics.ascent - lineHeight) / 2 + metrics.ascent;
                // A tag away from the left edge is shifted right by iconPadding.
                canvas.drawBitmap(bitmap, x > 0 ? x + iconPadding : x, top1 + (lineHeight - bitmap.getHeight()) / 2.0F, paint);
            }
            // Text is drawn over the box or bitmap, in textColor only in the box case.
            if (start < end) {
                canvas.drawText(text, start, end, x, y, paint);
            }
            // Restores the shared Paint's color for the rest of the line.
            paint.setColor(color);
        }
    }
}
