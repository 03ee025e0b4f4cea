package com.nortevio.base.drag;

import android.view.View;

/**
 * Taps on the drag float: the close button (or the shrunk float) dismisses, the float itself opens
 * its target.
 */
public interface DragImgClickListener {
    void onClickDismiss(View view);

    void onClickCheck(View view);
}
