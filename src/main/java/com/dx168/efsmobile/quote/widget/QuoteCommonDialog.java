/*
 * Wraps an AlertDialog that uses a custom big-alert layout and exposes fluent setters, most
 * returning the same instance, for the title, the message, up to two buttons, a list, extra
 * content views and a close icon. createDialog runs the private constructor, which shows the
 * dialog first and only then installs the layout and looks up its views, so every setter works on
 * views that already exist. Show and dismiss calls, including those made by button, list and close
 * clicks, only touch the dialog when the context, cast to Activity, is not finishing and has a
 * window. Any exception from those calls is caught and logged.
 */
package com.dx168.efsmobile.quote.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuoteCommonDialog {

    private static final String TAG = "CommonAlertDialog";
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    private Button leftBtn;
    private Button rightBtn;
    private ListView listView;
    private LinearLayout contentView;
    private ImageView hideIv;
    /**
     * Right-button text color, saved by setRightButtonInfo so setRightButtonEnable(…, true) can
     * put it back; it holds 0 until one of those setters runs.
     */
    private int mTextColor;
    private TextView titleTv;
    private TextView messageTv;

    private Context context;

    /**
     * The context must be an Activity: it is cast on every show and dismiss, and a non-Activity
     * context throws inside the try, which logs the error and leaves the dialog unshown.
     */
    private QuoteCommonDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context, R.style.Common_Alert_Dialog);
        dialog = builder.create();
        try {
            // Showing is skipped for a finishing Activity or one without a window, and the state
            // is logged instead.
            if (context != null && !((Activity) context).isFinishing()
                    && ((Activity) context).getWindow() != null) {
                dialog.show();
            } else {
                if (context != null) {
                    Log.d(TAG, "isFinishing=" + ((Activity) context).isFinishing()
                            + ",isDestroyed="
                            + ((Activity) context).isDestroyed());
                } else {
                    Log.d(TAG, "context=" + context);
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "show Exception ", e);
        }
        // initViews runs even when showing was skipped, so the setters can still be called and a
        // later show() can display the dialog.
        initViews();
    }

    public void setOnCancelListener(final DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public static QuoteCommonDialog createDialog(Context context) {
        return new QuoteCommonDialog(context);
    }

    private void initViews() {
        // Runs after the dialog has been shown, so AlertDialog's own content setup has already
        // happened and this layout replaces it instead of being overwritten.
        dialog.setContentView(R.layout.common_big_alert_dialog);

        hideIv = (ImageView) dialog.findViewById(R.id.dialog_common_hide);
        titleTv = (TextView) dialog.findViewById(R.id.dialog_common_title);
        messageTv = (TextView) dialog.findViewById(R.id.dialog_common_message);
        // Lets a long message scroll inside its TextView instead of stretching the dialog.
        messageTv.setMovementMethod(new ScrollingMovementMethod());

        leftBtn = (Button) dialog.findViewById(R.id.dialog_common_left);
        rightBtn = (Button) dialog.findViewById(R.id.dialog_common_right);

        listView = (ListView) dialog.findViewById(R.id.dialog_common_list);
        contentView = (LinearLayout) dialog.findViewById(R.id.dialog_common_content);

        // The close icon goes through this class's guarded dismiss() and then reports the click to
        // the analytics helper.
        hideIv.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    /**
     * Unlike the constructor's show, this one also changes window flags, and it returns this so it
     * can end a setter chain.
     */
    public QuoteCommonDialog show() {
        try {
            if (context != null && !((Activity) context).isFinishing()
                    && ((Activity) context).getWindow() != null) {
                dialog.show();
                // Clearing these two flags lets a text field in the custom content take focus and
                // use the IME, and SOFT_INPUT_STATE_VISIBLE asks for the keyboard to appear when
                // the dialog opens.
                dialog.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            } else {
                if (context != null) {
                    Log.d(TAG, "getWindow is null");
                } else {
                    Log.d(TAG, "context is null");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "show Exception ", e);
        }
        return this;
    }

    /**
     * Uses the same Activity-state guard as show(), so a click arriving while the Activity is
     * finishing only logs and leaves the dialog as it is.
     */
    public QuoteCommonDialog dismiss() {
        try {
            if (context != null && !((Activity) context).isFinishing()
                    && ((Activity) context).getWindow() != null) {
                dialog.dismiss();
            } else {
                if (context != null) {
                    Log.d(TAG, "getWindow is null");
                } else {
                    Log.d(TAG, "context is null");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "dismiss Exception ", e);
        }
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Passing -1 as the icon means no drawable is attached.
     */
    public QuoteCommonDialog setTitle(int resId) {
        return setTitle(context.getString(resId), -1);
    }

    public QuoteCommonDialog setTitle(String title) {
        return setTitle(title, -1);
    }

    public QuoteCommonDialog setTitle(int resId, int icon) {
        return setTitle(context.getString(resId), icon);
    }

    /**
     * A null or empty title hides the title view. A non-empty title shows it, with the icon to the
     * left of the text when icon is not -1.
     */
    public QuoteCommonDialog setTitle(String title, int icon) {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
            if (icon != -1) {
                Drawable drawable = context.getResources().getDrawable(icon);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to the drawable's intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                titleTv.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            titleTv.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置特殊样式的Title
     *
     * @param preTitle  title的前一部分
     * @param postTitle title的后一部分
     */
    public QuoteCommonDialog setSpecialStyleTitle(String preTitle, String postTitle) {
        // Example: preTitle "AB" and postTitle "CD" give "AB CD". The white 15sp style covers
        // indexes 0 to 2 ("AB"), and the link style covers 2 to 5 (" CD"), including the joining
        // space. preTitle must be non-null because its length is read.
        SpannableString spanStr = new SpannableString(preTitle + " " + postTitle);
        spanStr.setSpan(new TextAppearanceSpan(context, R.style.Common_TextView_White_15SP),
                0,
                preTitle.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new TextAppearanceSpan(context, R.style.Common_TextView_WithLink),
                preTitle.length(),
                spanStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        titleTv.setText(spanStr, TextView.BufferType.SPANNABLE);
        titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public QuoteCommonDialog setMessage(int resId) {
        return setMessage(context.getString(resId), -1);
    }

    public QuoteCommonDialog setMessage(String text) {
        return setMessage(text, -1);
    }

    public QuoteCommonDialog setMessage(int resId, int iconId) {
        return setMessage(context.getString(resId), iconId);
    }

    /**
     * Same rules as setTitle(String, int), but a CharSequence is accepted so styled text keeps its
     * spans.
     */
    public QuoteCommonDialog setMessage(CharSequence text, int iconId) {
        if (!TextUtils.isEmpty(text)) {
            messageTv.setText(text);
            messageTv.setVisibility(View.VISIBLE);
            if (iconId != -1) {
                Drawable drawable = context.getResources().getDrawable(iconId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                // The message icon goes above the text, while the title icon goes on its left.
                messageTv
                        .setCompoundDrawables(null, drawable, null, null);
            }
        } else {
            messageTv.setVisibility(View.GONE);
        }
        return this;
    }

    public QuoteCommonDialog setLeftButtonInfo(String text,
                                               final OnButtonClickListener onLeftButtonClickListener) {
        return setLeftButtonInfo(text,
                context.getResources().getColor(R.color.common_dialog_btn_text_selector),
                onLeftButtonClickListener, true);
    }

    public QuoteCommonDialog setLeftButtonInfo(String text,
                                               int textColor,
                                               final OnButtonClickListener onButtonClickListener,
                                               final boolean isAutoClose) {
        // Each button setter shows the shared button area, which setListViewInfo hides, so the
        // order of those calls decides which of the two remains visible.
        leftBtn.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.dialog_common_btn_area).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            leftBtn.setText(text);
        }
        // The caller's listener runs before the optional auto-dismiss, so it still sees the dialog
        // open. A null listener just makes the button dismiss (when isAutoClose) and track.
        leftBtn.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
            if (isAutoClose) {
                QuoteCommonDialog.this.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return this;
    }

    public QuoteCommonDialog setRightButtonInfo(String text,
                                                final OnButtonClickListener onRightButtonClickListener) {
        return setRightButtonInfo(text, context.getResources().getColor(R.color.common_text_link),
                onRightButtonClickListener);
    }

    public QuoteCommonDialog setRightButtonInfo(String text,
                                                int textColor,
                                                final OnButtonClickListener onButtonClickListener) {
        // Saved so that re-enabling the button through setRightButtonEnable restores this color.
        mTextColor = textColor;
        rightBtn.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.dialog_common_btn_area).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            rightBtn.setText(text);
        }
        dialog.findViewById(R.id.dialog_common_btn_area).setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
            // This overload always dismisses after the listener. Use the isAutoClose overload to
            // keep the dialog open.
            QuoteCommonDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return this;
    }

    public QuoteCommonDialog setRightButtonInfo(String text,
                                                int textColor,
                                                final OnButtonClickListener onButtonClickListener,
                                                final boolean isAutoClose) {
        mTextColor = textColor;
        rightBtn.setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.dialog_common_btn_area).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            rightBtn.setText(text);
        }

        // The color follows the button's current enabled state: a disabled button gets the
        // common_btn_text_enable color, while textColor is still stored in mTextColor for later
        // re-enabling.
        if (rightBtn.isEnabled()) {
            rightBtn.setTextColor(textColor);
        }else {
            rightBtn.setTextColor(context.getResources().getColor(R.color.common_btn_text_enable));
        }

        dialog.findViewById(R.id.dialog_common_btn_area).setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
            if (isAutoClose) {
                QuoteCommonDialog.this.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return this;
    }


    /**
     * 设置左侧按钮是否可用
     *
     * @param enable true-可用,false-不可用
     */
    public void setLeftButtonEnable(boolean enable) {
        leftBtn.setEnabled(enable);
    }

    /**
     * 设置右侧按钮是否可用
     *
     * @param text   button text
     * @param enable true-可用,false-不可用
     */
    public void setRightButtonEnable(String text, boolean enable) {
        // An empty text keeps the current label. Disabling switches to the common_btn_text_enable
        // color, and enabling restores mTextColor.
        if (!TextUtils.isEmpty(text)) {
            rightBtn.setText(text);
        }
        rightBtn.setEnabled(enable);
        if (enable) {
            rightBtn.setTextColor(mTextColor);
        } else {
            rightBtn.setTextColor(context.getResources().getColor(R.color.common_btn_text_enable));
        }
    }

    public QuoteCommonDialog setListViewInfo(BaseAdapter adapter,
                                             final OnDialogItemClickListener onDialogItemClickListener) {
        listView.setVisibility(View.VISIBLE);
        // Showing the list hides the button area, so button setters called afterwards make it
        // visible again.
        dialog.findViewById(R.id.dialog_common_btn_area).setVisibility(View.GONE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onDialogItemClickListener != null) {
                onDialogItemClickListener.onItemClick(parent, view, position, id);
            }
            // Every item tap dismisses the dialog once the listener has run, so a list dialog
            // picks a single item.
            QuoteCommonDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        return this;
    }

    public void showCloseButton(boolean isShow) {
        hideIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public QuoteCommonDialog setContentView(int resId) {
        // The layout is inflated with contentView as parent only for its layout params and then
        // added, so each call appends another child.
        View view = LayoutInflater.from(context).inflate(resId, contentView, false);
        contentView.addView(view);
        return this;
    }

    public QuoteCommonDialog setContentView(View view) {
        if (view != null) {
            contentView.addView(view);
        }
        return this;
    }

    public View getContentView() {
        // Returns the first added content child, or null when nothing has been added.
        return contentView.getChildAt(0);
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public View findViewById(int viewId) {
        return dialog.findViewById(viewId);
    }

    /**
     * Dialog中部字体居左显示
     */
    public QuoteCommonDialog setContentAlignLeft(boolean setContentAlignLeft) {
        // Passing false leaves the message gravity as it was; it does not reset it.
        if (setContentAlignLeft) {
            messageTv.setGravity(Gravity.LEFT);
        }
        return this;
    }

    /**
     * @return this object to allow for chaining of calls to set methods
     */
    public QuoteCommonDialog self() {
        return this;
    }


    /**
     * Click callback for the two buttons; it receives the clicked button view.
     */
    public interface OnButtonClickListener {
        void onClick(View view);
    }

    /**
     * Mirrors AdapterView.OnItemClickListener for rows of the dialog's list.
     */
    public interface OnDialogItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
