/*
 * Concrete binding for common_title_white that sorts the inflated views into the fields of
 * CommonTitleWhiteBinding. A static id-to-slot map tells mapBindings where each view goes, and the
 * constructor casts each slot to its field type. The layout has no variables or observed fields,
 * so setVariable and onFieldChange change nothing. The one dirty flag only records whether a
 * rebind is pending, and executeBindings clears it.
 */
package com.dx168.efsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx168.efsmobile.R;

public class CommonTitleWhiteBindingImpl extends CommonTitleWhiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets a slot in the bindings array: title 1, left image 2, right
        // container 3, right image 4, right text 5. Slot 0 is the root toolbar, which is why
        // mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar_title, 1);
        sViewsWithIds.put(R.id.common_toolbar_left_image_action, 2);
        sViewsWithIds.put(R.id.common_toolbar_right_action_container, 3);
        sViewsWithIds.put(R.id.common_toolbar_right_image_action, 4);
        sViewsWithIds.put(R.id.common_toolbar_right_text_action, 5);
    }

    public CommonTitleWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills a six-entry array using sViewsWithIds. The private
        // constructor then unpacks that array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CommonTitleWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The indexes must match sViewsWithIds. For example, bindings[1] is the title and goes
        // into the last argument, commonToolbarTitle; bindings[0] is the toolbar root.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The toolbar's tag is cleared before setRootTag stores this binding as the tag of the
        // roots.
        this.commonToolbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single binding as dirty. requestRebind schedules
                // executeBindings, which resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards every write to it, so a pending
            // rebind set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the dirty flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
