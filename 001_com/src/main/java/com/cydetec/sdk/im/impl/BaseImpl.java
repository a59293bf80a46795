package com.cydetec.sdk.im.impl;

import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.DBManager;
import com.cydetec.sdk.im.db.IMDatabase;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.IMNetManager;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.util.IMExecutor;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/** What the IM parts share: the store, the API client, and running a call for a callback. */
abstract class BaseImpl {

    protected static IMDatabase db() {
        return DBManager.getInstance().getDatabase();
    }

    protected static IMNetManager net() {
        return IMNetManager.getInstance();
    }

    protected static IMManager im() {
        return IMManager.getInstance();
    }

    /** Runs the work on the IM worker and answers the callback on the main thread. */
    protected static <T> Subscription subscribe(Observable<T> work, final CallBackListener<T> callBack) {
        return work.subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callBack != null) {
                        callBack.onResponse(result);
                    }
                }, e -> {
                    if (callBack != null) {
                        callBack.onError(toIMException(e));
                    }
                });
    }

    /** The same work as an Observable that runs on the IM worker. */
    protected static <T> Observable<T> onWorker(Observable<T> work) {
        return work.subscribeOn(Schedulers.from(IMExecutor.getIMExecutor()));
    }

    /** Passes a successful answer on; an answer with errno != 0 ends the call with an IMException. */
    protected static <R extends BaseResponseInfo> R check(R response) {
        if (response == null) {
            throw Exceptions.propagate(new IMException(-1, "empty response"));
        }
        if (response.errno != 0) {
            throw Exceptions.propagate(new IMException(response.errno, response.error));
        }
        return response;
    }

    protected static IMException toIMException(Throwable e) {
        Throwable t = e;
        while (t != null) {
            if (t instanceof IMException) {
                return (IMException) t;
            }
            t = t.getCause();
        }
        return new IMException(e);
    }
}
