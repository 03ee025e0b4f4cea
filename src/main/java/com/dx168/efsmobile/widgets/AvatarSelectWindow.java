/*
 * Bottom-anchored popup offering to pick an existing picture, take a photo, delete the current
 * picture or cancel. The constructor inflates the content, makes the window focusable and closable
 * by an outside touch, and routes the four rows' clicks to this class. Each click becomes a call
 * on one of two optional listeners, or on none for cancel. The window then always dismisses
 * itself. setDeleteTvVisible and setTitle change the inflated views after construction.
 */
package com.dx168.efsmobile.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AvatarSelectWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Type codes passed to OnSelectCameraOrPhoto: TYPE_SELECT for an existing picture, TYPE_CAMERA
     * for the camera.
     */
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_CAMERA = 1;

    /**
     * Public, so callers can assign it directly and skip the null check in setOnDeletePicListener.
     */
    public OnDeletePicListener mOnDeletePicListener;

    private Context context;

    private TextView selectTv;
    private TextView takeTv;
    private Button cancelBtn;
    private TextView deleteTv;
    private TextView titleTv;

    public AvatarSelectWindow(Context context) {
        // Full width with content height, so the popup spans the screen horizontally.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.widget_avatar_select, null);
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        // Must run after setContentView, since setListener reads its views through
        // getContentView().
        setListener();
    }

    private void setListener() {
        View view = getContentView();
        selectTv = (TextView) view.findViewById(R.id.tv_selectPic);
        takeTv = (TextView) view.findViewById(R.id.tv_takePic);
        deleteTv = (TextView) view.findViewById(R.id.tv_deletePic);
        cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        titleTv = (TextView) view.findViewById(R.id.tv_avatar_title);
        selectTv.setOnClickListener(this);
        takeTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Single-argument overload that works out the bottom offset itself depending on the API level.
     */
    public void showAtLocation(View parent) {
        setAnimationStyle(R.style.animation_prelogin);
        // On API 22 and above the popup is attached to the decor frame, so BOTTOM gravity is
        // measured inside it and no manual y offset is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setAttachedInDecor(true);
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // y is the decor height minus the visible frame's bottom, which lifts the popup above
            // the strip outside the visible frame. For example, 1920 - 1776 gives 144. This path
            // casts context to Activity and throws ClassCastException for any other Context.
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ((Activity) context).getWindow().getDecorView().getHeight() - rect.bottom);
        }
    }

    @Override
    public void onClick(View v) {
        // Instrumentation entry hook, paired with the exit call after dismiss.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The cancel button has no case, so it only reaches dismiss below.
        switch (v.getId()) {
            case R.id.tv_selectPic:
                if (onSelectCameraOrPhotoListener != null) {
                    onSelectCameraOrPhotoListener.OnSelectCameraOrPhoto(TYPE_SELECT);
                }
                break;
            case R.id.tv_takePic:
                if (onSelectCameraOrPhotoListener != null) {
                    onSelectCameraOrPhotoListener.OnSelectCameraOrPhoto(TYPE_CAMERA);
                }
                break;
            case R.id.tv_deletePic:
                if (mOnDeletePicListener != null) {
                    mOnDeletePicListener.onDeletePic();
                }
                break;
        }
        // Runs after the callback, so listeners fire while the popup is still showing, and every
        // click closes it.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnSelectCameraOrPhotoListener onSelectCameraOrPhotoListener;

    public void setOnSelectCameraOrPhotoListener(OnSelectCameraOrPhotoListener onSelectCameraOrPhotoListener) {
        this.onSelectCameraOrPhotoListener = onSelectCameraOrPhotoListener;
    }

    public interface OnSelectCameraOrPhotoListener {
        void OnSelectCameraOrPhoto(int type);
    }

    /**
     * A null argument is ignored, so once set, the listener cannot be cleared through this setter.
     */
    public void setOnDeletePicListener(OnDeletePicListener onDeletePicListener) {
        if (null != onDeletePicListener) {
            this.mOnDeletePicListener = onDeletePicListener;
        }
    }

    /**
     * false uses GONE, so the delete row also gives up its space.
     */
    public void setDeleteTvVisible(boolean isHasPic) {
        if (deleteTv != null) {
            deleteTv.setVisibility(isHasPic ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnDeletePicListener {
        void onDeletePic();
    }

    /**
     * A null or empty title keeps whatever text the layout already shows.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }

}
