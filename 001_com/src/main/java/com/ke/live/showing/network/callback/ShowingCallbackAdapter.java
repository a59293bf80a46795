/*
 * HttpCallback of the showing service's calls: every outcome ends in one onResponse(entity,
 * response, throwable). entity is the body of a 2xx answer (null on a failure, with the throwable
 * set); dataCorrect tells whether it is a good answer (a body, and errno 0 when it is a Result).
 * A call that was cancelled gets nothing, and neither does one whose activity (when one was given)
 * has finished meanwhile.
 */
package com.ke.live.showing.network.callback;

import android.app.Activity;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallback;
import com.ke.live.showing.network.entity.Result;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ShowingCallbackAdapter<T> implements HttpCallback<T> {
    /** Set before onResponse: true when the body is a good answer. */
    protected boolean dataCorrect;

    private final Activity mActivity;

    public ShowingCallbackAdapter() {
        this(null);
    }

    public ShowingCallbackAdapter(Activity activity) {
        mActivity = activity;
    }

    public void onResponse(T entity, Response<?> response, Throwable throwable) {
    }

    @Override
    public void success(Response<T> response, HttpCall<T> call) {
        if (gone(call)) {
            return;
        }
        T body = response.body();
        dataCorrect = body != null && (!(body instanceof Result) || ((Result<?>) body).errno == 0);
        onResponse(body, response, null);
    }

    @Override
    public void noContent(Response<T> response, HttpCall<T> call) {
        success(response, call);
    }

    @Override
    public void unauthenticated(Response<T> response, HttpCall<T> call) {
        failure(new HttpException(response), response, call);
    }

    @Override
    public void clientError(Response<T> response, HttpCall<T> call) {
        failure(new HttpException(response), response, call);
    }

    @Override
    public void serverError(Response<T> response, HttpCall<T> call) {
        failure(new HttpException(response), response, call);
    }

    @Override
    public void networkError(IOException e, HttpCall<T> call) {
        failure(e, null, call);
    }

    @Override
    public void unexpectedError(Throwable t, HttpCall<T> call) {
        failure(t, null, call);
    }

    private void failure(Throwable throwable, Response<T> response, HttpCall<T> call) {
        if (gone(call)) {
            return;
        }
        dataCorrect = false;
        onResponse(null, response, throwable);
    }

    private boolean gone(HttpCall<T> call) {
        return (call != null && call.isCanceled()) || (mActivity != null && mActivity.isFinishing());
    }
}
