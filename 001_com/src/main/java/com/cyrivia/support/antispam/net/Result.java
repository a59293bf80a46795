/*
 * Generic Gson-mapped response envelope: errno is read from either the "errno" or the "errorno"
 * key, and zero means success.
 */
package com.cyrivia.support.antispam.net;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 通用的业务层面JavaBean实体类
 */
public class Result<T> implements Serializable {
    @Expose
    @SerializedName(alternate = "errorno", value = "errno")
    public int errno;
    @Expose
    public T data;
    @Expose
    public String error;

    public boolean isSuccess() {
        return errno == 0;
    }

    public boolean hasData() {
        return isSuccess() && data != null;
    }

    public String getError(Throwable throwable) {
        // Uses the server's error text only when errno is non-zero. If that text is empty, it
        // falls back to the throwable's message, so with errno 0 and a throwable it returns the
        // throwable's message.
        String message = errno != 0 ? error : null;
        return TextUtils.isEmpty(message) && throwable != null ? throwable.getMessage() : message;
    }

    public static String getErrorMsg(Result result, String errorMsg) {
        // Returns the server error only when the result lacks usable data; otherwise the caller's
        // errorMsg is returned.
        if (result != null && !result.hasData() && !TextUtils.isEmpty(result.error)) {
            return result.error;
        } else {
            return errorMsg;
        }

    }
}
