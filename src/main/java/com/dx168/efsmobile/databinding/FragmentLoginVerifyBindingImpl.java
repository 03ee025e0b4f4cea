/*
 * Binds the phone-number login screen to a LoginViewModel. It pushes the view model's phone text
 * and privacy-consent flag into the views, writes user edits back through two inverse listeners,
 * and routes four clicks to the view model. Changes arrive through setVm or through the two
 * observables; each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose bits are set. Bit 0x1 is the phone
 * field, 0x2 the privacy flag, 0x4 the view model and 0x8 a full refresh, and only 0x8 attaches
 * listeners.
 */
package com.dx168.efsmobile.databinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;

/**
 * All four click wrappers call _internalCallbackOnClick through this interface, and the method
 * tells them apart by the source id each wrapper was built with.
 */
public class FragmentLoginVerifyBindingImpl extends FragmentLoginVerifyBinding implements com.dx168.efsmobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 15 of the bindings array, and the constructor reads those
        // slots by index; mapBindings fills the lower slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.line_phone, 9);
        sViewsWithIds.put(R.id.cons_login_other_types, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.iv_zm, 12);
        sViewsWithIds.put(R.id.iv_wx, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.tv_hint, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags, all bits set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into
        // vm.isVerifyLoginPrivacyChecked, doing nothing if the view model or that field is null.
        // Setting the field notifies onFieldChange, which marks bit 0x2 and schedules a rebind
        // that pushes the same value back into the checkbox.
        @Override
        public void onChange() {
            // Inverse of vm.isVerifyLoginPrivacyChecked.get()
            //         is vm.isVerifyLoginPrivacyChecked.set((boolean) cbPrivacyandroidChecked)
            boolean cbPrivacyandroidChecked = cbPrivacy.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;
            // vm.isVerifyLoginPrivacyChecked != null
            boolean vmIsVerifyLoginPrivacyCheckedJavaLangObjectNull = false;
            // vm.isVerifyLoginPrivacyChecked
            androidx.databinding.ObservableBoolean vmIsVerifyLoginPrivacyChecked = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsVerifyLoginPrivacyChecked = vm.isVerifyLoginPrivacyChecked;

                vmIsVerifyLoginPrivacyCheckedJavaLangObjectNull = (vmIsVerifyLoginPrivacyChecked) != (null);
                if (vmIsVerifyLoginPrivacyCheckedJavaLangObjectNull) {




                    vmIsVerifyLoginPrivacyChecked.set(((boolean) (cbPrivacyandroidChecked)));
                }
            }
        }
    };
    /**
     * Runs after each edit of etAccount and writes the current text into vm.observablePhone,
     * skipped when vm or the field is null. The write marks bit 0x1, so the next rebind recomputes
     * the clear icon's visibility and the get-code button's enabled state from the new text.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.observablePhone.get()
            //         is vm.observablePhone.set((java.lang.String) etAccountandroidText)
            java.lang.String etAccountandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // vm.observablePhone != null
            boolean vmObservablePhoneJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.observablePhone
            androidx.databinding.ObservableField<java.lang.String> vmObservablePhone = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmObservablePhone = vm.observablePhone;

                vmObservablePhoneJavaLangObjectNull = (vmObservablePhone) != (null);
                if (vmObservablePhoneJavaLangObjectNull) {




                    vmObservablePhone.set(((java.lang.String) (etAccountandroidText)));
                }
            }
        }
    };

    public FragmentLoginVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 16 view slots: the root, the views the layout marks for binding, and the nine
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentLoginVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: local id 0 is the phone and
        // local id 1 is the privacy flag. Each array index must match its slot in sViewsWithIds;
        // for example, bindings[10] is cons_login_other_types.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nortevio.base.widget.FontEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[15]
            );
        // Clears the tags the layout used to mark these views for binding.
        this.cbPrivacy.setTag(null);
        this.consWx.setTag(null);
        this.consZm.setTag(null);
        this.etAccount.setTag(null);
        this.ivClearAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed because every mask in executeBindings (0xd, 0xe, 0xf)
                // includes it, so this one bit refreshes all views and also attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting, including from construction until the first
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id for the vm variable, the same one passed to notifyPropertyChanged. Any
        // other id returns false, which tells the caller this layout has no such variable.
        if (17 == variableId) {
            setVm((com.dx168.efsmobile.mvvm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dx168.efsmobile.mvvm.vm.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observables from the new view model and
            // re-register on them. Listeners are not attached again, because that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own vm property that it changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 for the phone
        // field and 1 for the privacy flag. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservablePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVerifyLoginPrivacyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservablePhone(androidx.databinding.ObservableField<java.lang.String> VmObservablePhone, int fieldId) {
        // Only whole-object change notifications mark the phone bit. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == com.dx168.efsmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVerifyLoginPrivacyChecked(androidx.databinding.ObservableBoolean VmIsVerifyLoginPrivacyChecked, int fieldId) {
        // Uses the same rule for the privacy flag, marking bit 0x2.
        if (fieldId == com.dx168.efsmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a field is null: null text, visibility 0, the button
        // disabled and the checkbox unchecked.
        java.lang.String vmObservablePhoneGet = null;
        int etAccountAndroidTran = 0;
        boolean vmObservablePhoneGetEtAccountAndroidIndTranTranGetTvGetVerArPhoneSize = false;
        boolean vmObservablePhoneGetIsEmpty = false;
        // vm.isVerifyLoginPrivacyChecked.get()
        boolean vmIsVerifyLoginPrivacyCheckedGet = false;
        // vm.observablePhone != null
        boolean vmObservablePhoneJavaLangObjectNull = false;
        // vm.observablePhone
        androidx.databinding.ObservableField<java.lang.String> vmObservablePhone = null;
        // vm.isVerifyLoginPrivacyChecked != null
        boolean vmIsVerifyLoginPrivacyCheckedJavaLangObjectNull = false;
        // vm
        LoginViewModel vm = mVm;
        // vm.isVerifyLoginPrivacyChecked
        androidx.databinding.ObservableBoolean vmIsVerifyLoginPrivacyChecked = null;


        // 0xf covers all four change bits; if none is set, no view-model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the phone, vm and full-refresh bits, so a change to only the privacy
            // flag (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.observablePhone
                    if (vm != null) {
                        vmObservablePhone = vm.observablePhone;
                    }
                    // Re-registers local field 0 on the current phone observable, dropping the old
                    // registration when vm changed; a null value leaves nothing registered.
                    updateRegistration(0, vmObservablePhone);
                    // read vm.observablePhone != null
                    vmObservablePhoneJavaLangObjectNull = (vmObservablePhone) != (null);


                    if (vmObservablePhoneJavaLangObjectNull) {
                        // read vm.observablePhone.get()
                        vmObservablePhoneGet = vmObservablePhone.get();
                    }

                    // The get-code button is enabled only for exactly 11 characters: 11 gives
                    // true, 10 or 12 give false, and null text stays false.
                    if (vmObservablePhoneGet != null) {
                        // read vm.observablePhone.get().length()
                        vmObservablePhoneGetEtAccountAndroidIndTranTranGetTvGetVerArPhoneSize = (vmObservablePhoneGet.length()) == (11);
                    }
                    // read TextUtils.isEmpty(vm.observablePhone.get())
                    vmObservablePhoneGetIsEmpty = TextUtils.isEmpty(vmObservablePhoneGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(vmObservablePhoneGetIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // clear button is hidden (GONE) while the phone is empty
                    etAccountAndroidTran = ((vmObservablePhoneGetIsEmpty) ? (8) : (0));
            }
            // 0xe combines the privacy, vm and full-refresh bits, so typing a phone digit (0x1
            // alone) does not re-read the checkbox state.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read vm.isVerifyLoginPrivacyChecked
                    if (vm != null) {
                        vmIsVerifyLoginPrivacyChecked = vm.isVerifyLoginPrivacyChecked;
                    }
                    // Registers local field 1 on the privacy flag so that its later changes reach
                    // onChangeVmIsVerifyLoginPrivacyChecked.
                    updateRegistration(1, vmIsVerifyLoginPrivacyChecked);
                    // read vm.isVerifyLoginPrivacyChecked != null
                    vmIsVerifyLoginPrivacyCheckedJavaLangObjectNull = (vmIsVerifyLoginPrivacyChecked) != (null);


                    if (vmIsVerifyLoginPrivacyCheckedJavaLangObjectNull) {
                        // read vm.isVerifyLoginPrivacyChecked.get()
                        vmIsVerifyLoginPrivacyCheckedGet = vmIsVerifyLoginPrivacyChecked.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Also runs when vm is null, in which case the checkbox is set to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, vmIsVerifyLoginPrivacyCheckedGet);
        }
        // Listeners are attached only on a full refresh, so a new vm does not attach them again.
        // The inverse listeners read mVm when an event fires, so they still follow the new view
        // model.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed, so each toggle of the box feeds
            // cbPrivacyandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyandroidCheckedAttrChanged);
            this.consWx.setOnClickListener(mCallback7);
            this.consZm.setOnClickListener(mCallback6);
            // The only callback given is the inverse listener, which writes the text back into
            // vm.observablePhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            this.ivClearAccount.setOnClickListener(mCallback4);
            this.tvGetVerify.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, with 11 characters of phone text the clear icon is visible and the
            // get-code button is enabled; with empty or null text the icon is hidden and the
            // button disabled.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmObservablePhoneGet);
            this.ivClearAccount.setVisibility(etAccountAndroidTran);
            this.tvGetVerify.setEnabled(vmObservablePhoneGetEtAccountAndroidIndTranTranGetTvGetVerArPhoneSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once into a local below, so each check and call in a single click uses the
        // same view model.
        boolean etAccountJavaLangObjectNull = false;
        // localize variables for thread safety
        // vm
        LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.loginBehavior != null
        boolean vmLoginBehaviorJavaLangObjectNull = false;
        // vm.loginBehavior
        com.dx168.efsmobile.mvvm.behavior.LoginBehavior vmLoginBehavior = null;


        // With a null vm only case 1 acts; clicks with ids 2, 3 and 4 are dropped.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        vmLoginBehavior = vm.loginBehavior;
                        vmLoginBehaviorJavaLangObjectNull = (vmLoginBehavior) != (null);
                    if (vmLoginBehaviorJavaLangObjectNull) {



                        // Clicking cons_zm sets the push-password flag on the view model's
                        // loginBehavior. This is skipped if vm or loginBehavior is null.
                        vmLoginBehavior.setPushPwdFragAction(true);
                    }
                }
                break;
            }
            case 1: {
                etAccountJavaLangObjectNull = (etAccount) != (null);
                if (etAccountJavaLangObjectNull) {
                    // Clearing the text fires the text watcher, which writes an empty string into
                    // vm.observablePhone. The rebind that follows hides the clear icon and
                    // disables the get-code button.
                    etAccount.setText("");
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Clicking tv_get_verify asks the view model to send the SMS code.
                    vm.sendSmsCode();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Clicking cons_wx calls wxLogin on the view model.
                    vm.wxLogin();
                }
                break;
            }
        }
    }
}
