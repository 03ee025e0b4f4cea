/*
 * Null-tolerant static helpers wrap common Android view, window, activity and popup calls, so
 * callers can pass views that may not exist without checking them first. Most methods return
 * early, or return a neutral value such as false, null or 0, when their target is null. Some
 * helpers compare the current state first and skip redundant calls, and a few derive values, such
 * as a list view's total height from its first item. observeViewLayoutFinish holds a callback back
 * until a view has a nonzero height, using a one-shot global layout listener. No state is kept
 * between calls.
 */
package com.nortevio.base.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.tools.YsLog;

import java.lang.ref.WeakReference;

public class ViewUtils {

    /**
     * A null view counts as not visible, and INVISIBLE and GONE both return false.
     */
    public static boolean isVisible(View view) {
        return null != view && View.VISIBLE == view.getVisibility();
    }

    public static void setVisibility(View v, int visibility) {
        // The view is only updated when the visibility actually changes, so a call with the
        // current value does nothing.
        if (null != v && v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    public static void performClick(View view) {
        if (view == null) return;
        view.performClick();
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view == null) return;
        view.setOnClickListener(listener);
    }

    public static void setOnTouchListener(View view, View.OnTouchListener listener) {
        if (view == null) return;
        view.setOnTouchListener(listener);
    }

    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        if (view == null) return;
        view.setOnLongClickListener(listener);
    }

    public static void addOnItemTouchListener(RecyclerView view, RecyclerView.OnItemTouchListener listener) {
        if (view == null) return;
        view.addOnItemTouchListener(listener);
    }

    public static void setAlpha(View view, float alpha) {
        if (view == null) return;
        view.setAlpha(alpha);
    }

    public static void setImageResource(ImageView view, int resid) {
        if (view == null) return;
        // A resource id of 0 clears the image instead of being passed on to setImageResource.
        if (resid == 0) {
            view.setImageBitmap(null);
        } else {
            view.setImageResource(resid);
        }
    }
    public static void setBackground(View view, Drawable drawable) {
        if (view == null) return;
        view.setBackground(drawable);
    }

    public static void setBackgroundResource(View view, int resid) {
        if (view == null) return;
        // Zero clears the background; any other id is first resolved to a Drawable from the view's
        // resources and then applied.
        if (resid == 0) {
            setBackground(view, null);
        } else {
            setBackground(view, view.getResources().getDrawable(resid));
        }
    }

    public static void setSelected(View view, boolean selected) {
        if (view == null) return;
        view.setSelected(selected);
    }

    public static void switchSelected(View view) {
        if (view == null) return;
        // Flips the current state, so two calls in a row return the view to where it started.
        view.setSelected(!view.isSelected());
    }

    public static void setLayoutParams(View view, ViewGroup.LayoutParams layoutParams) {
        // A null params object is ignored, which leaves the view's existing layout params in
        // place.
        if (view == null || layoutParams == null) {
            return;
        }
        view.setLayoutParams(layoutParams);
    }

    public static boolean isGone(View view) {
        // A missing view is treated as gone, which is why the measured-size helpers below report 0
        // for it.
        if (view == null) return true;
        return View.GONE == view.getVisibility();
    }

    public static boolean isSelected(View view) {
        return view != null && view.isSelected();
    }

    public static void setFullScreenFlags(Activity activity) {
        if (activity == null) return;
        // Passing FLAG_FULLSCREEN as both the value and the mask turns that flag on and leaves
        // every other window flag unchanged.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideSystemUI(Window window) {
        if (window == null) return;
        // The LAYOUT_* flags make content lay out as if the system bars were hidden, so it does
        // not shift when they appear or disappear. HIDE_NAVIGATION hides the navigation bar, and
        // IMMERSIVE keeps it hidden until the user swipes it back.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    public static void disappearNavigationBar(Window window) {
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // This assignment replaces any earlier systemUiVisibility bits with HIDE_NAVIGATION alone.
        // The change only takes effect once the attributes are written back with setAttributes.
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(layoutParams);
    }


    public static void setRequestedOrientation(Activity activity, int requestOrientation) {
        if (activity == null) return;
        // The request is skipped when the activity already asks for this orientation.
        if (activity.getRequestedOrientation() != requestOrientation) {
            activity.setRequestedOrientation(requestOrientation);
        }
    }

    public static void setBackgroundDrawableResId(View view, int drawableResId) {
        if (view == null) return;
        view.setBackgroundResource(drawableResId);
    }
    public static void setBackgroundColorResId(View view, int colorResId) {
        if (view == null) return;
        // colorResId is a resource id that is resolved here to an ARGB color; setBackgroundColor
        // below expects the color value itself, not an id.
        view.setBackgroundColor(view.getContext().getResources().getColor(colorResId));
    }

    public static void setBackgroundColor(View view, int color) {
        if (view == null) return;
        view.setBackgroundColor(color);
    }

    public static void switchVisibility(View view){
        if (view == null) return;
        // Only VISIBLE and GONE are toggled; an INVISIBLE view is left as it is.
        if(view.getVisibility() == View.VISIBLE){
            setVisibility(view, View.GONE);
        }else if(view.getVisibility() == View.GONE){
            setVisibility(view, View.VISIBLE);
        }
    }

    public static void popDismiss(PopupWindow popupWindow){
        if(popupWindow == null) return;
        popupWindow.dismiss();
    }

    public static void startAnimation(View view, Animation animation){
        if(view == null) return;
        view.startAnimation(animation);
    }

