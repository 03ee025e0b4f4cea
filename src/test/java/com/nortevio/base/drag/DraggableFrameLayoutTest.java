/*
 * Feeds synthetic touch events to a DraggableFrameLayout holding one 200 x 200 child and checks
 * the drag path end to end: a down outside the child is not taken, a drag moves the child and on
 * release snaps it to the nearer side edge, the final position lands in the shared
 * OverallDragObserver, a near-still down and up counts as a click, and disabling touch stops
 * handling.
 */
package com.nortevio.base.drag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The float banner: dragged by the finger, snapped to the nearer side and remembered; a tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class DraggableFrameLayoutTest {

    /**
     * Both time stamps are 0 and the event is recycled after dispatch; the result is whether the
     * layer consumed it.
     */
    private static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void dragSnapsToTheNearerSideAndIsStoredWhileTapsOpenAndOtherTouchesPassThrough() {
        Application app = RuntimeEnvironment.getApplication();
        DraggableFrameLayout layer = new DraggableFrameLayout(app);
        FrameLayout floatView = new FrameLayout(app);
        int[] clicks = {0};
        floatView.setOnClickListener(v -> clicks[0]++);
        layer.addView(floatView, new FrameLayout.LayoutParams(200, 200));
        layer.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layer.layout(0, 0, 1000, 2000);
        // The child is placed by hand at 800..1000 by 1000..1200, so its centre is 900, 1100.
        floatView.layout(800, 1000, 1000, 1200);

        assertFalse(touch(layer, MotionEvent.ACTION_DOWN, 100, 100));

        assertTrue(touch(layer, MotionEvent.ACTION_DOWN, 900, 1100));
        // The move shifts by -600, -500, giving left 200 and top 500; the centre x of 300 is under
        // half of 1000, so release snaps it to left 0 while top keeps 500.
        touch(layer, MotionEvent.ACTION_MOVE, 300, 600);
        touch(layer, MotionEvent.ACTION_UP, 300, 600);
        assertEquals(0, floatView.getLeft());
        assertEquals(500, floatView.getTop());
        assertEquals(0, OverallDragObserver.getInstance().getFinalLeft());
        assertEquals(500, OverallDragObserver.getInstance().getFinalTop());
        assertEquals(0, clicks[0]);

        touch(layer, MotionEvent.ACTION_DOWN, 100, 600);
        // A one-pixel slip stays a tap and reaches the click listener.
        touch(layer, MotionEvent.ACTION_UP, 101, 601);
        assertEquals(1, clicks[0]);

        layer.setDisableTouchEvent(true);
        assertFalse(touch(layer, MotionEvent.ACTION_DOWN, 100, 600));
    }
}
