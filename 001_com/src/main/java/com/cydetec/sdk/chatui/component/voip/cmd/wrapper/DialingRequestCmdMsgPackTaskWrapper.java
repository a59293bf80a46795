/*
 * Marks this wrapper with command id 768 via TaskProperty. Everything else is inherited: the
 * constructor only hands the request map, response object and listener to MsgPackTaskWrapper.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 768)
public class DialingRequestCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public DialingRequestCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
