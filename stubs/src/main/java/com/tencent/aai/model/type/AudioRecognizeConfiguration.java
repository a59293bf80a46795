/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: how a recognition detects silence and slices audio. */
package com.tencent.aai.model.type;

public class AudioRecognizeConfiguration {
    final int sliceTime;

    private AudioRecognizeConfiguration(Builder b) {
        this.sliceTime = b.sliceTime;
    }

    public static class Builder {
        boolean audioStartTimeout;
        boolean audioEndTimeout;
        boolean silentDetect;
        int minAudioFlowSilenceTime;
        int maxAudioFlowSilenceTime;
        int maxAudioStartSilenceTime;
        int minVolumeCallbackTime;
        float sensitive;
        int sliceTime = 600;

        public Builder enableAudioStartTimeout(boolean enable) {
            audioStartTimeout = enable;
            return this;
        }

        public Builder enableAudioEndTimeout(boolean enable) {
            audioEndTimeout = enable;
            return this;
        }

        public Builder enableSilentDetect(boolean enable) {
            silentDetect = enable;
            return this;
        }

        public Builder minAudioFlowSilenceTime(int millis) {
            minAudioFlowSilenceTime = millis;
            return this;
        }

        public Builder maxAudioFlowSilenceTime(int millis) {
            maxAudioFlowSilenceTime = millis;
            return this;
        }

        public Builder maxAudioStartSilenceTime(int millis) {
            maxAudioStartSilenceTime = millis;
            return this;
        }

        public Builder minVolumeCallbackTime(int millis) {
            minVolumeCallbackTime = millis;
            return this;
        }

        public Builder sensitive(float value) {
            sensitive = value;
            return this;
        }

        public Builder sliceTime(int millis) {
            sliceTime = millis;
            return this;
        }

        /**
         * Only sliceTime reaches the built configuration in this stub; the timeout, silence,
         * volume and sensitivity settings are dropped here, whereas the SDK applies them to
         * recognition.
         */
        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(this);
        }
    }
}
