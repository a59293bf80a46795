package com.cydetec.lib.network.callback;

import android.content.Context;

/**
 * A {@link LinkCallbackAdapter} that shows nothing on failure, for requests the user did not ask for.
 */
public class LinkSilentCallback<T> extends LinkCallbackAdapter<T> {

    public LinkSilentCallback(Context context) {
        super(context);
    }

    @Override
    protected void showToast(String message) {
    }
}
