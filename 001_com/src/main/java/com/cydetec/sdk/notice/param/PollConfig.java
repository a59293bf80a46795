package com.cydetec.sdk.notice.param;

/** How the notice SDK polls one kind of notice when the long link is not used: which kind, and every how many seconds. */
public class PollConfig {
    public String type;
    public int intervalSeconds;

    public PollConfig() {
    }

    public PollConfig(String type, int intervalSeconds) {
        this.type = type;
        this.intervalSeconds = intervalSeconds;
    }
}
