/*
 * Gives subclasses empty onSubscribe, onError and onComplete, so a subclass only has to implement
 * onNext. An upstream error or completion is dropped silently, and the Disposable is never kept;
 * getObserver hands back the instance itself.
 */
package com.garlatra.brivadex.observer.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base of the observers BRIVADEX subscribes: each one does its work in onNext.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public Observer<T> getObserver() {
        return this;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
