/*
 * Highlights the first occurrence of a search keyword inside a string with a foreground colour.
 * setContain sets the styled text directly on a TextView, while getTextTagManagerSpanBuild returns
 * one span description for TextTagManager to apply. Both use the same guard: an empty string, an
 * empty keyword or no match means no highlight.
 */
package com.dx168.efsmobile.information.search;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dx168.efsmobile.information.common.TextTagManager;

import java.util.Arrays;
import java.util.List;

public class ContainViewUtil {
    /**
     * 包含的字符设置高亮
     *
     * @param originStr
     * @param containStr
     * @param textView
     * @param color
     */
    public static void setContain(String originStr, String containStr, TextView textView, int color) {
        // Even with nothing to highlight, the plain text is still set, so the view never keeps
        // text from an earlier bind.
        if (TextUtils.isEmpty(containStr) || TextUtils.isEmpty(originStr) || !originStr.contains(containStr)) {
            textView.setText(originStr);
            return;
        }
        // Only the first match is coloured. For "abcabc" and "bc", indexOf gives 1 and end is 3,
        // so characters 1 and 2 are coloured.
        int start = originStr.indexOf(containStr);
        int end = start + containStr.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(originStr);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking the
        // colour.
        builder.setSpan(yellowSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    public static List<TextTagManager.SpanBuild> getTextTagManagerSpanBuild(String originStr, String containStr, int color) {
        // Callers get null rather than an empty list when nothing matches.
        if (TextUtils.isEmpty(containStr) || TextUtils.isEmpty(originStr) || !originStr.contains(containStr))
            return null;
        int start = originStr.indexOf(containStr);
        int end = start + containStr.length();
        return Arrays.asList(new TextTagManager.SpanBuild(start, end, new ForegroundColorSpan(color)));
    }
}
