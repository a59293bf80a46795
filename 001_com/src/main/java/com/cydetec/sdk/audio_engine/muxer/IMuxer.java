package com.cydetec.sdk.audio_engine.muxer;

/**
 * Where the audio engine puts what it records: set up with a target, told the track's format,
 * then handed the encoded data piece by piece, and finally closed.
 */
public interface IMuxer {
    boolean onInit(String targetFilePath);

    String getTargetFilePath();

    boolean addTrack(int sampleRate, int bitsPerSample, int channels);

    boolean processDataNext(byte[] data, int size);

    boolean onDestory();
}
