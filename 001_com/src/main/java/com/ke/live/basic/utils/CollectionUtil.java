/*
 * Collection helpers that treat a null collection exactly like an empty one, so callers need no
 * separate null check.
 */
package com.ke.live.basic.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;

public class CollectionUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The null test comes first, so isEmpty is never called on a null reference. The result is
     * true for both null and a collection with no elements.
     */
    public static <T> boolean isEmpty(Collection<T> collection) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 16533, new Class[]{Collection.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns 0 for null instead of throwing, and otherwise the collection's own size(). So
     * getSize(null) and getSize of an empty list both give 0.
     */
    public static <T> int getSize(Collection<T> collection) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 16534, new Class[]{Collection.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (collection != null) {
            return collection.size();
        }
        return 0;
    }
}
