package com.cydetec.base.model.login;

/**
 * Payload of a passport answer (LoginApi); the login screens that read it are not in the tree.
 */
public class UpdatePwdResultVo {
}
