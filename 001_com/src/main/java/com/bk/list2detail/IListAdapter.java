package com.bk.list2detail;

import java.util.List;

/** The list page's data, in list order. */
public interface IListAdapter {
    List<Object> getAllData();
}