    public static void stopAnimation(View view){
        if (view == null) return;
        view.clearAnimation();
    }

    public static void setActivated(View view, boolean isActivated){
        if (view == null) return;
        view.setActivated(isActivated);
    }

    public static void setTag(View view, String tag){
        if (view == null) return;
        view.setTag(tag);
    }

    public static Object getTag(View view){
        if (view == null) return null;
        return view.getTag();
    }

    public static void setCompoundDrawablePadding(TextView textView, int pad){
        if(textView == null) return;
        textView.setCompoundDrawablePadding(pad);
    }

    public static void setSideCompoundDrawables(TextView textView, int resId, boolean left){
        if(textView == null) return;

        Drawable drawable = null;
        // A resId of 0 leaves drawable null, which clears both the left and the right slot.
        if(resId != 0){
            drawable = ResourcesCompat.getDrawable(textView.getContext().getResources(), resId, null);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // With left true the drawable goes in the left slot and the right slot is cleared. With
        // left false it goes on the right and the left is cleared. Top and bottom are always
        // cleared.
        textView.setCompoundDrawables(left ? drawable : null, null, left ? null : drawable, null);
    }

    public static int getMeasuredWidthGoneZero(View view){
        // Null or GONE views report 0, because a GONE view takes no space in layout even if it was
        // measured earlier.
        if(view == null || isGone(view)) return 0;
        return view.getMeasuredWidth();
    }

    public static int getMeasuredHeightGoneZero(View view){
        if(view == null || isGone(view)) return 0;
        return view.getMeasuredHeight();
    }

    public static void setOnCheckedChangeListener(CompoundButton compoundButton, CompoundButton.OnCheckedChangeListener listener){
        if(compoundButton == null) return;
        compoundButton.setOnCheckedChangeListener(listener);

    }

    public static void setListViewHeight(ListView listView){
        ListAdapter adapter = listView.getAdapter();
        // A missing or empty adapter leaves the list's layout params untouched.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        View listItem = adapter.getView(0, null, listView);
        // Measuring with 0, 0 (UNSPECIFIED mode) lets the item take its natural size. Only the
        // first item is measured, and every row is assumed to share its height.
        listItem.measure(0, 0);
        int totalHeight;
        int divPadding = listView.getDividerHeight();
        int itemH = listItem.getMeasuredHeight();
        int len = adapter.getCount();
        // The total is the rows plus the dividers between them. For example, 5 rows of 100 px with
        // a 2 px divider give 100 * 5 + 2 * 4 = 508.
        totalHeight = itemH * len + divPadding * (len - 1);
        // New LinearLayout params replace the old ones, giving the list the full parent width and
        // the computed height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight);
        listView.setLayoutParams(params);
    }

    public static void setChecked(ToggleButton toggleButton, boolean isChecked){
        if(toggleButton == null) return;
        toggleButton.setChecked(isChecked);
    }

    public static void setOnDismissListener(PopupWindow popupWindow, PopupWindow.OnDismissListener listener){
        if(popupWindow == null) return;
        popupWindow.setOnDismissListener(listener);
    }

    public static void setPadding(View view, int left,int top,int right,int bottom){
        if(view == null) return;
        view.setPadding(left, top, right, bottom);
    }

    public static void clearFocus(View view){
        if(view == null) return;
        view.clearFocus();
    }

    public static void parentRemoveView(View view){
        if(view == null) return;
        ViewParent viewParent = view.getParent();
        // Only a ViewGroup parent can remove a child. Once detached, the view can be added to
        // another parent, which addView otherwise refuses.
        if(viewParent instanceof ViewGroup){
            ((ViewGroup) viewParent).removeView(view);
        }
    }

    /**
     * 监听View的Layout结束
     */
    public static void observeViewLayoutFinish(final View target, final Runnable callback) {
        YsLog.d.logArgs("ObserveLayoutFinish", ">> observe", "target", target, "height", target != null ? target.getHeight() : 0, "obv", target != null ? target.getViewTreeObserver() : null, "callback", callback);
        // A height of 0 or less is taken to mean the view has not been laid out yet. A null
        // target, or a view that already has a height, skips the listener and runs the callback at
        // once.
        if (null != target && null != target.getViewTreeObserver() && target.getHeight() <= 0) {
            //使用弱引用持有View和回调
            final WeakReference<View> targetRef = new WeakReference<>(target);
            final WeakReference<Runnable> callbackRef = new WeakReference<>(callback);
            target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // This flag stops the callback from running more than once if another layout pass
                // arrives before the listener is removed.
                boolean isHandled = false;

                @Override
                public void onGlobalLayout() {
                    YsLog.d.logArgs("ObserveLayoutFinish", "<< onGlobalLayout", "target", target, "height", target.getHeight(), "obv", target.getViewTreeObserver(), "callback", callback, "isHandled", isHandled);
                    View targetView = targetRef.get();
                    Runnable callbackRunnable = callbackRef.get();
                    // A layout pass that still leaves the view with no height, or that finds
                    // either reference cleared, does nothing and keeps the listener registered for
                    // the next pass.
                    if (null != targetView && targetView.getHeight() > 0 && null != callbackRunnable && !isHandled) {
                        callbackRunnable.run();
                        isHandled = true;
                        // Removing the listener from the view's current observer ends any further
                        // global layout callbacks for this registration.
                        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        } else {
            callback.run();
        }
    }

}
