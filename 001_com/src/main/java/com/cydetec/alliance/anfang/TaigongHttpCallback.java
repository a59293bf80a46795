/*
 * Network callback that runs the base adapter's handling first, then checks any Result payload for
 * the token-invalid error number and calls sendLogoutBroadcast with that number and message when
 * it matches.
 */
package com.cydetec.alliance.anfang;

import android.content.Context;

import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;

import retrofit2.Response;

public class TaigongHttpCallback<T> extends LinkCallbackAdapter<T> {

    /**
     * 泰共 token 失效
     */
    private static final int TAIGONG_ERRNO_TOKEN_INVALID = 3;

    public TaigongHttpCallback(Context context) {
        super(context);
    }

    @Override
    public void onResponse(T result, Response<?> response, Throwable throwable) {
        super.onResponse(result, response, throwable);
        // Only Result payloads carry errno; any other payload type gets just the base handling.
        if (result instanceof Result) {
            Result r = (Result) result;
            if (isTaigongTokenInvalid(r.errno)) {
                sendLogoutBroadcast(r.errno, r.error);
            }
        }
    }

    public static boolean isTaigongTokenInvalid(int errno) {
        return errno == TAIGONG_ERRNO_TOKEN_INVALID;
    }
}
