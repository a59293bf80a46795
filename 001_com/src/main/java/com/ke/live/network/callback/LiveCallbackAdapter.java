/*
 * The callback of the older live network package: the live controllers' callback adapter (one onResponse after
 * success or error, dataCorrect for a good answer, business errors shown as a toast).
 */
package com.ke.live.network.callback;

public class LiveCallbackAdapter<T> extends com.ke.live.controller.network.LiveCallbackAdapter<T> {
}
