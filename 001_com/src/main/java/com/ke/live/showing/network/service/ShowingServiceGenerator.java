/*
 * Builds the showing service's Retrofit services (the guide room's GuideRoomApi). They talk to the
 * same backend as the rest of the app, so this hands the work to the network library's
 * ServiceGenerator.
 */
package com.ke.live.showing.network.service;

import com.cydetec.lib.network.service.ServiceGenerator;

public final class ShowingServiceGenerator {

    private ShowingServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass) {
        return ServiceGenerator.createService(serviceClass);
    }
}
