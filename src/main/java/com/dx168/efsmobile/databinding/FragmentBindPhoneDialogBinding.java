/*
 * Declares the binding type for the bind-phone dialog layout. It holds the layout's views as final
 * fields, and three bindable variables: two text-change callbacks and a BindPhoneViewModel.
 * Getters return those variables directly, while the abstract setters leave storing a value and
 * scheduling a rebind to a subclass. Static inflate and bind methods build an instance from the
 * fragment_bind_phone_dialog layout through ViewDataBinding, and fall back to the default
 * component when none is given.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel;

public abstract class FragmentBindPhoneDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etNewNum;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivClearPhone;

    @NonNull
    public final ImageView ivClearVerify;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView tvGetVerificationCode;

    /**
     * Read directly by the getters below and written by the subclass setters, which also mark the
     * binding dirty.
     */
    @Bindable
    protected OnTextChanged mOnNewPhoneChanged;

    @Bindable
    protected OnTextChanged mOnCodeChanged;

    @Bindable
    protected BindPhoneViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to keep; the views arrive
     * already resolved and are stored exactly as passed.
     */
    protected FragmentBindPhoneDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText etNewNum,
            EditText etVerificationCode, ImageView ivClearPhone, ImageView ivClearVerify, View line,
            View line1, LinearLayout llCode, LinearLayout llPhone, TextView tvGetVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etNewNum = etNewNum;
        this.etVerificationCode = etVerificationCode;
        this.ivClearPhone = ivClearPhone;
        this.ivClearVerify = ivClearVerify;
        this.line = line;
        this.line1 = line1;
        this.llCode = llCode;
        this.llPhone = llPhone;
        this.tvGetVerificationCode = tvGetVerificationCode;
    }

    /**
     * The subclass stores the value in mOnNewPhoneChanged, which getOnNewPhoneChanged returns, and
     * then schedules a rebind.
     */
    public abstract void setOnNewPhoneChanged(@Nullable OnTextChanged onNewPhoneChanged);

    @Nullable
    public OnTextChanged getOnNewPhoneChanged() {
        return mOnNewPhoneChanged;
    }

    public abstract void setOnCodeChanged(@Nullable OnTextChanged onCodeChanged);

    @Nullable
    public OnTextChanged getOnCodeChanged() {
        return mOnCodeChanged;
    }

    public abstract void setVm(@Nullable BindPhoneViewModel vm);

    @Nullable
    public BindPhoneViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<FragmentBindPhoneDialogBinding>inflateInternal(inflater, R.layout.fragment_bind_phone_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add getRoot to a view
        // tree itself.
        return ViewDataBinding.<FragmentBindPhoneDialogBinding>inflateInternal(inflater, R.layout.fragment_bind_phone_dialog, null, false, component);
    }

    public static FragmentBindPhoneDialogBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be the root of the
        // fragment_bind_phone_dialog layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindPhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout's id, and its result is cast to this type.
        return (FragmentBindPhoneDialogBinding)bind(component, view, R.layout.fragment_bind_phone_dialog);
    }
}
