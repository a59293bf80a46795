/*
 * Builds the common live services (CommonLiveApi and the like) through CommonServiceCreator, with
 * the shared-Retrofit strategy unless the host chose another.
 */
package com.ke.common.live.network.service;

public final class CommonLiveServiceGenerator {
    private static CommonServiceCreatorStrategy sStrategy;

    private CommonLiveServiceGenerator() {
    }

    public static synchronized void setStrategy(CommonServiceCreatorStrategy strategy) {
        sStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <S> S createService(Class<S> serviceClass) {
        if (sStrategy == null) {
            sStrategy = CommonServiceOldStrategy.getInstance();
        }
        CommonServiceCreator<S> creator = CommonServiceCreator.getInstance();
        creator.setCreatorStrategy(sStrategy);
        return creator.createLiveService(serviceClass);
    }
}
