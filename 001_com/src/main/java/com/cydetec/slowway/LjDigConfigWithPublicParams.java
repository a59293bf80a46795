/*
 * Partial LjDigUploaderConfig with the same fixed defaults as LjDigConfigOnlyCustomData: logging
 * off, and a null data mark and SDK version. Subclasses must also supply a map of custom public
 * parameters, besides the cache expiry, cache size and a non-null server URL.
 */
package com.cydetec.slowway;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

public abstract class LjDigConfigWithPublicParams implements LjDigUploaderConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract Map<String, String> customPublicParams();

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
