/*
 * Overloads of one reporting call, each adding context to the tag, number and message: a
 * throwable, custom info with a throwable, or custom info with an error domain and code.
 */
package com.prirevio.crashlyinterface.non_fatal_error;

/**
 * 非致命错误上报的接口：实现类用 @AutoService 注册，由 ServiceLoader（KeServiceLoader）找到。
 * tag 是业务标识，errorNum 是错误编号，msg 是错误描述。
 */
public interface CustomerErrorInterface {

    void upload(String tag, String errorNum, String msg);

    void upload(String tag, String errorNum, String msg, Throwable throwable);

    void upload(String tag, String errorNum, String msg, String customInfo, Throwable throwable);

    void upload(String tag, String errorNum, String msg, String customInfo, String customErrorDomain, int customErrorCode);
}
