/*
 * Receives the current AB tests that ABTestNewPluginImpl.getCurrentABTest asked for, flattened to
 * a map from each test's subKey to its params (or its group when it has none).
 */
package com.ke.flutter.abtest_plugin;

import java.util.Map;

public interface CurrentABTestCallback {
    void onSuccess(Map<String, String> flags);
}
