package com.cydetec.soundlib.vrrecorder;

/**
 * The method codes the VR explanation SDK reports its results under. A result is a JSON object
 * {"code": 0 on success, else an error code, "msg": ..., "data": {...}}.
 */
public interface ILJVRExplainSdk {
    int METHOD_START_RECORD = 1;
    int METHOD_PAUSE_RECORD = 2;
    int METHOD_START_PLAY = 3;
    int METHOD_PAUSE_PLAY = 4;
    int METHOD_PLAY_COMPLETE = 5;
    int METHOD_CUT = 6;
    int METHOD_WAVE = 7;
    int METHOD_DURATION = 8;
    int METHOD_DELETE = 9;
    int METHOD_STOP_MEDIA = 10;
    int METHOD_DOWNLOAD = 11;
    int METHOD_PREPARE_PUBLISH = 12;
    int METHOD_UPLOAD = 13;
    int METHOD_PUBLISH = 14;
    int METHOD_EXIT = 15;
    int METHOD_RELEASE = 16;
    int METHOD_CHECK = 17;

    int CODE_OK = 0;
    int CODE_NOT_INITIALIZED = 1;
    int CODE_BAD_ARGUMENT = 2;
    int CODE_MEDIA_ERROR = 3;
    int CODE_NETWORK_ERROR = 4;
    int CODE_NO_SUCH_RECORD = 5;
    int CODE_UNSUPPORTED = 6;

    interface ILJVRAudioSDKCallback {
        void doCallback(int method, String result);
    }
}
