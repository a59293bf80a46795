package com.cydetec.sdk.push.statistics;

import java.util.Map;

/** Where the push SDK reports its events (arrived, shown, tapped), when the host gives one. */
public interface IStatisticsDependency {
    void onEvent(String event, Map<String, String> params);
}
