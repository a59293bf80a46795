package com.cydetec.link.login;

/**
 * Payload of the send-captcha answer (LoginApi.sendAuthCode); the login screens that read it are
 * not in the tree.
 */
public class AuthCodeVo {
}
