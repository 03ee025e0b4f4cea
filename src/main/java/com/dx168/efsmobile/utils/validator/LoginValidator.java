/*
 * Treats the user as valid when logged in, and otherwise runs a login attempt through one
 * sub-validator per login type. doValidate records whether the screen was landscape and locks the
 * top activity to portrait. It then picks flash login when the one-key helper reports a preload,
 * else SMS, and handleLogin fetches or builds the cached validator for that type and hands it a
 * callback. Results come back as handleSuccess, handleFailure(type, msg) or switchTo, which
 * retries with another type. Success and final failure both restore landscape if it was locked
 * away, and create() shares one instance.
 */
package com.dx168.efsmobile.utils.validator;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.Validator;
import com.dx168.efsmobile.utils.OneKeyLoginHelper;
import com.dx168.efsmobile.utils.validator.componet.LoginBaseValidator;
import com.dx168.efsmobile.utils.validator.componet.LoginType;

import java.util.HashMap;
import java.util.Map;

public class LoginValidator extends Validator {

    /**
     * Holds one sub-validator per login type. An entry is removed when its type fails or is
     * switched away from, and the whole map is dropped on destroy and rebuilt lazily on the next
     * login.
     */
    private Map<LoginType, Validator> loginValidators;
    private LoginType loginType;
    /**
     * Set in doValidate so that switchToLandIfNeed knows whether the portrait lock has to be
     * undone.
     */
    private boolean isOrientationLandscape = false;

    private LoginValidator() {
    }

    /**
     * Holder idiom: the instance is built on the first create() call, and class initialisation
     * guarantees only one instance across threads.
     */
    private static class InstanceHolder {
        private static final LoginValidator INSTANCE = new LoginValidator();
    }

    public static LoginValidator create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public boolean isValid() {
        return UserHelper.getInstance().isLogin();
    }

    @Override
    public void doValidate() {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        // Orientation is read from the validator's context configuration, while the lock is
        // applied to the top activity; with no top activity nothing is locked.
        int orientation = applyContext().getResources().getConfiguration().orientation;
        isOrientationLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (isOrientationLandscape && topActivity != null) {
            topActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // SmsLogin is not matched in generateValidator, so it reaches PhoneLoginValidator through
        // the default branch.
        loginType = OneKeyLoginHelper.getInstance().isShanYanPreloaded() ? LoginType.FlashLogin : LoginType.SmsLogin;
        handleLogin();
    }

    private void handleLogin() {
        if (loginType == null) {
            handleFailure();
        }

        applySingleLoginValidator()
                .validate(new LoginBaseValidator.LoginCallback(loginType) {
                    @Override
                    public void onSuccess() {
                        LoginValidator.this.handleSuccess();
                    }

                    @Override
                    public void onSuccess(String val) {
                        LoginValidator.this.handleSuccess();
                    }

                    @Override
                    public void onFailure(LoginType loginType, String msg) {
                        LoginValidator.this.handleFailure(loginType, msg);
                    }

                    @Override
                    public void onSwitchLogin(LoginType loginType) {
                        LoginValidator.this.switchTo(loginType);
                    }
                });
    }

    private Validator applySingleLoginValidator() {
        if (loginValidators == null) {
            loginValidators = new HashMap<>();
        }

        if (loginValidators.containsKey(loginType)) {
            return loginValidators.get(loginType);
        }
        Validator loginValidator = generateValidator(loginType);

        loginValidators.put(loginType, loginValidator);
        return loginValidator;
    }

    private Validator generateValidator(LoginType loginType) {
        // Every type other than FlashLogin and WechatLogin, SmsLogin included, gets a
        // PhoneLoginValidator that carries that type.
        switch (loginType) {
            case FlashLogin:
                return new FlashLoginValidator();
            case WechatLogin:
                return new WechatLoginValidator();
            default:
                return new PhoneLoginValidator(loginType);
        }
    }

    public void switchTo(LoginType loginType) {
        if (loginValidators != null) {
            // Removes the validator of the type being left, so returning to that type later builds
            // a fresh one.
            loginValidators.remove(this.loginType);
        }
        this.loginType = loginType;
        handleLogin();
    }

    private void handleFailure(LoginType loginType, String msg) {
        ToastUtil.getInstance().showToast(msg);
        if (loginValidators != null) {
            loginValidators.remove(loginType);
        }

        // Overall failure is reported only once no cached validator remains. For example, if the
        // map holds just the failing type, removing it empties the map and failure is reported
        // with an empty message.
        if (loginValidators == null || loginValidators.isEmpty()) {
            handleFailure("");
        }
    }

    @Override
    protected void handleSuccess() {
        switchToLandIfNeed();
        super.handleSuccess();
    }

    @Override
    protected void handleFailure(String msg) {
        switchToLandIfNeed();
        super.handleFailure(msg);
    }

    protected void switchToLandIfNeed() {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (isOrientationLandscape && topActivity != null) {
            topActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void doDestroy() {
        if (loginValidators != null) {
            loginValidators.clear();
            loginValidators = null;
        }
    }
}
