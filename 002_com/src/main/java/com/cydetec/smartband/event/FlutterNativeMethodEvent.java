/*
 * Holds a method name and an arbitrary payload; the no-argument constructor leaves both null.
 */
package com.cydetec.smartband.event;

public class FlutterNativeMethodEvent {
    public String method;
    public Object content;

    public FlutterNativeMethodEvent(String method, Object content) {
        this.content = content;
        this.method = method;
    }

    public FlutterNativeMethodEvent() {}
}
