package com.cydetec.pagetracks.operator;

import com.google.gson.JsonObject;

/** One tracked element of a page: which one it is and the custom parameters it reports. */
public interface TracksItemData {
    String getUniqueIdentifier();

    JsonObject getCusParams();
}
