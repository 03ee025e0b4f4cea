/*
 * Speeds up repeated child-view lookups by keeping them in a SparseArray stored on the parent
 * view.
 */
package com.dx168.efsmobile.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    // Caches looked-up child views in the parent view's tag, keyed by id
    public static <T extends View> T get(View view, int id) {
        // The parent's tag must be null or this SparseArray, or the cast fails.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A missing id caches null, so findViewById runs again on each call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
