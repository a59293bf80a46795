package com.cydetec.link.login.model;

/**
 * Payload of a passport answer (LoginApi); the login screens that read it are not in the tree.
 */
public class UserUpdatePasswordBaseInfo {
}
