/*
 * Implements every LiveHouseStateListener callback with an empty body, so a subclass can override
 * only the live-house state events it needs and ignore the rest. It holds no state and calls
 * nothing.
 */
package com.ke.common.live.business.livehouse;

import com.baidu.mapapi.map.MapView;
import com.ke.live.livehouse.LiveHouseControl;
import com.ke.live.livehouse.listener.impl.LiveHouseStateListener;
import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveHouseStateListenerAdapter extends LiveHouseStateListener {
    /**
     * Static hook consulted by PatchProxy.proxy in this package's dialogs; this class never reads
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onHouseTypeStateChange(boolean houseType) {
    }

    @Override
    public void onMainControlChange(boolean mainControl, String controllerId) {
    }

    @Override
    public void onMapVisible(boolean hasMap, MapView mapView) {
    }

    /**
     * One of two onPaintStateChange overloads; a subclass that wants both the single-flag and the
     * operator-aware event must override each one separately.
     */
    @Override
    public void onPaintStateChange(boolean playing) {

    }

    @Override
    public void onUserCountsChange(int userCounts) {
    }

    @Override
    public void onLiveHouseInfo(@Nullable LiveHouseControl.LiveHouseInfo liveHouseInfo) {
    }

    @Override
    public void onPaintStateChange(boolean playWelfare, String operatorId) {
    }

    @Override
    public void onLocalNavTabChange(String mapType, String operatorId) {
    }

    @Override
    public void onRemoteNavTabChange(String mapType, String operatorId) {
    }

    @Override
    public void onStateError(int mainControlError, @NotNull String controllerId) {
    }

    @Override
    public void onMapPrompterStateChange(boolean openPrompter) {
    }

}
