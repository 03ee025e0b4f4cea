/*
 * Adapts BaseMessageDialog to a fluent builder API. The Builder creates one MessageDialog, which
 * is a subclass of this class, and forwards the title, message, cancel flags and button setup to
 * it. Each button listener is wrapped so that it gets both the dialog and the button that was
 * tapped. Callers chain the setters, call create(), then show the returned dialog.
 */
package com.dx168.efsmobile.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.nortevio.base.widget.BaseMessageDialog;

@Deprecated
public class FuturesBaseDialog extends BaseMessageDialog {

    public FuturesBaseDialog(Context context) {
        super(context);
    }

    /**
     * Shows the dialog directly through the base class; no fragment transaction is made.
     */
    public void show(FragmentManager fragmentMgr, String tag) {
        super.show();
    }

    public interface OnClickListener {
        void onClick(Dialog dialog, View view);
    }

    public static class Builder {
        /**
         * Single dialog that every setter changes in place; create() returns this same object each
         * time it is called.
         */
        MessageDialog dialog;

        public Builder(Context context) {
            this.dialog = new MessageDialog(context);
        }

        public FuturesBaseDialog.Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public FuturesBaseDialog.Builder setContent(CharSequence msg) {
            dialog.setMessage(msg);
            return this;
        }

        public FuturesBaseDialog.Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public FuturesBaseDialog.Builder setCanceledOnTouchOutside(boolean cancelable) {
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public FuturesBaseDialog.Builder setLeftButton(String title, final FuturesBaseDialog.OnClickListener listener) {
            // A null listener is passed on as null rather than wrapped; otherwise the wrapper
            // gives the listener the dialog and its cancel button.
            dialog.initCancelButton(title, listener == null ? null : content -> listener.onClick(content, content.getCancelBtn()));
            return this;
        }

        public FuturesBaseDialog.Builder setRightButton(String title, final FuturesBaseDialog.OnClickListener listener) {
            // Reports the confirm button as the clicked view.
            dialog.initConfirmButton(title, listener == null ? null : content -> listener.onClick(content, content.getConfirmBtn()));
            return this;
        }

        public FuturesBaseDialog.Builder setSingleButton(String title, final FuturesBaseDialog.OnClickListener listener) {
            // Also reports getConfirmBtn as the clicked view, so a single-button listener gets the
            // same view as a right-button listener.
            dialog.initSingleButton(title, listener == null ? null : content -> listener.onClick(content, content.getConfirmBtn()));
            return this;
        }

        public MessageDialog create() {
            return dialog;
        }
    }
}
