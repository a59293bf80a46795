package com.cydetec.common.utils.init;

/** What the common library asks of its host. */
public interface CommonSdkDependency {
    boolean isDebug();
}
