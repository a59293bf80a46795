package com.cydetec.link.platform.main.model;

/**
 * The tabs (of type T) of a content card (MainApi.getNewContentList).
 */
public class ContentCardTabListVo<T> {
}
