package com.cydetec.lib.network.rxcompat;

import rx.Subscriber;

/**
 * An RxJava 1 Subscriber that ignores whatever the subclass does not override; errors are swallowed.
 */
public class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
