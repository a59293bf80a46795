/*
 * Same empty wrapper shape as its siblings, differing only in the TaskProperty command id, 776.
 * The request, response and listener go straight to MsgPackTaskWrapper.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 776)
public class BusyCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public BusyCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
