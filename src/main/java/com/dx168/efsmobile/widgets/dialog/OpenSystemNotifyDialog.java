/*
 * Fragment dialog that asks the user to turn on system notifications, with a title, a content
 * text, an open button and a close icon. The Builder collects settings in a DialogParams, create()
 * hands them to a new fragment, and onCreateView applies them to the inflated layout and its
 * Dialog. A fragment rebuilt by the system starts with a null params field, so onDestroyView saves
 * the params in a static slot while the dialog is still showing, and the next onCreateView takes
 * them back once. The remaining lifecycle overrides wrap the super calls with performance and
 * analytics tracing hooks.
 */
package com.dx168.efsmobile.widgets.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * @desc 打开系统通知提示框
 */
public class OpenSystemNotifyDialog extends DialogFragment {

    /**
     * Static hand-off slot shared by all instances, holding at most one params object; it is
     * filled in onDestroyView and cleared when an onCreateView takes it.
     */
    private static DialogParams paramCache;
    /**
     * Set by initialize through newInstance, or recovered from paramCache, or defaulted in
     * onCreateView.
     */
    private DialogParams dialogParams;
    private Button openBtn;
    private ImageView closeIv;
    private TextView titleTv;
    private TextView contentTv;
    private View contentView;

    /**
     * Mutable set of builder settings; both cancel flags start true, and a null listener means no
     * callback.
     */
    private static class DialogParams {
        private String mTitle;
        private String mContent;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private OnClickListener mOpenBtnClickListener;
        private OnClickListener mCloseClickListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
    }

    public interface OnClickListener {
        void onClick(OpenSystemNotifyDialog dialog, View view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dx168.efsmobile.widgets.dialog.OpenSystemNotifyDialog", container);
        // Fallback order: keep this instance's params, else take the cached ones and clear the
        // slot so no other dialog reuses them, else use defaults.
        if (dialogParams == null) {
            if (paramCache != null) {
                dialogParams = paramCache;
                paramCache = null;
            } else {
                // 这里不可省略，防止某些极端情况下dialogParams为空
                dialogParams = new DialogParams();
            }
        }
        contentView = inflater.inflate(R.layout.dialog_open_system_notify, container);
        closeIv = contentView.findViewById(R.id.iv_close);
        // The close callback runs before dismiss(), so it still sees the dialog on screen; closing
        // always dismisses, whether or not a callback is set.
        closeIv.setOnClickListener(view -> {
            if (dialogParams.mCloseClickListener != null) {
                dialogParams.mCloseClickListener.onClick(OpenSystemNotifyDialog.this, view);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        openBtn = contentView.findViewById(R.id.btn_open);
        // Unlike close, the open button does not dismiss by itself; the listener decides whether
        // to call dismiss().
        openBtn.setOnClickListener(view -> {
            if (dialogParams.mOpenBtnClickListener != null) {
                dialogParams.mOpenBtnClickListener.onClick(OpenSystemNotifyDialog.this, view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        titleTv = contentView.findViewById(R.id.tv_notify_title);
        titleTv.setText(dialogParams.mTitle);
        contentTv = contentView.findViewById(R.id.tv_content);
        contentTv.setText(dialogParams.mContent);

        // The fragment flag covers Back and outside touches together; the outside-touch flag is
        // then set on the Dialog on its own.
        setCancelable(dialogParams.mCancelable);
        getDialog().setCanceledOnTouchOutside(dialogParams.mCanceledOnTouchOutside);
        if (!dialogParams.mCancelable) {
            // When not cancelable, the key listener returns true for Back so the key is consumed
            // and does nothing; other keys are not consumed.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        // Colour 0 is fully transparent, so only the layout's own drawing is visible, not the
        // default window frame.
        ColorDrawable dw = new ColorDrawable(0);
        getDialog().getWindow().setBackgroundDrawable(dw);
        View view = contentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dx168.efsmobile.widgets.dialog.OpenSystemNotifyDialog");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismissal handling, so the caller's listener is called
        // last.
        if (dialogParams.mOnDismissListener != null) {
            dialogParams.mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        // Only a dialog still on screen when its view is torn down saves its params for the next
        // onCreateView.
        if (getDialog() != null && getDialog().isShowing()) {
            paramCache = dialogParams;
        }
        super.onDestroyView();
    }

    public void show(FragmentManager manager, String tag) {
        // isAdded stops the same instance from being added twice; commitAllowingStateLoss lets the
        // add go through even after the host has saved its state, at the risk of the add being
        // lost if that state is restored.
        if (!isAdded()) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Sends every dismiss, including the close icon's, through the state-loss-tolerant variant so
     * it does not throw after the host has saved its state.
     */
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    protected void initialize(DialogParams params) {
        this.dialogParams = params;
    }

    /**
     * The params object is shared with the Builder, not copied, so builder setters called after
     * create() still reach this dialog until its view is built.
     */
    public static OpenSystemNotifyDialog newInstance(DialogParams dialogParams) {
        OpenSystemNotifyDialog dialog = new OpenSystemNotifyDialog();
        dialog.initialize(dialogParams);
        return dialog;
    }

    public static class Builder {
        private DialogParams params;

        public Builder() {
            this.params = new DialogParams();
        }

        public Builder setTitle(String title) {
            this.params.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.params.mContent = content;
            return this;
        }

        public Builder setOpenClickListener(final OnClickListener listener) {
            this.params.mOpenBtnClickListener = listener;
            return this;
        }

        public Builder setCloseClickListener(final OnClickListener listener) {
            this.params.mCloseClickListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.params.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.params.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.params.mOnDismissListener = listener;
            return this;
        }

        /**
         * Each call makes a new fragment, but all of them share this builder's single params
         * object.
         */
        public OpenSystemNotifyDialog create() {
            return OpenSystemNotifyDialog.newInstance(this.params);
        }
    }

    public NBSTraceUnit _nbs_trace;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super so that the base onCreate falls inside the trace.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    public void onPause() {
        // Visibility is read and reported before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dx168.efsmobile.widgets.dialog.OpenSystemNotifyDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dx168.efsmobile.widgets.dialog.OpenSystemNotifyDialog");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dx168.efsmobile.widgets.dialog.OpenSystemNotifyDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dx168.efsmobile.widgets.dialog.OpenSystemNotifyDialog");
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
