/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: why recording could not start. */
package com.tencent.aai.audio.exception;

public enum AudioRecognizerExceptionType {
    AUDIO_RECORD_INIT_FAILED(-101),
    AUDIO_RECORD_START_FAILED(-102),
    AUDIO_RECORD_MULTI_START(-103);

    final int code;

    AudioRecognizerExceptionType(int code) {
        this.code = code;
    }
}
