/*
 * Exposes traffic statistics setup through LJTrafficStatsInterface. The AutoService annotation
 * registers it for ServiceLoader lookup, and init passes every argument unchanged to
 * LJTrafficStats.init.
 */
package com.ke.trafficstats.impl;

import android.content.Context;

import com.prirevio.crashlyinterface.trafficstats.LJTrafficStatsInterface;
import com.google.auto.service.AutoService;
import com.ke.trafficstats.LJTrafficStats;

@AutoService(LJTrafficStatsInterface.class)
public class LJTrafficStatsImpl implements LJTrafficStatsInterface {


    @Override
    public void init(Context context, boolean isDebug, boolean isHttpDns) {
        LJTrafficStats.init(context, isDebug, isHttpDns);
    }
}
