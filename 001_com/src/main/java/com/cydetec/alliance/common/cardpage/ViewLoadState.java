/*
 * Pairs a load State, fixed when the object is made, with the Action that started it, which stays
 * null until setAction is called.
 */
package com.cydetec.alliance.common.cardpage;

/**
 * 页面加载状态：当前状态（加载中、成功、失败）和触发这次加载的动作（首屏、刷新、加载更多）。
 */
public class ViewLoadState {
    private State mCurrentState;
    private Action mAction;

    /**
     * Package-private, so only this package creates states.
     */
    ViewLoadState(State state) {
        mCurrentState = state;
    }

    public State getCurrentState() {
        return mCurrentState;
    }

    public Action getAction() {
        return mAction;
    }

    public void setAction(Action action) {
        mAction = action;
    }

    public enum State {
        LOADING_STATE,          //正在加载
        LOADING_SUCCESS_STATE,  //加载成功
        LOADING_FAILED_STATE    //加载失败
    }

    public enum Action {
        UNKNOW,
        INITLOAD,
        RELOAD,
        LOADMORE
    }
}
