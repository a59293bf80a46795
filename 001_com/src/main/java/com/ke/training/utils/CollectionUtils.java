/*
 * Collects collection helpers that accept null. It has emptiness tests for Collection and Map that
 * treat null as empty, a splitter that cuts a list into fixed-size ArrayList chunks, array-to-list
 * copying from a start index, and a substitute that turns a null list into an empty one. The
 * isNotEmpty variants delegate to isEmpty, and split uses isNotEmpty for its input check. Changing
 * the null rule in isEmpty therefore changes all of them.
 */
package com.ke.training.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * desc   : list空字符串工具类
 */
public class CollectionUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmpty(Collection list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 27841, new Class[]{Collection.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 27842, new Class[]{Collection.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return !isEmpty(list);
    }

    public static boolean isEmpty(Map map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 27843, new Class[]{Map.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 27844, new Class[]{Map.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return !isEmpty(map);
    }

    /**
     * Returns null, not an empty array, when the list is null or empty or when size is zero or
     * negative. The chunk count is size() divided by size, rounded up. For 7 items and size 3, 7 %
     * 3 = 1 gives extra 1 and count 3, which yields [0,3), [3,6) and [6,7).
     */
    public static List[] split(List list, int size) {
        int extra;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, new Integer(size)}, null, changeQuickRedirect, true, 27845, new Class[]{List.class, Integer.TYPE}, List[].class);
        if (proxy.isSupported) {
            return (List[]) proxy.result;
        }
        if (!isNotEmpty(list) || size <= 0) {
            return null;
        }
        if (list.size() % size == 0) {
            extra = 0;
        } else {
            extra = 1;
        }
        int count = (list.size() / size) + extra;
        List[] lists = new ArrayList[count];
        for (int index = 0; index < count; index++) {
            int start = index * size;
            int end = (index + 1) * size;
            // the last chunk takes whatever remains
            if (index + 1 == count) {
                end = list.size();
            }
            // Each chunk is copied into a new ArrayList, so the chunks don't depend on the source
            // list or on later changes to it.
            lists[index] = new ArrayList(list.subList(start, end));
        }
        return lists;
    }

    public static <T> List<T> asList(T[] array) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 27846, new Class[]{Object[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        return asList(0, array);
    }

    /**
     * Copies elements from index start to the end of the array. A null array gives an empty list,
     * and so does a start at or past the length. A negative start throws
     * ArrayIndexOutOfBoundsException.
     */
    public static <T> List<T> asList(int start, T[] array) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(start), array}, null, changeQuickRedirect, true, 27847, new Class[]{Integer.TYPE, Object[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (int i = start; i < array.length; i++) {
                list.add(array[i]);
            }
        }
        return list;
    }

    /**
     * Returns the same instance when it is non-null, so changes made through the result affect the
     * caller's list. A null list yields a new empty ArrayList.
     */
    public static <T> List<T> checkListNull(List<T> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 27848, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

}
