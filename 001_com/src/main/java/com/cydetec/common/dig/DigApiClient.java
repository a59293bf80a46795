package com.cydetec.common.dig;

import java.util.List;

/** Uploads dig records. */
public interface DigApiClient {
    /** Sends items with the public fields of params; callBack hears how it ended. */
    void postMethod(List<DigPostItemData> items, DigCallBack callBack, DigParams params);
}
