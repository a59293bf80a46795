/*
 * Base presenter that holds the view and a weak-reference wrapper. get returns the wrapped object
 * only while the wrapper reports it as active.
 */
package com.renrevio.walletsdk.presenter.base;

/**
 * 基类Presenter
 * T: 只是将View层的接口类型作为泛型传递进来
 */

public class BKWalletBasePresenter<T> {

    protected T mView;

    protected BKWalletBaseWeakReference<?> mReference;

    public BKWalletBasePresenter(BKWalletBaseWeakReference<?> reference,T view) {
        mReference = reference;
        mView = view;
    }

    /**
     * Returns null when no wrapper was given or when referenceActive is false. Otherwise the
     * referent is cast to the caller's type, which clazz fixes.
     */
    public <T> T get(Class<T> clazz) {
        if (mReference == null) {
            return null;
        }
        if (!mReference.referenceActive()) {
            return null;
        }
        return (T) mReference.getReference();
    }
}
