/*
 * Bridges the VrExplainDependency interface onto two audio SDKs: the singleton LJVRExplainSdk for
 * recording, playback, cutting, waveform, download, upload and publishing, and the static
 * LJVRRecorderSdk for a simple record-then-upload flow. Most methods pass their arguments straight
 * through and swap the caller's ILJVRAudioSDKCallback for a new VRAudioSDKCallbackImpl, so SDK
 * results come back through doCallback(type, msg). Upload and publish calls instead build
 * anonymous adapters that read the token and cookie from a VrUploadDependency whenever the SDK
 * asks for them. The only state is the debug flag fixed at construction and handed to both SDK
 * init calls.
 */
package com.cydetec.plugin.linkim;

import android.content.Context;
import android.net.Uri;

import com.cydetec.common.vr.dependency.VrExplainDependency;
import com.cydetec.common.vr.dependency.VrUploadDependency;
import com.cydetec.soundlib.vrrecorder.ILJVRExplainSdk;
import com.cydetec.soundlib.vrrecorder.LJVRExplainSdk;
import com.cydetec.soundlib.vrrecorder.LJVRRecorderSdk;
import com.cydetec.soundlib.vrrecorder.UploadAudioDependency;

public class VrExplainDependencyImpl implements VrExplainDependency {
    /**
     * Set once in the constructor; the same value goes to LJVRExplainSdk.init and
     * LJVRRecorderSdk.init, so both SDKs share one debug setting.
     */
    private boolean mIsDebug;

    public VrExplainDependencyImpl(boolean isDebug) {
        mIsDebug = isDebug;
    }
    @Override
    public void init(Context context) {
        // Sets up the shared instance that every other explain method reaches through
        // getInstance(); the simple recorder methods use LJVRRecorderSdk instead and are set up by
        // initSimpleVrRecorder.
        LJVRExplainSdk.getInstance().init(context, mIsDebug);
    }

