/*
 * Draws a price line from chart entries and, for each entry that carries alarm data, places a
 * two-line label rectangle linked to its point by a dot and a vertical stroke. Every drawLine pass
 * rebuilds alarmItems. drawAlarmItems then skips alarms too close in index, sizes each label, and
 * asks computeRect and adjustRect for a vertical slot that stays on the canvas and clear of labels
 * already placed. A tap on a placed label toggles the selected alarm and requests a redraw, and
 * the next drawLine reports the refreshed list to the listener.
 */
package com.dx168.efsmobile.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.AlarmDataEntry;
import com.dx168.efsmobile.chart.IBlockAlarmSelectListener;
import com.dx168.efsmobile.chart.renderer.AlarmBlockRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.data.AlarmColorType;
import com.obnoria.quoteqas.data.AlarmType;

import java.util.ArrayList;
import java.util.List;

public class AlarmBlockChartView extends BaseChartView<LineChartData<DataEntry>> {
    //矩形内部边距
    private static final int AREA_PADDING_H = 4;
    private static final int AREA_PADDING_V = 2;
    //矩形和矩形之间的间距
    private static final int AREA_GAP = 1;
    //可显示的报警之间最小间距, 防止密集到看不清的 index
    private static final int ALARM_INTERVAL = 30;
    //点和矩形之间的线条长度
    private static final int LINE_MIN_LENGTH = 10;

    private static final float DOT_RADIUS = 2.5f;
    private static final int RED_TEXT = 0xFFEB2D2D;
    private static final int RED_BG_UNSELECT = 0x33EB2D2D;
    private static final int RED_BG_SELECTED = 0xCCEB2D2D;
    private static final int GREEN_TEXT = 0xFF2FA931;
    private static final int GREEN_BG_UNSELECT = 0x332FA931;
    private static final int GREEN_BG_SELECTED = 0xCC2FA931;
    private static final int LINE_WIDTH = 1;
    private static final int TEXT_SIZE = 11;
    private static final int WHITE_TEXT = 0xFFFFFFFF;
    //save current alarm data
    protected List<AlarmDataWrapper> alarmItems;
    protected Paint alarmTextPaint;
    protected Paint alarmBgPaint;
    protected IBlockAlarmSelectListener selectListener;
    protected Sysalarm.SysAlarm currentSelectAlarm;
    /**
     * Set by a tap or by updateSelectAlarm, and cleared only after the listener has been notified
     * in drawLine; with no listener it stays set.
     */
    protected boolean isSelectAlarmChanged;
    protected boolean isSelectEnabled;

    public AlarmBlockChartView(Context context) {
        this(context, null);
    }

