package com.cydetec.sdk.chatui.component.voip.bean;

/** A call notice: which signal (type and sequence number) of a call, and the sequence it acknowledges. */
public class NoticeBean {
    public String call_id;
    public int signal_type;
    public long signal_seq;
    public long ack;

    public NoticeBean(String call_id, int signal_type, long signal_seq) {
        this.call_id = call_id;
        this.signal_type = signal_type;
        this.signal_seq = signal_seq;
    }

    public NoticeBean(String call_id, int signal_type, long signal_seq, long ack) {
        this(call_id, signal_type, signal_seq);
        this.ack = ack;
    }
}
