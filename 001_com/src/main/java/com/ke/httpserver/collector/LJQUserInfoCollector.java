package com.ke.httpserver.collector;

import com.ke.httpserver.upload.LJQConfigApi;
import com.ke.httpserver.upload.LJQUploadUtils;

/**
 * The logged-in user as the host reports it (LJQConfigApi); empty when the host gave no config.
 */
public class LJQUserInfoCollector {

    public static String getUserId() {
        LJQConfigApi api = LJQUploadUtils.getConfigApi();
        return api == null || api.getUserId() == null ? "" : api.getUserId();
    }

    public static String getUserName() {
        LJQConfigApi api = LJQUploadUtils.getConfigApi();
        return api == null || api.getUserName() == null ? "" : api.getUserName();
    }

    public static String getPhone() {
        LJQConfigApi api = LJQUploadUtils.getConfigApi();
        return api == null || api.getPhone() == null ? "" : api.getPhone();
    }
}
