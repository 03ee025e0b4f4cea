package com.dx168.efsmobile.column.editcolumn;

/**
 * A column label handed to OnEditFinishListener.
 */
public class Label {
    private String title;

    public Label(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
