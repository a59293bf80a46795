package com.bk.storage;

import android.content.Context;

/** The storage library's entry: the host gives its context once (init); the providers read it. */
public final class BKStorageManager {
    private static final BKStorageManager INSTANCE = new BKStorageManager();
    private Context mContext;

    private BKStorageManager() {
    }

    public static BKStorageManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return mContext;
    }
}
