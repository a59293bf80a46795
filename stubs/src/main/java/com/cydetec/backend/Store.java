/*
 * Part of the stand-in for the company backend (see BackendServer): its memory. Named tables of
 * key -> value, shared by all endpoints; they live as long as the JVM.
 */
package com.cydetec.backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    private static final Map<String, Map<String, Object>> sTables = new ConcurrentHashMap<>();

    private Store() {
    }

    /** The table of that name, made empty on first use. */
    public static Map<String, Object> table(String name) {
        return sTables.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
    }

    /** Adds one to the counter key of table name and returns the new count. */
    public static long increment(String name, String key) {
        return ((AtomicLong) table(name).computeIfAbsent(key, k -> new AtomicLong())).incrementAndGet();
    }

    /** The counter key of table name, 0 when never counted. */
    public static long count(String name, String key) {
        Object value = table(name).get(key);
        return value instanceof AtomicLong ? ((AtomicLong) value).get() : 0;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String name, String key) {
        return (T) table(name).get(key);
    }

    public static void put(String name, String key, Object value) {
        table(name).put(key, value);
    }

}
