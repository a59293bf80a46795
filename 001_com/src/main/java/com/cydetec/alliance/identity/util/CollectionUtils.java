/*
 * Null-safe emptiness checks for maps, sets, collections and arrays, each treating null the same
 * as empty. The map, set and collection overloads first defer to a Robust PatchProxy patch when
 * one is supported. The array overload has no patch hook. The class cannot be instantiated.
 */
package com.cydetec.alliance.identity.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static boolean isEmpty(final Map<?, ?> map) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {map}, null,
            changeQuickRedirect, true, 32637, new Class[] {Map.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    return map == null || map.isEmpty();
  }

  /**
   * A Set argument binds to this overload rather than the Collection one, because Java picks the
   * most specific type at compile time.
   */
  public static boolean isEmpty(final Set<?> collection) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {collection}, null,
            changeQuickRedirect, true, 32636, new Class[] {Set.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    return collection == null || collection.isEmpty();
  }

  public static boolean isEmpty(final Collection<?> collection) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {collection}, null,
            changeQuickRedirect, true, 32635, new Class[] {Collection.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    return collection == null || collection.isEmpty();
  }

  /**
   * Private constructor keeps this a static-only holder.
   */
  private CollectionUtils() {}

  public static <T> boolean isEmpty(final T[] list) {
    return null == list || list.length == 0;
  }
}
