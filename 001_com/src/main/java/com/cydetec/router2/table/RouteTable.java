package com.cydetec.router2.table;

import com.cydetec.router2.annotation.Route;
import com.cydetec.router2.interceptor.IRouteInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * URI to target: an Activity or Fragment class, or a static Method. Keys are the URI without query
 * and fragment; a target whose @Route says ignoreScheme is also kept under its host and path alone.
 * Also holds the named @RouteInterceptor instances, in the order they were inserted.
 */
public class RouteTable {
    private final Map<String, Object> routes = new ConcurrentHashMap<>();
    private final Map<String, IRouteInterceptor> interceptors = new LinkedHashMap<>();

    public void insert(String uri, Class<?> target) {
        put(uri, target, target.getAnnotation(Route.class));
    }

    public void insert(String uri, Method target) {
        put(uri, target, target.getAnnotation(Route.class));
    }

    public synchronized void insertInterceptor(String name, Class<? extends IRouteInterceptor> interceptor) {
        if (interceptors.containsKey(name)) {
            return;
        }
        try {
            interceptors.put(name, interceptor.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create route interceptor " + name, e);
        }
    }

    public synchronized List<IRouteInterceptor> interceptors() {
        return new ArrayList<>(interceptors.values());
    }

    /**
     * @return the target of the URI, or null when none is registered
     */
    public Object find(String uri) {
        if (uri == null) {
            return null;
        }
        String key = key(uri);
        Object target = routes.get(key);
        return target != null ? target : routes.get(withoutScheme(key));
    }

    private void put(String uri, Object target, Route route) {
        String key = key(uri);
        routes.put(key, target);
        if (route != null && route.ignoreScheme()) {
            routes.put(withoutScheme(key), target);
        }
    }

    private static String key(String uri) {
        int end = uri.length();
        int query = uri.indexOf('?');
        int fragment = uri.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return uri.substring(0, end);
    }

    private static String withoutScheme(String key) {
        int sep = key.indexOf("://");
        return sep < 0 ? key : key.substring(sep + 3);
    }
}
