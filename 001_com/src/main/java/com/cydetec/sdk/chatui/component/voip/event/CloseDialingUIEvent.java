/*
 * Carries an optional error message with the close request; hasError turns true only through the
 * two message constructors.
 */
package com.cydetec.sdk.chatui.component.voip.event;

import androidx.annotation.StringRes;

import com.cydetec.sdk.chatui.init.ContextHolder;

/**
 * 功能描述: 关闭dialing ui事件
 */
public class CloseDialingUIEvent implements IEvent {
    public String errorStr;
    public boolean hasError = false;

    /**
     * Leaves errorStr null and hasError false.
     */
    public CloseDialingUIEvent() {

    }

    public CloseDialingUIEvent(@StringRes int resId) {
        // Resolves the resource immediately, so ContextHolder.appContext() must return a usable
        // context.
        errorStr = ContextHolder.appContext().getString(resId);
        hasError = true;
    }

    public CloseDialingUIEvent(String error) {
        // Even a null error sets hasError true.
        errorStr = error;
        hasError = true;
    }
}
