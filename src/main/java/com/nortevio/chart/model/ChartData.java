/*
 * Holds the four axis objects a chart draws with. The two Y axes exist from construction, but the
 * bottom X axis and the timer axis stay null until set, so code reading those two must check for
 * null.
 */
package com.nortevio.chart.model;

/**
 * Axes and trading-time axis shared by the own chart data classes.
 */
public class ChartData {
    private AxisX axisXBottom;
    private AxisY axisYLeft = new AxisY();
    private AxisY axisYRight = new AxisY();
    private TimerAxis timerAxis;

    public AxisX getAxisXBottom() {
        return axisXBottom;
    }

    public void setAxisXBottom(AxisX axisXBottom) {
        this.axisXBottom = axisXBottom;
    }

    public AxisY getAxisYLeft() {
        return axisYLeft;
    }

    public void setAxisYLeft(AxisY axisYLeft) {
        this.axisYLeft = axisYLeft;
    }

    public AxisY getAxisYRight() {
        return axisYRight;
    }

    public void setAxisYRight(AxisY axisYRight) {
        this.axisYRight = axisYRight;
    }

    public TimerAxis getTimerAxis() {
        return timerAxis;
    }

    public void setTimerAxis(TimerAxis timerAxis) {
        this.timerAxis = timerAxis;
    }
}
