/*
 * Collects the RxJava subscriptions that subclasses register and disposes them when the ViewModel
 * is cleared.
 */
package com.nortevio.base.mvvm.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel whose requests are disposed when it is cleared.
 */
public class BaseViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDispose(Disposable disposable) {
        // Null disposables are skipped, so a subclass can pass a call's result directly.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
