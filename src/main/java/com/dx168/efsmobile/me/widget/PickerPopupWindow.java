/*
 * Full-width bottom popup holding a wheel picker with confirm and cancel buttons. show loads the
 * items, stores the callback and dims the host window to 0.2 alpha. Confirm reports the selected
 * index and then dismisses, while cancel just dismisses. The dismiss listener restores alpha to
 * 1.0. The context must be an Activity, because both dimming and restoring cast it to one.
 */
package com.dx168.efsmobile.me.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dx168.efsmobile.R;

import java.util.List;

public class PickerPopupWindow extends PopupWindow {
    @BindView(R.id.wp_picker)
    WheelPicker wpPicker;

    private Context context;
    private OnConfirmListener listener;

    public PickerPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(context, R.layout.popup_picker, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);

        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
            lp.alpha = 1.0f;
            ((Activity)context).getWindow().setAttributes(lp);
        });
    }

    @OnClick(R.id.tv_confirm)
    void confirm(){
        if (listener != null) {
            // The position is read from the picker at tap time, so it indexes the list last passed
            // to show.
            listener.onConfirm(wpPicker.getCurrentItemPosition());
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void cancel(){
        dismiss();
    }

    public void show(View parent, List data, OnConfirmListener listener){
        wpPicker.setData(data);
        this.listener = listener;

        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = 0.2f;
        ((Activity)context).getWindow().setAttributes(lp);

        // On API 22 and later, attaching in decor keeps the popup above the navigation bar without
        // further work. Below that, the offset is the decor height minus the visible frame's
        // bottom: a decor of 1920 with a visible bottom of 1776 gives a 144-pixel lift.
        if(android.os.Build.VERSION.SDK_INT >= 22){
            setAttachedInDecor(true);
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }else{
            // Offset by the area hidden under the navigation bar
            Rect r = new Rect();
            ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ((Activity)context).getWindow().getDecorView().getHeight() - r.bottom);
        }
    }

    public interface OnConfirmListener{
        void onConfirm(int position);
    }
}
