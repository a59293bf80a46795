/*
 * Generic response envelope with an error number, an error message and a typed data payload, made
 * empty for deserialization or filled through the two- and three-argument constructors.
 */
package com.ke.live.controller.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class Result<T> implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int errno;
    public String error;
    public T data;

    public Result() {

    }

    /**
     * Leaves data at null.
     */
    public Result(int errno, String error) {
        this.errno = errno;
        this.error = error;
    }

    public Result(int errno, String error, T data) {
        this.errno = errno;
        this.error = error;
        this.data = data;
    }

    @NotNull
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18936, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // data is left out of the text, so logging a Result never prints the payload; errno 0 with
        // error null gives Result{errno=0, error='null'}.
        return "Result{" +
                "errno=" + errno +
                ", error='" + error + '\'' +
                '}';
    }
}
