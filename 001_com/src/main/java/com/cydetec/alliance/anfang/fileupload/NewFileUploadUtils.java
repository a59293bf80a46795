package com.cydetec.alliance.anfang.fileupload;

import android.text.TextUtils;

/** File helpers of the evidence upload. */
public final class NewFileUploadUtils {
    private NewFileUploadUtils() {
    }

    /** The last path segment of a local path or URL ("" for an empty one), query left off. */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int query = path.indexOf('?');
        String bare = query >= 0 ? path.substring(0, query) : path;
        return bare.substring(bare.lastIndexOf('/') + 1);
    }
}
