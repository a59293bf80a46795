/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: a recording failure. */
package com.tencent.aai.audio.exception;

public class AudioRecognizerException extends Exception {
    private final int code;

    public AudioRecognizerException(AudioRecognizerExceptionType type) {
        super(type.name());
        this.code = type.code;
    }

    public int getCode() {
        return code;
    }
}
