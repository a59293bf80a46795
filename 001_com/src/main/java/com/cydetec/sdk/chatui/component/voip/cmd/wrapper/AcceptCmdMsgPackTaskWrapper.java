/*
 * Ties a message-pack task wrapper to command id 772 through the TaskProperty annotation. It adds
 * no behaviour and passes the request map, response object and callback listener unchanged to
 * MsgPackTaskWrapper.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 772)
public class AcceptCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public AcceptCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
