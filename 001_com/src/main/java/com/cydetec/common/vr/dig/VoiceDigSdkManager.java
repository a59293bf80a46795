/*
 * Exposes one shared object that implements the TRTC SDK interface by passing almost every call to
 * the singleton TRtcDigSdkManagerV2, so code using this class and code using that manager drive
 * the same underlying SDK state. Each forwarding method first offers its arguments to the Robust
 * library's PatchProxy.proxy, and calls the manager only when the result reports isSupported as
 * false. Commands such as init, enterRoom, enableAudioVolumeEvaluation and setBizData go through
 * the same guard as the SDK event callbacks. None of them adds checks, state or ordering of its
 * own. The four screen-capture callbacks are empty and reach neither the guard nor the manager.
 */
package com.cydetec.common.vr.dig;

import android.content.Context;
import android.os.Bundle;

import com.cydetec.sdk.trtc.digv2.trtcdig.TRTCSdkInterfaceV2;
import com.cydetec.sdk.trtc.digv2.trtcdig.TRtcDigSdkManagerV2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * Callers reach the object only through getInstance, because the constructor is private and the
 * one instance lives in Holder.
 */
public class VoiceDigSdkManager implements TRTCSdkInterfaceV2 {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; nothing shown here assigns
     * it, so it keeps its default null unless it is set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Captured once, when the single instance is constructed, so every forwarded call goes to the
     * same manager object for the life of the process.
     */
    private TRtcDigSdkManagerV2 sdkManagerV2 = TRtcDigSdkManagerV2.getInstance();

    private VoiceDigSdkManager() {
    }

    public static VoiceDigSdkManager getInstance() {
        // A static method, so PatchProxy gets a null receiver and the static flag true; the empty
        // argument and type arrays match the no-argument signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 42159, new Class[0], VoiceDigSdkManager.class);
        // When the proxy reports support, its result is returned in place of the holder's
        // instance.
        if (proxy.isSupported) {
            return (VoiceDigSdkManager) proxy.result;
        }
        // Without a patch the call falls through to here, and every caller receives the same
        // Holder.instance.
        return Holder.instance;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so constructs the instance,
     * only on first access from getInstance, and class initialization runs once under the JVM's
     * lock, so concurrent first callers get one object.
     */
    public static class Holder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static VoiceDigSdkManager instance = new VoiceDigSdkManager();

        private Holder() {
        }
    }

