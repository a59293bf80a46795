package com.cydetec.audio_recognition.audio_recognition;

/**
 * Hears the speech recognition: each event comes as one JSON object with a "label" ("slice",
 * "segment", "stop" or "error"), the businessId and sessionId of the request, and the event's data.
 */
public interface AudioRecognitionListener {
    void onAudioRecognize(String json);
}
