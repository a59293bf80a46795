// Stand-in for the Realsil BLE SDK's configuration (log switches and tag), built by its Builder.
package com.realsil.sdk.core;

public class RtkConfigure {

    private boolean debugEnabled;
    private boolean printLog;
    private String logTag;

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isPrintLog() {
        return printLog;
    }

    public String getLogTag() {
        return logTag;
    }

    public static class Builder {
        private final RtkConfigure configure = new RtkConfigure();

        public Builder debugEnabled(boolean enabled) {
            configure.debugEnabled = enabled;
            return this;
        }

        public Builder printLog(boolean printLog) {
            configure.printLog = printLog;
            return this;
        }

        public Builder logTag(String tag) {
            configure.logTag = tag;
            return this;
        }

        public RtkConfigure build() {
            return configure;
        }
    }
}
