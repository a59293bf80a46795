package com.cydetec.alliance.anfang.recordUtils.encoder;

/** Keeps the recording as WAV (uncompressed PCM). */
public class WavEncoder extends BaseAudioEncoder {
    @Override
    public String getSuffix() {
        return ".wav";
    }
}
