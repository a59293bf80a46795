/*
 * Immutable settings for a voiceprint recording session, created only through the nested Builder
 * because the constructor is private. The Builder starts with defaults: 3 noise retries, stay time
 * 30, RecordTestLevel -1, and everything else null or false. Each setter returns the same builder
 * so calls can be chained, and build copies the current values into a new VprConfig. There are
 * only getters, so a built config never changes afterwards.
 */
package com.ke.sdk.speech.vpr;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class VprConfig{
    public static transient ChangeQuickRedirect changeQuickRedirect;

    //识别服务端SDK噪声检测的重试次数
    private int noiseDecRetryTimes;
    //静止时间阈值:当录音超过该时间无人声且音量低于噪声值则提前结束录音
    private long noiseDecStayTime;
    //声纹检测阳性答句的全面程度
    private int recordTestLevel;
    //验证答句文本
    private String readText;
    //当前用户标识，若有多个用户的声纹录入，必须传入
    private String userCode;
    //sdk界面主题色
    private String sdkInterfaceColor;
    //扩展字段，可以传入一些附加信息
    private String extendParams;
    //回调函数
    private VprCallback vprCallback;
    // 申请唯一标识，端上生成，必须唯一
    private String applicationId;
    /**
     * Copied from the Builder, where it defaults to false.
     */
    private boolean useDebugEnv;

    /**
     * Private, so a Builder is the only way in; every value is copied once, so later changes to
     * the builder do not reach this object.
     */
    private VprConfig(Builder builder) {
        this.noiseDecRetryTimes = builder.noiseDecRetryTimes;
        this.noiseDecStayTime = builder.noiseDecStayTime;
        this.recordTestLevel = builder.RecordTestLevel;
        this.readText = builder.readText;
        this.userCode = builder.userCode;
        this.sdkInterfaceColor = builder.sdkInterfaceColor;
        this.extendParams = builder.extendParams;
        this.vprCallback = builder.vprCallback;
        this.applicationId = builder.applicationId;
        this.useDebugEnv = builder.useDebugEnv;
    }

    public int getNoiseDecRetryTimes() {
        return noiseDecRetryTimes;
    }

    public long getNoiseDecStayTime() {
        return noiseDecStayTime;
    }

    public int getRecordTestLevel() {
        return recordTestLevel;
    }

    public String getReadText() {
        return readText;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getSdkInterfaceColor() {
        return sdkInterfaceColor;
    }

    public String getExtendParams() {
        return extendParams;
    }

    public VprCallback getVprCallback() {
        return vprCallback;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public boolean isUseDebugEnv() {
        return useDebugEnv;
    }

    public static class Builder {
        /**
         * Hook field passed to PatchProxy.proxy in build.
         */
        public static transient ChangeQuickRedirect changeQuickRedirect;

        /**
         * Defaults used when the matching setter is never called: 3 retries, a stay time of 30 and
         * level -1.
         */
        private int noiseDecRetryTimes = 3;
        private long noiseDecStayTime = 30L;
        private int RecordTestLevel = -1;
        /**
         * The string fields and the callback default to null and useDebugEnv to false; nothing
         * here checks them, so build accepts a config with these values missing.
         */
        private String readText;
        private String userCode;
        private String sdkInterfaceColor;
        private String extendParams;
        private VprCallback vprCallback;
        private String applicationId;
        private boolean useDebugEnv;

        public Builder noiseDecRetryTimes(int noiseDecRetryTimes) {
            this.noiseDecRetryTimes = noiseDecRetryTimes;
            return this;
        }

        public Builder noiseDecStayTime(long noiseDecStayTime) {
            this.noiseDecStayTime = noiseDecStayTime;
            return this;
        }

        /**
         * The capitalised name matches the RecordTestLevel field, which fills recordTestLevel in
         * the built config.
         */
        public Builder RecordTestLevel(int RecordTestLevel) {
            this.RecordTestLevel = RecordTestLevel;
            return this;
        }

        public Builder readText(String readText) {
            this.readText = readText;
            return this;
        }

        public Builder userCode(String userCode) {
            this.userCode = userCode;
            return this;
        }

        public Builder sdkInterfaceColor(String sdkInterfaceColor) {
            this.sdkInterfaceColor = sdkInterfaceColor;
            return this;
        }

        public Builder extendParams(String extendParams) {
            this.extendParams = extendParams;
            return this;
        }

        public Builder vprCallback(VprCallback vprCallback) {
            this.vprCallback = vprCallback;
            return this;
        }

        public Builder applicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder useDebugEnv(boolean useDebugEnv) {
            this.useDebugEnv = useDebugEnv;
            return this;
        }

        /**
         * Each call returns a fresh VprConfig from the current values, so one builder can produce
         * several configs; a supported PatchProxy result replaces that object.
         */
        public VprConfig build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25985, new Class[0], VprConfig.class);
            if (result.isSupported) {
                return (VprConfig) result.result;
            } else {
                return new VprConfig(this);
            }

        }
    }
}
