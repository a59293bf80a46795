/*
 * Builds the live modules' Retrofit services through LiveServiceCreator. Unless the host chose a
 * strategy, the shared-Retrofit strategy is used, set up with the network library's common headers;
 * the address is the backend setting of the network library.
 */
package com.ke.live.controller.network;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.live.basic.LiveInitializer;
import com.ke.live.controller.network.service.LiveServiceCreator;
import com.ke.live.controller.network.service.LiveServiceCreatorStrategy;
import com.ke.live.controller.network.service.LiveServiceOldStrategy;

public final class LiveServiceGenerator {
    private static LiveServiceCreatorStrategy sStrategy;

    private LiveServiceGenerator() {
    }

    public static synchronized void setStrategy(LiveServiceCreatorStrategy strategy) {
        sStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <S> S createService(Class<S> serviceClass) {
        if (sStrategy == null) {
            sStrategy = LiveServiceOldStrategy.getInstance();
        }
        if (!sStrategy.isInitialized()) {
            sStrategy.init(ServiceGenerator::getHeaderInterceptor, LiveInitializer.getInstance().isDebug());
        }
        sStrategy.setHost(ServiceGenerator.getBaseUrl());
        LiveServiceCreator<S> creator = LiveServiceCreator.getInstance();
        creator.setCreatorStrategy(sStrategy);
        return creator.createLiveService(serviceClass);
    }
}
