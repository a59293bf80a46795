/*
 * Declares command id 770 for a MsgPackTaskWrapper subclass with no logic of its own. Its
 * constructor forwards the request map, response object and callback listener as received.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 770)
public class DialingAckCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public DialingAckCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
