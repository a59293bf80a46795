/*
 * Tracks whether the captcha button may send, is blocked, or is counting down.
 */
package com.cydetec.link.login.utils;

import com.meituan.robust.ChangeQuickRedirect;

public enum SendSmsState {
    Disable,   //不可发验证码
    CouldSend, //可以发验证码
    CountDown; //倒计时中

    public static ChangeQuickRedirect changeQuickRedirect;
}
