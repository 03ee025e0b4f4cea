/*
 * Draws, on top of the normal lines, a marker for each visible entry of the data set labelled
 * "custom" whose data is a QuoteWrap: a dot, and where room allows a box holding the instrument
 * name and up/down value, joined to the dot by a short pole. drawData rebuilds flagDataList on
 * every pass. It places boxes only at spaced intervals so that about MAX_FLAG_COUNT are tried
 * across the range, and computeRect and adjustRect shift each box vertically off earlier boxes.
 * drawHighlighted runs after that and looks up the touched entry in flagDataList, so it sees the
 * list from the latest drawData. It redraws that entry's box in solid colour, computing a
 * temporary box when none was placed.
 */
package com.dx168.efsmobile.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.tools.BigDecimalUtil;
import com.dx168.efsmobile.chart.CustomSceneChart;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制的场景线
 */
public class CustomSceneRenderer extends LineChartRenderer {
    private boolean isHighlighted;
    private Paint flagPaint;
    private Paint textPaint;

    private static final int MAX_FLAG_COUNT = 10;

    //线宽
    private static final int LINE_WIDTH = 1;
    //字体大小
    private static final int TEXT_SIZE = 11;
    //线的最小长度
    private static final int LINE_MIN_LENGTH = 10;
    //上下左右间隔
    private static final int AREA_GAP = 5;
    //文字左右间距
    private static final int AREA_PADDING_H = 4;
    //文字上下间距
    private static final int AREA_PADDING_V = 2;
    /**
     * Reused x/y pair that holds an entry's value coordinates and is converted to pixels in place.
     */
    private float[] originDotBuffer = new float[2];
    //圆点半径
    private static final float DOT_RADIUS = 2.5f;
    /**
     * Markers from the last drawData pass in drawing order; a marker with a non-null rect has a
     * placed box, and later boxes are placed to avoid those.
     */
    private List<CustomSceneWrapper> flagDataList = new ArrayList<>();

    //红绿平的颜色
    private static final int FG_GREEN = 0xFF2FA931;
    /**
     * Backgrounds use the same hue as their foreground with a low 0x33 alpha; negative change maps
     * to green, zero to default, positive to red.
     */
    private static final int BG_GREEN = 0x332FA931;
    private static final int FG_RED = 0xFFEB2D2D;
    private static final int BG_RED = 0x33EB2D2D;
    private static final int FG_DEFAULT = 0xFF1C2D3E;
    private static final int BG_DEFAULT = 0x331C2D3E;

    /**
     * Text paint uses 11dp text, and the flag paint uses a 1dp stroke for the pole.
     */
    public CustomSceneRenderer(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontCustomUtil.getDinMediumFont(context));
        textPaint.setTextSize(Utils.convertDpToPixel(TEXT_SIZE));

