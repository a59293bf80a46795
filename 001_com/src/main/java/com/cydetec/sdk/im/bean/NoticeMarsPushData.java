/*
 * Carries a pushed notice either as raw response bytes passed to the parent, or as content and
 * text with null bytes.
 */
package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.mars.MarsPushData;

public class NoticeMarsPushData extends MarsPushData {
    public String content;
    public String text;

    public NoticeMarsPushData(int cmdId, byte[] responseBytes) {
        super(cmdId, responseBytes);
    }

    public NoticeMarsPushData(int cmdId, String content, String text) {
        super(cmdId, null);
        this.content = content;
        this.text = text;
    }
}
