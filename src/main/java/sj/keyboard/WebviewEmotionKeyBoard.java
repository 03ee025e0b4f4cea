/*
 * Builds a concrete input bar from the view_keyboard_webview layout: an edit text limited to 200
 * characters on one line, a send button, a character count, a face button and a quote-search
 * button. It binds its views and FuncLayout in initView, which runs from the parent constructor
 * before initFuncView needs mLyKvml. A text watcher keeps the send button and count in step with
 * the text, and click handlers toggle the emoji or apps panel through FuncLayout. Panel change
 * notifications are accepted and ignored.
 */
package sj.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.keyboard.view.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.FuncLayout;

public class WebviewEmotionKeyBoard extends EmotionKeyboardDecor {
    public static final int FUNC_TYPE_APPS = -2;
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int REQUEST_SEARCH_INSERT = 337;
    protected ImageView mBtnFace;
    protected ImageView mBtnQuoteSearch;
    protected TextView mBtnSend;
    protected RelativeLayout mRlInput;
    protected TextView mTvTextLength;

    public WebviewEmotionKeyBoard(Activity activity) {
        // Passes no attributes, so only the layout's own settings apply.
        super(activity, null);
    }

    // Inflated as the root of activity_web_view_emotion_keyboard, from an activity's inflater.
    public WebviewEmotionKeyBoard(Context context, AttributeSet attrs) {
        super((Activity) context, attrs);
    }

    @Override // sj.keyboard.EmotionKeyboardDecor
    protected void initView() {
        super.initView();
        this.mBtnFace = (ImageView) findViewById(R.id.btn_face);
        this.mRlInput = (RelativeLayout) findViewById(R.id.rl_input);
        this.mBtnQuoteSearch = (ImageView) findViewById(R.id.btn_quote_search);
        this.mBtnSend = (TextView) findViewById(R.id.btn_send);
        this.mTvTextLength = (TextView) findViewById(R.id.tv_text_length);
        // Must be set here, because the parent constructor calls initFuncView right after initView
        // and it uses mLyKvml.
        this.mLyKvml = (FuncLayout) findViewById(R.id.ly_kvml);
        // The field starts empty, so send starts disabled until the text watcher sees text.
        setBtnSendEnable(false);
        // Limit input to 200 characters and strip line breaks
        this.mEtChat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new InputFilter() {
            @Override // android.text.InputFilter
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contains("\n")) {
                    return source.toString().replace("\n", "");
                }
                return source;
            }
        }});
        this.mBtnFace.setOnClickListener(this);
        this.mEtChat.setOnBackKeyClickListener(this);
        // Taps on this layout outside its clickable children detach the bar and close the
        // keyboard.
        setOnClickListener(view -> {
            hideEmotionKeyBoard();
            EmoticonsKeyboardUtils.closeSoftKeyboard(this.mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override // sj.keyboard.EmotionKeyboardDecor
    public int getLayoutId() {
        return R.layout.view_keyboard_webview;
    }

    @Override // sj.keyboard.EmotionKeyboardDecor
    protected void initEditView() {
        super.initEditView();
        this.mEtChat.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Example: typing "hi" enables send and shows "2"; deleting back to empty disables
                // send and shows "0".
                WebviewEmotionKeyBoard.this.setBtnSendEnable(!TextUtils.isEmpty(editable));
                WebviewEmotionKeyBoard.this.mTvTextLength.setText(editable.length() + "");
            }
        });
    }

    public void setBtnSendEnable(boolean enable) {
        this.mBtnSend.setEnabled(enable);
        // Only the text colour marks the state; the enabled flag blocks clicks.
        this.mBtnSend.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.btn_send_textcolor : R.color.btn_send_disable_textcolor));
    }

    protected void toggleFuncView(int key) {
        // Passes whether the keyboard is up and the edit text, so FuncLayout can switch between
        // keyboard and panel for this key.
        this.mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), this.mEtChat);
    }

    public void showEmotion() {
        toggleFuncView(FUNC_TYPE_EMOTION);
    }

    public void hideAllFuncView() {
        this.mLyKvml.hideAllFuncView();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int id = view.getId();
        // The face button toggles the emoji panel and the multimedia id toggles the apps panel;
        // other ids only pass through the tracking calls.
        if (id == R.id.btn_face) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (id == R.id.btn_multimedia) {
            toggleFuncView(FUNC_TYPE_APPS);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TextView getBtnSend() {
        return this.mBtnSend;
    }

    public void setKeyBoardEnable(boolean enable) {
        // The send button is not changed here; it stays under the text watcher's control.
        this.mEtChat.setEnabled(enable);
        this.mBtnFace.setEnabled(enable);
        this.mBtnQuoteSearch.setEnabled(enable);
    }

    @Override // sj.keyboard.widget.FuncLayout.OnFuncChangeListener
    public void onFuncChange(int key) {
    }

    public ImageView getBtnQuoteSearch() {
        return this.mBtnQuoteSearch;
    }
}
