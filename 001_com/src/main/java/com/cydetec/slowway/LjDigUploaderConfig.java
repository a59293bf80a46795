package com.cydetec.slowway;

import androidx.annotation.NonNull;

/** How a LjDigUploaderClient uploads: where to, how long and how many records it may keep, and what it adds. */
public interface LjDigUploaderConfig {
    /** Milliseconds a cached record may wait before it is dropped unsent. */
    int getCacheExpireTime();

    /** Records the cache holds at most; the oldest go first. */
    int getCacheMaxCount();

    @NonNull
    String getServerUrl();

    boolean isPrintLog();

    /** A mark sent with every upload, or null. */
    String getDataUnifiedMark();

    /** The uploader version sent with every upload, or null. */
    String getSdkVersion();
}
