/*
 * Connects a page's JS bridge to an emoji keyboard so the page can open, hide and read a native
 * chat input. The "yskj:open_keyboard" handler sets up the quote-search button, opens the soft
 * keyboard, the emotion panel or the search screen according to "where", and installs the send
 * listener that returns the text to the page through the bridge callback. The hosting activity
 * must pass search results to onActivityResult, which inserts "$name(...)$" quote tokens at the
 * caret. Shortened sector tokens are recorded in the static map and expanded again on send. A
 * delete key at the end of the text removes a whole trailing token.
 */
package com.dx168.efsmobile.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.jsbridge.BridgeWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.WebviewEmotionKeyBoard;
import sj.keyboard.custom.KeyboardHelper;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;

public class WebViewKeyboardHelper {


    private static final String TAG = WebViewKeyboardHelper.class.getSimpleName();
    /**
     * Maps a shortened sector token shown in the input to its full token with market. It is
     * created lazily in onActivityResult, so it can be null, and it is static, so every keyboard
     * shares it. Send applies it and then clears it.
     */
    private static HashMap<String, String> map;

    /**
     * A null keyboard returns before anything is registered, so none of the bridge handlers or key
     * listeners exist in that case.
     */
    public static void init(Activity activity, BridgeWebView bridgeWebView, WebviewEmotionKeyBoard emotionKeyboard) {

        if (emotionKeyboard == null) {
            return;
        }
        KeyboardHelper.initKeyboard(activity, emotionKeyboard);

        // Every open request replaces the send listener, so a send answers the callback of the
        // most recent open request.
        bridgeWebView.registerHandler("yskj:open_keyboard", (data, event) -> {
            Map<String, Object> params = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            Object showQuoteSearchBtn = params.get("showQuoteSearchBtn");
            // Only an explicit false hides the button; a missing or non-boolean value leaves it
            // wired to the search screen.
            if (showQuoteSearchBtn instanceof Boolean && !((Boolean) showQuoteSearchBtn)) {
                emotionKeyboard.getBtnQuoteSearch().setVisibility(View.GONE);
            } else {
                emotionKeyboard.getBtnQuoteSearch().setOnClickListener(v -> {
                    startSearchActivityForResult(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // A missing "where" becomes "", which matches no branch, so only the button and the
            // send listener are set up.
            String where = params.get("where") != null ? (String) params.get("where") : "";
            if ("keyboard".equals(where)) {
                // 打开键盘
                emotionKeyboard.showEmotionKeyBoard(false);
                EmoticonsKeyboardUtils.openSoftKeyboard(emotionKeyboard.getEtChat());
            } else if ("emotion".equals(where)) {
                // 打开表情
                emotionKeyboard.showEmotionKeyBoard(true);
            } else if ("quote_search".equals(where)) {
                startSearchActivityForResult(activity);
            }
            emotionKeyboard.getBtnSend().setOnClickListener(v -> {
                String s = emotionKeyboard.getEtChat().getText().toString();
                if (map != null) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        // Expands sector tokens, e.g. "$N(BK1)$" becomes "$N(AHZSECTORBK1)$".
                        s = s.replace(entry.getKey(), entry.getValue());
                    }
                }
                // Each real line break becomes the two characters backslash and n, so the text
                // reaches the page with no raw newlines.
                s = s.replaceAll("\n", "\\\\n");
                Log.i(TAG, "send msg: " + s);
                event.onCallBack(s);
                // Clearing both the input and the map keeps this message's mappings from applying
                // to the next one.
                emotionKeyboard.getEtChat().setText("");
                if (map != null) {
                    map.clear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });


        bridgeWebView.registerHandler("yskj:hide_keyboard", (data, event) -> {
            EmoticonsKeyboardUtils.closeSoftKeyboard(activity);
            emotionKeyboard.hideEmotionKeyBoard();
        });

        emotionKeyboard.getEtChat().setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                // Returning true consumes the key, so the default single-character delete does not
                // also run.
                return onDelete(emotionKeyboard);
            }
            return false;
        });
    }

    /**
     * Returns false on empty text, when no trailing token matches, or when the caret is not at the
     * end, leaving the normal delete to run.
     */
    private static boolean onDelete(WebviewEmotionKeyBoard emotionKeyboard) {
        String s = emotionKeyboard.getEtChat().getText().toString();
        if (s.isEmpty()) return false;
        Matcher matcher = getQuoteMatcher(s);
        if (matcher.find() && emotionKeyboard.getEtChat().getSelectionEnd() == s.length()) {
            String replaceFirst = matcher.replaceFirst("");
            emotionKeyboard.getEtChat().setText(replaceFirst);
            emotionKeyboard.getEtChat().setSelection(replaceFirst.length());
            return true;
        }
        return false;
    }

    private static Matcher getQuoteMatcher(String s) {
        // Anchored at the end of the text: "$", one or more CJK ideographs in U+4E00–U+9FA5,
        // optional capitals, "(", optional letters, at least one digit, ")", "$".
        Pattern pattern = Pattern.compile("\\$[\\u4e00-\\u9fa5]+[A-Z]*\\([A-Za-z]*[0-9]+\\)\\$$");
        return pattern.matcher(s);
    }

    /**
     * Opens multi-select search over stocks and plates. The result returns to the activity's
     * onActivityResult, which must call the static onActivityResult below. A null activity does
     * nothing.
     */
    private static void startSearchActivityForResult(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("tag_multiple_result", true);
            intent.putExtra("flag_search_mode", SearchTypeEnum.StockAndPlate.getFlag());
            activity.startActivityForResult(intent, 0x151);
        }
    }

    public static void onActivityResult(WebviewEmotionKeyBoard emotionKeyboard, Intent intent) {
        if (emotionKeyboard == null) return;
        // The keyboard reopens after 200 ms even when no result came back.
        emotionKeyboard.postDelayed(() -> EmoticonsKeyboardUtils.openSoftKeyboard(emotionKeyboard.getEtChat()), 200);

        if (intent == null) return;
        StringBuilder sb = new StringBuilder(emotionKeyboard.getEtChat().getText());
        ArrayList<String> result_multiple_search = intent.getStringArrayListExtra("result_multiple_search");
        if (result_multiple_search == null) {
            return;
        }
        // The caret position is read once before the loop; -1 means append at the end.
        int selectionEnd = emotionKeyboard.getEtChat().getSelectionEnd();
        for (String s1 : result_multiple_search) {
            // Each entry is "name,code,market".
            String[] split = s1.split(",");
            String name = split[0];
            String code = split[1];
            String market = split[2];
            // For example, "N,600000,SH" gives "$N(SH600000)$".
            String s = String.format("$%s(%s%s)$", name, market, code);
            // Sector entries show without the market, e.g. "$N(BK1)$", and the map remembers
            // "$N(AHZSECTORBK1)$" for send.
            if (market.equals("AHZSECTOR")) {
                if (map == null) {
                    map = new HashMap<>();
                }
                s = String.format("$%s(%s)$", name, code);
                map.put(s, String.format("$%s(%s%s)$", name, market, code));
            }
            if (selectionEnd == -1) {
                sb.append(s);
            } else {
                sb.insert(selectionEnd, s);
            }
            // Past 200 characters a toast is shown and the loop stops: entries already set stay in
            // the input, and this entry and later ones are dropped.
            if (sb.length() > 200) {
                ToastUtil.getInstance().showToast("发言字数超过限制");
                return;
            }
            EmoticonsEditText etChat = emotionKeyboard.getEtChat();
            boolean empty = TextUtils.isEmpty(etChat.getText());
            etChat.setText(sb);
            // If the input was empty, the caret goes to the end; otherwise it goes just after the
            // token inserted at selectionEnd.
            etChat.setSelection(empty ? sb.length() : selectionEnd + s.length());
        }
    }

}
