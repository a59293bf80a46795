package com.bk.net.cache;

/**
 * How a request's answer is cached: url is the cache key to use instead of the request's own URL
 * (e.g. one key for a list whatever its query); null keys the cache by the request URL.
 */
public class CacheConfig {
    private final String url;

    public CacheConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
