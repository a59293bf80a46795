package com.cydetec.sdk.audio_engine.util;

import android.media.AudioFormat;

/** Audio helpers of the audio engine. */
public final class AudioUtil {
    private AudioUtil() {
    }

    /** The AudioFormat PCM encoding of a sample width in bits (8, 16 or 32 float); 16-bit for any other width. */
    public static int mapFormat(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8:
                return AudioFormat.ENCODING_PCM_8BIT;
            case 32:
                return AudioFormat.ENCODING_PCM_FLOAT;
            default:
                return AudioFormat.ENCODING_PCM_16BIT;
        }
    }
}
