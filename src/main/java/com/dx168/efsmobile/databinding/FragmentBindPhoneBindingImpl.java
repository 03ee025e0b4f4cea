/*
 * Binds a BindPhoneViewModel and two text-change callbacks to the bind-phone screen's views: the
 * phone and code inputs, their clear icons, and the get-code text. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags under the instance lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one step, and writes to the views only the
 * values whose bits were set. The vm's requesting flag enables the inputs and clear icons while it
 * is false, and getCodeEnable sets the get-code view's enabled state and text color.
 */
package com.dx168.efsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx168.efsmobile.R;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array;
        // slots 0 to 5 are the root and the bound views that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_phone, 6);
        sViewsWithIds.put(R.id.line_code, 7);
        sViewsWithIds.put(R.id.cons_info, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_nick_name, 10);
        sViewsWithIds.put(R.id.ll_phone, 11);
        sViewsWithIds.put(R.id.ll_code, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: vm.requesting, 0x2: vm.getCodeEnable, 0x4: afterNewPhoneChanged,
    // 0x8: vm, 0x10: onCodeChanged, 0x20: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one more than the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots; slot 0 watches vm.requesting and slot 1 watches
        // vm.getCodeEnable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nortevio.base.widget.FontEditText) bindings[1]
            , (com.nortevio.base.widget.FontEditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The views that carry bindings have their tags cleared once they are resolved into
        // fields.
        this.etNewNum.setTag(null);
        this.etVerificationCode.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivClearVerify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerificationCode.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing is enough, because every mask in
                // executeBindings (0x2b, 0x29, 0x24, 0x30, 0x2a) contains 0x20, so that one bit
                // redoes every view.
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
        // An unknown id leaves the binding untouched and returns false, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setAfterNewPhoneChanged((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) variable);
        }
        else if (17 == variableId) {
            setVm((com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel) variable);
        }
        else if (7 == variableId) {
            setOnCodeChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAfterNewPhoneChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged AfterNewPhoneChanged) {
        this.mAfterNewPhoneChanged = AfterNewPhoneChanged;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags, so
            // the pending pass cannot miss it.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told that variable id 1 changed; the same id routes to
        // this setter in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setOnCodeChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnCodeChanged) {
        this.mOnCodeChanged = OnCodeChanged;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRequesting(androidx.databinding.ObservableBoolean VmRequesting, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0; any other id is ignored
        // and leaves the flags as they are.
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
        // The read and the reset happen together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterNewPhoneChanged = mAfterNewPhoneChanged;
        com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel vm = mVm;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onCodeChanged = mOnCodeChanged;
        boolean vmRequestingNotGet = false;
        boolean vmGetCodeEnableGet = false;
        int tvGetVerificationCodeTextColor = 0;

        // 0x2b is invalidate-all, vm, getCodeEnable and requesting (0x20|0x8|0x2|0x1); only these
        // can change the values computed below.
        if ((dirtyFlags & 0x2bL) != 0) {

            // 0x29 is invalidate-all, vm and requesting, so a new vm also moves the slot 0
            // listener to that vm's field.
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableBoolean vmRequesting = null;
                if (vm != null) {
                    // read vm.requesting
                    vmRequesting = vm.requesting;
                }
                // Points slot 0 at the current vm's requesting field, dropping any listener on a
                // previous one; if the vm is null, no field is watched.
                updateRegistration(0, vmRequesting);

                // If the vm or its field is null this stays false, so the negation below enables
                // the inputs.
                boolean vmRequestingGet = false;
                if (vmRequesting != null) {
                    // read vm.requesting.get()
                    vmRequestingGet = vmRequesting.get();
                }
                // read !vm.requesting.get()
                vmRequestingNotGet = !vmRequestingGet;
            }
            // 0x2a is invalidate-all, vm and getCodeEnable; the color and enabled state are
            // computed only here.
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableBoolean vmGetCodeEnable = null;
                if (vm != null) {
                    // read vm.getCodeEnable
                    vmGetCodeEnable = vm.getCodeEnable;
                }
                updateRegistration(1, vmGetCodeEnable);

                // If the vm or its field is null the value stays false, so the get-code view is
                // disabled and gets the common_text_light color.
                if (vmGetCodeEnable != null) {
                    // read vm.getCodeEnable.get()
                    vmGetCodeEnableGet = vmGetCodeEnable.get();
                }
                if(vmGetCodeEnableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read vm.getCodeEnable.get() ? @color/color_common_btn_end : @color/common_text_light
                tvGetVerificationCodeTextColor = ((vmGetCodeEnableGet) ? (getColorFromResource(tvGetVerificationCode, R.color.color_common_btn_end)) : (getColorFromResource(tvGetVerificationCode, R.color.common_text_light)));
            }
        }
        // Uses the same 0x29 mask as the block that computed vmRequestingNotGet, so the views
        // never receive a stale default; for example, requesting true disables all four views.
        if ((dirtyFlags & 0x29L) != 0) {
            this.etNewNum.setEnabled(vmRequestingNotGet);
            this.etVerificationCode.setEnabled(vmRequestingNotGet);
            this.ivClearPhone.setEnabled(vmRequestingNotGet);
            this.ivClearVerify.setEnabled(vmRequestingNotGet);
        }
        // 0x24 is invalidate-all and afterNewPhoneChanged; the watcher on the phone input fills
        // only the after-change slot and passes null for the others.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, afterNewPhoneChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // 0x30 is invalidate-all and onCodeChanged; the code input's watcher fills only the
        // on-change slot.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onCodeChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Enabled state and text color come from the same 0x2a block and are applied together, so
        // they stay consistent.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.tvGetVerificationCode.setEnabled(vmGetCodeEnableGet);
            this.tvGetVerificationCode.setTextColor(tvGetVerificationCodeTextColor);
        }
    }
}
