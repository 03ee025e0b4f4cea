package com.nortevio.tools.verify;

import android.content.Context;

import com.nortevio.tools.LifecycleCallBacks;

/**
 * One step of a VerifyInterceptor chain. validate succeeds at once when isValid already holds;
 * otherwise doValidate runs the step (a login screen, a binding...) and the subclass ends it with
 * handleSuccess or handleFailure, each of which reports to the callback once.
 */
public abstract class Validator {

    protected Callback validatorCallback;

    public abstract boolean isValid();

    protected abstract void doValidate();

    /**
     * Releases what doValidate set up. Runs through handleDestroy.
     */
    protected abstract void doDestroy();

    public void validate(Callback callback) {
        validatorCallback = callback;
        if (isValid()) {
            handleSuccess();
        } else {
            doValidate();
        }
    }

    /**
     * The context the step starts its screens from: the top activity, or the application while
     * none is shown.
     */
    protected Context applyContext() {
        Context context = LifecycleCallBacks.getTopActivity();
        return context != null ? context : LifecycleCallBacks.getInstance().getApplication();
    }

    protected void handleSuccess() {
        Callback callback = validatorCallback;
        validatorCallback = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    protected void handleFailure() {
        handleFailure("");
    }

    protected void handleFailure(String msg) {
        Callback callback = validatorCallback;
        validatorCallback = null;
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    protected void handleDestroy() {
        doDestroy();
    }

    public interface Callback {
        void onSuccess();

        void onFailure(String msg);
    }
}