    @Override
    public void setLJVRAudioSDKCallback(ILJVRAudioSDKCallback callback) {
        // The callback is wrapped before it is registered, so a null callback is accepted and its
        // events are dropped by the wrapper.
        LJVRExplainSdk.getInstance().setLJVRAudioSDKCallback(new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void startAudioRecord(String identifier, String token, Uri audioPath, ILJVRAudioSDKCallback ILJVRAudioSDKCallback) {
        // This call's callback is wrapped on its own and sent with the request, separately from
        // any callback given to setLJVRAudioSDKCallback.
        LJVRExplainSdk.getInstance().startAudioRecord(identifier, token, audioPath,
                new VRAudioSDKCallbackImpl(ILJVRAudioSDKCallback));
    }

    @Override
    public void pauseAudioRecord(ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().pauseAudioRecord(new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void startPlay(String playPath, String token, int voiceLevel, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().startPlay(playPath, token, voiceLevel,
                new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void pauseAudioPlay(ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().pauseAudioPlay(new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void cutAudioRecord(String source, String target, int type,
                               ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().cutAudioRecord(source, target, type, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void getWave(String playPath, String token, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().getWave(playPath, token, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void getAudioDuration(String path, String token, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().getAudioDuration(path, token, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void deleteAudioFile(String key, String token, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().deleteAudioFile(key, token, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void stopMedia(String oldUrl, String token, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().stopMedia(oldUrl, token, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void downloadAudioRecord(String key, String token, String audioPath,
                                    ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().downloadAudioRecord(key, token, audioPath,
                new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void preparePublishAudioRecord(String key, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().preparePublishAudioRecord(key, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void uploadAudioRecord(String serverUrl, String uploadKey, String localPath, VrUploadDependency vrUploadDependency) {
        // Both the dependency's doCallbak and the separate result callback forward to
        // vrUploadDependency.doCallback. Whatever the SDK reports through either object therefore
        // reaches the caller through one method, with the same method code and result string.
        LJVRExplainSdk.getInstance().uploadAudioRecord(serverUrl, uploadKey, localPath, new UploadAudioDependency() {
            @Override
            public String getToken() {
                // With no dependency the SDK gets an empty token rather than null. The value is
                // read on every request, so a dependency whose token changes between calls
                // supplies the current one.
                return vrUploadDependency != null ? vrUploadDependency.getToken() : "";
            }

            @Override
            public String getCookie() {
                return vrUploadDependency != null ? vrUploadDependency.getCookie() : "";
            }

            @Override
            public void doCallbak(int method, String result) {
                if (vrUploadDependency != null) vrUploadDependency.doCallback(method, result);
            }
        }, new ILJVRExplainSdk.ILJVRAudioSDKCallback() {
            @Override
            public void doCallback(int method, String result) {
                if (vrUploadDependency != null) vrUploadDependency.doCallback(method, result);
            }
        });
    }

    @Override
    public void publishAudioRecord(String serverUrl, String recordPath, String uid, VrUploadDependency vrUploadDependency) {
        // Uses the same adapter pair as uploadAudioRecord, but the SDK receives a record path and
        // uid instead of an upload key and local file.
        LJVRExplainSdk.getInstance().publishAudioRecord(serverUrl, recordPath, uid, new UploadAudioDependency() {
            @Override
            public String getToken() {
                return vrUploadDependency != null ? vrUploadDependency.getToken() : "";
            }

            @Override
            public String getCookie() {
                return vrUploadDependency != null ? vrUploadDependency.getCookie() : "";
            }

            @Override
            public void doCallbak(int method, String result) {
                if (vrUploadDependency != null) vrUploadDependency.doCallback(method, result);
            }
        }, new ILJVRExplainSdk.ILJVRAudioSDKCallback() {
            @Override
            public void doCallback(int method, String result) {
                if (vrUploadDependency != null) vrUploadDependency.doCallback(method, result);
            }
        });
    }

    @Override
    public void exitMedia(ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().exitMedia(new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void release(ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().release(new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void checkAudioRecord(String path, String token, ILJVRAudioSDKCallback callback) {
        LJVRExplainSdk.getInstance().checkAudioRecord(path, token, new VRAudioSDKCallbackImpl(callback));
    }

    @Override
    public void initSimpleVrRecorder(Context context) {
        // Configures the static recorder SDK with the same debug flag that init passes to
        // LJVRExplainSdk.
        LJVRRecorderSdk.init(context, this.mIsDebug);
    }

    @Override
    public void startSimpleRecorder(int targetMaxTime, ILJVRSimpleRecorderStartCallback onVrRecorderCallback) {
        // The SDK's outcome is forwarded as onError with its code or as onSuccess; a null callback
        // means the outcome is ignored.
        LJVRRecorderSdk.startRecord(targetMaxTime, new LJVRRecorderSdk.StartRecordDependency() {
                @Override
                public void onError(int errorCode) {
                    if (onVrRecorderCallback != null) {
                        onVrRecorderCallback.onError(errorCode);
                    }
                }

                @Override
                public void onSuccess() {
                    if(onVrRecorderCallback != null) {
                        onVrRecorderCallback.onSuccess();
                    }
                }
            });
    }

    @Override
    public void startSimpleRecorder(int targetMaxTime) {
        // This overload is for callers that need no start notification, so no dependency object is
        // passed to the SDK.
        LJVRRecorderSdk.startRecord(targetMaxTime);
    }

    @Override
    public void stopSimpleRecorder(String uploadKey, VrUploadDependency vrUploadDependency) {
        // Token and cookie come from vrUploadDependency, or are empty when it is null. The SDK's
        // outcome for this upload key is then forwarded through onError or onSuccess.
        LJVRRecorderSdk.stopRecordAndUpload(uploadKey, new LJVRRecorderSdk.UploadMP3Dependency() {
            @Override
            public String getToken() {
                return vrUploadDependency != null ? vrUploadDependency.getToken() : "";
            }

            @Override
            public String getCookie() {
                return vrUploadDependency != null ? vrUploadDependency.getCookie() : "";
            }

            @Override
            public void onError(int errorCode) {
                if (vrUploadDependency != null) {
                    vrUploadDependency.onError(errorCode);
                }
            }

            @Override
            public void onSuccess() {
                if (vrUploadDependency != null) {
                    vrUploadDependency.onSuccess();
                }
            }
        });
    }

    @Override
    public void cancelSimpleRecorder() {
        // Unlike stopSimpleRecorder, no upload key or dependency is passed here, so this call has
        // no way to report an upload outcome.
        LJVRRecorderSdk.cancelRecord();
    }

    @Override
    public void releaseSimpleRecorder() {
        // Releases only the static recorder SDK; LJVRExplainSdk is released separately through
        // release(callback).
        LJVRRecorderSdk.release();
    }

    // Adapts the dependency-side callback to the SDK's callback interface.
    public class VRAudioSDKCallbackImpl implements ILJVRExplainSdk.ILJVRAudioSDKCallback {
        /**
         * May be null, because every method above wraps whatever callback it was given without
         * checking. As a non-static inner class, each wrapper also keeps a reference to the
         * enclosing VrExplainDependencyImpl for as long as the SDK holds the wrapper.
         */
        private ILJVRAudioSDKCallback mILJVRAudioSDKCallback;

        public VRAudioSDKCallbackImpl(ILJVRAudioSDKCallback callback) {
            mILJVRAudioSDKCallback = callback;
        }

        /**
         * The single null check for this adapter: every SDK event passes through here, so a
         * wrapper built from a null callback ignores events instead of throwing.
         */
        private void doCallbackSafely(int type, String msg, ILJVRAudioSDKCallback callback){
            if(null != callback){
                callback.doCallback(type,msg);
            }
        }

        @Override
        public void doCallback(int type, String msg) {
            doCallbackSafely(type,msg,mILJVRAudioSDKCallback);
        }
    }
}
