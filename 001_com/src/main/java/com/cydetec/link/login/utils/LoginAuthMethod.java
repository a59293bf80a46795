/*
 * Pairs each login method with the fixed string that getAuthMethod returns; the constructor sets
 * the value and it is final, so it never changes.
 */
package com.cydetec.link.login.utils;

import com.meituan.robust.ChangeQuickRedirect;

public enum LoginAuthMethod {
    PASSWORD("username-password"), //账号密码登录
    SMS("phone-code");             //短信验证码登录

    public static ChangeQuickRedirect changeQuickRedirect;
    private final String authMethod;

    LoginAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public String getAuthMethod() {
        return authMethod;
    }
}
