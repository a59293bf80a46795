/*
 * A process-wide holder of the capture state, which any thread may read and write.
 */
package com.cydetec.alliance.anfang.bus;

/**
 * 取证采集（录音和定位）的状态：0 未采集，1 采集中。采集开始、结束时由采集方设置。
 */
public class CaptureManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CAPTURING = 1;

    private static final CaptureManager INSTANCE = new CaptureManager();

    /**
     * Volatile, so a state set on one thread is seen by readers on others; setState accepts any
     * int unchecked.
     */
    private volatile int mState = STATE_IDLE;

    private CaptureManager() {
    }

    public static CaptureManager getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }
}
