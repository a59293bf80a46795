/*
 * Stand-in for the TRTC engine of Tencent's LiteAV SDK (com.tencent.trtc.TRTCCloud). Maven serves it
 * (LiteAVSDK_TRTC, whose TRTCCloudDef, TRTCCloudListener and TRTCStatistics are used as they are),
 * but its engine is native code that cannot load on a JVM, and the speed test needs the vendor's
 * cloud. Only the calls the app makes: one shared instance with one listener, told on the main
 * thread. A screen capture is kept from its start until it stops and the listener hears of both;
 * nothing is captured or sent. A speed test with a complete account (sdkAppId, userId, userSig)
 * reaches no test server here, so it reports one failed sample of one.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean capturing;
    private boolean speedTesting;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    /** Replaces the listener; null removes it. */
    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Starts sharing the screen on the stream (big or sub) and reports it started. */
    public void startScreenCapture(int streamType, TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        if (capturing || (streamType != TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG && streamType != TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB)) {
            return;
        }
        capturing = true;
        main.post(() -> {
            if (listener != null && capturing) {
                listener.onScreenCaptureStarted();
            }
        });
    }

    /** Stops a running screen share and reports it stopped by the user (reason 0). */
    public void stopScreenCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        main.post(() -> {
            if (listener != null) {
                listener.onScreenCaptureStopped(0);
            }
        });
    }

    /** @return 0 when the test starts, -1 for an incomplete account */
    public int startSpeedTest(TRTCCloudDef.TRTCSpeedTestParams params) {
        if (params == null || params.sdkAppId <= 0 || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig)) {
            return -1;
        }
        speedTesting = true;
        main.post(() -> {
            if (!speedTesting) {
                return;
            }
            speedTesting = false;
            TRTCCloudDef.TRTCSpeedTestResult result = new TRTCCloudDef.TRTCSpeedTestResult();
            result.success = false;
            result.errMsg = "no speed test server reachable";
            result.quality = TRTCCloudDef.TRTC_QUALITY_UNKNOWN;
            result.upLostRate = 1f;
            result.downLostRate = 1f;
            if (listener != null) {
                listener.onSpeedTest(result, 1, 1);
                listener.onSpeedTestResult(result);
            }
        });
        return 0;
    }

    /** Ends a running speed test; it reports nothing more. */
    public void stopSpeedTest() {
        speedTesting = false;
    }
}
