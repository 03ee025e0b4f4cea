/*
 * Builds and shows an Android PopupWindow from settings collected in a fluent Builder. Each
 * Builder setter writes into one PopupWindowParams object. create() passes that object to the
 * private constructor, which copies its fields onto a new PopupWindow. The show variants call
 * create(), run the optional BeforeShowListener, then display the window either anchored to a view
 * or at a gravity position, and return the helper so callers can later query or dismiss it. A
 * Builder keeps its params object, so every create or show call makes a fresh PopupWindow from the
 * current values.
 */
package com.dx168.efsmobile.widgets;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopwindowHelper {

    private final PopupWindow popupWindow;
    /**
     * Used by the shorter show overloads as the gravity argument of showAsDropDown.
     */
    private static final int DEFAULT_ANCHORED_GRAVITY = Gravity.TOP | Gravity.START;//默认popwindow显示位置

    /**
     * All settings are applied here once, so later writes to the Builder's params do not reach a
     * window that already exists.
     */
    private PopwindowHelper(PopupWindowParams params) {
        // Width and height stay 0 unless the Builder's setWidth and setHeight were called.
        popupWindow = new PopupWindow(params.width, params.height);
        popupWindow.setContentView(params.view);
        popupWindow.setOnDismissListener(params.onDismissListener);
        popupWindow.setOutsideTouchable(params.outSideTouchable);
        // The params default of -1 selects the platform's default popup animation.
        popupWindow.setAnimationStyle(params.animationStyle);
        popupWindow.setFocusable(params.focusable);
        popupWindow.setTouchable(params.touchable);
        // Null unless setBackGroundDrawable was called.
        popupWindow.setBackgroundDrawable(params.backGroundDrawable);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Plain settings holder. Defaults: outside touch on, animation -1, not focusable, touchable
     * on, size 0, and null view, listener and background.
     */
    public static class PopupWindowParams {
        public int width;
        public int height;
        public Drawable backGroundDrawable;
        public PopupWindow.OnDismissListener onDismissListener;
        public boolean outSideTouchable = true;
        public int animationStyle = -1;
        public boolean focusable;//默认是false
        public boolean touchable = true;//默认是true
        public View view;
    }

    /**
     * One params object lives for the whole Builder, so settings carry over between successive
     * create or show calls.
     */
    public static class Builder {
        private final PopupWindowParams popupWindowParams;
        private BeforeShowListener mBeforeShow;

        public Builder() {
            popupWindowParams = new PopupWindowParams();
        }

        public Builder setContentView(View view) {
            popupWindowParams.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            popupWindowParams.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            popupWindowParams.height = height;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            popupWindowParams.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOutsideTouchable(boolean outSideTouchable) {
            popupWindowParams.outSideTouchable = outSideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            popupWindowParams.animationStyle = animationStyle;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            popupWindowParams.focusable = focusable;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            popupWindowParams.touchable = touchable;
            return this;
        }

        public PopwindowHelper create() {
            return new PopwindowHelper(popupWindowParams);
        }

        public PopwindowHelper show(View anchor) {
            // Chains to offsets (0, 0) and then to DEFAULT_ANCHORED_GRAVITY.
            return show(anchor, 0 , 0);
        }

        public PopwindowHelper show(View anchor, int xoffset, int yoffset) {
            return show(anchor, xoffset, yoffset, DEFAULT_ANCHORED_GRAVITY);
        }

        /**
         * The listener runs after the window is built but before it appears, so Builder changes
         * made inside it only affect later creates.
         */
        public PopwindowHelper show(View anchor, int xoffset, int yoffset, int gravity) {
            PopwindowHelper helper = create();
            PopupWindow popupWindow = helper.getPopupWindow();
            if (null != mBeforeShow) {
                mBeforeShow.onBeforeShow();
            }
            popupWindow.showAsDropDown(anchor, xoffset, yoffset, gravity);
            return helper;
        }

        /**
         * The argument order differs from show: gravity comes before the offsets, as in
         * PopupWindow.showAtLocation, where the anchor only supplies the window token.
         */
        public PopwindowHelper showAtLocation(View anchor, int gravity, int xoffset, int yoffset) {
            PopwindowHelper helper = create();
            PopupWindow popupWindow = helper.getPopupWindow();
            if (null != mBeforeShow) {
                mBeforeShow.onBeforeShow();
            }
            popupWindow.showAtLocation(anchor, gravity, xoffset, yoffset);
            return helper;
        }

        /**
         * Kept on the Builder rather than in the params, so only the show methods use it; create()
         * ignores it.
         */
        public Builder setBeforeShow(BeforeShowListener beforeShow) {
            mBeforeShow = beforeShow;
            return this;
        }

        public Builder setBackGroundDrawable(Drawable backGroundDrawable){
            popupWindowParams.backGroundDrawable = backGroundDrawable;
            return this;
        }
    }
    public interface BeforeShowListener {
        void onBeforeShow();
    }
}
