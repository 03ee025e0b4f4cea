/*
 * Callback that reports a newly chosen selection object and its list position.
 */
package com.dx168.efsmobile.applive.callback;

public interface VideoSelectionChangeListener {
    void onVideoSelectionChange(Object selection, int position);
}
