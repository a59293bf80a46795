/*
 * Handler base that holds its owner only weakly and hands each message to the subclass together
 * with the owner.
 */
package com.ralvalia.ble.connector.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class BaseHandler<T> extends Handler {

    private WeakReference<T> ownerRef;

    public BaseHandler(T owner, Looper looper) {
        super(looper);
        ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the owner has been collected, incoming messages are dropped without processing.
        if (ownerRef.get() == null) {
            return;
        }
        handleMessage(ownerRef.get(), msg);
    }

    protected abstract void handleMessage(T owner, Message msg);
}
