package com.cydetec.common.utils.init;

/** The dependency used when the host gave none: a release (not debug) build. */
public class CommonSdkDependencyDefaultImpl implements CommonSdkDependency {
    @Override
    public boolean isDebug() {
        return false;
    }
}
