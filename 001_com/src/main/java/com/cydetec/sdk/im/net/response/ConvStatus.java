package com.cydetec.sdk.im.net.response;

/** The peer's state of a conversation, sent along with a message. */
public class ConvStatus {
    /** Whether the peer has read the conversation up to this message. */
    public boolean read_status;
}
