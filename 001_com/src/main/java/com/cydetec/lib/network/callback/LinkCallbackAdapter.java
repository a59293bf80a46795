package com.cydetec.lib.network.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cydetec.alliance.R;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallback;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.ui.ToastUtil;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The app's usual {@link HttpCallback}: every outcome ends in one
 * {@link #onResponse(Object, Response, Throwable)}, with {@link #dataCorrect} telling whether the
 * body is a good answer (no error, a body, and errno 0 when it is a {@link Result}).
 * <p>
 * Before that, {@link #onSuccess} or {@link #onError} runs; a call that was cancelled only gets
 * {@link #onCanceled}. With a context, failures are toasted: the network error text, or the
 * Result's error unless {@link #onOtherCustomError(Result)} takes it.
 */
public class LinkCallbackAdapter<T> implements HttpCallback<T> {

    /** Broadcast (to this app only) when the backend says the login is no longer valid. */
    public static final String ACTION_LOGOUT = "com.cydetec.lib.network.action.LOGOUT";
    public static final String EXTRA_ERRNO = "errno";
    public static final String EXTRA_ERROR = "error";

    protected Context mContext;
    /** Whether the caller asked for a loading indicator while the call runs. */
    protected boolean mShowLoading;
    /** Set before onResponse: true when the body is a good answer. */
    protected boolean dataCorrect;

    public LinkCallbackAdapter() {
        this(null);
    }

    public LinkCallbackAdapter(Context context) {
        this(context, false);
    }

    public LinkCallbackAdapter(Context context, boolean showLoading) {
        mContext = context;
        mShowLoading = showLoading;
    }

    @Override
    public void success(Response<T> response, HttpCall<T> call) {
        if (call != null && call.isCanceled()) {
            onCanceled(call);
            return;
        }
        T body = response.body();
        dataCorrect = isDataCorrect(body);
        onSuccess(body, call);
        onResponse(body, response, null);
    }

    @Override
    public void noContent(Response<T> response, HttpCall<T> call) {
        success(response, call);
    }

    @Override
    public void unauthenticated(Response<T> response, HttpCall<T> call) {
        httpError(response, call);
    }

    @Override
    public void clientError(Response<T> response, HttpCall<T> call) {
        httpError(response, call);
    }

    @Override
    public void serverError(Response<T> response, HttpCall<T> call) {
        httpError(response, call);
    }

    @Override
    public void networkError(IOException e, HttpCall<T> call) {
        failure(e, null, call);
    }

    @Override
    public void unexpectedError(Throwable t, HttpCall<T> call) {
        failure(t, null, call);
    }

    private void httpError(Response<T> response, HttpCall<T> call) {
        failure(new HttpException(response), response, call);
    }

    private void failure(Throwable throwable, Response<T> response, HttpCall<T> call) {
        if (call != null && call.isCanceled()) {
            onCanceled(call);
            return;
        }
        dataCorrect = false;
        onError(throwable, call);
        onResponse(null, response, throwable);
    }

    private static boolean isDataCorrect(Object body) {
        if (body == null) {
            return false;
        }
        return !(body instanceof Result) || ((Result) body).errno == 0;
    }

    /**
     * The answer arrived (HTTP 2xx); body may still carry a business error.
     */
    public void onSuccess(T response, HttpCall<?> call) {
    }

    /**
     * The call failed: no answer, an HTTP error status, or a body that could not be read.
     */
    public void onError(Throwable throwable, HttpCall<?> call) {
    }

    /**
     * The call was cancelled; nothing else is delivered.
     */
    public void onCanceled(HttpCall<?> call) {
    }

    /**
     * Every outcome but cancel ends here. result is the body (null after an error), throwable the
     * failure (null after an answer). The base shows what went wrong.
     */
    public void onResponse(T result, Response<?> response, Throwable throwable) {
        if (throwable != null) {
            showToast(mContext == null ? null : mContext.getString(R.string.lib_network_error_tip));
        } else if (result instanceof Result && ((Result) result).errno != 0) {
            Result r = (Result) result;
            if (!onOtherCustomError(r)) {
                showToast(r.error);
            }
        }
    }

    /**
     * A Result with a non-zero errno: return true when handled here, so no toast is shown.
     */
    public boolean onOtherCustomError(Result result) {
        return false;
    }

    /**
     * Tells the app that the login is gone (see {@link #ACTION_LOGOUT}).
     */
    protected void sendLogoutBroadcast(int errno, String error) {
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(ACTION_LOGOUT);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(EXTRA_ERRNO, errno);
        intent.putExtra(EXTRA_ERROR, error);
        mContext.sendBroadcast(intent);
    }

    protected void showToast(String message) {
        if (mContext != null && !TextUtils.isEmpty(message)) {
            ToastUtil.toast(mContext, message);
        }
    }
}
