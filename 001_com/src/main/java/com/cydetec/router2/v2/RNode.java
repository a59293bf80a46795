package com.cydetec.router2.v2;

/**
 * The route a request resolved to: its URI and its target, an Activity or Fragment class or a
 * static Method (null when the URI is not registered).
 */
public class RNode {
    private final String uri;
    private final Object target;

    public RNode(String uri, Object target) {
        this.uri = uri;
        this.target = target;
    }

    public String getUri() {
        return uri;
    }

    public Object getTarget() {
        return target;
    }
}
