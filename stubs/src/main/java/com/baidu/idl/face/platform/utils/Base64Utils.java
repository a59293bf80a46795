/*
 * Stand-in for the Baidu face SDK's Base64Utils (com.baidu.idl.face.platform.utils): the face SDK
 * is a native vendor library. Decoding uses the platform's Base64 with the same flags.
 */
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
