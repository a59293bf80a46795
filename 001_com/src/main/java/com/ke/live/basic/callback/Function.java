/*
 * A callback that turns one value into a result, e.g. a router scheme into "handled or not".
 */
package com.ke.live.basic.callback;

public interface Function<T, R> {
    R apply(T t);
}
