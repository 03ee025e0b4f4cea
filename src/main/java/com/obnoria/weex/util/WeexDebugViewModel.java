/*
 * Holds in LiveData whether a Weex debug button should show, so observers bound to a lifecycle
 * owner receive each change.
 */
package com.obnoria.weex.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nortevio.base.mvvm.base.BaseViewModel;

public class WeexDebugViewModel extends BaseViewModel{
    private MutableLiveData<Boolean> debugBtnLiveData = new MutableLiveData<>();
    public WeexDebugViewModel() {
        // Starting at false means isShowDebugBtn never unboxes a null.
        debugBtnLiveData.setValue(false);
    }

    public void setShowDebugBtn(boolean isShowDebugBtn){
        debugBtnLiveData.setValue(isShowDebugBtn);
    }

    public boolean isShowDebugBtn(){
        return debugBtnLiveData.getValue();
    }

    public void observeShowDebugBtn(LifecycleOwner owner, Observer<Boolean> observer){
        debugBtnLiveData.observe(owner, observer);
    }
}
