/*
 * Declares the hooks a voice-room dig implementation provides: the set-up methods pass the
 * session's app, user and room parameters with an enable flag, and each on-prefixed method takes
 * the same arguments as the TRTC listener callback of that name.
 */
package com.cydetec.sdk.trtc.digv2.trtcdig;

import android.content.Context;
import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * What a TRTC session reports to the dig (tracking) of the voice room: the session set-up calls
 * (init, enterRoom, the volume evaluation interval and the business data) and the TRTC listener
 * events, relayed as they arrive.
 */
public interface TRTCSdkInterfaceV2 {
    void init(Context context, String appId, String userId, String extra, boolean enable);

    void enterRoom(Context context, String tag, TRTCCloudDef.TRTCParams params, String extra, boolean enable);

    /**
     * Like the shorter overload, plus an int mode and a boolean option, so an implementation has
     * to handle both entry forms.
     */
    void enterRoom(Context context, String tag, TRTCCloudDef.TRTCParams params, String extra, boolean enable, int mode, boolean option);

    /**
     * The interval is in milliseconds as TRTC takes it, with 0 meaning off; the sampled volumes
     * then reach onUserVoiceVolume.
     */
    void enableAudioVolumeEvaluation(int interval);

    void setBizData(String bizData);

    void onAudioRouteChanged(int newRoute, int oldRoute);

    void onCameraDidReady();

    void onConnectOtherRoom(String userId, int errCode, String errMsg);

    void onConnectionLost();

    void onConnectionRecovery();

    void onDisConnectOtherRoom(int errCode, String errMsg);

    /**
     * As in TRTC, a positive result is the time in milliseconds the entry took and a negative one
     * is an error code.
     */
    void onEnterRoom(long result);

    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onExitRoom(int reason);

    void onFirstAudioFrame(String userId);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onMicDidReady();

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStarted();

    void onScreenCaptureStopped();

    void onSendFirstLocalAudioFrame();

    void onSendFirstLocalVideoFrame(int streamType);

    void onStatistics(TRTCStatistics statistics);

    void onSwitchRole(int errCode, String errMsg);

    void onTryToReconnect();

    void onUserAudioAvailable(String userId, boolean available);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserVideoAvailable(String userId, boolean available);

    /**
     * Holds one entry per speaking user, with totalVolume the mixed level of the room on TRTC's 0
     * to 100 scale.
     */
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);
}
