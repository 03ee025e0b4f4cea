/*
 * Line chart view that lets the user pick a column by touch, then marks it with a vertical line
 * and an info box. It registers itself with a gesture listener, and showHighlight turns the touch
 * x into a point index on the up-track line. That index is kept in the shared highlight field, and
 * a redraw is requested. drawExtra then reads the same field to paint the line and the info box.
 * Both steps stop early when the up-track line is missing or empty.
 */
package com.dx168.efsmobile.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.IGestureObserver;
import com.nortevio.chart.listener.CommonChartGestureListener;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.util.MathUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.highlightinfo.UpAndDownTrackInfoView;
import com.dx168.efsmobile.chart.renderer.UpAndDownTrackRenderer;

import java.util.List;

public class UpAndDownTrackChartView extends BaseChartView<LineChartData<DataEntry>> implements IGestureObserver {


    private UpAndDownTrackInfoView upAndDownTrackInfoView;


    public UpAndDownTrackChartView(Context context) {
        this(context, null);
    }

    public UpAndDownTrackChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpAndDownTrackChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called once from the three-argument constructor, which the other two constructors chain to.
     */
    private void initView() {
        //不显示右侧轴label
        setLeftAxisDrawRightLabel(false);
        //不显示0轴虚线
        setLeftAxisDrawCenterDashLine(false);

        // Created here so drawMarkerView has a view to fill; drawMarkerView skips drawing while it
        // is null.
        upAndDownTrackInfoView = new UpAndDownTrackInfoView(this);

        // Registers this view as an observer of a new listener, then installs that listener as the
        // chart's gesture listener.
        CommonChartGestureListener gestureListener = new CommonChartGestureListener();
        gestureListener.registerObserver(this);
        setChartGestureListener(gestureListener);

        setHighLightPaintColor(ThemeConfig.themeConfig.polyline.high_light_color);

    }

    @Override
    protected UpAndDownTrackRenderer createLeftAxisRender() {
        // The minimum label text size is read from resources in pixels and passed to the custom
        // left-axis renderer.
        return new UpAndDownTrackRenderer(mContext, 1, this, getContext().getResources().getDimensionPixelSize(R.dimen.min_label_text_size));
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        // The highlight line is drawn first so the info box is painted over it.
        drawHighlight(canvas);
        drawMarkerView(canvas);
    }

    @Override
    public void showHighlight(MotionEvent e) {
        // Each guard returns without changing highlight, so a touch on missing or empty data keeps
        // any earlier highlight.
        if (!shouldDraw()) {
            return;
        }
        Line<DataEntry> mainLine = data.getLineByLabel(Label.UPANDDOWNTRACK_UP);
        if (mainLine == null) {
            return;
        }
        List<DataEntry> points = mainLine.getPoints();
        if (ArrayUtils.isEmpty(points)) {
            return;
        }

        float x = e.getX();
        int xIndex = computeXIndex(x);
        // Keeps the index inside the point list: with 240 points, a computed 300 becomes 239 and a
        // computed -5 becomes 0.
        xIndex = MathUtil.between(0, points.size()-1, xIndex);
        // The y index is always 0; only the x index drives drawing. invalidate requests a redraw
        // with the new highlight.
        highlight = new Highlight(xIndex, 0);
        invalidate();
    }

    /**
     * Draws a vertical line across the full content height at the pixel x of the highlighted
     * index. It draws nothing when there is no highlight or the up-track line is missing or empty.
     */
    protected void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        Line<DataEntry> mainLine = data.getLineByLabel(Label.UPANDDOWNTRACK_UP);
        if (mainLine == null) {
            return;
        }
        if (ArrayUtils.isEmpty(mainLine.getPoints())) {
            return;
        }

        int xIndex = highlight.getXIndex();
        float x = computePx(xIndex);
        canvas.drawLine(x, getContentHeight(), x, 0, highlightPaint);
    }


    private void drawMarkerView(Canvas canvas) {
        if (highlight == null || upAndDownTrackInfoView == null) {
            return;
        }
        //绘制信息框
        int xIndex = highlight.getXIndex();
        // 刷新数据，x_index=xIndex
        upAndDownTrackInfoView.refreshContent(new Entry(0, xIndex), highlight, null);
        // The view is measured with UNSPECIFIED specs so it takes the size its content wants. The
        // layout at the origin then makes getWidth valid for placement.
        upAndDownTrackInfoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        upAndDownTrackInfoView.layout(0, 0, upAndDownTrackInfoView.getMeasuredWidth(), upAndDownTrackInfoView.getMeasuredHeight());
        //用布局的形式显示信息框+话线配置（当xIndext<120时，显示在右边，否则显示在左边）
        upAndDownTrackInfoView.draw(canvas, xIndex < 120 ? getContentWidth() - upAndDownTrackInfoView.getWidth() : 0, 0);
    }

    @Override
    protected boolean shouldDraw() {
        // Same rule as the gesture guard: true only when data has a non-empty line list.
        return !(data == null || data.getLines() == null || data.getLines().isEmpty());
    }
}
