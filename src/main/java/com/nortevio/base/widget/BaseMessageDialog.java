/*
 * Builds a message dialog that callers set up through chained setters before showing it. onCreate
 * then inflates the template layout and copies the stored texts, listeners and color onto its
 * views. A non-empty single-button text selects one-button mode, which reuses the confirm button
 * and hides the cancel button and divider; otherwise confirm and cancel are shown side by side.
 * Each wrapped click runs the caller's listener and then reports the click to the SensorsData
 * tracker. A flag can block the back key.
 */
package com.nortevio.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.nortevio.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseMessageDialog extends Dialog {

    private CharSequence messageTxt;
    private String confirmTxt;
    private String cancelTxt;
    private String titleTxt;
    private String singleTxt;

    private OnDialogClickListener confirmClick;
    private OnDialogClickListener cancelClick;
    private OnDialogClickListener singleClick;
    /**
     * Zero means no override, so the layout's own text color is kept.
     */
    private int confirmBtnColor;

    protected TextView messageText;
    protected TextView titleText;
    private Button confirmBtn;
    private Button cancelBtn;
    private View vBtnDivider;
    private boolean shouldPreventDismissOnBackPress;

    public BaseMessageDialog(Context context) {
        super(context, R.style.message_dialog);
    }

    public BaseMessageDialog setMessage(CharSequence message) {
        messageTxt = message;
        // Before onCreate the TextView is still null, so the text is only stored and applied
        // later. After onCreate, a non-empty message also updates the shown text right away.
        if (!TextUtils.isEmpty(messageTxt) && messageText != null) {
            messageText.setText(messageTxt);
        }
        return this;
    }

    public BaseMessageDialog setConfirmBtnColor(int color) {
        confirmBtnColor = color;
        return this;
    }

    public BaseMessageDialog setTitle(String title) {
        // The title is only read in onCreate, so it must be set before the dialog is first created
        // to appear.
        titleTxt = title;
        return this;
    }

    public BaseMessageDialog setCancelMessage(String message) {
        cancelTxt = message;
        return this;
    }

    public BaseMessageDialog setCancelClick(OnDialogClickListener listener) {
        this.cancelClick = listener;
        return this;
    }

    public BaseMessageDialog initConfirmButton(String confirmTxt, OnDialogClickListener confirmClick) {
        this.confirmTxt = confirmTxt;
        this.confirmClick = confirmClick;
        return this;
    }

    public BaseMessageDialog initCancelButton(String cancelTxt, OnDialogClickListener cancelClick) {
        this.cancelTxt = cancelTxt;
        this.cancelClick = cancelClick;
        return this;
    }

    public BaseMessageDialog initSingleButton(String singleTxt, OnDialogClickListener singleClick) {
        this.singleTxt = singleTxt;
        this.singleClick = singleClick;
        return this;
    }

    public BaseMessageDialog setShouldPreventDismissOnBackPress(boolean shouldPreventDismissOnBackPress) {
        this.shouldPreventDismissOnBackPress = shouldPreventDismissOnBackPress;
        return this;
    }

    /**
     * Returns null until onCreate has run and looked up the button.
     */
    public Button getConfirmBtn() {
        return confirmBtn;
    }

    public Button getCancelBtn() {
        return cancelBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base_template);
        // A touch outside the dialog does not close it.
        setCanceledOnTouchOutside(false);

        messageText = findViewById(R.id.tv_message);
        titleText = findViewById(R.id.tv_title);
        confirmBtn = findViewById(R.id.btn_confirm);
        cancelBtn = findViewById(R.id.btn_cancel);
        vBtnDivider = findViewById(R.id.v_divider);

        if (!TextUtils.isEmpty(messageTxt)) {
            messageText.setText(messageTxt);
        }
        if (!TextUtils.isEmpty(titleTxt)) {
            titleText.setText(titleTxt);
        }

        // A non-empty single text overrides any confirm and cancel settings.
        if (!TextUtils.isEmpty(singleTxt)) {
            confirmBtn.setText(singleTxt);
            // With no listener the button gets no click handler. The dialog does not dismiss
            // itself on click; the listener receives the dialog and can close it.
            confirmBtn.setOnClickListener(singleClick == null ? null : (View v) -> {
                singleClick.onClick(BaseMessageDialog.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            confirmBtn.setBackgroundResource(R.drawable.dialog_select_single_button_selector);
            cancelBtn.setVisibility(View.GONE);
            vBtnDivider.setVisibility(View.GONE);
        } else {
            // An empty text keeps whatever label the layout defines.
            if (!TextUtils.isEmpty(confirmTxt)) {
                confirmBtn.setText(confirmTxt);
            }
            if (!TextUtils.isEmpty(cancelTxt)) {
                cancelBtn.setText(cancelTxt);
            }

            confirmBtn.setOnClickListener(confirmClick == null ? null : (View v) -> {
                confirmClick.onClick(BaseMessageDialog.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            if(cancelClick == null){
                // Without a caller listener, the cancel button closes the dialog through
                // Dialog.cancel, which also fires any cancel listener.
                cancelBtn.setOnClickListener(v -> {
                    cancel();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }else {
               cancelBtn.setOnClickListener(cancelClick == null ? null : (View v) -> {
                   cancelClick.onClick(this);
                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
               });
            }

            confirmBtn.setBackgroundResource(R.drawable.dialog_select_right_button_selector);
            cancelBtn.setVisibility(View.VISIBLE);
            vBtnDivider.setVisibility(View.VISIBLE);
        }
        if (confirmBtnColor != 0) {
            confirmBtn.setTextColor(confirmBtnColor);
        }
    }

    @Override
    public void onBackPressed() {
        // When the flag is set the back key is swallowed. Otherwise Dialog's default handling
        // runs, which cancels the dialog if it is cancelable.
        if (!shouldPreventDismissOnBackPress)
            super.onBackPressed();
    }

    public interface OnDialogClickListener {
        void onClick(BaseMessageDialog dialog);
    }
}
