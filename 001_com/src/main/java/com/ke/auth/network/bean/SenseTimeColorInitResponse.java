package com.ke.auth.network.bean;

/** What the liveness or OCR SDK is started with (the face-check config of FaceConfigParam). */
public class SenseTimeColorInitResponse {
    public String actionList;
    public String bizCode;
    public String bizFlowNo;
    public int ifSilentLive;
    public String sdkAk;
    public String sdkSk;
    public String sdkComplexity;
    public String sdkTag;
    public String sdkTimeout;
    public String failedMaxCount;
    public String hacknessThreshold;
}
