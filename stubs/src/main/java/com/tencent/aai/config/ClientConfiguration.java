/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: process-wide settings; kept, as there is no cloud to use them. */
package com.tencent.aai.config;

public final class ClientConfiguration {
    private static boolean sHttps = true;
    private static int sMaxAudioRecognizeConcurrentNumber = 2;
    private static int sMaxRecognizeSliceConcurrentNumber = 5;
    private static int sConnectTimeout = 5000;
    private static int sSliceTimeout = 5000;
    private static int sWriteTimeout = 5000;

    private ClientConfiguration() {
    }

    /** The sample rate the recorder should use, in Hz (16 kHz engine). */
    public static int getAudioSampleFrequency() {
        return 16000;
    }

    public static void setServerProtocolHttps(boolean https) {
        sHttps = https;
    }

    public static void setMaxAudioRecognizeConcurrentNumber(int n) {
        sMaxAudioRecognizeConcurrentNumber = n;
    }

    public static void setMaxRecognizeSliceConcurrentNumber(int n) {
        sMaxRecognizeSliceConcurrentNumber = n;
    }

    public static void setAudioRecognizeConnectTimeout(int millis) {
        sConnectTimeout = millis;
    }

    public static void setAudioRecognizeSliceTimeout(int millis) {
        sSliceTimeout = millis;
    }

    public static void setAudioRecognizeWriteTimeout(int millis) {
        sWriteTimeout = millis;
    }
}
