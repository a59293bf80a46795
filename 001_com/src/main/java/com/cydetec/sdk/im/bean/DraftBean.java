/*
 * Plain holder of one conversation's unsent draft: convId names the conversation, and the message
 * type, text, attributes and time travel with it unchanged.
 */
package com.cydetec.sdk.im.bean;

/** An unsent draft of one conversation. */
public class DraftBean {
    public long convId;
    public int msgType;
    public String content;
    public String msgAttr;
    public long time;

    public DraftBean() {
    }

    public DraftBean(long convId, int msgType, String content, String msgAttr, long time) {
        this.convId = convId;
        this.msgType = msgType;
        this.content = content;
        this.msgAttr = msgAttr;
        this.time = time;
    }
}
