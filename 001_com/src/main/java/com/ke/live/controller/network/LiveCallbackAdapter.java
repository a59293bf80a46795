/*
 * HttpCallback of the live modules' calls: every outcome ends in one onResponse(entity, response,
 * throwable), after onSuccess or onError; dataCorrect tells whether the body is a good answer (a
 * body, and errno 0 when it is a Result). A business error (a Result with errno other than 0) is
 * shown to the user as a toast unless onOtherCustomError takes it. A cancelled call gets nothing.
 */
package com.ke.live.controller.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallback;
import com.ke.live.basic.utils.ContextHolder;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class LiveCallbackAdapter<T> implements HttpCallback<T> {
    /** Set before onResponse: true when the body is a good answer. */
    protected boolean dataCorrect;

    @Override
    public void success(Response<T> response, HttpCall<T> call) {
        if (call != null && call.isCanceled()) {
            return;
        }
        T body = response.body();
        dataCorrect = body != null && (!(body instanceof Result) || ((Result<?>) body).errno == 0);
        onSuccess(body, call);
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
        onError(throwable, call);
        onResponse(null, response, throwable);
    }

    public void onSuccess(T entity, HttpCall<?> call) {
    }

    public void onError(Throwable throwable, HttpCall<?> call) {
    }

    public void onResponse(T entity, Response<?> response, Throwable throwable) {
        if (entity instanceof Result && ((Result<?>) entity).errno != 0) {
            Result<?> result = (Result<?>) entity;
            if (!onOtherCustomError(result)) {
                showToast(result.error);
            }
        }
    }

    /** Return true to handle a business error yourself instead of the toast. */
    public boolean onOtherCustomError(Result<?> result) {
        return false;
    }

    private static void showToast(String message) {
        Context context = ContextHolder.getContext();
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
