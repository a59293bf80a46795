/*
 * Names the three captcha scenarios of login: SMS-code login, and password login with an SMS or
 * voice code.
 */
package com.cydetec.link.login.utils;

import com.meituan.robust.ChangeQuickRedirect;

public enum LoginScene {
    SMS_LOGIN_CAPTCHA,            //短信验证码登录
    PASSWORD_LOGIN_SMS_CAPTCHA,   //账号密码登录，短信验证码
    PASSWORD_LOGIN_VOICE_CAPTCHA; //账号密码登录，语音验证码

    public static ChangeQuickRedirect changeQuickRedirect;
}
