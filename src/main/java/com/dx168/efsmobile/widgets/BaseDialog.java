/*
 * Dialog base class that inflates a subclass-supplied layout, binds views with ButterKnife, runs
 * the initViews hook and then applies stored window size, offset and gravity. The chained setters
 * only store values, which initWindow reads during onCreate. They therefore have to be called
 * before the dialog is first shown. Defaults are wrap-content size, zero offsets, gravity 0 and
 * the non-focusable flags switched on.
 */
package com.dx168.efsmobile.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public class BaseDialog extends Dialog {
    private int mXpos;
    private int mYPos;
    private int mGravity;
    private int mWindowWidth;
    private int mWindowHeight;
    /**
     * true, the default, makes addFlags mark the window not focusable, not touch-modal and not
     * touchable. Passing false leaves a normal interactive window.
     */
    private boolean mNotFocusable = true;

    public BaseDialog(Context context) {
        super(context);
        mWindowWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mWindowWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override getLayoutId. The content must be set before ButterKnife.bind so the
        // bound ids can be found.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews, so window settings are applied once the subclass has set up its
        // views.
        initWindow();
    }

    protected void initViews() {
    }

    protected int getLayoutId() {
        return 0;
    }

    public BaseDialog setXpos(int xpos) {
        mXpos = xpos;
        return this;
    }

    public BaseDialog setYPos(int yPos) {
        mYPos = yPos;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BaseDialog setWindowWidth(int windowWidth) {
        mWindowWidth = windowWidth;
        return this;
    }

    public BaseDialog setWindowHeight(int windowHeight) {
        mWindowHeight = windowHeight;
        return this;
    }

    public BaseDialog setNotFocusable(boolean notFocusable) {
        mNotFocusable = notFocusable;
        return this;
    }

    protected void initWindow() {
        addFlags();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mWindowWidth;
        params.height = mWindowHeight;
        // Offsets are measured from the edge chosen by mGravity.
        params.x = mXpos;
        params.y = mYPos;
        // setLayout sets the size. setAttributes then pushes the whole params object, including
        // the x and y offsets.
        window.setLayout(mWindowWidth, mWindowHeight);
        window.setGravity(mGravity);
        window.setAttributes(params);
    }

    protected void addFlags() {
        if (!mNotFocusable) return;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
