/*
 * Carries one request from a presenter: the builder fills a fresh config field by field, and start
 * hands it to the presenter's sendRequest. Fields left unset keep the Java defaults: a null call
 * and params map, request code 0, caching off and no cache config.
 */
package com.bk.mvp;

import com.bk.net.cache.CacheConfig;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.Map;

/**
 * One request a presenter sends: the call, its request code, the caller's extra params handed back
 * with the outcome, and whether (and how) its answer is cached. Built with
 * PresenterHelper.with(presenter)...start().
 */
public class HttpCallConfig {
    private HttpCall httpCall;
    private int requestCode;
    private Map<String, Object> environmentParamsMap;
    private boolean cacheEnabled;
    private CacheConfig cacheConfig;

    public HttpCall getHttpCall() {
        return httpCall;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Map<String, Object> getEnvironmentParamsMap() {
        return environmentParamsMap;
    }

    public boolean cacheEnabled() {
        return cacheEnabled;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public static class Builder {
        private final BKBasePresenter mPresenter;
        /**
         * Each builder fills exactly one config object, and PriorityHelper tells requests apart by
         * that object's identity, not by its values.
         */
        private final HttpCallConfig mConfig = new HttpCallConfig();

        private Builder(BKBasePresenter presenter) {
            mPresenter = presenter;
        }

        public static Builder newInstance(BKBasePresenter presenter) {
            return new Builder(presenter);
        }

        public Builder httpCall(HttpCall call) {
            mConfig.httpCall = call;
            return this;
        }

        public Builder requestCode(int requestCode) {
            mConfig.requestCode = requestCode;
            return this;
        }

        public Builder setEnvironmentParamsMap(Map<String, Object> environmentParams) {
            mConfig.environmentParamsMap = environmentParams;
            return this;
        }

        /**
         * Sets only the flag that cacheEnabled() reads. Setting a cache config does not change it,
         * so the flag stays false until this is called with true.
         */
        public Builder enableCache(boolean enable) {
            mConfig.cacheEnabled = enable;
            return this;
        }

        public Builder setCacheConfig(CacheConfig cacheConfig) {
            mConfig.cacheConfig = cacheConfig;
            return this;
        }

        /** Sends the request through the presenter. */
        public void start() {
            // The presenter receives this builder's own config object, not a newly built one.
            mPresenter.sendRequest(mConfig);
        }
    }
}
