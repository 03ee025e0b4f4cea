/*
 * Line chart for a make-money-effect series that keeps the base left-axis scaling, hides the left
 * axis's right-hand labels and centre dash line, and registers itself with a
 * CommonChartGestureListener for highlights. showHighlight turns the touch x into an index bounded
 * by the limit-up line's point count, and drawExtra then draws a vertical highlight line and an
 * info panel at that index.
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
import com.dx168.efsmobile.chart.highlightinfo.MakeMoneyEffectInfoView;

import java.util.List;

public class MakeMoneyEffectChartView extends BaseChartView<LineChartData<DataEntry>> implements IGestureObserver{

    /**
     * Panel drawn on the chart canvas, measured and laid out by hand in drawMarkerView.
     */
    private MakeMoneyEffectInfoView makeMoneyEffectInfoView;

    public MakeMoneyEffectChartView(Context context) {
        this(context, null);
    }

    public MakeMoneyEffectChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeMoneyEffectChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called once from the constructor after the base init, so the renderers and highlight paint
     * already exist.
     */
    protected void initView() {
        setLeftAxisDrawRightLabel(false);
        setLeftAxisDrawCenterDashLine(false);

        makeMoneyEffectInfoView = new MakeMoneyEffectInfoView(this);
        CommonChartGestureListener listener = new CommonChartGestureListener();
        listener.registerObserver(this);
        setChartGestureListener(listener);
        setHighLightPaintColor(ThemeConfig.themeConfig.polyline.high_light_color);
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        drawHighlight(canvas);
        drawMarkerView(canvas);
    }

    @Override
    public void showHighlight(MotionEvent event) {
        if (!shouldDraw()) return;
        // Only the limit-up line bounds the index; other lines are not consulted.
        Line<DataEntry> line = data.getLineByLabel(Label.MAKEMONEYEFFECT_LIMITUP);
        if (line == null) {
            return;
        }

        int xIndex = computeXIndex(event.getX());
        // Clamped into 0..size-1: with 50 points, a touch mapping to slot 70 highlights index 49.
        xIndex = MathUtil.between(0, line.getPoints().size() - 1, xIndex);
        highlight = new Highlight(xIndex, 0);
        invalidate();
    }

    protected void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }

        Line<DataEntry> line = data.getLineByLabel(Label.MAKEMONEYEFFECT_LIMITUP);
        if (line == null) {
            return;
        }

        List<DataEntry> quoteDataList = line.getPoints();
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        float x = computePx(highlight.getXIndex());
        // Vertical line from the content bottom to the top at the highlighted x.
        canvas.drawLine(x, getContentHeight(), x, 0, highlightPaint);
    }

    private void drawMarkerView(Canvas canvas) {
        if (highlight != null && makeMoneyEffectInfoView != null) {
            int index = highlight.getXIndex();
            makeMoneyEffectInfoView.refreshContent(new Entry(0, index), highlight, null);

            makeMoneyEffectInfoView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            makeMoneyEffectInfoView.layout(0, 0, makeMoneyEffectInfoView.getMeasuredWidth(), makeMoneyEffectInfoView.getMeasuredHeight());

            float posX = 0;
            // Below index 120 the panel is drawn at the right edge of the content, otherwise at
            // the left edge.
            if (index < 120) {
                posX = getContentWidth() - makeMoneyEffectInfoView.getWidth();
            }
            makeMoneyEffectInfoView.draw(canvas, posX, 0);
        }
    }

    @Override
    protected boolean shouldDraw() {
        // At least one line must exist, otherwise onDraw draws the empty chart.
        return data != null && data.getLines() != null && !data.getLines().isEmpty();
    }

}
