package com.cydetec.alliance.common.model;

import java.util.List;

/**
 * A list answer of the server.
 */
public class ListVo<T> {
    public List<T> voList;
}
