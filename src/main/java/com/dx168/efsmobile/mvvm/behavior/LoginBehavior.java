/*
 * Bindable holder of five boolean signals for a login screen: password and verification-code
 * navigation, password login, privacy consent and finish. Each setter stores its value and then
 * calls notifyPropertyChanged with a literal id, so bound layouts and observers re-read the
 * matching getter.
 */
package com.dx168.efsmobile.mvvm.behavior;

import androidx.databinding.Bindable;

import com.nortevio.base.mvvm.behavior.BaseBehavior;

public class LoginBehavior extends BaseBehavior {

    private boolean pushPwdFragAction;
    private boolean onPwdLoginAction;
    private boolean pushVerifyCodeFragAction;
    private boolean isPrivacyChecked;
    private boolean finish;

    @Bindable
    public boolean isPushPwdFragAction() {
        return pushPwdFragAction;
    }

    public void setPushPwdFragAction(boolean pushPwdFragAction) {
        this.pushPwdFragAction = pushPwdFragAction;
        notifyPropertyChanged(11);
    }

    @Bindable
    public boolean isOnPwdLoginAction() {
        return onPwdLoginAction;
    }

    public void setOnPwdLoginAction(boolean onPwdLoginAction) {
        this.onPwdLoginAction = onPwdLoginAction;
        notifyPropertyChanged(9);
    }

    @Bindable
    public boolean isPushVerifyCodeFragAction() {
        return pushVerifyCodeFragAction;
    }

    public void setPushVerifyCodeFragAction(boolean pushVerifyCodeFragAction) {
        this.pushVerifyCodeFragAction = pushVerifyCodeFragAction;
        notifyPropertyChanged(12);
    }

    @Bindable
    public boolean isPrivacyChecked() {
        return isPrivacyChecked;
    }

    public void setPrivacyChecked(boolean privacyChecked) {
        isPrivacyChecked = privacyChecked;
        notifyPropertyChanged(10);
    }

    @Bindable
    public boolean isFinish() {
        return finish;
    }

    /**
     * Notifies even when the value is unchanged, so observers see repeated identical settings too.
     */
    public void setFinish(boolean finish) {
        this.finish = finish;
        notifyPropertyChanged(4);
    }
}
