/*
 * Process-wide entry point that builds API service instances by delegating to an exchangeable
 * LiveServiceCreatorStrategy. getInstance hands out one shared creator; setCreatorStrategy must be
 * called before createLiveService, which otherwise has no strategy to delegate to.
 */
package com.ke.live.controller.network.service;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LiveServiceCreator<S> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Swapping the strategy affects only services created afterwards; instances already returned
     * keep their setup.
     */
    private LiveServiceCreatorStrategy<S> mCreatorStrategy;

    public void setCreatorStrategy(LiveServiceCreatorStrategy<S> creatorStrategy) {
        mCreatorStrategy = creatorStrategy;
    }

    public S createLiveService(Class<S> serviceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceClass}, this, changeQuickRedirect, false, 18937, new Class[]{Class.class}, Object.class);
        if (result.isSupported) {
            return (S) result.result;
        }
        return mCreatorStrategy.createService(serviceClass);
    }

    public static LiveServiceCreator getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18938, new Class[0], LiveServiceCreator.class);
        return result.isSupported ? (LiveServiceCreator) result.result : SingleHolder.holder;
    }

    public static class SingleHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The JVM initializes SingleHolder once, on the first getInstance call, so the creator is
         * built lazily and only once.
         */
        private static final LiveServiceCreator holder = new LiveServiceCreator();

        private SingleHolder() {
        }
    }
}
