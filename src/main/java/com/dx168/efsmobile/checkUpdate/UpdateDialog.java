/*
 * Shows an update prompt whose title, text, ignore link and click listeners are stored by setters
 * and copied onto the views by setupView. onCreate inflates the layout, looks up the views and
 * applies the values once. Each later show applies them again. Setters never touch views directly,
 * so a change takes effect only at the next onCreate or show.
 */
package com.dx168.efsmobile.checkUpdate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.nortevio.tools.AppUtil;
import com.dx168.efsmobile.R;

public class UpdateDialog extends Dialog {
    private TextView titleTv;
    private TextView contentTv;
    private TextView ignoreTv;
    private Button confirmBtn;
    private String title;
    private String content;
    /**
     * Mirrors the last setCancelable value; false hides the ignore link.
     */
    private boolean cancelable = false;
    /**
     * Stays false until onCreate has found the views, so show does not call setupView on null
     * views.
     */
    private boolean isInit = false;

    private View.OnClickListener ignoreClick;
    private View.OnClickListener confirmClick;

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }
    
    public UpdateDialog(Context context) {
        this(context, R.style.message_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.layout_update_dialog);
        // Touches outside the dialog never dismiss it.
        setCanceledOnTouchOutside(false);
        titleTv = (TextView) findViewById(R.id.tv_title);
        contentTv = (TextView) findViewById(R.id.tv_content);
        ignoreTv = (TextView) findViewById(R.id.tv_ignore);
        confirmBtn = (Button) findViewById(R.id.btn_confirm);
        setupView();
        isInit = true;
    }

    @Override
    public void show() {
        // Views exist only after onCreate; refresh them with values set since then
        if (isInit) {
            setupView();
        }
        super.show();
    }

    private void setupView() {
        // Both null and empty titles fall back to the app name followed by a fixed suffix.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setText(AppUtil.getAppName(getContext()) + "最新版本");
        }
        // An empty or null content leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(content)) {
            // Lets long text scroll inside the view.
            contentTv.setMovementMethod(new ScrollingMovementMethod());
            contentTv.setText(content);
        }
        if (!cancelable) {
            ignoreTv.setVisibility(View.GONE);
        } else {
            ignoreTv.setVisibility(View.VISIBLE);
        }
        // A null listener leaves any listener set earlier in place.
        if (confirmClick != null) {
            confirmBtn.setOnClickListener(confirmClick);
        }
        if (ignoreClick != null) {
            ignoreTv.setOnClickListener(ignoreClick);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Updates the platform cancel behaviour and the ignore link's visibility together.
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    public void setIgnoreClick(View.OnClickListener ignoreClick) {
        this.ignoreClick = ignoreClick;
    }

    public void setConfirmClick(View.OnClickListener confirmClick) {
        this.confirmClick = confirmClick;
    }
}
