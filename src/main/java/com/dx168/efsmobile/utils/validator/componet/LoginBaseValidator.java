/*
 * Wraps a validator with a handle type (login or bind, defaulting to login) and calls
 * handleDestroy after the superclass has handled success or failure. A nested login callback adds
 * a switch-login hook. handleSwitchLoginType reaches that hook only when the installed callback is
 * a LoginCallback. The callback also turns the one-argument failure into one that carries the
 * login type it was built with.
 */
package com.dx168.efsmobile.utils.validator.componet;

import com.nortevio.tools.verify.Validator;

public abstract class LoginBaseValidator extends Validator {
    private HandleType handleType;

    public LoginBaseValidator() {
        this(HandleType.LOGIN);
    }

    public LoginBaseValidator(HandleType handleType){
        this.handleType = handleType;
    }

    public HandleType getHandleType(){
        return handleType;
    }

    @Override
    protected void handleSuccess() {
        super.handleSuccess();
        handleDestroy();
    }

    @Override
    protected void handleFailure(String msg) {
        super.handleFailure(msg);
        handleDestroy();
    }

    protected void handleSwitchLoginType(LoginType type){
        if (validatorCallback != null && validatorCallback instanceof LoginCallback) {
            ((LoginCallback) validatorCallback).onSwitchLogin(type);
        }
    }

    public static abstract class LoginCallback implements Callback {
        private LoginType loginType;

        public LoginCallback(LoginType loginType) {
            this.loginType = loginType;
        }

        public abstract void onSuccess(String msg);

        public abstract void onSwitchLogin(LoginType loginType);

        @Override
        public abstract void onSuccess();

        @Override
        public void onFailure(String msg) {
            // Forwards with the login type fixed at construction, so subclasses implement only the
            // two-argument form.
            onFailure(loginType, msg);
        }

        public abstract void onFailure(LoginType loginType, String msg);
    }

    public enum HandleType{
        LOGIN,
        BIND
    }
}
