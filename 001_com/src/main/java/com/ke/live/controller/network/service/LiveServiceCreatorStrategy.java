/*
 * How LiveServiceCreator builds services: a strategy holds the backend address (HOST) and the
 * host's protocol data (headers), set with init, and builds a service for an interface.
 */
package com.ke.live.controller.network.service;

import com.ke.live.controller.network.ILiveNetProtocolData;

public abstract class LiveServiceCreatorStrategy<S> {
    protected String HOST;
    protected ILiveNetProtocolData mNetProtocolData;

    public void init(ILiveNetProtocolData protocolData, boolean isLogable) {
        mNetProtocolData = protocolData;
    }

    public boolean isInitialized() {
        return mNetProtocolData != null;
    }

    public void setHost(String host) {
        HOST = host;
    }

    public abstract S createService(Class<S> serviceClass);
}
