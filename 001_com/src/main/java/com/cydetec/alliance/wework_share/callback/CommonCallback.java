/*
 * Generic result callback in which onSuccess must be implemented and onFailure by default does
 * nothing.
 */
package com.cydetec.alliance.wework_share.callback;

public interface CommonCallback<T> {

    /**
     * 成功
     *
     * @param response
     */
    void onSuccess(T response);

    /**
     * 异常
     * @param code
     * @param msg
     */
    default void onFailure(int code, String msg) {

    }

}
