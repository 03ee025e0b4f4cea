/*
 * Treats the user as valid when logged in, and otherwise opens LoginActivity for a login type and
 * watches it through an application-wide lifecycle callback. When the activity pauses while
 * finishing and the user is logged in, success is reported. When it stops while finishing and the
 * user is still logged out, failure is reported. The callback is registered in doValidate and
 * removed in doDestroy.
 */
package com.dx168.efsmobile.utils.validator;

import android.app.Activity;
import android.content.Context;

import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.SimpleActivityLifecycleCallback;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.me.LoginActivity;
import com.dx168.efsmobile.utils.validator.componet.LoginBaseValidator;
import com.dx168.efsmobile.utils.validator.componet.LoginType;

class PhoneLoginValidator extends LoginBaseValidator {

    /**
     * Passed to LoginActivity.start. The HandleType constructor leaves it null.
     */
    private LoginType loginType;

    /**
     * Both constructors build the same callback, which differs only in how the base class is
     * initialised.
     */
    private final SimpleActivityLifecycleCallback lifecycleCallbacks;

    public PhoneLoginValidator() {
        this(LoginType.SmsLogin);
    }

    public PhoneLoginValidator(LoginType loginType) {
        this.loginType = loginType;
        lifecycleCallbacks = new SimpleActivityLifecycleCallback() {
            @Override
            public void onPaused(Activity activity) {
                //isValid表示是否登录成功
                if (PhoneLoginValidator.this.isValid()
                        && activity.isFinishing()) {
                    //由于onPaused比onDestory先执行
                    PhoneLoginValidator.this.handleSuccess();
                }
            }

            @Override
            public boolean isTargetActivity(Activity activity) {
                // Marks LoginActivity instances as the activities this callback cares about.
                return activity instanceof LoginActivity;
            }

            @Override
            public void onStopped(Activity activity) {
                //activity的ondestory在onStopped之后，所以判断 是否登录和isFinishing
                if (!PhoneLoginValidator.this.isValid()
                        && activity.isFinishing()) {
                    PhoneLoginValidator.this.handleFailure("");
                }
            }
        };
    }

    /**
     * Passes the handle type to the base class and leaves loginType null, so LoginActivity is
     * started with a null type.
     */
    public PhoneLoginValidator(HandleType handleType) {
        super(handleType);
        lifecycleCallbacks = new SimpleActivityLifecycleCallback() {
            @Override
            public void onPaused(Activity activity) {
                //isValid表示是否登录成功
                if (PhoneLoginValidator.this.isValid()
                        && activity.isFinishing()) {
                    //由于onPaused比onDestory先执行
                    PhoneLoginValidator.this.handleSuccess();
                }
            }

            @Override
            public boolean isTargetActivity(Activity activity) {
                return activity instanceof LoginActivity;
            }

            @Override
            public void onStopped(Activity activity) {
                //activity的ondestory在onStopped之后，所以判断 是否登录和isFinishing
                if (!PhoneLoginValidator.this.isValid()
                        && activity.isFinishing()) {
                    PhoneLoginValidator.this.handleFailure("");
                }
            }
        };
    }

    @Override
    public boolean isValid() {
        return UserHelper.getInstance().isLogin();
    }

    @Override
    protected void doValidate() {
        Context context = applyContext();
        // Without a context the activity cannot be started, so failure is reported at once and no
        // callback is registered.
        if (context == null) {
            handleFailure();
            return;
        }
        // Registered before the activity starts so that its pause and stop are observed.
        DxApplication.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        LoginActivity.start(context, loginType);
    }

    @Override
    protected void doDestroy() {
        // Must run after validation so the application stops delivering LoginActivity events to
        // this instance.
        DxApplication.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
