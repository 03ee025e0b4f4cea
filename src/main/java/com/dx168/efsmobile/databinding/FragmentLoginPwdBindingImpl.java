/*
 * Keeps the password-login views and the LoginViewModel in mVm in sync both ways. Observable
 * fields, setVm and inverse listeners only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the flags, reads the model and writes only the views whose masks
 * match. Three inverse listeners copy checkbox and text edits back into the model's observables.
 * Click listeners carry ids 1 to 3, which _internalCallbackOnClick uses to clear a field or call
 * vm.pwdLogin(). Flag bits: 0x1 privacy, 0x2 phone, 0x4 loginBehavior, 0x8 password, 0x10 vm, 0x20
 * isShowLoading and 0x100 for a full invalidation.
 */
package com.dx168.efsmobile.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nortevio.base.widget.FontEditText;
import com.dx168.efsmobile.BR;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.behavior.LoginBehavior;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;

import me.grantland.widget.AutofitTextView;

/**
 * Implements the generated OnClickListener.Listener so the three click listeners built in the
 * constructor can share one dispatch method.
 */
public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding implements com.dx168.efsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are placed by resource id into slots 7 to 12 of
        // the bindings array. Slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.line_phone, 9);
        sViewsWithIds.put(R.id.ll_password, 10);
        sViewsWithIds.put(R.id.line_pwd, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into vm.isPwdLoginPrivacyChecked. If mVm or that field is
        // null, the toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.isPwdLoginPrivacyChecked.get()
            //         is vm.isPwdLoginPrivacyChecked.set((boolean) callbackArg_0)
            // cbPrivacy.isChecked()
            boolean cbPrivacyIsChecked = cbPrivacy.isChecked();
            // vm
            LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isPwdLoginPrivacyChecked
            ObservableBoolean vmIsPwdLoginPrivacyChecked = null;
            // vm.isPwdLoginPrivacyChecked != null
            boolean vmIsPwdLoginPrivacyCheckedJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsPwdLoginPrivacyChecked = vm.isPwdLoginPrivacyChecked;

                vmIsPwdLoginPrivacyCheckedJavaLangObjectNull = (vmIsPwdLoginPrivacyChecked) != (null);
                if (vmIsPwdLoginPrivacyCheckedJavaLangObjectNull) {

                    // This set reaches onChangeVmIsPwdLoginPrivacyChecked through registration 0
                    // and triggers a rebind. CompoundButtonBindingAdapter.setChecked skips a state
                    // that is already shown, so the write does not loop.
                    vmIsPwdLoginPrivacyChecked.set(cbPrivacyIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etAccount and copies the text into vm.observablePhone. It does
        // nothing while mVm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.observablePhone.get()
            //         is vm.observablePhone.set((java.lang.String) callbackArg_0)
            // etAccount.getText()
            java.lang.String etAccountAndroidText = TextViewBindingAdapter.getTextString(etAccount);
            // vm
            LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.observablePhone
            ObservableField<String> vmObservablePhone = null;
            // vm.observablePhone != null
            boolean vmObservablePhoneJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmObservablePhone = vm.observablePhone;

                vmObservablePhoneJavaLangObjectNull = (vmObservablePhone) != (null);
                if (vmObservablePhoneJavaLangObjectNull) {

                    // This sets flag 0x2 through registration 1. On the rebind,
                    // TextViewBindingAdapter.setText sees the same text and skips it, which keeps
                    // the caret in place and ends the loop.
                    vmObservablePhone.set(etAccountAndroidText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back as the account field, from etPassword into vm.observablePwd, which
        // sets flag 0x8 through registration 3.
        @Override
        public void onChange() {
            // Inverse of vm.observablePwd.get()
            //         is vm.observablePwd.set((java.lang.String) callbackArg_0)
            // etPassword.getText()
            java.lang.String etPasswordAndroidText = TextViewBindingAdapter.getTextString(etPassword);
            // vm
            LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.observablePwd
            ObservableField<String> vmObservablePwd = null;
            // vm.observablePwd != null
            boolean vmObservablePwdJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmObservablePwd = vm.observablePwd;

                vmObservablePwdJavaLangObjectNull = (vmObservablePwd) != (null);
                if (vmObservablePwdJavaLangObjectNull) {

                    vmObservablePwd.set(etPasswordAndroidText);
                }
            }
        }
    };
    // Buttons
        // vm.pwdLogin()
    private final android.view.View.OnClickListener mCallback3;
        // etPassword.setText("")
    private final android.view.View.OnClickListener mCallback2;
        // etAccount.setText("")
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the inflated tree and fills a 13-slot array: tagged views by index and the
     * rest through sViewsWithIds.
     */
    public FragmentLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations, ids 0 to 3, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (CheckBox) bindings[6]
            , (FontEditText) bindings[1]
            , (FontEditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (AutofitTextView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to place these views, so a view's tag is
        // free for other use.
        this.btnConfirm.setTag(null);
        this.cbPrivacy.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivClearPd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so bind() can find it there later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick.
        mCallback3 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Only a pass with 0x100 installs the watchers and click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100, which every mask in executeBindings contains, so the
     * next pass rereads every input and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including local invalidation, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id 17 variable belongs to this layout. Any other id returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.dx168.efsmobile.mvvm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 and requests a rebind rather than binding at once. The old observables are
     * dropped in executeBindings when updateRegistration is given the new vm's fields.
     */
    public void setVm(@Nullable com.dx168.efsmobile.mvvm.vm.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration. Returning true tells ViewDataBinding
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPwdLoginPrivacyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmObservablePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLoginBehavior((com.dx168.efsmobile.mvvm.behavior.LoginBehavior) object, fieldId);
            case 3 :
                return onChangeVmObservablePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change notification (BR._all) marks the field dirty. Other property ids
     * return false and cause no rebind.
     */
    private boolean onChangeVmIsPwdLoginPrivacyChecked(androidx.databinding.ObservableBoolean VmIsPwdLoginPrivacyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservablePhone(androidx.databinding.ObservableField<java.lang.String> VmObservablePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Keeps two bits for loginBehavior, 0x4 for a whole-object change and 0x20 for a change to
     * isShowLoading. Both fall inside mask 0x134, so either one refreshes the loading-dependent
     * views.
     */
    private boolean onChangeVmLoginBehavior(com.dx168.efsmobile.mvvm.behavior.LoginBehavior VmLoginBehavior, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loginBehavior.isShowLoading changed
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservablePwd(androidx.databinding.ObservableField<java.lang.String> VmObservablePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags, reads only the model values the set bits need, and writes
     * only the views whose masks match. It ORs extra local bits into dirtyFlags, such as 0x1000
     * when the phone is non-empty, to decide whether the password must also be read for the
     * confirm button.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        boolean vmIsPwdLoginPrivacyCheckedGet = false;
        java.lang.String vmObservablePhoneGet = null;
        boolean vmObservablePhoneNotEmpty = false;
        int ivClearAccountAndroidVisibility = 0;
        boolean vmLoginBehaviorNotShowLoading = false;
        ObservableField<String> vmObservablePwd = null;
        java.lang.String vmObservablePwdGet = null;
        int ivClearPdAndroidVisibility = 0;
        boolean vmObservablePwdNotEmpty = false;
        boolean btnConfirmEnabled = false;

        // 0x13f is the union of every input bit (0x1 to 0x20 plus 0x100). With no bits set,
        // nothing is read or written.
        if ((dirtyFlags & 0x13fL) != 0) {

            // 0x111 is invalidation, vm or privacy.
            if ((dirtyFlags & 0x111L) != 0) {
                    ObservableBoolean vmIsPwdLoginPrivacyChecked = null;

                    if (vm != null) {
                        // read vm.isPwdLoginPrivacyChecked
                        vmIsPwdLoginPrivacyChecked = vm.isPwdLoginPrivacyChecked;
                    }
                    // Moves registration 0 to the current observable, or drops it when null, so a
                    // replaced vm's field no longer marks this binding dirty.
                    updateRegistration(0, vmIsPwdLoginPrivacyChecked);

                    if (vmIsPwdLoginPrivacyChecked != null) {
                        // read vm.isPwdLoginPrivacyChecked.get()
                        vmIsPwdLoginPrivacyCheckedGet = vmIsPwdLoginPrivacyChecked.get();
                    }
            }
            // 0x11a includes the password bit 0x8. The confirm button depends on both fields, so
            // the phone is reread when only the password changes.
            if ((dirtyFlags & 0x11aL) != 0) {
                    ObservableField<String> vmObservablePhone = null;

                    if (vm != null) {
                        // read vm.observablePhone
                        vmObservablePhone = vm.observablePhone;
                    }
                    updateRegistration(1, vmObservablePhone);

                    if (vmObservablePhone != null) {
                        // read vm.observablePhone.get()
                        vmObservablePhoneGet = vmObservablePhone.get();
                    }

                    // read TextUtils.isEmpty(vm.observablePhone.get())
                    boolean vmObservablePhoneIsEmpty = TextUtils.isEmpty(vmObservablePhoneGet);
                // 0x112 covers invalidation, vm or phone, the only cases that rewrite etAccount
                // and its clear icon.
                if((dirtyFlags & 0x112L) != 0) {
                    if(vmObservablePhoneIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For example, a phone of "" gives GONE for the clear icon, and "abc" gives
                // VISIBLE.
                if((dirtyFlags & 0x112L) != 0) {
                    // read TextUtils.isEmpty(vm.observablePhone.get()) ? View.GONE : View.VISIBLE
                    ivClearAccountAndroidVisibility = vmObservablePhoneIsEmpty ? View.GONE : View.VISIBLE;
                }

                    // read !TextUtils.isEmpty(vm.observablePhone.get())
                    vmObservablePhoneNotEmpty = !vmObservablePhoneIsEmpty;
                // Bit 0x1000 marks the phone as non-empty and gates the password read after the
                // batch.
                if((dirtyFlags & 0x11aL) != 0) {
                    if(vmObservablePhoneNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x134 covers invalidation, vm, loginBehavior or isShowLoading.
            if ((dirtyFlags & 0x134L) != 0) {
                    LoginBehavior vmLoginBehavior = null;
                    boolean vmLoginBehaviorIsShowLoading = false;

                    if (vm != null) {
                        // read vm.loginBehavior
                        vmLoginBehavior = vm.loginBehavior;
                    }
                    updateRegistration(2, vmLoginBehavior);

                    if (vmLoginBehavior != null) {
                        // read vm.loginBehavior.isShowLoading
                        vmLoginBehaviorIsShowLoading = vmLoginBehavior.isShowLoading();
                    }

                    // read !vm.loginBehavior.isShowLoading
                    vmLoginBehaviorNotShowLoading = !vmLoginBehaviorIsShowLoading;
            }
            // 0x118 covers invalidation, vm or password, the cases that rewrite etPassword and its
            // clear icon.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (vm != null) {
                        // read vm.observablePwd
                        vmObservablePwd = vm.observablePwd;
                    }
                    updateRegistration(3, vmObservablePwd);

                    if (vmObservablePwd != null) {
                        // read vm.observablePwd.get()
                        vmObservablePwdGet = vmObservablePwd.get();
                    }

                    // read TextUtils.isEmpty(vm.observablePwd.get())
                    boolean vmObservablePwdIsEmpty = TextUtils.isEmpty(vmObservablePwdGet);
                if((dirtyFlags & 0x118L) != 0) {
                    if(vmObservablePwdIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read TextUtils.isEmpty(vm.observablePwd.get()) ? View.GONE : View.VISIBLE
                ivClearPdAndroidVisibility = vmObservablePwdIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // Runs only when the phone is non-empty and reads the password again to get
                // vmObservablePwdNotEmpty. With an empty phone that value stays false, but the
                // button result is already false then.
                if (vm != null) {
                    // read vm.observablePwd
                    vmObservablePwd = vm.observablePwd;
                }
                updateRegistration(3, vmObservablePwd);

                if (vmObservablePwd != null) {
                    // read vm.observablePwd.get()
                    vmObservablePwdGet = vmObservablePwd.get();
                }

                // read TextUtils.isEmpty(vm.observablePwd.get())
                boolean vmObservablePwdIsEmpty = TextUtils.isEmpty(vmObservablePwdGet);
            if((dirtyFlags & 0x118L) != 0) {
                if(!vmObservablePwdIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read !TextUtils.isEmpty(vm.observablePwd.get())
                vmObservablePwdNotEmpty = !vmObservablePwdIsEmpty;
        }
            // For example, typing "x" into an empty password while the phone holds "abc" sets bit
            // 0x8. The phone is reread and is non-empty, the password is now non-empty, so
            // btnConfirmEnabled becomes true.
            if((dirtyFlags & 0x11aL) != 0) {

                // read (!TextUtils.isEmpty(vm.observablePhone.get())) && (!TextUtils.isEmpty(vm.observablePwd.get()))
                btnConfirmEnabled = vmObservablePhoneNotEmpty ? vmObservablePwdNotEmpty : false;
            }
        if ((dirtyFlags & 0x11aL) != 0) {
            // api target 1

            this.btnConfirm.setEnabled(btnConfirmEnabled);
        }
        // While isShowLoading is true, the confirm button loses its click listener and clickable
        // state, and both fields and both clear icons are disabled.
        if ((dirtyFlags & 0x134L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.btnConfirm, mCallback3, vmLoginBehaviorNotShowLoading);
            this.etAccount.setEnabled(vmLoginBehaviorNotShowLoading);
            this.etPassword.setEnabled(vmLoginBehaviorNotShowLoading);
            this.ivClearAccount.setEnabled(vmLoginBehaviorNotShowLoading);
            this.ivClearPd.setEnabled(vmLoginBehaviorNotShowLoading);
        }
        // setChecked does nothing when the checkbox already shows the value.
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, vmIsPwdLoginPrivacyCheckedGet);
        }
        // Installs the watchers and listeners only on a full invalidation, so ordinary passes
        // never attach them a second time.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etPasswordandroidTextAttrChanged);
            this.ivClearAccount.setOnClickListener(mCallback1);
            this.ivClearPd.setOnClickListener(mCallback2);
        }
        // setText skips text equal to what etAccount already shows, so echoes from the inverse
        // listener leave the caret alone.
        if ((dirtyFlags & 0x112L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmObservablePhoneGet);
            this.ivClearAccount.setVisibility(ivClearAccountAndroidVisibility);
        }
        // The same rule applies to etPassword and its clear icon.
        if ((dirtyFlags & 0x118L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmObservablePwdGet);
            this.ivClearPd.setVisibility(ivClearPdAndroidVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dx168.efsmobile.mvvm.vm.LoginViewModel vm = mVm;



        // sourceId is the id given when each listener was built in the constructor.
        switch(sourceId) {
            case 3: {
                // vm.pwdLogin()

                vmJavaLangObjectNull = (vm) != (null);
                // A tap on confirm before setVm does nothing.
                if (vmJavaLangObjectNull) {


                    vm.pwdLogin();
                }
                break;
            }
            // Clearing the text fires the TextWatcher, so the inverse listener writes "" into
            // observablePwd and the next pass hides ivClearPd.
            case 2: {
                // etPassword.setText("")

                com.nortevio.base.widget.FontEditText etPassword = null;

                etPassword = this.etPassword;

                if (etPassword != null) {
                    // read etPassword.setText("")
                    etPassword.setText("");
                }
                break;
            }
            // Clears etAccount. The inverse listener then empties observablePhone, which hides the
            // clear icon and disables the confirm button on the next pass.
            case 1: {
                // etAccount.setText("")

                com.nortevio.base.widget.FontEditText etAccount = null;

                etAccount = this.etAccount;

                if (etAccount != null) {
                    // read etAccount.setText("")
                    etAccount.setText("");
                }
                break;
            }
        }
    }
}
