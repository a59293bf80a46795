package com.ke.libsupport.tools.bus;

import androidx.lifecycle.BusLiveData;

import com.ke.libsupport.tools.bus.core.LiveDataBusCore;

/**
 * Process-wide event bus over LiveData: get(key) is the channel of that key (made on first use),
 * shared by everyone who asks for the same key; what a channel carries is up to its users.
 */
public final class LiveDataBus {

    private LiveDataBus() {
    }

    @SuppressWarnings("rawtypes")
    public static BusLiveData get(String key) {
        return LiveDataBusCore.getInstance().getChannel(key);
    }
}
