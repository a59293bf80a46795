package com.cydetec.common.abtest;

import android.content.Context;

import com.cydetec.common.abtest.internal.APIService;
import com.cydetec.common.abtest.internal.NewAbBeans;

import java.util.HashMap;
import java.util.Map;

/**
 * The AB test SDK's entry. init sets it up once (the experiments kept from the last fetch are
 * known at once); getABTestFlags answers which group the device is in, by experiment.
 */
public class ABTestApiClient {

    public static void init(Context context) {
        APIService.init(context);
    }

    /**
     * Experiment key to the device's group, e.g. "ab-test-exp-445" -> "ab-test-exp-445-group-0";
     * empty before init. Never null.
     */
    public static Map<String, String> getABTestFlags() {
        Map<String, String> flags = new HashMap<>();
        for (NewAbBeans bean : APIService.experiments()) {
            if (bean != null && bean.subKey != null) {
                flags.put(bean.subKey, bean.subGroup);
            }
        }
        return flags;
    }
}
