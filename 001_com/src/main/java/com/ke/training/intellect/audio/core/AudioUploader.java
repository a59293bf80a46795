/*
 * Where an AudioStream sends the recording instead of a file: the start of an upload with the
 * track's format (sample rate, AudioFormat encoding, channel count), each audio slice as the engine
 * produces it, and the end.
 */
package com.ke.training.intellect.audio.core;

public interface AudioUploader {
    void onUploadStart(int sampleRate, int audioFormat, int channels);

    void onReceiveAudioSlice(byte[] data, int size);

    void onUploadEnd();
}
