/*
 * Every check treats null like an empty container, so callers need no separate null test. The
 * isNotEmpty forms are plain negations of isEmpty, and size gives 0 for null.
 */
package com.cydetec.common.utils.collect;

import java.util.Collection;
import java.util.Map;

/** Null-safe size checks for collections, maps and arrays. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Generic over object arrays only; a primitive array such as int[] does not match T[] and
     * cannot be passed here.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static <T> boolean isNotEmpty(T[] array) {
        return !isEmpty(array);
    }

    /** The number of elements, 0 for null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <T> int size(T[] array) {
        return array == null ? 0 : array.length;
    }
}
