/*
 * Stand-in for the pusher observer of Tencent's LiteAV live SDK (com.tencent.live2). The pusher
 * (V2TXLivePusher) is not in the LiteAV edition Maven serves (LiteAVSDK_TRTC), so it and its
 * observer stand here. Every callback does nothing unless overridden.
 */
package com.tencent.live2;

import android.graphics.Bitmap;
import android.os.Bundle;

public abstract class V2TXLivePusherObserver {
    public void onError(int code, String msg, Bundle extraInfo) {
    }

    public void onWarning(int code, String msg, Bundle extraInfo) {
    }

    public void onCaptureFirstAudioFrame() {
    }

    public void onCaptureFirstVideoFrame() {
    }

    public void onMicrophoneVolumeUpdate(int volume) {
    }

    public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) {
    }

    public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
    }

    public void onSnapshotComplete(Bitmap image) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCaptureStopped(int reason) {
    }

    public void onSetMixTranscodingConfig(int code, String msg) {
    }
}
