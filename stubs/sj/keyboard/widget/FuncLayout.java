// Stand-in for XhsEmoticonsKeyboard's FuncLayout: the panel under the input bar; it holds function views by key,
// shows one at a time at the soft keyboard's height, and tells its listeners what opened or closed.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class FuncLayout extends LinearLayout {
    /** No function view is shown (the soft keyboard alone, or nothing). */
    public final int DEF_KEY = Integer.MIN_VALUE;

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final SparseArray<View> mFuncViewArrayMap = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> mListenerList = new ArrayList<>();
    private int mCurrentFuncKey = DEF_KEY;
    protected int mHeight = 0;
    private OnFuncChangeListener mOnFuncChangeListener;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        if (mFuncViewArrayMap.get(key) != null) return;
        mFuncViewArrayMap.put(key, view);
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    public void updateHeight(int height) {
        mHeight = height;
    }

    /** Opens the panel at the keyboard height, or closes it to nothing. */
    public void setVisibility(boolean b) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (b) {
            setVisibility(VISIBLE);
            if (params != null) {
                params.height = mHeight;
                setLayoutParams(params);
            }
            for (OnFuncKeyBoardListener l : mListenerList) l.OnFuncPop(mHeight);
        } else {
            setVisibility(GONE);
            if (params != null) {
                params.height = 0;
                setLayoutParams(params);
            }
            for (OnFuncKeyBoardListener l : mListenerList) l.OnFuncClose();
        }
    }

    public void showFuncView(int key) {
        if (mFuncViewArrayMap.get(key) == null) return;
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(mFuncViewArrayMap.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(true);
        if (mOnFuncChangeListener != null) mOnFuncChangeListener.onFuncChange(key);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    /** A second press of the same key goes back to the soft keyboard; another key swaps it for that panel. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (mCurrentFuncKey == key) {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            } else {
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
                mCurrentFuncKey = DEF_KEY;
                for (int i = 0; i < mFuncViewArrayMap.size(); i++) mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
            }
        } else {
            if (isSoftKeyboardPop) EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            showFuncView(key);
        }
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public void setCurrentFuncKey(int key) {
        mCurrentFuncKey = key;
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        mOnFuncChangeListener = listener;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        mListenerList.add(l);
    }
}
