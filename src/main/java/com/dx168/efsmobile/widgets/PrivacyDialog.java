/*
 * Shows a privacy consent dialog whose confirm button becomes enabled once the text is scrolled to
 * the very bottom. onCreate inflates the layout, looks up the views, and wires up the clicks and
 * the scroll watcher. show() then fills in the title, the button labels and the body text, where
 * contentTop is rendered with underlined, colored links to server-configured pages. The text
 * setters only store strings, so their values appear on the next show(). Clicks go to an optional
 * OnDialogClickListener. Cancel also dismisses the dialog, while confirm leaves dismissal to the
 * listener.
 */
package com.dx168.efsmobile.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.dx168.efsmobile.webview.UrlUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    protected NestedScrollView scrollView;
    protected TextView titleView;
    protected TextView contentTopView;
    protected TextView confirmView;
    protected TextView cancelView;
    protected ImageView tipView;


    /**
     * Defaults shown until the setters replace them; contentTop starts empty.
     */
    protected String title = "提示";
    protected String confirm = "我已阅读并同意";
    protected String cancel = "取消";
    protected String contentTop = "";

    /**
     * May stay null; cancel still dismisses the dialog through onCancelClick.
     */
    OnDialogClickListener onDialogClickListener;

    public PrivacyDialog(Context context) {
        this(context, R.style.trade_dialog);
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privac);

        scrollView = findViewById(R.id.scroll);
        tipView = findViewById(R.id.tip_view);
        titleView = findViewById(R.id.tv_title);
        contentTopView = findViewById(R.id.content_top);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);


        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The bottom counts as reached when scrollY plus the viewport height equals the child's
        // height. For example, an 800 px viewport over 2000 px of content matches only at scrollY
        // 1200. Nothing here disables the button again, so it stays enabled after that.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动到底部后才允许确认
                if (scrollY + v.getMeasuredHeight() == v.getChildAt(0).getMeasuredHeight()) {
                    confirmView.setEnabled(true);
                    tipView.setVisibility(View.GONE);
                    confirmView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_quote_red));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the click handling, and the analytics
        // call records the click last.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // On cancel, the dialog dismisses first and then notifies the listener. Confirm only
        // notifies.
        if (v.getId() == R.id.tv_cancel) {
            onCancelClick();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick(this);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirmClick(this);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Public and overridable; the default just dismisses, and it runs before the listener's
     * onCancelClick.
     */
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void show() {
        // super.show() goes first because the first show triggers onCreate, which assigns the view
        // fields used by the setText calls below.
        super.show();
        titleView.setText(title);
        confirmView.setText(confirm);
        cancelView.setText(cancel);

        String privacyText = getContext().getResources().getString(R.string.page_privacy);
        String disclaimerText = getContext().getResources().getString(R.string.page_disclaimer);
        String privacyCollectListText = getContext().getResources().getString(R.string.page_privacy_collect_list);
        String thirdCollectText = getContext().getResources().getString(R.string.page_privacy_third_collect_info);

        // Each page address comes from the configured page domain, with the server id appended by
        // UrlUtil.
        String privacyUrl = UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY));
        String disclaimerUrl = UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER));
        String privacyCollectListUrl = UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY_COLLECT_LIST));
        String thirdCollectInfoCollectUrl = UrlUtil.appendServerId(PageDomain.get(PageDomainType.THIRD_COLLECT_PRIVACY_INFO));

        // Renders contentTop into contentTopView, coloring and underlining the text given in each
        // addItem call and linking it to the paired URL.
        HyperlinkHelper.from(contentTop).setColor(getContext().getResources().getColor(R.color.common_quote_red)).showUnderline(true)
                .addItem(privacyText, privacyUrl)
                .addItem(privacyText, privacyUrl)
                .addItem(disclaimerText, disclaimerUrl)
                .addItem(privacyCollectListText, privacyCollectListUrl)
                .addItem(thirdCollectText, thirdCollectInfoCollectUrl)
                .addItem(privacyText, privacyUrl)
                .addItem(privacyCollectListText, privacyCollectListUrl)
                .addItem(thirdCollectText, thirdCollectInfoCollectUrl)
                .addItem(disclaimerText, disclaimerUrl)
                .into(contentTopView);
    }

    /**
     * This String overload takes precedence over Dialog.setTitle for String arguments. It feeds
     * the custom title view, not the window title that onCreate removes.
     */
    public void setTitle(String title) {
        this.title = title;
    }


    public void setConfirmText(String confirmText) {
        confirm = confirmText;
    }

    public void setCancelText(String cancelText) {
        cancel = cancelText;
    }

    public String getContentTop() {
        return contentTop;
    }

    public void setContentTop(String contentTop) {
        this.contentTop = contentTop;
    }

    /**
     * The dialog is passed as a DialogInterface, so a listener can dismiss it, which confirm does
     * not do on its own.
     */
    public interface OnDialogClickListener {
        public void onConfirmClick(DialogInterface dialog);

        public void onCancelClick(DialogInterface dialog);
    }
}
