package com.cydetec.alliance.globalsearch;

import android.content.Context;

/**
 * Entry of the global search library: the host gives it its application context and the params
 * it asks the host for (the signed-in user's ucid, which keys the search history).
 */
public class GlobalSearchInitializer {

    /** What the search library asks the host for. */
    public interface GlobalSearchParamsInterface {
        String getUCID();
    }

    private static final GlobalSearchInitializer INSTANCE = new GlobalSearchInitializer();

    private Context mGlobalContext;
    private GlobalSearchParamsInterface mParams;

    public static GlobalSearchInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, GlobalSearchParamsInterface params) {
        mGlobalContext = context.getApplicationContext();
        mParams = params;
    }

    public Context getGlobalContext() {
        return mGlobalContext;
    }

    public GlobalSearchParamsInterface getGlobalSearchParamsInterface() {
        return mParams;
    }
}
