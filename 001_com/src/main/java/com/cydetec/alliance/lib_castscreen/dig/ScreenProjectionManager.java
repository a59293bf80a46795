/*
 * Process-wide singleton holding the current cast session state; setState records each phase, and
 * isCast maps the state to whether a device is in use.
 */
package com.cydetec.alliance.lib_castscreen.dig;

import com.cydetec.alliance.lib_castscreen.model.CastState;

/**
 * 投屏状态：投屏会话每到一个阶段就更新这里的状态，isCast 表示当前正在向设备投屏。
 */
public class ScreenProjectionManager {
    private static final ScreenProjectionManager INSTANCE = new ScreenProjectionManager();

    /**
     * volatile so a state set on one thread is seen by readers on other threads.
     */
    private volatile CastState mState = CastState.IDLE;

    private ScreenProjectionManager() {
    }

    public static ScreenProjectionManager getINSTANCE() {
        return INSTANCE;
    }

    public void setState(CastState state) {
        // Null resets to IDLE, so mState is never null and the switch in isCast cannot fail on it.
        mState = state == null ? CastState.IDLE : state;
    }

    public CastState getState() {
        return mState;
    }

    /**
     * 连接设备后到断开之前（加载、播放、暂停、投屏中）都算在投屏
     */
    public boolean isCast() {
        switch (mState) {
            case CONNECTED:
            case LOADING:
            case PLAY:
            case PAUSE:
            case CAST:
                return true;
            default:
                return false;
        }
    }
}
