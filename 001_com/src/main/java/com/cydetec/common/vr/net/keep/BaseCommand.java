package com.cydetec.common.vr.net.keep;

/**
 * A message on the VR keep-alive WebSocket: which command (Command's wire value), the event it
 * reports, when the client sent it, which app sent it (source) and on which connection. Subclasses
 * add their data; the message goes out as JSON of these fields.
 */
public abstract class BaseCommand {
    protected Integer command;
    protected String event;
    protected String client_time;
    protected String source;
    protected String connection_id;
}
