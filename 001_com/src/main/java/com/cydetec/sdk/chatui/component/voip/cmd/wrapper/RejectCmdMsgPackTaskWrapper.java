/*
 * Declares command id 773 for an empty MsgPackTaskWrapper subclass. The request map, response
 * object and callback listener reach the parent exactly as passed in.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 773)
public class RejectCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public RejectCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
