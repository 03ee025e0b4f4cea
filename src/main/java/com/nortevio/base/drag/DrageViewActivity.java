/*
 * Gives activities a draggable floating button laid over their content view, shown or hidden by a
 * flag. setIsShowFloat changes the flag and calls initDragView, which inflates the overlay once
 * and, after layout, places the button at a position shared through the OverallDragObserver
 * singleton, kept separately for portrait and landscape. leftToRight and rightToLeft switch the
 * button between a shrunk and a full state, recorded in playedLTR, which also decides whether a
 * tap reports dismiss or check. onResume hides the button and reruns initDragView, so the position
 * is reapplied each time the activity returns.
 */
package com.nortevio.base.drag;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nortevio.base.R;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.UiUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 带可拖动悬浮窗的Activity基类
 */
public abstract class DrageViewActivity extends AppCompatActivity {

    /**
     * These views stay null until initDragView runs with the float enabled; afterwards they are
     * reused, not inflated again.
     */
    protected DraggableFrameLayout draggableFrameLayout;
    protected ImageView dismissBtn;
    protected LinearLayout dragLayout;
    protected ImageView dragImg;
    protected DragImgClickListener mDragImgClickListener;
    /**
     * Starts false, so nothing is inflated until setIsShowFloat(true) is called.
     */
    private boolean isShowFloat = false;
    /**
     * True while the button is shrunk; initDragView replays the shrink when it makes the button
     * visible again.
     */
    public boolean playedLTR = false;
    /**
     * Measured size of dragLayout, set only inside the posted layout callback and zero before it
     * runs.
     */
    protected int dragImageWidth = 0;
    protected int dragImageHeight = 0;

    public void setmDragImgClickListener(DragImgClickListener mDragImgClickListener) {
        this.mDragImgClickListener = mDragImgClickListener;
    }

