package com.ke.auth.network.bean;

/** The face check's verdict: passed or not, the similarity score, and the flow's next step. */
public class FaceAuthResponse {
    public boolean passed;
    public double score;
    public String bizFlowNo;
    public String hasNextNodeName;
    public String message;
}
