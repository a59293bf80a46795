package com.ke.auth.network.bean;

/** Whether the user goes through the new identity flow, and which check comes first. */
public class SwitchCheckResponse {
    public boolean isNew;
    public String authType;
}
