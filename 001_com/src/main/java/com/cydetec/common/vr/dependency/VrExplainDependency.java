package com.cydetec.common.vr.dependency;

import android.content.Context;
import android.net.Uri;

/**
 * The voice explanation of a VR tour, as the VR pages use it: record, play, cut and inspect audio,
 * upload and publish a recording; and a simple recorder that records up to a time limit and
 * uploads the take. Results come back through the callbacks as a method code and a result JSON.
 */
public interface VrExplainDependency {

    interface ILJVRAudioSDKCallback {
        void doCallback(int method, String result);
    }

    interface ILJVRSimpleRecorderStartCallback {
        void onError(int errorCode);

        void onSuccess();
    }

    void init(Context context);

    void setLJVRAudioSDKCallback(ILJVRAudioSDKCallback callback);

    void startAudioRecord(String identifier, String token, Uri audioPath, ILJVRAudioSDKCallback callback);

    void pauseAudioRecord(ILJVRAudioSDKCallback callback);

    void startPlay(String playPath, String token, int voiceLevel, ILJVRAudioSDKCallback callback);

    void pauseAudioPlay(ILJVRAudioSDKCallback callback);

    void cutAudioRecord(String source, String target, int type, ILJVRAudioSDKCallback callback);

    void getWave(String playPath, String token, ILJVRAudioSDKCallback callback);

    void getAudioDuration(String path, String token, ILJVRAudioSDKCallback callback);

    void deleteAudioFile(String key, String token, ILJVRAudioSDKCallback callback);

    void stopMedia(String oldUrl, String token, ILJVRAudioSDKCallback callback);

    void downloadAudioRecord(String key, String token, String audioPath, ILJVRAudioSDKCallback callback);

    void preparePublishAudioRecord(String key, ILJVRAudioSDKCallback callback);

    void uploadAudioRecord(String serverUrl, String uploadKey, String localPath, VrUploadDependency vrUploadDependency);

    void publishAudioRecord(String serverUrl, String recordPath, String uid, VrUploadDependency vrUploadDependency);

    void exitMedia(ILJVRAudioSDKCallback callback);

    void release(ILJVRAudioSDKCallback callback);

    void checkAudioRecord(String path, String token, ILJVRAudioSDKCallback callback);

    void initSimpleVrRecorder(Context context);

    void startSimpleRecorder(int targetMaxTime, ILJVRSimpleRecorderStartCallback callback);

    void startSimpleRecorder(int targetMaxTime);

    void stopSimpleRecorder(String uploadKey, VrUploadDependency vrUploadDependency);

    void cancelSimpleRecorder();

    void releaseSimpleRecorder();
}
