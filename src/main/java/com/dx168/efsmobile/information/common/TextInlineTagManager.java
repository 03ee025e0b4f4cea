/*
 * Lays out a TextView's content with optional leading tag chips and one trailing tag that is
 * fitted onto the last visible line. The public setTag overloads all reach the nine-argument one.
 * It writes the leading tags into a SpannableStringBuilder, shows them with the raw content, and
 * then posts a Runnable that waits for the TextView's Layout. Once a Layout exists, the private
 * setTag measures the lines and rebuilds the text. The result is the start tags, the lines before
 * the last kept one, a possibly trimmed last line, a run of spaces and the end tag.
 * RoundBackgroundSpan draws each tag as a rounded colored box or a bitmap, and SpanBuild ranges
 * are applied last against the final text.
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

public class TextInlineTagManager {

    /**
     * 最后一行空出3到...的位置
     *
     * @param textView   TextView
     * @param content    文字内容
     * @param maxLine    最大行数
     * @param endTag     文字最后添加的Tag
     * @param spaceDp    endTag添加之前空开的宽度 使用dp单位
     * @param onItemClickListener 全文监听器
     */
    public static void setTag(final TextView textView, final String content, final int maxLine, final TagBuild endTag, float spaceDp, final View.OnClickListener onItemClickListener) {
        // Passes no start tags and no extra spans, and keeps the end tag on the text's own line.
        setTag(textView, content, maxLine, null, endTag, false, spaceDp, onItemClickListener, null);
    }

    /**
     * @param textView             TextView
     * @param content              文字内容
     * @param maxLine              最大行数
     * @param startTag             文字前添加的Tag
     * @param endTag               文字后添加的Tag
     * @param endTagOnNewLine      endTag是否在新的一行显示
     * @param spaceDp              endTag添加之前空开的宽度 使用dp单位
     * @param onItemClickListener 全文监听器
     */
    public static void setTag(final TextView textView, final String content, final int maxLine, final List<TagBuild> startTag, final TagBuild endTag, final boolean endTagOnNewLine, float spaceDp, final View.OnClickListener onItemClickListener) {
        // The full overload with no extra spans.
        setTag(textView, content, maxLine, startTag, endTag, endTagOnNewLine, spaceDp, onItemClickListener, null);
    }

    /**
     * @param textView             TextView
     * @param content              文字内容
     * @param maxLine              最大行数
     * @param startTag             文字前添加的Tag
     * @param endTag               文字后添加的Tag
     * @param endTagOnNewLine      endTag是否在新的一行显示
     * @param spaceDp              endTag添加之前空开的宽度 使用dp单位
     * @param onItemClickListener 全文监听器
     * @param spanBuilds           其他Span
     */
    public static void setTag(final TextView textView, final String content, final int maxLine, final List<TagBuild> startTag, final TagBuild endTag, final boolean endTagOnNewLine, float spaceDp, final View.OnClickListener onItemClickListener, List<SpanBuild> spanBuilds) {
        if (textView == null) return;
        // dotHandle returns true when the call needs nothing more: null or empty content leaves
        // the TextView untouched, and content with no tags at all is shown directly.
        if (dotHandle(textView, content, startTag, endTag, maxLine, spanBuilds)) return;
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        //状态格式化
        int length = 0;
        if (startTag != null && !startTag.isEmpty()) {
            // Each start tag gets its own RoundBackgroundSpan over exactly its characters, and
            // length ends as the total character count of all start tags. For example, tags "Hot"
            // and "New" give spans [0,3) and [3,6) and length 6.
            for (TagBuild tagBuild : startTag) {
                ssb.append(tagBuild.tag).setSpan(new RoundBackgroundSpan(textView.getContext(), tagBuild.bgColor, tagBuild.bgDrawable, tagBuild.textColor), length, length + tagBuild.tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                length = length + tagBuild.tag.length();
            }
        }
        //如果没有tag 就直接刷新了吧
        if (endTag == null) {
            textView.setMaxLines(maxLine);
            ssb.append(content);
            // SpanBuild indices count from the first start-tag character, not from the start of
            // content.
            setSpan(ssb, spanBuilds);
            textView.setText(ssb);
            return;
        }

        // The TextView first shows the start tags plus the full content under maxLine, so the
        // Layout measured later reflects the real wrapping; ssb itself keeps only the start tags
        // and is completed in the private setTag.
        textView.setMaxLines(maxLine);
        textView.setText(ssb);
        textView.append(content);
        final int finalLength = length;
        // The exact text object this call set, kept as an identity token for the Runnable below.
        final CharSequence shownText = textView.getText();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Context context = textView.getContext();
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    //上下文为Activity并且finishing 不进行更新
                    return;
                }
                if (textView.getText() != shownText) {
                    //文字已被新的调用替换 不进行更新
                    return;
                }
                // getLayout stays null until the first layout pass. The check repeats every 20 ms
                // with no retry limit, unless the context is a finishing Activity or the text is
                // replaced.
                if (textView.getLayout() == null) {
                    textView.postDelayed(this, 20);
                    return;
                }
                // ssb still holds only the start tags here; the private setTag appends the rest
                // and replaces the TextView's text.
                setTag(ssb, textView, content, finalLength, maxLine, endTag, endTagOnNewLine, spaceDp, onItemClickListener, spanBuilds);
            }
        };
        // The first attempt runs 20 ms after posting, on the view's UI thread.
        textView.postDelayed(runnable, 20);
    }


    /**
     * Runs once the TextView has a Layout. Line boundaries are read from that Layout, and the rest
     * of the text is appended to ssb, which already holds the start tags. The end tag then gets
     * the tag span and an optional click span before the text is replaced.
     */
    private static void setTag(SpannableStringBuilder ssb, final TextView textView, String content, int length, int maxLine, TagBuild endTag, boolean endTagOnNewLine, float spaceDp, final View.OnClickListener onItemClickListener, List<SpanBuild> spanBuilds) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            textView.setMaxLines(maxLine);
            return;
        }
        // Lifts the line limit; the ellipsis path and the path that keeps the whole last line set
        // a new limit below, while the trimming path of the fitting case leaves it unlimited.
        textView.setMaxLines(Integer.MAX_VALUE);
        int lineCount = layout.getLineCount();
        RoundBackgroundSpan roundBackgroundSpan = new RoundBackgroundSpan(textView.getContext(), endTag.bgColor, endTag.bgDrawable, endTag.textColor);


        int startOfFirstLine = layout.getLineStart(0);
        int endOfFrom0To2Line = 0;
        // With fewer lines than the limit, the text's own last line is the last kept line and
        // maxLine drops to the real count; otherwise the prefix ends at the end of zero-based line
        // maxLine - 2. For example, maxLine 3 with 5 lines ends it after the second line. Math.max
        // keeps the prefix at least as long as the start tags.
        if (lineCount < maxLine) {
            endOfFrom0To2Line = Math.max(layout.getLineStart(lineCount - 1), length);
            maxLine = lineCount;
        } else {
            endOfFrom0To2Line = Math.max(layout.getLineEnd(maxLine - 2), length);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Holds text[0, endOfFrom0To2Line): the start tags plus every line before the last kept
        // one.
        stringBuilder.append(textView.getText(), startOfFirstLine, endOfFrom0To2Line);//不考虑换行符

        String lastLine = "";
        int startOfLastLine = 0;
        int endOfLastline = 0;
        if (lineCount < maxLine) {
            startOfLastLine = layout.getLineStart(lineCount - 1);
            endOfLastline = layout.getLineEnd(lineCount - 1);
        } else {
            startOfLastLine = layout.getLineStart(maxLine - 1);
            endOfLastline = layout.getLineEnd(maxLine - 1);
        }
        // lastLine begins where the prefix ends, so start-tag characters that wrapped into the
        // last kept line stay in the prefix and are not measured again.
        lastLine = textView.getText().subSequence(endOfFrom0To2Line, endOfLastline).toString();
        // The layout's width stands for the room available on the last line.
        float width = layout.getWidth();//布局的宽度

        float[] widthDot = new float[1];
        String dot = ".";
        // Width of one '.' in the view's paint; three of these stand for the "..." appended when
        // trimming.
        textView.getPaint().getTextWidths(dot, widthDot);
        // spaceDp in pixels for this screen, e.g. 6 dp at density 2 gives 12 px.
        float spaceWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp, textView.getResources().getDisplayMetrics());

        if (lineCount > maxLine) {//需要出现省略号
            // The text runs past maxLine, so the last kept line is cut and ended with "...", the
            // gap spaces and the tag, with the limit set one line above maxLine.
            textView.setMaxLines(maxLine + 1);
            float dotWidth = widthDot[0] * 3;
            float usefulWidth = width - dotWidth - spaceWidth;//排除省略标号的最后行的宽度
            //先尝试对末行进行取舍
            float someWidth = 0;
            float[] widths = new float[lastLine.length()];
            textView.getPaint().getTextWidths(lastLine, widths);
            String tag = endTag.tag;
            float[] tagWidth = new float[tag.length()];
            textView.getPaint().getTextWidths(tag, tagWidth);
            float[] spaceWidths = new float[1];
            textView.getPaint().getTextWidths(" ", spaceWidths);
            // Number of spaces that fill spaceWidth, rounded down: a 12 px gap with 4 px spaces
            // gives 3, and a gap narrower than one space gives none.
            char[] spaceChar = new char[(int) (spaceWidth / spaceWidths[0])];
            for (int i = 0; i < spaceChar.length; i++) {
                spaceChar[i] = ' ';
            }
            // Counting starts from the tag's width, so the last-line characters share usefulWidth
            // with the tag.
            for (int i = 0; i < tagWidth.length; i++) {
                someWidth += tagWidth[i];
            }
            int i = 0;
            // Adds last-line characters until the running width first exceeds usefulWidth; i is
            // the count added, including the one that overflowed, and the append keeps i - 1 of
            // them. For example, width 300, 15 for the dots and a 10 gap leave 275. With a 40 px
            // tag and 20 px characters, 12 characters reach 280, so i = 12 and 11 are kept: 220 +
            // 40 + 15 + 10 = 285 px.
            for (; someWidth <= usefulWidth && i < widths.length; i++) {
                someWidth += widths[i];
            }

            //截去部分字符来拼接
            ssb.append(stringBuilder, length, stringBuilder.length())
                    .append(lastLine, 0, i - 1)
                    .append("...")
                    .append(new String(spaceChar))
                    .append(tag);
        } else {
            String newLineTag = "";
            // With endTagOnNewLine the tag follows a line break. Otherwise the room for the last
            // line shrinks by spaceWidth plus, for a bitmap tag, the bitmap width and iconPadding;
            // a text tag's icon width is 0, and its characters are counted through tagWidth below.
            if (endTagOnNewLine) {
                newLineTag = "\n";
            } else {
                //计算当前Icon占的长度
                width = width - (roundBackgroundSpan.getIconTagWidth() + spaceWidth);
                newLineTag = "";
            }
            float someWidth = 0;
            float[] widths = new float[lastLine.length()];
            textView.getPaint().getTextWidths(lastLine, widths);
            String tag = endTag.tag;
            float[] tagWidth = new float[tag.length()];
            textView.getPaint().getTextWidths(tag, tagWidth);
            float[] spaceWidths = new float[1];
            textView.getPaint().getTextWidths(" ", spaceWidths);
            // Same gap-to-space count as the ellipsis path.
            char[] spaceChar = new char[(int) (spaceWidth / spaceWidths[0])];
            for (int i = 0; i < spaceChar.length; i++) {
                spaceChar[i] = ' ';
            }
            for (int i = 0; i < tagWidth.length; i++) {
                someWidth += tagWidth[i];
            }
            int i = 0;
            // Same counting as the ellipsis path, but against the narrowed width; someWidth >
            // width afterwards means the last line plus the tag do not fit.
            for (; someWidth <= width && i < widths.length; i++) {
                someWidth += widths[i];
            }

            //计算最后一行需要多少个房间
            if (!endTagOnNewLine && someWidth > width) {
                // Drops the overflowing character and one more to make room for "..."; with i =
                // 12, 10 characters of the last line are kept.
                ssb.append(stringBuilder, length, stringBuilder.length())
                        .append(lastLine, 0, i - 2)
                        .append("...")
                        .append(new String(spaceChar))
                        .append(tag);

            } else {
                // Everything fits: the whole last line is kept and the limit returns to maxLine;
                // with endTagOnNewLine the tag follows a line break on one extra line.
                textView.setMaxLines(endTagOnNewLine ? maxLine + 1 : maxLine);
                // The gap spaces come after the line break, so with endTagOnNewLine they indent
                // the tag on its new line.
                ssb.append(stringBuilder, length, stringBuilder.length())
                        .append(lastLine)
                        .append(newLineTag)
                        .append(new String(spaceChar))
                        .append(tag);
            }
        }
        //在ssb中添加标签
        ssb.setSpan(roundBackgroundSpan, ssb.length() - endTag.tag.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Every path ends ssb with the tag, so the last endTag.tag.length() characters carry both
        // the tag span and the click span; LinkMovementMethod is what lets a ClickableSpan receive
        // taps.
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
        // Extra spans go on once the text is final, so their indices refer to the rebuilt,
        // possibly trimmed text.
        setSpan(ssb, spanBuilds);
        textView.setText(ssb);
    }

    /**
     * Ranges that fail checkIndex are skipped without notice; the rest get the same
     * INCLUSIVE_EXCLUSIVE flag as the tag spans.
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
        // Accepts 0 <= start < end <= length:
        // with length 10, (0, 10) is set and (0, 11) is not.
        return -1 < spanBuild.start && spanBuild.start < spanBuild.end && spanBuild.end <= ssb.length();
    }

    /**
     * Returns true when nothing more is to be done: for null or empty content it changes nothing,
     * and with no start or end tag it shows content and its extra spans under maxLine. Returns
     * false when tags need the full path.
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
     * Setters return this for chaining, and the outer class reads the private fields directly.
     */
    public static class TagBuild {
        private int textColor;//文字颜色
        /**
         * 0 is a fully transparent ARGB color, so a tag without setBgColor draws no visible box.
         */
        private int bgColor = 0;//背景颜色
        private int bgDrawable;//背景图案
        /**
         * The default single space gives a drawable-only tag one character for its span to
         * replace.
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
            // A null tag becomes the empty string, so the tag-length arithmetic in setTag never
            // meets null.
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
     * when a drawable is given; getSize and draw share state through lineHeight.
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
         * Pixels added to the bitmap width in getIconTagWidth and used as the left offset in draw.
         */
        private int iconPadding = 10;

        public RoundBackgroundSpan(Context context, int bgColor, int bgDrawable, int textColor) {
            this.bgColor = bgColor;
            this.textColor = textColor;
            metrics = context.getResources().getDisplayMetrics();
            if (bgDrawable != 0) {
                // bgDrawable must resolve to a BitmapDrawable, since the drawable is cast to reach
                // its Bitmap.
                bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, bgDrawable)).getBitmap();
            }
        }

        private int getIconTagWidth() {
            if (bitmap == null) {
                return 0;
            }
            return bitmap.getWidth() + iconPadding;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Without a bitmap the span is exactly as wide as its text; with one it is the bitmap
            // width plus 10 px, and the text width is not counted.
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
            if (bitmap == null) {
                paint.setColor(bgColor);
                RectF rectF = new RectF(x, top + 3 * padding, (int) paint.measureText(text, start, end) + x, bottom - 1 * padding);
                canvas.drawRoundRect(rectF, 4 * padding, 4 * padding, paint);
                paint.setColor(textColor);
            } else {
                // top1 places a lineHeight-tall band around the glyph box, and the bitmap is
                // centred in it. For example, baseline 100, ascent -30, descent 8 and lineHeight
                // 40 give top1 = 100 + (38 - 40) / 2 - 30 = 69, so a 20 px bitmap is drawn at 79.
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float top1 = y + (metrics.descent - metrics.ascent - lineHeight) / 2 + metrics.ascent;
                // A tag away from the line's left edge is shifted right by iconPadding; one at x 0
                // is drawn flush.
                canvas.drawBitmap(bitmap, x > 0 ? x + iconPadding : x, top1 + (lineHeight - bitmap.getHeight()) / 2.0F, paint);
            }
            // The tag text is drawn over the box or bitmap in the paint's current color, which is
            // textColor only in the box case.
            if (start < end) {
                canvas.drawText(text, start, end, x, y, paint);
            }
            // Restores the caller's paint color, since the same Paint draws the rest of the line.
            paint.setColor(color);
        }
    }
}
