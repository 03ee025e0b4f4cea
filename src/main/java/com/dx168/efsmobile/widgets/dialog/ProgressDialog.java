/*
 * The constructor inflates the layout through view binding under AppDialogTheme and sets it as the
 * content, so setMessage works before or after show.
 */
package com.dx168.efsmobile.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.WidgetDialogProgressViewBinding;

/**
 * A waiting dialog with a message (widget_dialog_progress_view).
 */
public class ProgressDialog extends Dialog {
    private final WidgetDialogProgressViewBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.AppDialogTheme);
        binding = WidgetDialogProgressViewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    /**
     * Writes straight into the binding's text view.
     */
    public void setMessage(CharSequence message) {
        binding.tvText.setText(message);
    }
}
