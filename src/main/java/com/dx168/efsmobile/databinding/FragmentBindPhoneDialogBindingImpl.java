/*
 * Binds a BindPhoneViewModel and two text-change callbacks to the bind-phone dialog's inputs,
 * clear icons and get-code text. Setters and the two observable-field callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings swaps the flags out
 * and writes only to the views whose inputs changed. Here requesting drives both the inputs'
 * enabled state and the get-code text color, while getCodeEnable only enables that text.
 */
package com.dx168.efsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx168.efsmobile.R;

public class FragmentBindPhoneDialogBindingImpl extends FragmentBindPhoneDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 hold views that have ids but no binding expression; slots 0 to 5 are the
        // root and the bound views.
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: vm.requesting, 0x2: vm.getCodeEnable, 0x4: vm,
    // 0x8: onCodeChanged, 0x10: onNewPhoneChanged, 0x20: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBindPhoneDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one more than the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for vm.requesting, 1 for vm.getCodeEnable.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.etNewNum.setTag(null);
        this.etVerificationCode.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivClearVerify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerificationCode.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 17, 7 and 8 route to the setters that pass the same ids to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (17 == variableId) {
            setVm((com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel) variable);
        }
        else if (7 == variableId) {
            setOnCodeChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (8 == variableId) {
            setOnNewPhoneChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x4 is in both 0x25 and 0x26, so a new vm rereads both observables and
            // reregisters both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setOnCodeChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnCodeChanged) {
        this.mOnCodeChanged = OnCodeChanged;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOnNewPhoneChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnNewPhoneChanged) {
        this.mOnNewPhoneChanged = OnNewPhoneChanged;
        synchronized(this) {
            // 0x10 is tested only by the 0x30 mask, so this setter re-creates only the phone
            // input's watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRequesting(androidx.databinding.ObservableBoolean VmRequesting, int fieldId) {
        // Only field id 0, the id ObservableBoolean reports a value change with, marks the flag
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetCodeEnable(androidx.databinding.ObservableBoolean VmGetCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel vm = mVm;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onCodeChanged = mOnCodeChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onNewPhoneChanged = mOnNewPhoneChanged;
        // Holds the get-code text color chosen from requesting: color_hjjt_black while requesting,
        // white otherwise.
        int tvGetVerificationCodeVmRequestingColorColorHjjtBlackAndroidColorWhite = 0;
        // Despite its name, this holds the negation of requesting; true means the inputs are
        // enabled.
        boolean vmRequestingGet = false;
        boolean vmGetCodeEnable = false;

        // 0x27 is invalidate-all, vm, getCodeEnable and requesting; only these change the values
        // computed below.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.ObservableBoolean vmRequesting = null;
                if (vm != null) {
                    // read vm.requesting
                    vmRequesting = vm.requesting;
                }
                // Moves slot 0's listener to the current vm's requesting field; with a null vm
                // nothing is watched and requesting reads as false.
                updateRegistration(0, vmRequesting);

                boolean vmRequesting1 = false;
                if (vmRequesting != null) {
                    // read vm.requesting.get()
                    vmRequesting1 = vmRequesting.get();
                }
                if(vmRequesting1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read !vm.requesting.get()
                vmRequestingGet = !vmRequesting1;
                // read vm.requesting.get() ? @color/color_hjjt_black : @color/white
                tvGetVerificationCodeVmRequestingColorColorHjjtBlackAndroidColorWhite = ((vmRequesting1) ? (getColorFromResource(tvGetVerificationCode, R.color.color_hjjt_black)) : (getColorFromResource(tvGetVerificationCode, R.color.white)));
            }
            // 0x26 is invalidate-all, vm and getCodeEnable.
            if ((dirtyFlags & 0x26L) != 0) {
                androidx.databinding.ObservableBoolean vmGetCodeEnable1 = null;
                if (vm != null) {
                    // read vm.getCodeEnable
                    vmGetCodeEnable1 = vm.getCodeEnable;
                }
                updateRegistration(1, vmGetCodeEnable1);

                // A null vm or field leaves vmGetCodeEnable false, so the get-code view is
                // disabled.
                if (vmGetCodeEnable1 != null) {
                    // read vm.getCodeEnable.get()
                    vmGetCodeEnable = vmGetCodeEnable1.get();
                }
            }
        }

        // Shares the 0x25 mask with the computing block, so the enabled states and the text color
        // are written only when they were just recomputed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.etNewNum.setEnabled(vmRequestingGet);
            this.etVerificationCode.setEnabled(vmRequestingGet);
            this.ivClearPhone.setEnabled(vmRequestingGet);
            this.ivClearVerify.setEnabled(vmRequestingGet);
            this.tvGetVerificationCode.setTextColor(tvGetVerificationCodeVmRequestingColorColorHjjtBlackAndroidColorWhite);
        }
        // 0x30 is invalidate-all and onNewPhoneChanged; the phone input's watcher fills only the
        // on-change slot.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onNewPhoneChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // 0x28 is invalidate-all and onCodeChanged; the code input's watcher fills only the
        // on-change slot.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onCodeChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.tvGetVerificationCode.setEnabled(vmGetCodeEnable);
        }
    }
}
