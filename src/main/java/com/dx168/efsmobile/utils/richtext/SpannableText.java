/*
 * Builds styled text through chained calls. Each appendString or appendImage starts a new current
 * segment, and the with calls style only that segment. A segment moves into the shared builder
 * only when the next append or build runs, so its styles must be set before that. build returns
 * the builder itself without clearing the pending segment, so calling build again appends that
 * segment a second time.
 */
package com.dx168.efsmobile.utils.richtext;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

public class SpannableText {

    /**
     * Holds the finished segments; the current segment stays outside it until the next append or
     * build.
     */
    private SpannableStringBuilder builder;
    private SpannableString currentSpan;
    /**
     * Text of the current segment, kept so that each style span covers its full length.
     */
    private String currentString;
    private Context context;

    public SpannableText(Context context) {
        builder = new SpannableStringBuilder();
        this.context = context;
    }

    public SpannableStringBuilder build() {
        if (currentSpan != null) {
            builder.append(currentSpan);
        }
        return builder;
    }

    public SpannableText appendString(String string) {
        // The previous segment is flushed first, which keeps the segments in the order they were
        // appended.
        if (currentSpan != null) builder.append(currentSpan);

        currentString = string;
        currentSpan = new SpannableString(string);
        return this;
    }

    public SpannableText appendImage(int res) {
        if (currentSpan != null) builder.append(currentSpan);
        // An image takes up one space character, which the span replaces when the text is drawn.
        currentString = " ";
        currentSpan = new SpannableString(" ");
        Drawable drawable = context.getResources().getDrawable(res);
        // MyImageSpan measures and draws from the bounds, so they are set to the intrinsic size
        // here; a 48 by 48 image takes 48 px of width.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        MyImageSpan imageSpan = new MyImageSpan(drawable);
        currentSpan.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Style calls made before any append are ignored. The span range is the length of
     * currentString, the text of the current segment.
     */
    public SpannableText withColor(int color) {
        // The color argument is a color resource id resolved through the context, not an ARGB
        // value.
        if (currentSpan != null)
            currentSpan.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(context, color)), 0,
                    currentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableText withBackground(int color) {
        // Like withColor, this takes a color resource id and styles only the current segment.
        if (currentSpan != null)
            currentSpan.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, color)), 0,
                    currentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableText withSize(int size) {
        if (currentSpan != null)
            currentSpan.setSpan(new AbsoluteSizeSpan(size, true), 0,
                    currentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableText withBold() {
        // Bold and italic each add their own StyleSpan, so calling both applies both styles.
        if (currentSpan != null)
            currentSpan.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    currentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableText withItalic() {
        if (currentSpan != null)
            currentSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0,
                    currentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
