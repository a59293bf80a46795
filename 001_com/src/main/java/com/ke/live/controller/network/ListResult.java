/*
 * A list answer of the live backend: the items and how many there are in all.
 */
package com.ke.live.controller.network;

import java.util.List;

public class ListResult<T> {
    public int total;
    public List<T> list;
}
