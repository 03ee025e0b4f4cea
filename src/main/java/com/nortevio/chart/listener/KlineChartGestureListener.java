/*
 * Turns touch gestures on K-line and average charts into a visible window [startIndex, endIndex)
 * over dataSize points, and broadcasts each new window through a GestureObservable. Taps, double
 * taps and highlight hiding become Handler messages. Long press enters a highlight mode in which
 * drags move the highlight instead of panning, and scaling is ignored. Panning near either end of
 * the data can ask the IPagingListener for more data. The fix methods then shift the window once
 * data is prepended or appended. initDataSize must run before gestures so that dataSize and the
 * window are set.
 */
package com.nortevio.chart.listener;

import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.listener.OnChartGestureListener;
import com.nortevio.chart.interfaces.IGestureObserverNew;
import com.nortevio.chart.interfaces.IPagingListener;

import org.joda.time.DateTime;

/**
 * AVG, 主K线使用
 */
public class KlineChartGestureListener implements OnChartGestureListener {

    private static final String TAG = "KlineGestureListener";
    /**
     * Page size and initial window length restored by initDataSize.
     */
    private static final int DEFAULT_DATA_NUMBER = 66;
    /**
     * 起始下标不大于该值时查询历史数据
     */
    private static final int INDEX_TO_QUERY_HISTORY = 50;
    /**
     * 一屏数据允许的最大数目
     */
    private static final int MAX_DATA_NUMBER_ONE_PAGE = 160;
    /**
     * 一屏数据允许的最小数目
     */
    private static final int MIN_DATA_NUMBER_ONE_PAGE = 20;

    /**
     * Gesture labels passed to observers' updateChart so they can tell a scale from a drag.
     */
    public static final String GESTURE_SCALE = "scale";
    public static final String GESTURE_DRAG = "drag";

    private final GestureObservable observable = new GestureObservable();
    /**
     * onDown stores the press point. onUp resets x to 0, which onChartDragging reads as "no press
     * in progress".
     */
    private final PointF startPoint = new PointF();
    /**
     * The first two constructors create this Handler themselves. The third accepts whatever is
     * passed, so this field may be null.
     */
    private final Handler handler;
    /**
     * 屏幕当前显示的起始下标
     */
    private int startIndex;
    /**
     * 屏幕当前显示的最后下标+1
     */
    private int endIndex;
    /**
     * 总数据条数
     */
    private int dataSize;
    /**
     * 一屏幕数据的数量
     */
    private int dataNumberOnePage = DEFAULT_DATA_NUMBER;

    /**
     * Unscaled pixels already turned into index moves since the last onDown, so each drag step
     * only counts new movement.
     */
    private float movedPx = 0;
    /**
     * Set by a long press and cleared by hideHighlight. While set, single taps only hide the
     * highlight, drags move it, and scaling is ignored.
     */
    private boolean showingHighlight;

    /**
     * Starts as IPagingListener.EMPTY but can become null through removePagingListener or
     * setPagingListener, hence the null checks before use.
     */
    private IPagingListener pagingListener = IPagingListener.EMPTY;
    /**
     * Selects which message hideHighlight sends: 110 when true, 102 otherwise.
     */
    private boolean isAvg;

    /**
     * new Handler() binds to the calling thread's Looper, so these two constructors need a thread
     * that has one.
     */
    public KlineChartGestureListener() {
        handler = new Handler();
    }

    public KlineChartGestureListener(int dataNumberOnePage) {
        this.dataNumberOnePage = dataNumberOnePage;
        handler = new Handler();
    }

    public KlineChartGestureListener(Handler handler, boolean isAvg) {
        this.handler = handler;
        this.isAvg = isAvg;
    }

    /**
     * Only the first long press turns the highlight on and draws it, but observers hear every long
     * press.
     */
    @Override
    public void onChartLongPressed(MotionEvent me, int chartTag) {
        if (!showingHighlight) {
            showingHighlight = true;
            showHighlight(me, chartTag);
        }
        observable.onChartLongClick();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        if (handler != null) {
            handler.sendEmptyMessage(101);
        }
    }

    /**
     * Also sends a handler message so the host can react to the highlight closing.
     */
    public void hideHighlight() {
        showingHighlight = false;
        observable.hideHighlight();
        if (handler != null) {
            handler.sendEmptyMessage(isAvg ? 110 : 102);
        }
    }

