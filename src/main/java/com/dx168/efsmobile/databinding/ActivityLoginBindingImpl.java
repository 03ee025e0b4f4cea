/*
 * Concrete binding for activity_login. It finds the container by id once, at construction, and
 * tracks a dirty flag that a rebind clears. Setting vm only stores it, and executeBindings never
 * reads it, so no view is updated from the view model.
 */
package com.dx168.efsmobile.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.R;

/**
 * No view reads a binding expression: the fragment container is found by id and vm is stored
 * for the fragments.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * activity_login includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the container at index 1 of the bindings array; index 0 is the root.
        sViewsWithIds.put(R.id.rl_fragment_content, 1);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of two slots: the root and the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding observes nothing, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // Tags the root with this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means a rebind is pending until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable; any other id is left alone and reported as not set.
        if (com.dx168.efsmobile.BR.vm == variableId) {
            setVm((com.dx168.efsmobile.mvvm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dx168.efsmobile.mvvm.vm.LoginViewModel Vm) {
        // Stores the model without marking anything dirty, so setting it asks for no rebind.
        this.mVm = Vm;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a value from vm.
            mDirtyFlags = 0;
        }
    }
}
