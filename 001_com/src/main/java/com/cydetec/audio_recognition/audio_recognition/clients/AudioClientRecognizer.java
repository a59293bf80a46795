package com.cydetec.audio_recognition.audio_recognition.clients;

import android.content.Context;

import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionListener;

import java.util.HashMap;

/** One vendor's recognition client, made by its proxy for one account. */
public interface AudioClientRecognizer {
    /** False (and an "error" event) when the account parameters are incomplete. */
    boolean checkAccountInfo();

    void init(Context context);

    void startRecognition(HashMap<String, String> params);

    void stopRecognition(HashMap<String, String> params);

    void cancelRecognition();

    void release();

    void registerListener(AudioRecognitionListener listener);

    boolean isAudioIdle();

    void uploadAudioFile(HashMap<String, String> params);
}
