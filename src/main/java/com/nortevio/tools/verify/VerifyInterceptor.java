package com.nortevio.tools.verify;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs validators one after another in the order they were added: each starts only after the one
 * before succeeded. The success action runs once all have passed; the first failure stops the
 * chain and goes to the failure action.
 */
public class VerifyInterceptor {

    public interface OnSuccess {
        void onSuccess();
    }

    public interface OnFailure {
        void onFailure(String msg);
    }

    private final List<Validator> validators = new ArrayList<>();

    public static VerifyInterceptor create() {
        return new VerifyInterceptor();
    }

    public VerifyInterceptor addValidator(Validator validator) {
        if (validator != null) {
            validators.add(validator);
        }
        return this;
    }

    public void start() {
        start(null, null);
    }

    public void start(OnSuccess onSuccess) {
        start(onSuccess, null);
    }

    public void start(OnSuccess onSuccess, OnFailure onFailure) {
        next(0, onSuccess, onFailure);
    }

    private void next(int index, OnSuccess onSuccess, OnFailure onFailure) {
        if (index >= validators.size()) {
            if (onSuccess != null) onSuccess.onSuccess();
            return;
        }
        validators.get(index).validate(new Validator.Callback() {
            @Override
            public void onSuccess() {
                next(index + 1, onSuccess, onFailure);
            }

            @Override
            public void onFailure(String msg) {
                if (onFailure != null) onFailure.onFailure(msg);
            }
        });
    }
}
