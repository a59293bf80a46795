/*
 * Adapts an RxJava Subscription to ThrottleSubscription by passing isUnsubscribed and unsubscribe
 * straight to it; instances are created only through wrap.
 */
package com.prinono.throttle;

import rx.Subscription;

public class RxSubscription implements ThrottleSubscription {
    private static final long serialVersionUID = -5076611178904887426L;

    static ThrottleSubscription wrap(Subscription subscription) {
        return new RxSubscription(subscription);
    }

    private Subscription subscription;

    private RxSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

}
