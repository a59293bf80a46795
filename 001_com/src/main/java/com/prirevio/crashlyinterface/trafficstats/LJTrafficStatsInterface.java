package com.prirevio.crashlyinterface.trafficstats;

import android.content.Context;

/**
 * 流量统计的接口：实现类用 @AutoService 注册，由 ServiceLoader 找到后在启动时初始化。
 */
public interface LJTrafficStatsInterface {

    void init(Context context, boolean isDebug, boolean isHttpDns);
}
