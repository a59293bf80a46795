/*
 * How CommonServiceCreator builds the common live services: a strategy builds a service for an
 * interface against getHostUrl (the backend setting of the network library), with the host's
 * headers from mNetProtocol (the network library's common headers unless the host sets others).
 */
package com.ke.common.live.network.service;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.live.controller.network.ILiveNetProtocolData;

public abstract class CommonServiceCreatorStrategy<S> {
    protected static ILiveNetProtocolData mNetProtocol = ServiceGenerator::getHeaderInterceptor;

    public static void setNetProtocol(ILiveNetProtocolData netProtocol) {
        mNetProtocol = netProtocol;
    }

    protected static String getHostUrl() {
        return ServiceGenerator.getBaseUrl();
    }

    public abstract S createService(Class<S> clazz);
}
