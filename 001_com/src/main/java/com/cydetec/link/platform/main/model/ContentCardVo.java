package com.cydetec.link.platform.main.model;

/**
 * One content of a content card tab.
 */
public class ContentCardVo {
}
