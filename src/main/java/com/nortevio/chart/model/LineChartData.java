/*
 * Holds a chart's lines together with the number of decimal digits for their values and an
 * emptyIndex setting. getLines swaps a null list for a new empty one. getLineByLabel returns the
 * first line whose label matches, and the two axis methods split the lines by the Y axis each line
 * depends on.
 */
package com.nortevio.chart.model;

import com.nortevio.base.utils.ArrayUtils;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineChartData<T extends DataEntry> extends ChartData {
    private final List<Line<T>> lines;
    private final int decimalDigits;
    private int emptyIndex;

    public LineChartData(List<Line<T>> lines, int decimalDigits) {
        this.lines = lines;
        this.decimalDigits = decimalDigits;
    }

    public int getEmptyIndex() {
        return emptyIndex;
    }

    public void setEmptyIndex(int emptyIndex) {
        this.emptyIndex = emptyIndex;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public List<Line<T>> getLines() {
        return lines == null ? new ArrayList<Line<T>>() : lines;
    }

    /**
     * Searches in list order and returns the first match, so a later line with the same label is
     * never returned; no match gives null.
     */
    public Line<T> getLineByLabel(Label label) {
        for (Line<T> line : getLines()) {
            if (line.getLabel() == label) {
                return line;
            }
        }
        return null;
    }

    public List<Line<T>> getLinesOfLeftAxis() {
        List<Line<T>> lines = new ArrayList<>();
        // Reads the field directly rather than through getLines; both branches hand back a new
        // list, so callers can change the result without touching the stored lines.
        if (ArrayUtils.isEmpty(this.lines)) {
            return lines;
        }
        for (Line<T> line : this.lines) {
            if (line.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * Line defaults to LEFT, so a line appears here only after setAxisDependency(RIGHT) has been
     * called on it.
     */
    public List<Line<T>> getLinesOfRightAxis() {
        List<Line<T>> lines = new ArrayList<>();
        if (ArrayUtils.isEmpty(this.lines)) {
            return lines;
        }
        for (Line<T> line : this.lines) {
            if (line.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                lines.add(line);
            }
        }
        return lines;
    }
}
