/*
 * Extends the list-animation library's ArrayAdapter with a selection model. mSelect holds the
 * chosen items themselves, not their positions, and matches them with equals through
 * List.contains. Methods that change the selection or bulk-edit the items call
 * notifyDataSetChanged so the list redraws, and the remove methods also drop the removed items
 * from mSelect. Subclasses read getItemViewSelectType or getItemSelected while building rows, and
 * switching selection mode wipes all earlier choices.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.nhaarman.listviewanimations.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends ArrayAdapter<T> {
    public static final int TYPE_UNSELECT = 0;
    public static final int TYPE_SELECT = 1;
    /**
     * Selected items, kept free of duplicates by the contains checks in the add paths; getSelected
     * hands out this same list.
     */
    private List<T> mSelect = new ArrayList<>();
    private boolean mSelectedMode;
    private Context mContext;
    private LayoutInflater mInflater;

    public BaseAdapter(Context context, List<T> items) {
        super(items);
        // Keeps the application context instead of the one passed in, so getContext, getResources
        // and the inflater all come from the application.
        mContext = context.getApplicationContext();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public boolean isSelectedMode() {
        return mSelectedMode;
    }

    public void setSelectedMode(boolean isSelectedMode) {
        // Returns early when the mode is unchanged, so setting the same mode again keeps the
        // current selection.
        if(mSelectedMode == isSelectedMode) {
            return;
        }
        
        mSelectedMode = isSelectedMode;
        mSelect.clear();
        notifyDataSetChanged();
    }

    public void addAll(int index, List<T> list) {
        getItems().addAll(index, list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place. mSelect is left as it is, so earlier selections still count
     * if equal items come back.
     */
    public boolean clearAddAll(List<T> list) {
        getItems().clear();
        boolean result = getItems().addAll(list);
        notifyDataSetChanged();
        return result;
    }

    public boolean remove(final Object object) {
        mSelect.remove(object);
        return super.remove(object);
    }
    
    public boolean removeAll(List<T> list) {
        mSelect.removeAll(list);
        boolean modify = getItems().removeAll(list);
        notifyDataSetChanged();
        return modify;
    }

    public T remove(final int location) {
        // Only an in-range index is looked up for mSelect; the removal itself is left to the
        // parent.
        if(location < getCount()) {
            mSelect.remove(getItem(location));
        }
        return super.remove(location);
    }
    
    public boolean getItemSelected(int location) {
        return getItemViewSelectType(location) == TYPE_SELECT;
    }

    public int getItemViewSelectType(int position) {
        // Matches by equals, so two equal items in the list share one selected state.
        return mSelect.contains(getItem(position))?TYPE_SELECT:TYPE_UNSELECT;
    }
    
    public void singleSelected(int position) {
        // An out-of-range position leaves the selection and the view untouched.
        if(position >= 0 && position < getItems().size()) {
            mSelect.clear();
            mSelect.add(getItem(position));
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike the position overload, this adds the item whether or not the list holds it.
     */
    public void singleSelected(T item) {
        mSelect.clear();
        mSelect.add(item);
        notifyDataSetChanged();
    }

    public void selected(T item) {
        if(!mSelect.contains(item)) {
            mSelect.add(item);
        }

        notifyDataSetChanged();
    }

    public void invertSelected(T item) {
        if(!mSelect.contains(item)) {
            mSelect.add(item);
        } else {
            mSelect.remove(item);
        }

        notifyDataSetChanged();
    }

    public void selected(int position) {
        if(!mSelect.contains(getItem(position))) {
            mSelect.add(getItem(position));
        }
        
        notifyDataSetChanged();
    }
    
    public void invertSelected(int position) {
        if(mSelect.contains(getItem(position))) {
            mSelect.remove(getItem(position));
        } else {
            mSelect.add(getItem(position));
        }
        
        notifyDataSetChanged();
    }
    
    public void clearSelect() {
        mSelect.clear();
        notifyDataSetChanged();
    }
    
    /**
     * Adds the given items to the selection without checking that the adapter holds them.
     */
    public void selectAll(List<T> list) {
        for(int i = 0; i < list.size(); ++i) {
            if(!mSelect.contains(list.get(i))) {
                mSelect.add(list.get(i));
            }
        }
        
        notifyDataSetChanged();
    }
    
    public void selectAll() {
        for(int i = 0; i < getCount(); ++i) {
            if(!mSelect.contains(getItem(i))) {
                mSelect.add(getItem(i));
            }
        }
        
        notifyDataSetChanged();
    }
    
    public boolean isSelectAll() {
        // The size check rejects partial selections early, and the loop then confirms each row's
        // item is selected. For example, 3 rows with 2 selected fail at the size check, while 0
        // rows with an empty selection return true.
        if(mSelect.size() != getCount()) {
            return false;
        }
        
        for(int i = 0; i < getCount(); ++i) {
            if(!mSelect.contains(getItem(i))) {
                return false;
            }
        }
        
        return true;
    }
    
    public void invertAll() {
        // Toggles row by row, so rows that were unselected become selected and the reverse; an
        // equal item appearing twice is toggled twice.
        for(int i = 0; i < getCount(); ++i) {
            if(mSelect.contains(getItem(i))) {
                mSelect.remove(getItem(i));
            } else {
                mSelect.add(getItem(i));
            }
        }
        
        notifyDataSetChanged();
    }

    public List<T> getSelected() {
        // Returns the live list, so a caller's edits change the selection without a redraw.
        return mSelect;
    }

    public boolean removeSelectedAll() {
        // Removes every item equal to a selected one from the backing list, then empties the
        // selection; the result tells whether the list changed.
        boolean modify = super.getItems().removeAll(mSelect);
        mSelect.clear();
        notifyDataSetChanged();
        return modify;
    }

}
