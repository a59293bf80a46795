package com.cydetec.alliance.sdk.export;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Modules reach each other's exported APIs here: an implementation (marked @Api) is registered
 * under the API type it extends or implements, and getApi gives it back, or null when the module
 * that offers it is not in this build.
 */
public final class ExportApiUtils {

    /** Marks the implementation of an exported API. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Api {
    }

    private static final Map<Class<?>, Object> APIS = new ConcurrentHashMap<>();

    private ExportApiUtils() {
    }

    public static <T> void register(Class<T> api, T impl) {
        APIS.put(api, impl);
    }

    public static <T> T getApi(Class<T> api) {
        return api.cast(APIS.get(api));
    }
}
