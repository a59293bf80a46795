package com.ke.trafficstats.sample;

/** Who asks to be sampled: the device, app, system, network and place. */
public class LJSampleParamsBean {
    public String udid;
    public String ssid;
    public String idfi;
    public String packageName;
    public String appVersion;
    public String buildVersion;
    public String platform;
    public String osVersion;
    public String cpuABI;
    public String model;
    public String channel;
    public String pubIP;
    public double longitude;
    public double latitude;
    public String area;
}
