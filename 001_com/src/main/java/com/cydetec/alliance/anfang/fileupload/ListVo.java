/*
 * A generic holder of a single public list, which may be null.
 */
package com.cydetec.alliance.anfang.fileupload;

import java.util.List;

/**
 * 接口返回的列表
 */
public class ListVo<T> {
    public List<T> voList;
}
