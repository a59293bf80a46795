package com.cydetec.alliance.common.util;

import android.util.Base64;

/** Base64 text for binary data (no line breaks) and back. */
public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String base64Encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
