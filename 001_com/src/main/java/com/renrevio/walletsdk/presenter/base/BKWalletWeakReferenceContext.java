/*
 * Weak wrapper for a Context. Its referenceActive passes the current referent, which may be null
 * after collection, to BKWalletUtils.contextIsValidate and returns that answer.
 */
package com.renrevio.walletsdk.presenter.base;

import android.content.Context;

import com.renrevio.walletsdk.common.utils.BKWalletUtils;

public class BKWalletWeakReferenceContext extends BKWalletBaseWeakReference<Context> {

    public BKWalletWeakReferenceContext(Context obj) {
        super(obj);
    }

    @Override
    public boolean referenceActive() {
        Context context = getReference();
        return BKWalletUtils.contextIsValidate(context);
    }
}
