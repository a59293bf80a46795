/*
 * Creates the shanghai module's Retrofit services against the app's backend.
 */
package com.cydetec.link.shanghai.common.service;

public final class ServiceGenerator {

    private ServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass) {
        return com.cydetec.lib.network.service.ServiceGenerator.createService(serviceClass);
    }
}
