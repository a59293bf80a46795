/*
 * One pop-up of the home page's chain: each handler decides whether to show its dialog
 * (executeShowDialog) and, when it shows none or its dialog is closed, hands on to the next one
 * (showNextDialog), so the pop-ups come one after another. A request it makes (mCall) is cancelled
 * when the chain is destroyed with the page.
 */
package com.cydetec.link.platform.dialog;

import android.app.Activity;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

public abstract class DialogHandler {
    private final Activity mActivity;
    private DialogHandler mNextHandler;
    protected HttpCall mCall;

    public DialogHandler(Activity activity) {
        mActivity = activity;
    }

    /** The page the dialogs show on, null once it is finishing. */
    public Activity getContext() {
        return mActivity == null || mActivity.isFinishing() ? null : mActivity;
    }

    /** Sets the handler that comes after this one, and returns it for chaining. */
    public DialogHandler setNextHandler(DialogHandler next) {
        mNextHandler = next;
        return next;
    }

    /** Shows this handler's dialog if it has one to show, else moves on with showNextDialog. */
    public abstract void executeShowDialog();

    /** Hands on to the next handler of the chain, if any and while the page is there. */
    public void showNextDialog() {
        if (mNextHandler != null && getContext() != null) {
            mNextHandler.executeShowDialog();
        }
    }

    /** Ends this handler and the ones after it: their requests are cancelled. */
    public void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        if (mNextHandler != null) {
            mNextHandler.onDestroy();
        }
    }
}
