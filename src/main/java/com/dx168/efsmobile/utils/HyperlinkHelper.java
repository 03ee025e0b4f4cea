/*
 * Builds a clickable-link span text for a TextView through a fluent builder. from() takes the full
 * text, and the addItem calls record link ranges, located either by matching a substring or by
 * explicit indexes, each with a click handler. into() then wraps each range in a ClickableSpan and
 * sets the text. A URL handler opens the URL in WebViewActivity.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.dx168.efsmobile.me.widget.MyLinkedMovementMethod;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HyperlinkHelper {

    public static final String TAG = "HyperlinkHelper";

    /**
     * 点击回调
     */
    public interface HyperlinkListener {
        void onClick(View v);
    }

    /**
     * Example: from("Read terms").addItem("terms", url).into(textView) turns characters 5 to 10
     * into a link.
     */
    public static HyperlinkParam from(String originStr) {
        HyperlinkParam param = new HyperlinkParam();
        param.originStr = originStr;
        return param;
    }

    public static class HyperlinkParam {
        String originStr = "";  // 完整的字符串
        int matchLastIndex = 0; // 计算已记录到的 indexOf
        int hyperlinkColor = Color.BLUE;  // 超链接的字体色
        boolean showUnderline = true;  // 是否显示下划线
        List<Pair<Pair<Integer, Integer>, HyperlinkListener>> hyperlinkItem = new ArrayList<>(); // 记录超链接信息及回调

        /**
         * 设置超链颜色
         */
        public HyperlinkParam setColor(int color) {
            hyperlinkColor = color;
            return this;
        }

        /**
         * 超链是否显示下划线
         */
        public HyperlinkParam showUnderline(boolean bool) {
            showUnderline = bool;
            return this;
        }

        /**
         * @param hyperlinkStr 超链的字符串 （请确保被传入的字符串在完整字符串上连续且唯一。）
         * @param url          网页超链接
         */
        public HyperlinkParam addItem(String hyperlinkStr, String url) {
            // When the substring is not found at or after the last match, the item is silently
            // skipped.
            Pair<Integer, Integer> startEndIndex = calculateIndex(originStr, hyperlinkStr);
            if (startEndIndex != null) {
                hyperlinkItem.add(new Pair(startEndIndex, generateListener(url)));
            }
            return this;
        }

        /**
         * @param hyperlinkStr  超链的字符串 （请确保被传入的字符串在完整字符串上连续且唯一。）
         * @param customHandler 自定义点击回调
         */
        public HyperlinkParam addItem(String hyperlinkStr, HyperlinkListener customHandler) {
            Pair<Integer, Integer> startEndIndex = calculateIndex(originStr, hyperlinkStr);
            if (startEndIndex != null) {
                hyperlinkItem.add(new Pair(startEndIndex, customHandler));
            }
            return this;
        }

        /**
         * @param start 起始下标
         * @param end   结束下标
         * @param url   网页超链接
         */
        public HyperlinkParam addItem(int start, int end, String url) {
            // The range is half-open, [start, end). Ranges outside the text are dropped, and these
            // index-based items do not move matchLastIndex.
            if (isIndexValid(originStr, start, end)) {
                hyperlinkItem.add(new Pair(new Pair(start, end), generateListener(url)));
            }
            return this;
        }

        /**
         * @param start         起始下标
         * @param end           结束下标
         * @param customHandler 自定义点击回调
         */
        public HyperlinkParam addItem(int start, int end, HyperlinkListener customHandler) {
            if (isIndexValid(originStr, start, end)) {
                hyperlinkItem.add(new Pair(new Pair(start, end), customHandler));
            }
            return this;
        }

        /**
         * A null TextView is a no-op. Items are applied in the order they were added.
         */
        public void into(TextView textView) {
            if (textView == null) {
                return;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(originStr);
            Iterator<Pair<Pair<Integer, Integer>, HyperlinkListener>> iterator = hyperlinkItem.iterator();
            while (iterator.hasNext()) {
                Pair<Pair<Integer, Integer>, HyperlinkListener> item = iterator.next();
                builder.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        // A null custom handler makes the click do nothing, but the click is still
                        // passed to the tracking calls.
                        if (item.second != null) {
                            item.second.onClick(widget);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    /**
                     *   重写updateDrawState方法，可以去除下划线或修改颜色属性
                     */
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // hyperlinkColor and showUnderline are read from the param whenever the
                        // span is drawn.
                        ds.setColor(hyperlinkColor);
                        ds.setUnderlineText(showUnderline);
                    }

                }, item.first.first, item.first.second, 0);
            }
            textView.setMovementMethod(MyLinkedMovementMethod.getInstance());
            textView.setText(builder);
            // A transparent highlight keeps a pressed link from showing a colored background.
            textView.setHighlightColor(Color.TRANSPARENT); //透明背景色
        }

        private HyperlinkListener generateListener(String url) {
            return v -> {
                if (v == null || v.getContext() == null) {
                    return;
                }
                Context context = v.getContext();
                context.startActivity(WebViewActivity.buildIntent(context, url));
            };
        }

        private boolean isIndexValid(String originStr, int start, int end) {
            // For example, with "abc", the range (0, 3) is valid, while (2, 2) and (1, 4) are
            // rejected.
            return !TextUtils.isEmpty(originStr) && start < end && start >= 0 && end <= originStr.length();
        }

        /**
         * 计算匹配字符 start、end 下标
         *
         * @return null -> 字符无法匹配
         */
        private Pair<Integer, Integer> calculateIndex(String originStr, String hyperlinkStr) {
            if (TextUtils.isEmpty(originStr) || TextUtils.isEmpty(hyperlinkStr)) {
                return null;
            }
            // The search starts after the previous match, so string items must be added left to
            // right. In "Read terms and privacy", adding "privacy" (15 to 22) first makes a later
            // "terms" search begin at 22 and fail.
            int start = originStr.indexOf(hyperlinkStr, matchLastIndex);
            if (start < 0) {
                return null;
            }
            int end = start + hyperlinkStr.length();
            // Advancing the index lets a repeated word match its next occurrence on the next
            // addItem call.
            matchLastIndex = end;
            return new Pair<>(start, end);
        }
    }
}
