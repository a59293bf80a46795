/*
 * Partial LjDigUploaderConfig: subclasses must give the cache expiry time, the cache max count and
 * a non-null server URL. Logging is fixed off, and the data mark and SDK version return null
 * unless overridden.
 */
package com.cydetec.slowway;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class LjDigConfigOnlyCustomData implements LjDigUploaderConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public abstract int getCacheExpireTime();

    @Override
    public abstract int getCacheMaxCount();

    @NonNull
    @Override
    public abstract String getServerUrl();

    @Override
    public boolean isPrintLog() {
        return false;
    }

    @Override
    public String getDataUnifiedMark() {
        return null;
    }

    @Override
    public String getSdkVersion() {
        return null;
    }
}
