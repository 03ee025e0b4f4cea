package com.dx168.efsmobile.column.editcolumn;

/**
 * One row of the column editor: a section title (types 4 and 5) or a column label (1 default,
 * 2 selected, 3 not selected).
 */
public class ColumnSelectionItem {
    private int itemType;
    private String title;
    private ColumnData.Column label;

    public ColumnSelectionItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public ColumnSelectionItem(int itemType, ColumnData.Column label) {
        this.itemType = itemType;
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public ColumnData.Column getLabel() {
        return label;
    }
}
