package com.prinono.throttle;

import java.io.Serializable;

/** A running throttled subscription that its owner can stop. */
public interface ThrottleSubscription extends Serializable {
    boolean isUnsubscribed();

    void unsubscribe();
}
