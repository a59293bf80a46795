/*
 * A callback that takes one value and returns nothing, e.g. a location fix handed to its listener.
 */
package com.ke.live.basic.callback;

public interface Action1<T> {
    void call(T t);
}
