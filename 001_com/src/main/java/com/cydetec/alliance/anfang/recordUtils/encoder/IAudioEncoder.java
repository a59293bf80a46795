package com.cydetec.alliance.anfang.recordUtils.encoder;

/** An encoder of the evidence recording; initChain readies its output for a path without suffix. */
public interface IAudioEncoder {
    void initChain(String path);
}
