// Stand-in for DragSortListView: a ListView whose rows can be dragged, when drag is enabled, from one position to
// another; releasing a row over another position hands both positions to the DropListener. No floating row is drawn.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class DragSortListView extends ListView {
    private final int touchSlop;
    private boolean dragEnabled;
    private DropListener dropListener;
    private int dragFrom = INVALID_POSITION;
    private float downY;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragFrom = pointToPosition((int) ev.getX(), (int) ev.getY());
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragFrom != INVALID_POSITION && Math.abs(ev.getY() - downY) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragFrom != INVALID_POSITION && Math.abs(ev.getY() - downY) > touchSlop) {
                    int from = dragFrom;
                    dragFrom = INVALID_POSITION;
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (to == INVALID_POSITION) {
                        to = ev.getY() < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (to != from && to != INVALID_POSITION && dropListener != null) {
                        // from and to come straight from pointToPosition, so header rows are
                        // counted, whereas DragSortListView subtracts the header count before
                        // calling drop.
                        dropListener.drop(from, to);
                    }
                    return true;
                }
                dragFrom = INVALID_POSITION;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragFrom = INVALID_POSITION;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface DropListener {
        void drop(int from, int to);
    }
}
