/*
 * Observable base state for data binding that holds a loading flag and a toast message; each
 * setter stores its value, then calls notifyPropertyChanged with that property's BR id so bound
 * views refresh.
 */
package com.nortevio.base.mvvm.behavior;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.nortevio.base.BR;

public abstract class BaseBehavior extends BaseObservable {

    private boolean showLoading;

    private String toastMsg;

    @Bindable
    public boolean isShowLoading() {
        return showLoading;
    }

    @Bindable
    public String getToastMsg(){
        return toastMsg;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        notifyPropertyChanged(BR.showLoading);
    }

    /**
     * Nothing compares the new text with the old, so every call sends a change notification.
     */
    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
        notifyPropertyChanged(BR.toastMsg);
    }
}
