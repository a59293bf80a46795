package com.cydetec.alliance.anfang.recordUtils.encoder;

/** Keeps the recording as MP3 (LAME). */
public class LameEncoder extends BaseAudioEncoder {
    @Override
    public String getSuffix() {
        return ".mp3";
    }
}
