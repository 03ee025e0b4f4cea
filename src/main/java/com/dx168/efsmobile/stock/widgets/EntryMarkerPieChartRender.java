/*
 * Replaces the pie chart's value drawing with a marker view placed outside each slice. For each
 * entry it finds the angle at the middle of the slice and picks one of four quadrants. It switches
 * the chart's shared EntryMarkerView to that quadrant's layout, fills it with the entry, and
 * anchors one of its corners on a circle around the center. getMarketPosOffset turns the angle,
 * reflected into the 0–90 range, into x and y offsets. Entries whose y is 0 get no marker. The
 * chart must already have an EntryMarkerView when values are drawn.
 */
package com.dx168.efsmobile.stock.widgets;

import android.graphics.Canvas;

import com.dx168.efsmobile.R;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class EntryMarkerPieChartRender extends PieChartRenderer {
    /**
     * Subtracted directly from the chart radius in getMarketPosOffset, so larger values pull
     * markers toward the center.
     */
    private int entryMarkerOffset = 10;
    private final EntryMarkerPieChat mChart;
    public EntryMarkerPieChartRender(EntryMarkerPieChat chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart,animator,viewPortHandler);
        this.mChart = chart;
    }

    /**
     * 重写数值绘制方法
     */
    @Override
    public void drawValues(Canvas c) {
        // A pooled point, handed back with recycleInstance once every data set is drawn.
        MPPointF center = mChart.getCenterCircleBox();

        // get whole the radius
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        final float holeRadiusPercent = mChart.getHoleRadius() / 100.f;
        // Without a hole the offset is 0.36 of the radius. With a hole it is half the ring
        // thickness: radius 200 and hole 50 give (200 - 100) / 2 = 50, so labelRadius is 150.
        float labelRadiusOffset = radius / 10f * 3.6f;
        // 图表区域计算
        if (mChart.isDrawHoleEnabled()) {
            labelRadiusOffset = (radius - (radius * holeRadiusPercent))
                    / 2f;

            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {

                // Add curved circle slice spacing to rotation angle, so that it sticks to rounded edges
                rotationAngle = (float) (rotationAngle + labelRadiusOffset * 360f / (radius * 2 * Math.PI));
            }

        }
        // 文本可绘制区域为图表半径-偏移
        float labelRadius = radius - labelRadiusOffset;

        PieData data = mChart.getData();
        List<IPieDataSet> dataSets = data.getDataSets();
        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();

        float angle;
        // Counts entries across all data sets, because drawAngles and absoluteAngles index every
        // slice of the chart in one sequence.
        int xIndex = 0;

        c.save();

        for (int i = 0; i < dataSets.size(); i++) {

            IPieDataSet dataSet = dataSets.get(i);

            boolean drawValues = dataSet.isDrawValuesEnabled();

            if (!drawValues && !drawEntryLabels)
                continue;

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet);

            int entryCount = dataSet.getEntryCount();

            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueLineWidth()));

            final float sliceSpace = getSliceSpace(dataSet);

            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < entryCount; j++) {

                PieEntry entry = dataSet.getEntryForIndex(j);

                // A slice starts where the cumulative angle of the previous slice ends, scaled by
                // phaseX while the chart animates.
                angle = xIndex == 0 ? 0.f : absoluteAngles[xIndex - 1] * phaseX;
                final float sliceAngle = drawAngles[xIndex];
                // 切片间隔对应的角度
                final float sliceSpaceMiddleAngle = sliceSpace / (Utils.FDEG2RAD * labelRadius);

                //offset needed to center the drawn text in the slice
                final float angleOffset = (sliceAngle - sliceSpaceMiddleAngle / 2.f) / 2.f;

                angle = angle + angleOffset;

                // The angle grows clockwise on screen, so 0–90 lies below and to the right of the
                // center. For example, rotation 270 with the first slice spanning 60 degrees and
                // no spacing gives an angle of 30 and (270 + 30) % 360 = 0, so the first-quadrant
                // branch runs.
                double markAngle = (rotationAngle + angle * phaseY) % 360;

                EntryMarkerView entryMarkerView = mChart.getEntryMarkerView();
                entryMarkerView.measure(0,0);

                // With no custom list the built-in quadrant layouts are used; otherwise items 0 to
                // 3 map to the four quadrants in order.
                List<Integer> layoutList = entryMarkerView.getMarkerLayoutResList();
                float markerLeft = 0;
                float markerTop = 0;
                if (markAngle >= 0 && markAngle <= 90) {
                    int layoutRes = layoutList == null ? R.layout.marker_fist_quadrant : layoutList.get(0);
                    entryMarkerView.setupLayoutResource(layoutRes);
                    float[] offsetPosArr = getMarketPosOffset(markAngle);
                    // First quadrant: the marker's top-left corner sits on the point, so it
                    // extends away from the pie.
                    markerLeft = center.x + offsetPosArr[0];
                    markerTop = center.y + offsetPosArr[1];
                } else if (markAngle > 90 && markAngle <= 180) {
                    int layoutRes = layoutList == null ? R.layout.marker_second_quadrant : layoutList.get(1);
                    entryMarkerView.setupLayoutResource(layoutRes);
                    entryMarkerView.refreshContent(entry,null);
                    //由于第一象限是以左上角为绘制点，第二象限是以右上角为绘制点，所以下层相对的绘制点也发生偏移
                    float[] offsetPosArr = getMarketPosOffset(180 - markAngle);
                    //在完成偏移的前提下，还要考虑份内容所占区域问题
                    markerLeft = center.x - offsetPosArr[0] - entryMarkerView.getMeasuredWidth();
                    markerTop = center.y + offsetPosArr[1];
                } else if (markAngle > 180 && markAngle <= 270) {
                    int layoutRes = layoutList == null ? R.layout.marker_third_quadrant : layoutList.get(2);
                    entryMarkerView.setupLayoutResource(layoutRes);
                    entryMarkerView.refreshContent(entry,null);
                    // Third quadrant: reflected by subtracting 180; width and height are both
                    // subtracted so the marker's bottom-right corner sits on the point.
                    float[] offsetPosArr = getMarketPosOffset((markAngle - 180));
                    markerLeft = center.x - offsetPosArr[0] - entryMarkerView.getMeasuredWidth();
                    markerTop = center.y - offsetPosArr[1] - entryMarkerView.getMeasuredHeight();
                } else {
                    //这里为第四象限的情况
                    int layoutRes = layoutList == null ? R.layout.marker_fourth_quadrant : layoutList.get(3);
                    entryMarkerView.setupLayoutResource(layoutRes);
                    entryMarkerView.refreshContent(entry,null);
                    // Fourth quadrant: reflected as 360 minus the angle; only the height is
                    // subtracted, so the bottom-left corner sits on the point.
                    float[] offsetPosArr = getMarketPosOffset((360 - markAngle));
                    //在完成偏移的前提下，还要考虑份内容所占区域问题
                    markerLeft = center.x + offsetPosArr[0];
                    markerTop = center.y - offsetPosArr[1] - entryMarkerView.getMeasuredHeight() ;
                }

                // Zero-value entries draw nothing, but xIndex still advances so the following
                // slices keep their angles.
                if (entry.getY() != 0){
                    entryMarkerView.refreshContent(entry,null);
                    entryMarkerView.draw(c,markerLeft,markerTop);
                }

                xIndex++;
            }
            MPPointF.recycleInstance(iconsOffset);
        }
        MPPointF.recycleInstance(center);
        c.restore();
    }

    /**
     * 获取对应坐标偏移
     * @param offsetAngel 旋转到第一象限后的角度值
     * @return 横纵坐标偏移
     */
    private float[] getMarketPosOffset(double offsetAngel) {
        // Finds the point on a circle of radius (chart radius - entryMarkerOffset) at the given
        // angle. The tangent formula reduces to y = r·sin and x = y / tan = r·cos, so 30 degrees
        // and r 100 give y 50 and x about 86.6. Exactly 0 and 90 are handled separately, because
        // tan(0) = 0 would divide by zero and tan(90) is undefined.
        float x,y;
        float radius = mChart.getRadius() - entryMarkerOffset;
        if (offsetAngel == 0) {
            x = radius;
            y = 0;
        } else if (offsetAngel == 90) {
            x = 0;
            y = radius;
        } else {
            //求得偏移坐标
            double radian = offsetAngel * 0.017453292519943295;
            y = (float) Math.sqrt((Math.pow(radius,2) * Math.pow(Math.tan(radian), 2)) /
                    (Math.pow(Math.tan(radian),2)  + 1));
            x = (float) (y / Math.tan(radian));
        }

        return new float[]{x,y};
    }

    public void setEntryMarketOffset(int dpOffset) {
        this.entryMarkerOffset = dpOffset;
    }
}
