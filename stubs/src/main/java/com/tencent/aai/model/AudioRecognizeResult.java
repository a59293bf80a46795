/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: the text of one slice or segment (never produced here: there is no cloud). */
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private String voiceId;
    private String text;
    private int seq;
    private int code;
    private String message;
    private String cookie;

    public String getVoiceId() {
        return voiceId;
    }

    public String getText() {
        return text;
    }

    public int getSeq() {
        return seq;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getCookie() {
        return cookie;
    }
}
