package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

/**
 * The "error" of an error event: errorType "00" for the client's own checks, "01" for the SDK's;
 * errorCode and errorMsg say which.
 */
class TencentError {
    String errorType;
    int errorCode;
    String errorMsg;
}
