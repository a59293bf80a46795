/*
 * A plain holder filled from the service's answer; the fields are public and unchecked.
 */
package com.ke.sdk.speech.vpr.bean;

/**
 * 声纹服务登记一次录入后的应答：登记到的用户、声纹标识、申请标识，以及录音时长和其中人声的时长（秒）。
 */
public class VprResultBean {
    public String userid;
    public String voiceprintId;
    public String applicationId;
    public double duration;
    public double voicedDuration;
}
