/*
 * Wraps an object weakly, so getReference returns null once the object is collected. Subclasses
 * define referenceActive to judge whether the object is still usable.
 */
package com.renrevio.walletsdk.presenter.base;

import java.lang.ref.WeakReference;

public abstract class BKWalletBaseWeakReference<T> {

   protected WeakReference<T> mWeakReference;

    public BKWalletBaseWeakReference(T obj) {
        mWeakReference = new WeakReference<T>(obj);
    }

    public T getReference() {
        return mWeakReference.get();
    }

    public abstract boolean referenceActive();
}
