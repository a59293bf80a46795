/*
 * Service factory of the older live network package: the services are built like the live controllers' ones, on
 * the same strategy and backend address.
 */
package com.ke.live.network.service;

public final class LiveServiceGenerator {
    private LiveServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass) {
        return com.ke.live.controller.network.LiveServiceGenerator.createService(serviceClass);
    }
}
