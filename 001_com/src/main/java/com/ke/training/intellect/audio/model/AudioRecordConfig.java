/*
 * Holds recording parameters as public mutable fields, copied once from a Builder that starts from
 * fixed defaults: mono, 16000 Hz, 16 bits per sample, WAV, 300 ms slices, 30 stored items, source
 * mode 1 and a max duration of -1. Callers set only what differs and then call build(), which
 * copies every builder value into a new config. Later builder changes don't reach configs that are
 * already built.
 */
package com.ke.training.intellect.audio.model;

import com.ke.training.intellect.audio.core.AudioEncoderType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AudioRecordConfig {
    public String targetFilePath;
    public int maxDuration;
    public int numChannels;
    public int bitPerSample;
    public String speechFormat;
    public int sliceIntervalMs;
    public int maxStoreAudioCount;
    public int sampleRate;
    public int audioSourceMode;

    public boolean isAec;

    private AudioRecordConfig(Builder builder) {
        maxDuration = builder.maxDuration;
        targetFilePath = builder.targetFilePath;
        numChannels = builder.numChannels;
        bitPerSample = builder.bitPerSample;
        speechFormat = builder.speechFormat;
        sliceIntervalMs = builder.sliceIntervalMs;
        maxStoreAudioCount = builder.maxStoreAudioCount;
        sampleRate = builder.sampleRate;
        audioSourceMode = builder.audioSourceMode;

    }

    public final static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Stays -1 unless setMaxDuration is called. This class neither validates nor interprets
         * the value.
         */
        private int maxDuration = -1;
        /**
         * Has no default, so the built config holds null here unless setTargetFilePath was called.
         */
        private String targetFilePath;
        private int numChannels = 1;
        private int sampleRate = 16000;
        private int bitPerSample = 16;
        /**
         * The default format string is read from the WAV entry of AudioEncoderType when the
         * builder is constructed.
         */
        private String speechFormat = AudioEncoderType.WAV.getName();
        /**
         * At the default settings, 300 ms is 16000 × 0.3 = 4800 samples of 2 bytes each, which is
         * 9600 bytes per channel.
         */
        private int sliceIntervalMs = 300;
        private int maxStoreAudioCount = 30;
        private int audioSourceMode = 1;

        public Builder() {
        }

        /**
         * None of the setters checks ranges, and each returns this for chaining. Calling a setter
         * twice keeps the last value.
         */
        public Builder setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public Builder setTargetFilePath(String targetFilePath){
            this.targetFilePath = targetFilePath;
            return this;
        }

        public Builder setSpeechFormat(String speechFormat){
            this.speechFormat = speechFormat;
            return this;
        }

        public Builder setBitPerSample(int bitPerSample){
            this.bitPerSample = bitPerSample;
            return this;
        }

        public Builder setSampleRate(int sampleRate){
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setNumChannels(int numChannels){
            this.numChannels = numChannels;
            return this;
        }

        public Builder setSliceIntervalMs(int sliceIntervalMs){
            this.sliceIntervalMs = sliceIntervalMs;
            return this;
        }

        public Builder setMaxStoreAudioCount(int maxStoreAudioCount){
            this.maxStoreAudioCount = maxStoreAudioCount;
            return this;
        }

        public Builder setAudioSourceMode(int audioSourceMode){
            this.audioSourceMode = audioSourceMode;
            return this;
        }

        public AudioRecordConfig build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27628, new Class[0], AudioRecordConfig.class);
            if (proxy.isSupported) {
                return (AudioRecordConfig) proxy.result;
            }
            // The private constructor reads the builder's fields directly, which is why it takes
            // the Builder itself rather than separate arguments.
            return new AudioRecordConfig(this);
        }
    }
}
