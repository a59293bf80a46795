/*
 * Percent-decodes a URL string, and maps null or empty input to null instead of an empty result.
 */
package com.ke.common.live.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.URLDecoder;

public class UrlDecoder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String decode(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 11753, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            // The one-argument URLDecoder.decode uses the platform default charset and turns '+'
            // into a space, so 'a+b%20c' becomes 'a b c'.
            return URLDecoder.decode(url);
        }
    }
}