    public AlarmBlockChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmBlockChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHasGestureDetector(false);
        setDrawRightCenterLabel(false);
    }

    public void setDrawRightCenterLabel(boolean drawRightCenterLabel){
        // The constructor calls this, so it returns without effect while the left axis renderer
        // does not exist yet.
        if (leftAxisRenderer == null) return;

        leftAxisRenderer.setDrawRightCenterLabel(drawRightCenterLabel);
    }

    @Override
    protected AlarmBlockRenderer createLeftAxisRender() {
        return new AlarmBlockRenderer(mContext, 1, this,
                getContext().getResources().getDimensionPixelSize(R.dimen.min_label_text_size));
    }

    @Override
    protected void init() {
        super.init();
        isSelectEnabled = true;
        alarmItems = new ArrayList<>();
        alarmTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alarmTextPaint.setTextSize(Utils.convertDpToPixel(TEXT_SIZE));
        alarmBgPaint = new Paint();
        // The stroke width applies to the connector line; the same paint also fills the dot and
        // the label background.
        alarmBgPaint.setStrokeWidth(Utils.convertDpToPixel(LINE_WIDTH));
    }

    @Override
    protected void drawExtra(Canvas canvas) {
    }

    @Override
    protected void drawLine(Canvas canvas, Line<DataEntry> line) {
        List<DataEntry> entries = line == null ? null : line.getPoints();
        if (ArrayUtils.isEmpty(entries)) return;

        float minY = Float.MAX_VALUE;
        // The path starts at the first point, so the loop's lineTo for index 0 adds a zero-length
        // segment.
        path.moveTo(computePx(0), computePy(entries.get(0).yValue));
        // The size is captured before clearing so that a change in the number of alarms also
        // triggers onUpdate, even when the selection did not change.
        int preAlarmSize = alarmItems == null ? 0 : alarmItems.size();//record previous size
        if (alarmItems != null) alarmItems.clear();
        for (int i = 0; i < entries.size(); i++) {
            // Every entry must be an AlarmDataEntry; any other type throws ClassCastException
            // here.
            AlarmDataEntry dataEntry = (AlarmDataEntry) entries.get(i);
            float posX = computePx(i);
            float posY = computePy(dataEntry.yValue);
            minY = minY > posY ? posY : minY;
            path.lineTo(posX, posY);
            if (dataEntry.alarmData != null) {//报警点收集
                AlarmDataWrapper wrapper = new AlarmDataWrapper(dataEntry.alarmData, posX, posY);
                wrapper.setChartIndex(i);
                // The wrapper compares against the raw alarm by its identifying fields; a null
                // selection falls through to Object.equals and yields false.
                wrapper.isSelected = wrapper.equals(currentSelectAlarm);
                alarmItems.add(wrapper);
            }
        }
        canvas.drawPath(path, linePaint);
        // Reset so that the next drawLine call starts a fresh path.
        path.reset();
        drawAlarmItems(canvas);//draw alarm rect
        if (selectListener != null && (isSelectAlarmChanged || preAlarmSize != alarmItems.size())) {//通知外部刷新
            selectListener.onUpdate(alarmItems);
            isSelectAlarmChanged = false;
        }
    }

    /**
     * draw alarm text rect
     * @param canvas
     */
    private void drawAlarmItems(Canvas canvas) {
        AlarmDataWrapper selectedItem = null;//draw selected item last
        String selectedInstrumentName = "";
        // Starting at -ALARM_INTERVAL lets index 0 pass the spacing test, since 0 - (-30) = 30 is
        // not below 30; after that, an alarm at index 10 following one at 0 is skipped.
        int pIndex = -ALARM_INTERVAL;
        for (AlarmDataWrapper dataWrapper : alarmItems) {
            if (dataWrapper.getChartIndex() - pIndex < ALARM_INTERVAL) continue;

            // Alarms with an unknown subtype are skipped without advancing pIndex, so they do not
            // block neighbours.
            AlarmType alarmType = AlarmType.getFromType(dataWrapper.alarmData.getRuleSubType());
            if (alarmType == null) continue;

            String instrumentName = dataWrapper.alarmData.getInstrumentName();
            //不超过四个汉字
            if (instrumentName.length() > 4 && alarmTextPaint.measureText(instrumentName)
                    > alarmTextPaint.measureText("四个汉字") + 8f) {
                instrumentName = instrumentName.substring(0, 3) + "…";
            }
            float w = Math.max(alarmTextPaint.measureText(instrumentName),
                    alarmTextPaint.measureText(dataWrapper.alarmData.getRuleSubTypeName()));
            float rectW = w + 2 * Utils.convertDpToPixel(AREA_PADDING_H);
            // Two text rows, each TEXT_SIZE dp tall, plus vertical padding above and below.
            float rectH = 2 * Utils.convertDpToPixel(AREA_PADDING_V) + 2 * Utils.convertDpToPixel(TEXT_SIZE);
            Rect rect = computeRect(canvas, dataWrapper, rectW, rectH);
            // A null rect means no free slot in either direction; pIndex stays put, so the next
            // alarm is still tried.
            if (rect == null) continue;

            // The rect is stored before drawing so that later adjustRect calls treat this area as
            // occupied.
            dataWrapper.rect = rect;
            pIndex = dataWrapper.getChartIndex();
            // The selected label is drawn after all the others so it is painted on top of any
            // neighbour.
            if (dataWrapper.isSelected) {
                selectedItem = dataWrapper;
                selectedInstrumentName = instrumentName;
                continue;
            }
            drawAlarmItem(canvas, dataWrapper, alarmType, instrumentName);
        }
        if (selectedItem != null) {
            // The subtype is looked up again; it cannot be null here because only items that
            // passed the null check in the loop are selected.
            drawAlarmItem(canvas, selectedItem, AlarmType.getFromType(selectedItem.alarmData.getRuleSubType()), selectedInstrumentName);
        }
    }

    private void drawAlarmItem(Canvas canvas, AlarmDataWrapper dataWrapper, AlarmType alarmType, String drawText) {
        AlarmColorType colorType = alarmType.getColorTypeWithSysalarm(dataWrapper.alarmData);
        Rect rect = dataWrapper.rect;
        //draw dot and linear
        alarmBgPaint.setColor(colorType == AlarmColorType.NEGATIVE ? GREEN_TEXT : RED_TEXT);
        canvas.drawCircle(dataWrapper.xPos, dataWrapper.yPos, Utils.convertDpToPixel(DOT_RADIUS), alarmBgPaint);
        // The stroke runs from the point to the label's nearer edge: to its bottom when the point
        // lies below the label's centre, otherwise to its top.
        canvas.drawLine(dataWrapper.xPos, dataWrapper.yPos, dataWrapper.xPos, dataWrapper.yPos > rect.centerY() ? rect.bottom : rect.top, alarmBgPaint);
        //draw area rect
        int bgColor;
        if (colorType == AlarmColorType.NEGATIVE) {
            bgColor = dataWrapper.isSelected ? GREEN_BG_SELECTED : GREEN_BG_UNSELECT;
        } else {
            bgColor = dataWrapper.isSelected ? RED_BG_SELECTED : RED_BG_UNSELECT;
        }
        alarmBgPaint.setColor(bgColor);
        canvas.drawRect(rect, alarmBgPaint);
        //draw area name[text]
        alarmTextPaint.setColor(dataWrapper.isSelected ? WHITE_TEXT : (colorType == AlarmColorType.NEGATIVE ? GREEN_TEXT : RED_TEXT));
        // The first row's baseline sits TEXT_SIZE dp below the top; the subtype row's baseline
        // sits two vertical paddings above the bottom.
        canvas.drawText(drawText, rect.left + Utils.convertDpToPixel(AREA_PADDING_H), rect.top + Utils.convertDpToPixel(TEXT_SIZE), alarmTextPaint);
        //draw area type[text]
        canvas.drawText(dataWrapper.alarmData.getRuleSubTypeName(), rect.left + Utils.convertDpToPixel(AREA_PADDING_H),
                rect.bottom - Utils.convertDpToPixel(AREA_PADDING_V) * 2, alarmTextPaint);
    }

    /**
     * 计算每个提醒矩形
     * @param canvas
     * @param dataWrapper
     * @param preferWidth
     * @param height
     * @return
     */
    private Rect computeRect(Canvas canvas, AlarmDataWrapper dataWrapper, float preferWidth, float height) {
        float areaGap = Utils.convertDpToPixel(LINE_MIN_LENGTH);
        // A point in the lower half of the canvas (larger y) gets its label above it, and a point
        // in the upper half gets it below.
        boolean drawUp = dataWrapper.yPos > (canvas.getHeight() / 2f);//上下展示区域判定
        Rect tempRect = new Rect();
        tempRect.left = (int) (dataWrapper.xPos);
        tempRect.right = tempRect.left + (int) preferWidth;
        // A label that would cross the right edge is flipped to end at the point instead; e.g.
        // width 300, x 280, label 60 gives 340 > 300, so the label spans 220 to 280.
        if (tempRect.right > canvas.getWidth()) {//左右边界校对
            tempRect.right = tempRect.left;
            tempRect.left = tempRect.right - (int) preferWidth;
        }
        tempRect.top = (int) (drawUp ? (dataWrapper.yPos - areaGap - height) : dataWrapper.yPos + areaGap);
        tempRect.bottom = tempRect.top + (int) height;
        Rect adjustRect = new Rect(tempRect);
        // The preferred side is tried first, then the opposite side; if both fail, the alarm gets
        // no label.
        if (!adjustRect(canvas, (int) height, drawUp, adjustRect)) {//先计算主方向
            tempRect.top = (int) (!drawUp ? (dataWrapper.yPos - areaGap - height) : dataWrapper.yPos + areaGap);
            tempRect.bottom = tempRect.top + (int) height;
            adjustRect = new Rect(tempRect);
            if (!adjustRect(canvas, (int) height, !drawUp, adjustRect)) {//偏移防重叠
                return null;//放弃该报警点
            }
        }
        return adjustRect;
    }

    /**
     * 矩形偏移防重叠计算
     * @param canvas
     * @param height
     * @param drawUp
     * @param result
     * @return
     */
    private boolean adjustRect(Canvas canvas, int height, boolean drawUp, Rect result) {
        int canvasHeight = canvas.getHeight();
        int areaGap = (int) Utils.convertDpToPixel(AREA_GAP);
        // Only labels placed earlier in this pass have a rect, since wrappers are recreated each
        // draw; labels ending at or left of result.left cannot overlap and are skipped.
        for (int i = alarmItems.size() - 1; i >= 0; i--) {
            AlarmDataWrapper dataWrapper = alarmItems.get(i);
            if (dataWrapper.rect == null || dataWrapper.rect.right <= result.left) continue;

            Rect prefRect = new Rect(dataWrapper.rect);
            // A copy is grown vertically by the gap, so labels closer than AREA_GAP count as
            // overlapping; intersect then changes only this copy.
            prefRect.top -= areaGap;
            prefRect.bottom += areaGap;
            if (prefRect.intersect(result)) {//上一个存在交集, 则进行位置偏移
                // The candidate moves just past the clashing label: above it when drawing up,
                // otherwise its top goes to other.bottom + gap. The search then restarts, because
                // the move can create a new clash.
                result.bottom = drawUp ? (dataWrapper.rect.top - areaGap) : (dataWrapper.rect.bottom + height + areaGap);
                result.top = result.bottom - height;
                return adjustRect(canvas, height, drawUp, result);
            }
        }
        // A slot is accepted only if it lies fully within the canvas height; the horizontal
        // position was already fixed by computeRect.
        return (result.top < 0 || result.bottom > canvasHeight) ? false : true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN on a placed label is consumed; everything else goes to the superclass.
        if (isSelectEnabled && event.getAction() == MotionEvent.ACTION_DOWN && alarmItems != null && !alarmItems.isEmpty()) {
            for (AlarmDataWrapper dataWrapper : alarmItems) {
                if (dataWrapper.rect != null && dataWrapper.rect.contains((int) event.getX(), (int) event.getY())) {
                    // Tapping the label that is already selected clears the selection; tapping
                    // another label selects its alarm.
                    currentSelectAlarm = dataWrapper.equals(currentSelectAlarm) ? null : dataWrapper.alarmData;//selected and cancel
                    isSelectAlarmChanged = true;
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "hqyd_plate_card");
                    // The redraw recomputes every wrapper's isSelected flag and, through
                    // isSelectAlarmChanged, notifies the listener.
                    postInvalidate();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean shouldDraw() {
        // Draws only when at least one line exists; drawLine itself still returns early for a line
        // with no points.
        return data != null && data.getLines() != null && !data.getLines().isEmpty();
    }

    public void updateSelectAlarm(Sysalarm.SysAlarm alarmData) {
        // Lets the selection be set from outside, for example from a list; a null argument clears
        // it.
        currentSelectAlarm = alarmData;
        isSelectAlarmChanged = true;
        postInvalidate();
    }

    public void setSelectListener(IBlockAlarmSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void enableAlarmSelect(boolean enable) {
        // Only stops taps from changing the selection; the current selection and its highlight
        // remain.
        this.isSelectEnabled = enable;
    }

    /**
     * Pairs an alarm with its on-screen point, its entry index and the label rect chosen in the
     * latest draw.
     */
    public static class AlarmDataWrapper {
        private Sysalarm.SysAlarm alarmData;
        private float xPos;
        private float yPos;
        private Rect rect;//display rect area
        private int chartIndex;//chart index
        public boolean isSelected;

        public AlarmDataWrapper(Sysalarm.SysAlarm alarmData, float xPos, float yPos) {
            this.alarmData = alarmData;
            this.xPos = xPos;
            this.yPos = yPos;
        }

        public Sysalarm.SysAlarm getAlarmData() {
            return alarmData;
        }

        /**
         * True only when the latest drawAlarmItems pass found a slot for this alarm.
         */
        public boolean isShowing() {
            return rect != null;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public int getChartIndex() {
            return chartIndex;
        }

        public void setChartIndex(int chartIndex) {
            this.chartIndex = chartIndex;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null) {
                if (o instanceof Sysalarm.SysAlarm) {
                    Sysalarm.SysAlarm compareAlarm = (Sysalarm.SysAlarm) o;
                    // Two alarms match when their alarm time, exchange, instrument and rule
                    // subtype all agree, so a freshly built wrapper can match the stored
                    // selection.
                    return alarmData.getAlarmTime() == compareAlarm.getAlarmTime()
                            && TextUtils.equals(alarmData.getExchangeID(), compareAlarm.getExchangeID())
                            && TextUtils.equals(alarmData.getInstrumentID(), compareAlarm.getInstrumentID())
                            && TextUtils.equals(alarmData.getRuleSubType(), compareAlarm.getRuleSubType());
                }else if(o instanceof AlarmDataWrapper){
                    return equals(((AlarmDataWrapper) o).alarmData);
                }
            }
            // Any other object falls back to reference equality.
            return super.equals(o);
        }
    }
}
