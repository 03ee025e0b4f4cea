/*
 * Gives winner-list presenters a do-nothing IPresenter implementation plus one shared
 * CompositeDisposable: subclasses register each request through add, and onDestroy disposes them
 * all at once.
 */
package com.dx168.efsmobile.quote.presenter;

import com.nortevio.base.interfaces.IPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseWinnerlistPresenter implements IPresenter {
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void add(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public void loadMore(long timeEnd) {

    }

    @Override
    public void loadMore(String topicId) {

    }

    @Override
    public void loadPullToRefresh() {

    }

    @Override
    public void onCreated() {

    }

    @Override
    public void loadNormal() {

    }

    @Override
    public void onDestroy() {
        // Once disposed, the composite also disposes any Disposable added later, so a request
        // started after onDestroy never delivers results.
        compositeDisposable.dispose();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
