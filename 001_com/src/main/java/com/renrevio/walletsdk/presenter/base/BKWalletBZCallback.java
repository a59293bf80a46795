/*
 * Relays request outcomes to a view. Each method forwards its arguments to the method of the same
 * name on the view given at construction.
 */
package com.renrevio.walletsdk.presenter.base;

import com.renrevio.walletsdk.contract.IBKWalletBaseView;

/**
 * 通用回调
 */
public class BKWalletBZCallback<A,T extends IBKWalletBaseView> {

    private T mView;

    public BKWalletBZCallback(T t){
        mView = t;
    }

    /**
     * A null view turns every method into a no-op. The view is held by a strong reference.
     */
    public void onSuccess(A data,Object tag) {
        if (mView != null) {
            mView.onSuccess(data,tag);
        }
    }

    public void onError(Object tag, int errorCode, String message, String headerInfo) {
        if (mView != null) {
            mView.onError(tag, errorCode, message,headerInfo);
        }
    }

    public void onCompleted(Object tag) {
        if (mView != null) {
            mView.onCompleted(tag);
        }
    }

}
