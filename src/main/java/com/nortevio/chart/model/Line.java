package com.nortevio.chart.model;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class Line<T extends DataEntry> {
    private final List<T> points;
    private final Label label;
    private int color;
    /**
     * Lines use the left Y axis unless set otherwise.
     */
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    /**
     * Create a Line
     *
     * @param points the data set
     * @param label  the label of line used to identity
     */
    public Line(List<T> points, Label label) {
        this.points = points;
        this.label = label;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    /**
     * A null points list yields a fresh empty list on each call, so entries added to that result
     * are not kept.
     */
    public List<T> getPoints() {
        return points == null ? new ArrayList<T>() : points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Return the label of the line.
     *
     * @return label of the line
     */
    public Label getLabel() {
        return label;
    }

    /**
     * Appends straight to the list given at construction, so the caller's list changes too.
     */
    public void add(List<T> entries) {
        this.points.addAll(entries);
    }
}
