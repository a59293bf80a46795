package com.cydetec.audio_recognition.audio_recognition.clients;

import android.content.Context;

import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionListener;

import java.util.HashMap;

/**
 * The speech recognition as callers see it (AudioRecognitionManager, a vendor's proxy). The maps
 * carry the caller's parameters: businessId and sessionId name the request; init also takes the
 * account (appid, secretId, secretKey, encSecretKey, projectId), uploadUrl and a config JSON.
 */
public interface AudioRecognizeProxy {
    void init(Context context, HashMap<String, String> params, AudioRecognitionListener listener);

    void startRecognition(HashMap<String, String> params);

    void stopRecognition(HashMap<String, String> params);

    void cancelRecognition();

    void release();

    /** True when no recognition is running. */
    boolean isAudioIdle();

    /** Uploads the last recording to params' uploadUrl. */
    void uploadAudioFile(HashMap<String, String> params);

    void registerAudioRecognitionListerner(String key, AudioRecognitionListener listener);
}
