package com.cydetec.smartlock.sample.smartLock;

/**
 * Outcome of loading data for the lock screen: the data, a failed request, or no data.
 */
public interface NetworkResultListener<T> {

    void onSuccess(T data);

    void onNetworkFail();

    void onDataEmpty();
}
