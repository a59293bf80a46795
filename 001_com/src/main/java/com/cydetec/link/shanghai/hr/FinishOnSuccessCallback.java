/*
 * Ends a sub-page of the phone numbers page with RESULT_OK once the backend has done what it asked
 * (so MobileDetailActivity reloads the numbers); a failure shows its message and keeps the page.
 */
package com.cydetec.link.shanghai.hr;

import android.app.Activity;

import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.link.shanghai.common.model.Result;

import retrofit2.Response;

class FinishOnSuccessCallback<T> extends LinkCallbackAdapter<Result<T>> {
    private final Activity mActivity;

    FinishOnSuccessCallback(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void onResponse(Result<T> result, Response<?> response, Throwable throwable) {
        super.onResponse(result, response, throwable);
        if (dataCorrect && !mActivity.isFinishing()) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }
}
