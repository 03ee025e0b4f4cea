/*
 * Callback that receives the final selected and unselected label lists once editing ends.
 */
package com.dx168.efsmobile.column.listener;

import com.dx168.efsmobile.column.editcolumn.Label;

import java.util.List;

public interface OnEditFinishListener {
    void onEditFinish(List<Label> selectedLabels, List<Label> unselectedLabels);
}
