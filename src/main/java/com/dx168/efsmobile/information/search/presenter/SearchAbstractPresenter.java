/*
 * Base presenter that registers itself with its view on construction and tracks the latest request
 * in subscription. Subclasses assign subscription and then call subscribe to add it to a shared
 * CompositeDisposable; cancelLastRequest disposes only that latest request, and onDestroy drops
 * the view and disposes the composite.
 */
package com.dx168.efsmobile.information.search.presenter;

import com.dx168.efsmobile.information.search.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class SearchAbstractPresenter<V extends BaseView> implements BaseSearchPresenter {
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    protected Disposable subscription;
    protected V view;
    protected SearchAbstractPresenter( V view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void cancelLastRequest() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void subscribe() {
       if (subscription!=null)compositeSubscription.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Once the composite is disposed, RxJava disposes anything later added to it, so subscribe
        // cannot revive this presenter afterwards.
        if (subscription!=null&&!compositeSubscription.isDisposed())compositeSubscription.dispose();
    }

    @Override
    public void onDestroy() {
        view = null;
        unsubscribe();
    }
}
