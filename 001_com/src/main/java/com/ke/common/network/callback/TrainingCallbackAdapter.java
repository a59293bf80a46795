/*
 * HttpCallback of the training room's calls: every outcome ends in one onResponse(entity, response,
 * throwable). entity is the body of a 2xx answer (null on a failure, with the throwable set);
 * dataCorrect tells whether it is a good answer (a body, and errno 0 when it is a Result). A call
 * that was cancelled gets nothing.
 */
package com.ke.common.network.callback;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallback;
import com.ke.common.network.entity.Result;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class TrainingCallbackAdapter<T> implements HttpCallback<T> {
    /** Set before onResponse: true when the body is a good answer. */
    protected boolean dataCorrect;

    public void onResponse(T entity, Response<?> response, Throwable throwable) {
    }

    @Override
    public void success(Response<T> response, HttpCall<T> call) {
        if (call != null && call.isCanceled()) {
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
        if (call != null && call.isCanceled()) {
            return;
        }
        dataCorrect = false;
        onResponse(null, response, throwable);
    }
}
