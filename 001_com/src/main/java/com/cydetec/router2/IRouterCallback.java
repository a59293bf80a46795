package com.cydetec.router2;

/**
 * Answer of a method route, handed over as a string (usually JSON).
 */
public interface IRouterCallback {
    void callback(String data);
}
