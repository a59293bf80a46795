package com.cydetec.link.platform.main.model;

/**
 * One tab of a content card, with its contents of type T.
 */
public class ContentCardTabVo<T> {
}
