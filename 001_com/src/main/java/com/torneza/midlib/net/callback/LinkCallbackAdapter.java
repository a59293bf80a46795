package com.torneza.midlib.net.callback;

/**
 * The middle library's callback of an HttpCall: every outcome but cancel ends in
 * onResponse(result, response, throwable), as in the network library's adapter it builds on.
 */
public class LinkCallbackAdapter<T> extends com.cydetec.lib.network.callback.LinkCallbackAdapter<T> {
}
