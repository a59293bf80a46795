package com.cydetec.router2;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Everything one Router.create(uri) call collects before it navigates or calls: the URI, the
 * arguments (in mExtras when a Bundle can carry them, and all of them, Context and callbacks too,
 * in mArguments) and the Intent options.
 */
public class RouteRequest {
    public String mUri;
    public final Bundle mExtras = new Bundle();
    public final Map<String, Object> mArguments = new HashMap<>();
    public int mRequestCode = -1;
    public int mFlags;
    public int mEnterAnim = -1;
    public int mExitAnim = -1;
    public Uri mData;
    public String mType;
    public String mAction;
    public String mPluginPackageName;

    public RouteRequest(String uri) {
        mUri = uri;
    }
}
