package com.cydetec.common.utils;

import android.content.Context;

import com.cydetec.common.utils.init.CommonSdkDependency;

/** Entry of the common library: the host gives its context and dependency once. */
public final class CommonSdk {
    private static CommonSdkDependency sDependency;

    private CommonSdk() {
    }

    public static void init(Context context, CommonSdkDependency dependency) {
        sDependency = dependency;
    }

    /** The dependency given to init, null before it. */
    public static CommonSdkDependency getDependency() {
        return sDependency;
    }
}
