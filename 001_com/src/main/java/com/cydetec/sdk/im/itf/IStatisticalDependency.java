package com.cydetec.sdk.im.itf;

import java.util.Map;

/** Records IM events for the host's statistics. */
public interface IStatisticalDependency {
    void onEvent(String eventId, Map<String, String> params);
}
