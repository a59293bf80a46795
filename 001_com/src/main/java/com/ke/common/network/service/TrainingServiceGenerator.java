/*
 * Builds the training room's Retrofit services. They talk to the same backend as the rest of the
 * app, so this hands the work to the network library's ServiceGenerator.
 */
package com.ke.common.network.service;

import com.cydetec.lib.network.service.ServiceGenerator;

public final class TrainingServiceGenerator {

    private TrainingServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass) {
        return ServiceGenerator.createService(serviceClass);
    }
}
