package com.dx168.efsmobile.widgets.excel;

/**
 * A header item of ExcelAdapter that gives its column a width of its own.
 */
public interface ExcelCellWidthProvider {
    CellWidthConfig getCellWidth();
}