    /**
     * Sets how often volume is evaluated by handing interval straight to the manager; the int is
     * boxed for the argument array while the type array declares Integer.TYPE, so the signature
     * stays primitive.
     */
    @Override
    public void enableAudioVolumeEvaluation(int interval) {
        if (!PatchProxy.proxy(new Object[]{new Integer(interval)}, this, changeQuickRedirect, false, 42162, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.enableAudioVolumeEvaluation(interval);
        }
    }

    @Override
    public void enterRoom(Context context, String tag, TRTCCloudDef.TRTCParams params, String extra, boolean enable) {
        // The boolean is carried as a Byte of 1 or 0 in the argument array, with Boolean.TYPE in
        // the type array; every boolean parameter below follows the same convention.
        if (!PatchProxy.proxy(new Object[]{context, tag, params, extra, new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42160, new Class[]{Context.class, String.class, TRTCCloudDef.TRTCParams.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.enterRoom(context, tag, params, extra, enable);
        }
    }

    /**
     * The seven-argument overload adds mode and option and passes them through unchanged. It uses
     * its own id, separate from the five-argument one, so the guard can tell the two overloads
     * apart.
     */
    @Override
    public void enterRoom(Context context, String tag, TRTCCloudDef.TRTCParams params, String extra, boolean enable, int mode, boolean option) {
        if (!PatchProxy.proxy(new Object[]{context, tag, params, extra, new Byte(enable ? (byte) 1 : (byte) 0), new Integer(mode), new Byte(option ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42161, new Class[]{Context.class, String.class, TRTCCloudDef.TRTCParams.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.enterRoom(context, tag, params, extra, enable, mode, option);
        }
    }

    /**
     * Nothing here checks that init ran before enterRoom or the other calls; each one goes
     * straight to the manager in whatever order callers use.
     */
    @Override
    public void init(Context context, String appId, String userId, String extra, boolean enable) {
        if (!PatchProxy.proxy(new Object[]{context, appId, userId, extra, new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42163, new Class[]{Context.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.init(context, appId, userId, extra, enable);
        }
    }

    /**
     * The SDK event callbacks from here on relay their values unchanged through the same guard;
     * routes, error codes, reasons and user ids are not inspected here.
     */
    @Override
    public void onAudioRouteChanged(int newRoute, int oldRoute) {
        if (!PatchProxy.proxy(new Object[]{new Integer(newRoute), new Integer(oldRoute)}, this, changeQuickRedirect, false, 42188, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onAudioRouteChanged(newRoute, oldRoute);
        }
    }

    @Override
    public void onCameraDidReady() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42186, new Class[0], Void.TYPE).isSupported) {
            this.sdkManagerV2.onCameraDidReady();
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        if (!PatchProxy.proxy(new Object[]{userId, new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 42170, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onConnectOtherRoom(userId, errCode, errMsg);
        }
    }

    @Override
    public void onConnectionLost() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42183, new Class[0], Void.TYPE).isSupported) {
            this.sdkManagerV2.onConnectionLost();
        }
    }

    @Override
    public void onConnectionRecovery() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42185, new Class[0], Void.TYPE).isSupported) {
            this.sdkManagerV2.onConnectionRecovery();
        }
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 42171, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onDisConnectOtherRoom(errCode, errMsg);
        }
    }

    /**
     * The long result is boxed as a Long and declared as Long.TYPE so the guard sees the primitive
     * signature.
     */
    @Override
    public void onEnterRoom(long result) {
        if (!PatchProxy.proxy(new Object[]{new Long(result)}, this, changeQuickRedirect, false, 42167, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onEnterRoom(result);
        }
    }

    /**
     * The Bundle is passed as received, including when it is null, since nothing here reads or
     * checks it.
     */
    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg, extraInfo}, this, changeQuickRedirect, false, 42165, new Class[]{Integer.TYPE, String.class, Bundle.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onError(errCode, errMsg, extraInfo);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (!PatchProxy.proxy(new Object[]{new Integer(reason)}, this, changeQuickRedirect, false, 42168, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onExitRoom(reason);
        }
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        if (!PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 42178, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onFirstAudioFrame(userId);
        }
    }

    /**
     * The stream type and the width and height of the first frame are forwarded as given, with no
     * range checks in this class.
     */
    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (!PatchProxy.proxy(new Object[]{userId, new Integer(streamType), new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 42177, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onFirstVideoFrame(userId, streamType, width, height);
        }
    }

    @Override
    public void onMicDidReady() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42187, new Class[0], Void.TYPE).isSupported) {
            this.sdkManagerV2.onMicDidReady();
        }
    }

    /**
     * The remote quality list reaches the manager as the same reference this method received. Its
     * declared type in the guard's array is the raw ArrayList.class.
     */
    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        if (!PatchProxy.proxy(new Object[]{localQuality, remoteQuality}, this, changeQuickRedirect, false, 42181, new Class[]{TRTCCloudDef.TRTCQuality.class, ArrayList.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onNetworkQuality(localQuality, remoteQuality);
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (!PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 42172, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onRemoteUserEnterRoom(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (!PatchProxy.proxy(new Object[]{userId, new Integer(reason)}, this, changeQuickRedirect, false, 42173, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onRemoteUserLeaveRoom(userId, reason);
        }
    }

    /**
     * The four screen-capture callbacks have empty bodies: no guard runs and the manager never
     * receives these events through this class.
     */
    @Override
    public void onScreenCapturePaused() {
    }

    @Override
    public void onScreenCaptureResumed() {
    }

    @Override
    public void onScreenCaptureStarted() {
    }

    @Override
    public void onScreenCaptureStopped() {
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42180, new Class[0], Void.TYPE).isSupported) {
            this.sdkManagerV2.onSendFirstLocalAudioFrame();
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(streamType)}, this, changeQuickRedirect, false, 42179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onSendFirstLocalVideoFrame(streamType);
        }
    }

    /**
     * The statistics object is forwarded as the same reference it arrived as.
     */
    @Override
    public void onStatistics(TRTCStatistics statistics) {
        if (!PatchProxy.proxy(new Object[]{statistics}, this, changeQuickRedirect, false, 42182, new Class[]{TRTCStatistics.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onStatistics(statistics);
        }
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 42169, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onSwitchRole(errCode, errMsg);
        }
    }

    @Override
    public void onTryToReconnect() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 42184, new Class[0], Void.TYPE).isSupported) {
            this.sdkManagerV2.onTryToReconnect();
        }
    }

    /**
     * The audio, sub-stream and video availability callbacks share one shape: a user id plus a
     * boolean packed as a Byte, each with its own guard id.
     */
    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (!PatchProxy.proxy(new Object[]{userId, new Byte(available ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42176, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onUserAudioAvailable(userId, available);
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        if (!PatchProxy.proxy(new Object[]{userId, new Byte(available ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42175, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onUserSubStreamAvailable(userId, available);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        if (!PatchProxy.proxy(new Object[]{userId, new Byte(available ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42174, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onUserVideoAvailable(userId, available);
        }
    }

    /**
     * The volume list and total are forwarded unchanged; the rate at which they arrive is the
     * interval given earlier to enableAudioVolumeEvaluation.
     */
    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        if (!PatchProxy.proxy(new Object[]{userVolumes, new Integer(totalVolume)}, this, changeQuickRedirect, false, 42189, new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onUserVoiceVolume(userVolumes, totalVolume);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        if (!PatchProxy.proxy(new Object[]{new Integer(warningCode), warningMsg, extraInfo}, this, changeQuickRedirect, false, 42166, new Class[]{Integer.TYPE, String.class, Bundle.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.onWarning(warningCode, warningMsg, extraInfo);
        }
    }

    /**
     * The business data string goes to the manager as given; a null or empty value is not filtered
     * here.
     */
    @Override
    public void setBizData(String bizData) {
        if (!PatchProxy.proxy(new Object[]{bizData}, this, changeQuickRedirect, false, 42164, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.sdkManagerV2.setBizData(bizData);
        }
    }
}