        flagPaint = new Paint();
        flagPaint.setStrokeWidth(Utils.convertDpToPixel(LINE_WIDTH));
    }

    public void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
    }

    /**
     * Draws the library highlight first, then overlays the flag of each highlighted entry that
     * carries data and lies in the visible x bounds.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        super.drawHighlighted(c, indices);
        LineData lineData = mChart.getLineData();
        for (Highlight indice : indices) {
            ILineDataSet oDataSet = lineData.getDataSetByIndex(indice.getDataSetIndex());
            if (oDataSet == null || !oDataSet.isHighlightEnabled()) {
                continue;
            }

            final Entry entry = oDataSet.getEntryForXValue(indice.getX(), indice.getY());
            if (entry.getData() == null || !isInBoundsX(entry, oDataSet)) {
                continue;
            }

            if (flagDataList == null || flagDataList.isEmpty()) {
                continue;
            }

            // Matches by object identity, so only the same QuoteWrap instance stored during
            // drawData counts.
            for (CustomSceneWrapper customSceneWrapper : flagDataList) {
                if (entry.getData() == customSceneWrapper.quoteWrap) {
                    if (customSceneWrapper.isShowingFlag()) {
                        drawDotAndPole(c, customSceneWrapper);
                        drawFlag(c, customSceneWrapper, true);
                    } else {
                        // Width is the wider of the two text lines plus 4dp padding per side, and
                        // height is two 11dp lines plus 2dp per side. With adjustMode false a box
                        // is always returned, even if every spot overlaps.
                        customSceneWrapper.rect = computeRect(c, customSceneWrapper, Math.max(textPaint.measureText(customSceneWrapper.name), textPaint.measureText(customSceneWrapper.value)) + Utils.convertDpToPixel(AREA_PADDING_H) * 2, Utils.convertDpToPixel(TEXT_SIZE) * 2 + Utils.convertDpToPixel(AREA_PADDING_V) * 2, false);
                        drawDotAndPole(c, customSceneWrapper);
                        drawFlag(c, customSceneWrapper, true);
                        // Cleared again so this temporary box is not treated as a placed flag when
                        // later boxes are laid out.
                        customSceneWrapper.rect = null;
                    }
                }
            }
        }
    }

    @Override
    public void drawData(Canvas c) {
        super.drawData(c);
        LineData lineData = mChart.getLineData();
        for (ILineDataSet dataSet : lineData.getDataSets()) {
            // Only data sets labelled exactly "custom" get markers; the other lines are drawn by
            // the base renderer alone.
            if (TextUtils.equals(dataSet.getLabel(), "custom")) {
                drawCustomFlags(c, dataSet);
            }
        }
    }

    private void drawCustomFlags(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() == 0) {
            return;
        }
        float phaseY = mAnimator.getPhaseY();
        originDotBuffer[0] = 0;
        originDotBuffer[1] = 0;

        // Cleared on each pass, because adjustRect checks new boxes against this list and stale
        // boxes would block placement.
        flagDataList.clear();

        final Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mXBounds.set(mChart, dataSet);

        // Index range of the visible entries; the loop below runs up to and including endIndex.
        int endIndex = mXBounds.min + mXBounds.range;
        // Spacing in markers between flag attempts. Example: min 0 and range 90 give endIndex 90,
        // so flagGap is 90 / 9 = 10.
        float flagGap = (endIndex) / (float) (MAX_FLAG_COUNT - 1);
        int showFlagCount = 0;

        //mXBounds此参数可以限制x轴上显示的最小的有数据的点和最大的有数据的点，计算数据，Transformer类将计算出来后的值，转换为屏幕可用的像素点
        int i = mXBounds.min;
        for (; i <= endIndex; i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (entry.getData() != null && entry.getData() instanceof QuoteWrap) {
                //需要显示icon的点
                QuoteWrap quoteWrap = (QuoteWrap) entry.getData();
                if (quoteWrap.staticData == null || quoteWrap.dyna == null) {
                    continue;
                }

                //计算出需要显示点的坐标
                originDotBuffer[0] = entry.getX();
                // Y is scaled by the animation phase so dots rise with the line during the chart's
                // grow-in animation.
                originDotBuffer[1] = entry.getY() * phaseY;
                //计算数据，最小值、最大值、缩放系数等转换为绘制的像素点
                trans.pointValuesToPixel(originDotBuffer);

                //点是否在右边界上
                if (!mViewPortHandler.isInBoundsRight(originDotBuffer[0])) {
                    // Stops the whole loop at the first dot beyond the right edge instead of
                    // skipping it.
                    break;
                }

                //判断该点是否可见
                if (!mViewPortHandler.isInBoundsLeft(originDotBuffer[0])
                        || !mViewPortHandler.isInBoundsY(originDotBuffer[1])) {
                    continue;
                }

                float dotRadius = Utils.convertDpToPixel(DOT_RADIUS);
                //X左右边界
                originDotBuffer[0] = Math.min(Math.max(originDotBuffer[0], dotRadius), c.getWidth() - dotRadius);
                //Y上下边界
                originDotBuffer[1] = Math.min(Math.max(originDotBuffer[1], dotRadius), c.getHeight() - dotRadius);

                CustomSceneWrapper customSceneWrapper = new CustomSceneWrapper(quoteWrap, originDotBuffer[0], originDotBuffer[1]);
                String name = quoteWrap.staticData.getInstrumentName();
                // Names longer than four characters that are also wider than four CJK characters
                // plus 8px become their first three characters plus an ellipsis.
                if (name.length() > 4) {
                    float currentWidth = textPaint.measureText(name);
                    float maxWidth = textPaint.measureText("四个汉字") + 8;
                    if (currentWidth > maxWidth) {
                        name = name.substring(0, 3) + "…";
                    }
                }
                // The change is rounded to four decimals as text, parsed back to a float and
                // passed through the chart's shared up/down formatter.
                String value = CustomSceneChart.updownValueFormatter.getFormattedValue(Float.parseFloat(BigDecimalUtil.format(quoteWrap.dyna.getUpdown(), 4)), null);
                customSceneWrapper.name = name;
                customSceneWrapper.value = value;

                // A box is tried only once enough markers have passed. Example: with flagGap 10
                // and one box shown, the next try comes when the list holds 10 markers, since 10 /
                // 10 = 1. A failed try leaves showFlagCount unchanged, so the next marker tries
                // again.
                float dataSetIndex = flagDataList.size() / flagGap;
                if ((int) dataSetIndex >= showFlagCount) {
                    // adjustMode true yields null when no free spot fits vertically; such a marker
                    // then gets a dot but no pole or box.
                    Rect rect = computeRect(c, customSceneWrapper, Math.max(textPaint.measureText(name), textPaint.measureText(value)) + Utils.convertDpToPixel(AREA_PADDING_H) * 2, Utils.convertDpToPixel(TEXT_SIZE) * 2 + Utils.convertDpToPixel(AREA_PADDING_V) * 2, true);
                    if (rect != null) {
                        showFlagCount++;
                    }
                    customSceneWrapper.rect = rect;
                }

                // Dots and poles are drawn inside the loop and boxes only after it, so every box
                // paints over the dots and poles.
                drawDotAndPole(c, customSceneWrapper);
                flagDataList.add(customSceneWrapper);
            }
        }

        for (CustomSceneWrapper wrapper : flagDataList) {
            drawFlag(c, wrapper, false);
        }
    }

    /**
     * The dot colour follows the sign of the change; the pole is drawn only when the marker has a
     * box.
     */
    private void drawDotAndPole(Canvas c, CustomSceneWrapper customSceneWrapper) {
        double updown = customSceneWrapper.quoteWrap.dyna.getUpdown();
        int fgColor = updown < 0 ? FG_GREEN : updown == 0 ? FG_DEFAULT : FG_RED;

        //绘制圆点
        flagPaint.setColor(fgColor);
        c.drawCircle(customSceneWrapper.xPos, customSceneWrapper.yPos, Utils.convertDpToPixel(DOT_RADIUS), flagPaint);

        Rect rect = customSceneWrapper.rect;
        if (rect == null) {
            return;
        }
        //绘制短柱
        c.drawLine(customSceneWrapper.xPos, customSceneWrapper.yPos, customSceneWrapper.xPos, customSceneWrapper.yPos > rect.centerY() ? rect.top : rect.bottom, flagPaint);
    }

    /**
     * Highlighted boxes are filled with the foreground colour and carry white text; normal boxes
     * use the translucent background with coloured text. The paints are recoloured even when there
     * is no box.
     */
    private void drawFlag(Canvas c, CustomSceneWrapper customSceneWrapper, boolean isHighlighted) {
        double updown = customSceneWrapper.quoteWrap.dyna.getUpdown();
        int bgColor = updown < 0 ? BG_GREEN : updown == 0 ? BG_DEFAULT : BG_RED;
        int fgColor = updown < 0 ? FG_GREEN : updown == 0 ? FG_DEFAULT : FG_RED;

        //绘制背景
        flagPaint.setColor(isHighlighted ? fgColor : bgColor);
        //绘制文字
        textPaint.setColor(isHighlighted ? Color.WHITE : fgColor);

        Rect rect = customSceneWrapper.rect;
        if (rect == null) {
            return;
        }

        c.drawRect(rect, flagPaint);
        // The name's baseline sits one text size below the top, and the value's baseline sits
        // twice the vertical padding above the bottom.
        c.drawText(customSceneWrapper.name, rect.left + Utils.convertDpToPixel(AREA_PADDING_H), rect.top + Utils.convertDpToPixel(TEXT_SIZE), textPaint);
        c.drawText(customSceneWrapper.value, rect.left + Utils.convertDpToPixel(AREA_PADDING_H), rect.bottom - Utils.convertDpToPixel(AREA_PADDING_V) * 2, textPaint);
    }

    /**
     * 寻找一个最合适的位置，用于绘制
     */
    private Rect computeRect(Canvas c, CustomSceneWrapper customSceneWrapper, float areaWidth, float areaHeight, boolean adjustMode) {
        //线的最小长度
        float lineMinLength = Utils.convertDpToPixel(LINE_MIN_LENGTH);

        //点在下半部分时往上面画，否则往下面画
        boolean drawUp = false;
        // Screen y grows downward, so a dot in the lower half prefers a box above it.
        if (customSceneWrapper.yPos > c.getHeight() / 2f) {
            drawUp = true;
        }

        //默认的矩形
        Rect rect = new Rect();
        rect.left = (int) customSceneWrapper.xPos;
        rect.right = rect.left + (int) areaWidth;
        // If the box would pass the right edge, it is flipped so that it ends at the dot's x
        // instead of starting there.
        if (rect.right > c.getWidth()) {
            rect.right = rect.left;
            rect.left = rect.right - (int) areaWidth;
        }
        // Example: yPos 300, lineMinLength 30px and height 100 with drawUp give top 170 and bottom
        // 270, leaving a 30px pole.
        rect.top = (int) (drawUp ? (customSceneWrapper.yPos - lineMinLength - areaHeight) : (customSceneWrapper.yPos + lineMinLength));
        rect.bottom = rect.top + (int) areaHeight;

        // The preferred side is tried on a copy, so the untouched default stays available as the
        // fallback.
        Rect candidate = new Rect(rect);
        boolean adjustResult = adjustRect(c, (int) areaHeight, drawUp, candidate);
        if (adjustResult) {
            return candidate;
        }

        // The opposite side is tried next, with the same minimum pole length.
        candidate = new Rect(rect);
        candidate.top = (int) (!drawUp ? (customSceneWrapper.yPos - lineMinLength - areaHeight) : (customSceneWrapper.yPos + lineMinLength));
        candidate.bottom = candidate.top + (int) areaHeight;

        adjustResult = adjustRect(c, (int) areaHeight, !drawUp, candidate);
        if (adjustResult) {
            return candidate;
        }

        return adjustMode ? null : rect;
    }

    /**
     * 调整坐标位置，避免重叠
     */
    private boolean adjustRect(Canvas c, int areaHeight, boolean drawUp, Rect rect) {
        int height = c.getHeight();
        int aroundGap = (int) Utils.convertDpToPixel(AREA_GAP);

        int flagDataCount = flagDataList.size();
        for (int i = flagDataCount - 1; i >= 0; i--) {
            CustomSceneWrapper customSceneWrapper = flagDataList.get(i);

            if (customSceneWrapper.rect == null) {
                continue;
            }

            // Boxes that end at or left of the candidate's left edge cannot overlap it.
            if (customSceneWrapper.rect.right <= rect.left) {
                continue;
            }

            // Rect.intersect overwrites its receiver with the intersection, so a copy padded
            // vertically by the gap is tested instead of the stored box.
            Rect rect1 = new Rect(customSceneWrapper.rect);
            rect1.top -= aroundGap;
            rect1.bottom += aroundGap;
            if (!rect1.intersect(rect)) {
                continue;
            }

            // Moving up puts the bottom a gap above the other box; moving down puts the top a gap
            // below it.
            rect.bottom = drawUp ? customSceneWrapper.rect.top - aroundGap : (customSceneWrapper.rect.bottom + areaHeight + aroundGap);
            rect.top = rect.bottom - areaHeight;

            return adjustRect(c, areaHeight, drawUp, rect);
        }

        return !(rect.top < 0 || rect.bottom > height);
    }

    public static class CustomSceneWrapper {
        private String name = "";
        private String value = "";
        private QuoteWrap quoteWrap;
        private float xPos;
        private float yPos;
        private Rect rect;

        CustomSceneWrapper(QuoteWrap quoteWrap, float xPos, float yPos) {
            this.quoteWrap = quoteWrap;
            this.xPos = xPos;
            this.yPos = yPos;
        }

        public boolean isShowingFlag() {
            return rect != null;
        }
    }
}