    /**
     * If the highlight is showing, a tap only hides it. Otherwise chart tags 1, 2, 3, 6, 7 and 8
     * map to messages 103 to 108 in that order (tag 6 sends 106), and any other tag sends nothing.
     */
    @Override
    public void onChartSingleTapped(MotionEvent me, int chartTag) {
        if (showingHighlight) {
            hideHighlight();
            return;
        }
        if (handler == null) {
            return;
        }
        switch (chartTag) {
            case 1:
                handler.sendEmptyMessage(103);
                break;
            case 2:
                handler.sendEmptyMessage(104);
                break;
            case 3:
                handler.sendEmptyMessage(105);
                break;
            case 6:
                handler.sendEmptyMessage(106);
                break;
            case 7:
                handler.sendEmptyMessage(107);
                break;
            case 8:
                handler.sendEmptyMessage(108);
                break;
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    /**
     * At startIndex 0 the left edge stays put: with a page of 40 and dataSize 100, end becomes 40.
     * Otherwise the right edge stays put: with end 96 and a page of 50, start becomes 46.
     */
    @Override
    public void onChartScale(float scaleX, float scaleY, BarLineChartBase chart) {
        if (showingHighlight) return;

        computeDataNumberOnePage(scaleX, chart);
        if (startIndex == 0) {
            endIndex = limitEndIndex(startIndex + dataNumberOnePage);
        } else {
            startIndex = limitStartIndex(endIndex - dataNumberOnePage);
        }
        updateChart(GESTURE_SCALE);
    }

    /**
     * Keeps startIndex and recomputes endIndex from the new page size, without notifying
     * observers.
     */
    public void onChartWidthChanged(BarLineChartBase chart) {
        computeDataNumberOnePage(chart);
        endIndex = limitEndIndex(startIndex + dataNumberOnePage);
        Log.d(TAG, "onChartWidthChanged, startIndex: " + startIndex + ", endIndex: " + endIndex);
    }

    public void computeDataNumberOnePage(BarLineChartBase chart) {
        computeDataNumberOnePage(1.0f, chart);
    }

    /**
     * Page size is contentWidth divided by point spacing times scale, clamped to 20..160 and
     * rounded up. For example, width 1000, spacing 10 and scale 2 give 50, while scale 0.25 gives
     * 400, clamped to 160. A zero spacing gives Infinity, which also clamps to 160.
     */
    public void computeDataNumberOnePage(float scaleX, BarLineChartBase chart) {
        float xDistance = chart.getRenderer().xDistanceBetweenData();
        xDistance *= scaleX;
        int dataNumberOnePage = (int) Math.ceil(Math.min(Math.max(chart.getViewPortHandler().contentWidth() / xDistance, MIN_DATA_NUMBER_ONE_PAGE), MAX_DATA_NUMBER_ONE_PAGE));
        this.dataNumberOnePage = dataNumberOnePage;
    }

    /**
     * Outside highlight mode, panning is skipped for chart tags 1, 2 and 3, when no press is
     * recorded, and for a null chart. These early returns also skip the onChartDragging broadcast.
     */
    @Override
    public void onChartDragging(MotionEvent event, BarLineChartBase chart) {
        if (showingHighlight) {
            showHighlight(event, chart != null ? chart.getChartTag() : 0);
        } else {
            if (chart != null &&
                    (chart.getChartTag() == 1 || chart.getChartTag() == 2 || chart.getChartTag() == 3)) {
                return;
            }
            if (startPoint.x == 0) {
                return;
            }
            if (chart == null) {
                return;
            }
            float xDistanceBetweenData = chart.getRenderer().xDistanceBetweenData();
            Log.d(TAG, "===onChartDragging, xDistanceBetweenData:" + xDistanceBetweenData);

            // Pixels moved since the last applied step, multiplied by the chart view's scaleX.
            // Under one point's spacing, nothing moves yet.
            float moved = startPoint.x - event.getX() - movedPx;
            float scaledMoved = moved * chart.getScaleX();
            if (Math.abs(scaledMoved) < xDistanceBetweenData) {
                return;
            }

            movedPx += moved;
            // Dragging left gives a negative count, which raises startIndex and shows later data.
            // For example, a 30 px left move with spacing 10 gives -3, so start rises by 3.
            int movedIndex = (int) (-scaledMoved / xDistanceBetweenData);
            onDrag(movedIndex, chart);
        }
        observable.onChartDragging();
    }

    /**
     * Finds how many points fit on screen by converting the content width in pixels to an x value.
     * The window end is then start plus the smaller of that count and the points left after start.
     */
    private void onDrag(int movedIndex, BarLineChartBase chart) {
        float[] arr = {0f, 0f};

        float maxPx = chart.getViewPortHandler().contentWidth();
        arr[0] = maxPx;
        chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(arr);

        int maxIndex = (int) arr[0] + 1;
        int currentTotalSize = maxIndex;
        // Half a screen is the smallest window allowed when it touches the newest data.
        int minSize = maxIndex / 2;
        int start = this.startIndex - movedIndex;
        int end;
        end = Math.min(dataSize - start, currentTotalSize);
        end += start;
        Log.d(TAG, String.format("===onDrag, startIndex:%d, endIndex:%d, moved:%d, start:%d, end:%d, time:%s",
                this.startIndex, this.endIndex, movedIndex, start, end, DateTime.now().toString()));
        // Checked on every drag step, so onQueryHistory can fire repeatedly while start stays at
        // or below 50.
        if (start <= INDEX_TO_QUERY_HISTORY) {
            if (pagingListener != null) {
                pagingListener.onQueryHistory();
            }
        }
        // Panning past the oldest point pins start at 0 and sizes the window by the page size
        // instead.
        if (start < 0) {
            start = 0;
            end = limitEndIndex(start + dataNumberOnePage);
        }
        if (end > dataSize) {
            if (pagingListener != null) {
                pagingListener.onQueryFuture();
            }
            end = dataSize;
        }
        // Keeps at least half a screen at the right edge: with 60 points per screen, dataSize 100
        // and start 85, the 15-point window becomes start 70.
        if (end == dataSize && (end - start) < minSize) {
            start = limitStartIndex(end - minSize);
        }
        this.startIndex = start;
        this.endIndex = end;
        Log.d(TAG, "===onDrag complete, startIndex: " + startIndex + ", endIndex: " + endIndex);
        updateChart(GESTURE_DRAG);
    }

    private int limitEndIndex(int end) {
        return Math.min(end, dataSize);
    }

    private int limitStartIndex(int index) {
        return Math.max(index, 0);
    }

    /**
     * Must run before drags can pan, because onChartDragging ignores movement while startPoint.x
     * is 0.
     */
    @Override
    public void onDown(MotionEvent event, BarLineChartBase chart) {
        startPoint.set(event.getX(), event.getY());
        movedPx = 0;
    }

    /**
     * Message 112 is sent only when a press on chart tag 6 ends while the highlight is showing.
     */
    @Override
    public void onUp(MotionEvent event, BarLineChartBase chart) {
        startPoint.set(0, 0);
        movedPx = 0;
        if (showingHighlight) {
            if (chart != null && chart.getChartTag() == 6) {
                handler.sendEmptyMessage(112);
            }
        }
    }

    /**
     * AVG设置
     *
     * @param endSize 图中的结尾index
     * @param total   一屏数据的数量
     */
    public void initEndSize(int endSize, int total) {
        this.dataNumberOnePage = total;
        this.endIndex = endSize;
    }

    /**
     * Shows the newest points: dataSize 200 gives window 134..200, and dataSize 30 gives 0..30.
     */
    public void initDataSize(int dataSize) {
        this.dataNumberOnePage = DEFAULT_DATA_NUMBER;
        this.dataSize = dataSize;
        endIndex = dataSize;
        startIndex = limitStartIndex(dataSize - DEFAULT_DATA_NUMBER);
    }

    /**
     * Shifts the window by the number of appended points only when it already ends at the newest
     * point. With end equal to dataSize 200 and total 210, both indexes rise by 10. Otherwise the
     * window stays where it is.
     */
    public void fixDataSizeForFuture(int total) {
        if (endIndex == dataSize) {
            int forwardSize = total - dataSize;
            this.startIndex += forwardSize;
            endIndex += forwardSize;
        }
        dataSize = total;
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Page size becomes endIndex minus the new start, so endIndex should already be set.
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        dataNumberOnePage = endIndex - startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Only startIndex changes. With left true, the expansion is reduced by however much the
     * visible count falls short of the page: visible 60, page 66 and expand 10 give a move of 4,
     * capped at dataSize. Otherwise start moves back by expand, floored at 0.
     */
    public void fixExpandDataSize(boolean left, int expand) {
        if (left) {
            int visibleSize = endIndex - this.startIndex;
            expand = Math.max(0, expand + visibleSize - dataNumberOnePage);
            startIndex = Math.min(this.startIndex + expand, dataSize);
        } else {
            startIndex = limitStartIndex(this.startIndex - expand);
        }
    }

    /**
     * Shifts start by the number of prepended points so the same data stays on screen, then sizes
     * the end from the page size. For example, start 10, dataSize 200 and total 300 give start 110
     * and end 176.
     */
    public void fixDataSizeForHistory(int total) {
        int historySize = total - dataSize;
        this.startIndex += historySize;
        dataSize = total;
        endIndex = limitEndIndex(startIndex + dataNumberOnePage);
    }

    public int getDataSize() {
        return dataSize;
    }

    /**
     * Null is ignored, but android.database.Observable throws IllegalStateException if the same
     * observer is registered twice.
     */
    public void registerObserver(IGestureObserverNew iGestureObserverNew) {
        if (iGestureObserverNew == null) {
            return;
        }
        observable.registerObserver(iGestureObserverNew);
    }

    public void unregisterObserver(IGestureObserverNew iGestureObserverNew) {
        if (iGestureObserverNew == null) {
            return;
        }
        observable.unregisterObserver(iGestureObserverNew);
    }

    /**
     * Every window change reaches observers through this method, with the current start and end.
     */
    private void updateChart(String gestureType) {
        observable.updateChart(gestureType, startIndex, endIndex);
    }

    /**
     * Does nothing unless highlight mode is on, so outside callers cannot show a highlight without
     * a long press first.
     */
    public void showHighlight(MotionEvent motionEvent, int chartTag) {
        if (!showingHighlight) {
            return;
        }
        observable.showHighlight(motionEvent, chartTag);
    }

    public void setPagingListener(IPagingListener listener) {
        this.pagingListener = listener;
    }

    /**
     * After this call no paging requests are made until a listener is set again.
     */
    public void removePagingListener() {
        this.pagingListener = null;
    }

    /**
     * @return 是否显示十字光标
     */
    public boolean isShowingHighlight() {
        return showingHighlight;
    }

}
