/*
 * Serializable bundle of face liveness settings, so the whole object can travel in an Intent or
 * Bundle. Most values are kept as strings, even numeric ones such as sdkComplexity, sdkTimeout and
 * failedMaxCount, and whoever reads them must parse them. Only ifSilentLive is an int.
 */
package com.ke.auth.face;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class FaceConfigParam implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String actionList;// 人脸动作配置
    public String bizCode;
    public String bizFlowNo;
    public int ifSilentLive; // 是否开启静默活体，0 关闭，1 打开
    public String sdkAk;    // sdk活体检测ak
    public String sdkComplexity; // sdk活体检测难度，范围1~5，值越大，难度越高
    public String sdkSk;    // sdk活体检测sk
    public String sdkTag; // sdk 活体检测tag
    public String sdkTimeout; // sdk 活体检测超时时间，单位秒;
    public String failedMaxCount;
    public String hasNextNodeName;
    public String authSource;
    public String authType;
    public String hacknessThreshold;

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6371, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prints every field in declaration order, each string wrapped in single quotes, so a null
        // shows as 'null'. sdkAk and sdkSk appear in the output exactly as stored.
        return "FaceConfigParam{" +
                "actionList='" + actionList + '\'' +
                ", bizCode='" + bizCode + '\'' +
                ", bizFlowNo='" + bizFlowNo + '\'' +
                ", ifSilentLive=" + ifSilentLive +
                ", sdkAk='" + sdkAk + '\'' +
                ", sdkComplexity='" + sdkComplexity + '\'' +
                ", sdkSk='" + sdkSk + '\'' +
                ", sdkTag='" + sdkTag + '\'' +
                ", sdkTimeout='" + sdkTimeout + '\'' +
                ", failedMaxCount='" + failedMaxCount + '\'' +
                ", hasNextNodeName='" + hasNextNodeName + '\'' +
                ", authSource='" + authSource + '\'' +
                ", authType='" + authType + '\'' +
                ", hacknessThreshold='" + hacknessThreshold + '\'' +
                '}';
    }
}
