/*
 * The live modules' access to the TRTC engine for what is not tied to one room: the uplink speed
 * test (for the account sdkAppId / userId / userSig) that the network sampling runs before going
 * live. Its results reach the TRTC listener of the caller.
 */
package com.ke.live.framework.core.video;

import com.ke.live.basic.LiveInitializer;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public final class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();

    private VideoManager() {
    }

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    private TRTCCloud cloud() {
        return TRTCCloud.sharedInstance(LiveInitializer.getInstance().getGlobalContext());
    }

    public int startSpeedTest(int sdkAppId, String userId, String userSig) {
        TRTCCloudDef.TRTCSpeedTestParams params = new TRTCCloudDef.TRTCSpeedTestParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        return cloud().startSpeedTest(params);
    }

    public void stopSpeedTest() {
        cloud().stopSpeedTest();
    }
}
