/*
 * Shows native toasts and dialogs when a Weex page's script calls this module. alert and confirm
 * both go through show, which builds an AlertDialog that the back key and outside taps cannot
 * close. Each button reports its own label to the JS callback, and confirm adds a second button.
 * Labels come from the options map, falling back to the platform's OK and Cancel strings.
 */
package com.obnoria.weex.module;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;

/**
 * The "modal" module: toast, alert and confirm for Weex pages. alert and confirm answer with the
 * title of the button pressed; they need the page to run in an Activity.
 */
public class WXCustomModalModule extends WXModule {

    @JSMethod
    public void toast(Map<String, Object> options) {
        // duration is in seconds; more than 3 shows the long toast.
        Object duration = options.get("duration");
        // A missing or non-numeric duration counts as short; for example, 3 stays short and 3.5
        // shows the long toast.
        boolean isLong = duration instanceof Number && ((Number) duration).doubleValue() > 3;
        // A missing message is passed to String.valueOf as null, so the toast reads "null".
        Toast.makeText(mWXSDKInstance.getContext(), String.valueOf(options.get("message")),
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @JSMethod
    public void alert(Map<String, Object> options, JSCallback callback) {
        show(options, callback, false);
    }

    @JSMethod
    public void confirm(Map<String, Object> options, JSCallback callback) {
        show(options, callback, true);
    }

    private void show(Map<String, Object> options, JSCallback callback, boolean withCancel) {
        Context context = mWXSDKInstance.getContext();
        // If no Activity backs the page, or it is finishing, nothing is shown and the callback is
        // never invoked.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The label is resolved once and captured by the listener, so the callback receives
        // exactly the text on the button.
        String okTitle = title(options, "okTitle", context.getString(android.R.string.ok));
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(String.valueOf(options.get("message")))
                .setCancelable(false)
                .setPositiveButton(okTitle, (dialog, which) -> answer(callback, okTitle));
        if (withCancel) {
            String cancelTitle = title(options, "cancelTitle", context.getString(android.R.string.cancel));
            builder.setNegativeButton(cancelTitle, (dialog, which) -> answer(callback, cancelTitle));
        }
        builder.show();
    }

    /**
     * A present value becomes text through String.valueOf, so 5 becomes "5"; only an absent or
     * null value uses the fallback.
     */
    private static String title(Map<String, Object> options, String key, String fallback) {
        Object title = options.get(key);
        return title == null ? fallback : String.valueOf(title);
    }

    /**
     * A null callback is allowed: the press still dismisses the dialog, with no answer.
     */
    private static void answer(JSCallback callback, String title) {
        if (callback != null) {
            callback.invoke(title);
        }
    }
}
