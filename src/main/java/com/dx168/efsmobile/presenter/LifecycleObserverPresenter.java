package com.dx168.efsmobile.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A presenter that follows the lifecycle of the screen it is added to as an observer: it starts
 * its work on create and ends it on destroy.
 */
public abstract class LifecycleObserverPresenter implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void dispatchCreate(LifecycleOwner owner) {
        onCreate(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void dispatchDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        onDestroy(owner);
    }

    protected void onCreate(LifecycleOwner owner) {
    }

    protected void onDestroy(LifecycleOwner owner) {
    }
}
