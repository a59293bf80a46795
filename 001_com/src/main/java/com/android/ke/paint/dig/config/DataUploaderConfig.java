/*
 * Upload settings of the statistics client: cached records wait at most a day, at most 100 are kept,
 * and they go to the dig collector (moved onto the backend setting by the client's HTTP service).
 */
package com.android.ke.paint.dig.config;

import androidx.annotation.NonNull;

import com.cydetec.slowway.LjDigConfigOnlyCustomData;

public class DataUploaderConfig extends LjDigConfigOnlyCustomData {
    @Override
    public int getCacheExpireTime() {
        return 24 * 60 * 60 * 1000;
    }

    @Override
    public int getCacheMaxCount() {
        return 100;
    }

    @NonNull
    @Override
    public String getServerUrl() {
        return "https://dig.example/prouter.gif";
    }
}
