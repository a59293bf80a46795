/*
 * Holds one process-wide creator that builds Retrofit service proxies by handing each request to
 * whichever CommonServiceCreatorStrategy was last installed with setCreatorStrategy. The strategy
 * must be set before createLiveService is called, because the field starts null and is used
 * without a check.
 */
package com.ke.common.live.network.service;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CommonServiceCreator<S> {

    public static ChangeQuickRedirect changeQuickRedirect;

    private CommonServiceCreatorStrategy<S> mCreatorStrategy;

    public void setCreatorStrategy(CommonServiceCreatorStrategy<S> strategy) {
        this.mCreatorStrategy = strategy;
    }

    /**
     * When PatchProxy reports the call as handled, its result is returned. Otherwise the current
     * strategy builds the service for clazz.
     */
    public S createLiveService(Class<S> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 10759, new Class[]{Class.class}, Object.class);
        if (proxy.isSupported) {
            return (S) proxy.result;
        }
        return mCreatorStrategy.createService(clazz);
    }


    public static class SingleHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final static CommonServiceCreator holder = new CommonServiceCreator();

        private SingleHolder() {}
    }

    /**
     * The holder class is initialised on first access, so the shared creator is built lazily and
     * only once.
     */
    public static CommonServiceCreator getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10760, new Class[0], CommonServiceCreator.class);
        if (proxy.isSupported) {
            return (CommonServiceCreator) proxy.result;
        }
        return SingleHolder.holder;
    }
}
