/*
 * Reacts to connectivity callbacks by refreshing the band SDK's network flag, but only once
 * BandManagerSDK reports that it is ready.
 */
package com.cydetec.smartband.notify;

import android.net.ConnectivityManager;
import android.net.Network;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.smartband.manager.BandManagerSDK;
import com.cydetec.smartband.util.CommonUtils;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // Callbacks that arrive before the SDK is ready are dropped, so the flag waits for a later
        // callback.
        if (BandManagerSDK.getInstance().isReady()) {
            LogUtil.d("onAvailable: 网络已连接");
            if (CommonUtils.isNetConnect(LibConfig.getContext())) {
                BandManagerSDK.getInstance().setNetWork(true);
            } else {
                BandManagerSDK.getInstance().setNetWork(false);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        if (BandManagerSDK.getInstance().isReady()) {
            LogUtil.d("onLost: 网络已断开");
            // The flag follows the fresh isNetConnect check, not the event, so a lost callback
            // still sets true while a connection is reported.
            if (CommonUtils.isNetConnect(LibConfig.getContext())) {
                BandManagerSDK.getInstance().setNetWork(true);
            } else {
                BandManagerSDK.getInstance().setNetWork(false);
            }
        }
    }
}
