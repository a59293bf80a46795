/*
 * Null-tolerant collection checks: isEmpty treats null like an empty collection, and getSize
 * reports 0 for null, so callers need no separate null test. Both methods defer to PatchProxy
 * first, like the other helpers.
 */
package com.ke.decorate.live.component.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;

public class CollectionUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static <T> boolean isEmpty(Collection<T> collection) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 13853, new Class[]{Collection.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Null and an empty list both give true; a list holding one null element gives false.
		return collection == null || collection.isEmpty();
	}

	public static <T> int getSize(Collection<T> collection) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 13854, new Class[]{Collection.class}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		return collection == null ? 0 : collection.size();
	}
}
