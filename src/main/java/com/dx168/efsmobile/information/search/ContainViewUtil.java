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
     * @param orginStr
     * @param containStr
     * @param textView
     * @param color
     */
    public static void setCatain(String orginStr, String containStr, TextView textView, int color) {
        if (TextUtils.isEmpty(containStr) || TextUtils.isEmpty(orginStr) || !orginStr.contains(containStr)) {
            textView.setText(orginStr);
            return;
        }
        int start = orginStr.indexOf(containStr);
        int end = start + containStr.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(orginStr);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(color);
        builder.setSpan(yellowSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    public static List<TextTagManager.SpanBuild> getTextTagManagerSpanBuild(String orginStr, String containStr, int color) {
        if (TextUtils.isEmpty(containStr) || TextUtils.isEmpty(orginStr) || !orginStr.contains(containStr))
            return null;
        int start = orginStr.indexOf(containStr);
        int end = start + containStr.length();
        return Arrays.asList(new TextTagManager.SpanBuild(start, end, new ForegroundColorSpan(color)));
    }
}