    public void leftToRight() {
        // This guard stops the method from touching views that are still null while the float is
        // off.
        if (!isShowFloat)
            return;
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.anim_left_to_right);
        animationSet.setRepeatCount(0);
        dismissBtn.setVisibility(View.GONE);
        dragLayout.startAnimation(animationSet);
        this.draggableFrameLayout.setShrink(true);
        this.playedLTR = true;
    }

    public void rightToLeft() {
        if (!isShowFloat) return;
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.anim_right_to_left);
        animationSet.setRepeatCount(0);
        dismissBtn.setVisibility(View.VISIBLE);
        dragLayout.startAnimation(animationSet);
        this.draggableFrameLayout.setShrink(false);
        this.playedLTR = false;
    }

    /**
     * When enabled, this builds the overlay if needed and queues positioning; when disabled, it
     * hides the button and disables dragging without removing the views.
     */
    public void initDragView() {
        if (isShowFloat) {
            // Inflation happens only on the first enabled call; later calls skip to positioning.
            if (draggableFrameLayout == null) {
                draggableFrameLayout = (DraggableFrameLayout) LayoutInflater.from(this).inflate(R.layout.float_window_layout, null);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                dragLayout = draggableFrameLayout.findViewById(R.id.rl_container);
                dismissBtn = draggableFrameLayout.findViewById(R.id.btn);
                dragImg = draggableFrameLayout.findViewById(R.id.iv_content);

                draggableFrameLayout.setLayoutParams(lp);
                // This asks the content view's parents not to intercept touches, so drags reach
                // the overlay.
                contentView.requestDisallowInterceptTouchEvent(true);
                contentView.addView(draggableFrameLayout);

                dismissBtn.setOnClickListener(v -> {
                    if (DrageViewActivity.this.mDragImgClickListener != null) {
                        DrageViewActivity.this.mDragImgClickListener.onClickDismiss(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                dragLayout.setOnClickListener(v -> {
                    // In the full state a tap reports check; in the shrunk state the same tap
                    // reports dismiss.
                    if (!DrageViewActivity.this.playedLTR) {
                        if (DrageViewActivity.this.mDragImgClickListener != null) {
                            DrageViewActivity.this.mDragImgClickListener.onClickCheck(v);
                        }
                    } else {
                        if (DrageViewActivity.this.mDragImgClickListener != null) {
                            DrageViewActivity.this.mDragImgClickListener.onClickDismiss(v);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // The work is posted so it runs after layout, when getWidth/getHeight return real
            // sizes instead of zero.
            dragLayout.post(() -> {
                dragImageWidth = dragLayout.getWidth();
                dragImageHeight = dragLayout.getHeight();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // A negative saved top means no position has been stored yet, so a default is
                    // computed and saved; otherwise the saved one is reused.
                    if (OverallDragObserver.getInstance().getFinalTop() < 0) {
                        int statusBarHeight = UiUtil.isActivityFullScreen(DrageViewActivity.this) ? SysUtils.getStatusBarHeight(DrageViewActivity.this) : 0; //系统状态栏高度
                        // The button sits 85dp above the bottom, and the status bar is added only
                        // for full-screen activities. Example: screen height 1920, status bar 60,
                        // 85dp = 255px at density 3, button 150 gives top = 1920 + 60 - 255 - 150
                        // = 1575.
                        int top = draggableFrameLayout.getScreenHeight(DrageViewActivity.this) + statusBarHeight - DensityUtil.convertDpToPx(DrageViewActivity.this, 85) - dragImageHeight;

                        // left = screen width - button width, so the button's right edge touches
                        // the screen edge.
                        dragLayout.layout(draggableFrameLayout.getScreenWidth(DrageViewActivity.this) - dragImageWidth,
                                top, draggableFrameLayout.getScreenWidth(DrageViewActivity.this), top + dragImageHeight);
                        OverallDragObserver.getInstance().setFinalLeft(draggableFrameLayout.getScreenWidth(DrageViewActivity.this) - dragImageWidth);
                        OverallDragObserver.getInstance().setFinalTop(top);
                    } else {
                        // When the status bar takes space, the saved top is lowered by its height
                        // before layout; for example, a saved top of 800 with a 60px bar is laid
                        // out at 740.
                        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN &&
                                getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) {
                            //有状态栏
                            dragLayout.layout(OverallDragObserver.getInstance().getFinalLeft(), OverallDragObserver.getInstance().getFinalTop() - OverallDragObserver.getStatusBarHeight(getApplicationContext()),
                                    OverallDragObserver.getInstance().getFinalLeft() + dragImageWidth, OverallDragObserver.getInstance().getFinalTop() + dragImageHeight - OverallDragObserver.getStatusBarHeight(getApplicationContext()));
                        } else {
                            //状态栏不占位
                            dragLayout.layout(OverallDragObserver.getInstance().getFinalLeft(), OverallDragObserver.getInstance().getFinalTop(),
                                    OverallDragObserver.getInstance().getFinalLeft() + dragImageWidth, OverallDragObserver.getInstance().getFinalTop() + dragImageHeight);
                        }

                    }
                } else {
                    // The landscape default is right-aligned at a fixed top of 250px and is saved
                    // separately from the portrait position.
                    if (OverallDragObserver.getInstance().getFinalLandscapeTop() < 0) {
                        dragLayout.layout(draggableFrameLayout.getScreenWidth(DrageViewActivity.this) - dragImageWidth,
                                250, draggableFrameLayout.getScreenWidth(DrageViewActivity.this), 250 + dragImageHeight);
                        OverallDragObserver.getInstance().setFinalLandscapeLeft(draggableFrameLayout.getScreenWidth(DrageViewActivity.this) - dragImageWidth);
                        OverallDragObserver.getInstance().setFinalLandscapeTop(250);
                    } else {
                        dragLayout.layout(OverallDragObserver.getInstance().getFinalLandscapeLeft(),
                                OverallDragObserver.getInstance().getFinalLandscapeTop(),
                                OverallDragObserver.getInstance().getFinalLandscapeLeft() + dragImageWidth,
                                OverallDragObserver.getInstance().getFinalLandscapeTop() + dragImageHeight);
                    }
                }
                // The button is shown only after it is positioned; if it was shrunk, leftToRight
                // restores that state.
                if (dragLayout.getVisibility() != View.VISIBLE) {
                    dragLayout.setVisibility(View.VISIBLE);
                    if(playedLTR) {
                        leftToRight();
                    }
                }
            });
            // Dragging is re-enabled each time the float is turned on, undoing the disable in the
            // else branch.
            this.draggableFrameLayout.setDisableTouchEvent(false);
        } else {
            if (dragLayout != null && dragLayout.getVisibility() == View.VISIBLE) {
                dragLayout.clearAnimation();
                dragLayout.setVisibility(View.INVISIBLE);
                this.draggableFrameLayout.setDisableTouchEvent(true);
            }
        }
    }

    public void setIsShowFloat(boolean isShowFloat) {
        // Only a real change calls initDragView, so repeated calls with the same value do nothing.
        if (this.isShowFloat != isShowFloat) {
            this.isShowFloat = isShowFloat;
            initDragView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button stays hidden until the posted callback has repositioned it and made it
        // visible.
        if (dragLayout != null) {
            dragLayout.setVisibility(View.INVISIBLE);
        }
        initDragView();
    }

}
