package com.ke.non_fatal_error.error.bean;

import java.util.List;

/** The JSON body of one upload chunk: its custom error items. */
public class CustomDataWrapper {
    public final List<CustomErrorItemData> data;

    public CustomDataWrapper(List<CustomErrorItemData> data) {
        this.data = data;
    }
}
