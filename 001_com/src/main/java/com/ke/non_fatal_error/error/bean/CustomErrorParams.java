package com.ke.non_fatal_error.error.bean;

/** The common part of a custom error upload: the app and the user it comes from. */
public class CustomErrorParams {
    public String appId;
    public String appVersion;
    public String ucid;
}
