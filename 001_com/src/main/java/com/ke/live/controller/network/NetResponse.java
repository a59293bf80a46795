/*
 * State of one request as a screen shows it: loading, success with its data, or error with a
 * message for the user.
 */
package com.ke.live.controller.network;

public class NetResponse<T> {
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = 2;

    public final int status;
    public final T data;
    public final String message;

    public NetResponse(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> NetResponse<T> loading() {
        return new NetResponse<>(STATUS_LOADING, null, null);
    }

    public static <T> NetResponse<T> success(T data) {
        return new NetResponse<>(STATUS_SUCCESS, data, null);
    }

    public static <T> NetResponse<T> error(String message) {
        return new NetResponse<>(STATUS_ERROR, null, message);
    }

    public boolean isLoading() {
        return status == STATUS_LOADING;
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public boolean isError() {
        return status == STATUS_ERROR;
    }
}
