// Stand-in for XhsEmoticonsKeyboard's SoftKeyboardSizeWatchLayout: watches the window's visible height and tells
// its listeners when the soft keyboard pops up (with its height) or closes.
package sj.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SoftKeyboardSizeWatchLayout extends RelativeLayout {

    public interface OnResizeListener {
        void OnSoftPop(int height);

        void OnSoftClose();
    }

    private final List<OnResizeListener> mListenerList = new ArrayList<>();
    private int mScreenHeight = 0;
    private int mOldh = -1;
    private int mNowh = -1;
    protected boolean mIsSoftKeyboardPop = false;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = () -> {
        Rect r = new Rect();
        if (!(getContext() instanceof Activity)) return;
        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        if (mScreenHeight == 0) mScreenHeight = r.bottom;
        mNowh = mScreenHeight - r.bottom;
        if (mOldh != -1 && mNowh != mOldh) {
            if (mNowh > 0) {
                mIsSoftKeyboardPop = true;
                for (OnResizeListener l : new ArrayList<>(mListenerList)) l.OnSoftPop(mNowh);
            } else {
                mIsSoftKeyboardPop = false;
                for (OnResizeListener l : new ArrayList<>(mListenerList)) l.OnSoftClose();
            }
        }
        mOldh = mNowh;
    };

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    public void addOnResizeListener(OnResizeListener l) {
        mListenerList.add(l);
    }
}
