/*
 * Receives tab clicks: a new tab selected, or the current tab tapped again.
 */
package com.nortevio.tools.widget.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
