/*
 * Describes a view's loading status: the current State, the Action that triggered loading, and an
 * optional completion reason made of a code and a message. The constructors set only State and
 * Action, and Action can also be replaced later through setAction.
 */
package com.cydetec.link.platform.cardpage;

import com.meituan.robust.ChangeQuickRedirect;

public class ViewLoadState {
    public static ChangeQuickRedirect changeQuickRedirect;
    private State mCurrentState;
    private Action mAction;
    private LoadCompleteReason mCompleteReason;

    public LoadCompleteReason getCompleteReason() {
        return mCompleteReason;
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

    ViewLoadState(State state, Action action) {
        mCurrentState = state;
        mAction = action;
    }

    /**
     * Creates a state without an action, leaving mAction null until setAction is called.
     */
    ViewLoadState(State state) {
        mCurrentState = state;
    }

    public enum State {
        LOADING_STATE,          //正在加载
        LOADING_SUCCESS_STATE,  //加载成功
        LOADING_FAILED_STATE;   //加载失败

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public enum Action {
        UNKNOW,
        INITLOAD,
        RELOAD,
        LOADMORE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }


    /**
     * Inner, non-static class, so each instance needs an enclosing ViewLoadState to be created.
     */
    public class LoadCompleteReason {
        public int code;
        public String msg;
    }
}
