/*
 * A callback with no argument and no result: what a live widget runs when it is clicked or dismissed.
 */
package com.ke.live.basic.callback;

public interface Action0 {
    void call();
}
