package com.cydetec.sdk.chatui.component.voip.bean;

/** The call protocol and client versions a call signal is sent with, so the other side can tell what it supports. */
public class AVVersionBean {
    public int protocol_version;
    public String client_version;

    public AVVersionBean() {
    }

    public AVVersionBean(int protocol_version, String client_version) {
        this.protocol_version = protocol_version;
        this.client_version = client_version;
    }
}
