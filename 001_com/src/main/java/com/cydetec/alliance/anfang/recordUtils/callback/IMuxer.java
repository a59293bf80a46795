package com.cydetec.alliance.anfang.recordUtils.callback;

/** Where an encoder's output goes; onInit names the target (the file path with its suffix). */
public interface IMuxer {
    void onInit(String path);
}
