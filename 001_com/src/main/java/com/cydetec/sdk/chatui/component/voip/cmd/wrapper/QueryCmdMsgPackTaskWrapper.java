/*
 * Binds command id 779 through TaskProperty to a MsgPackTaskWrapper subclass whose constructor
 * forwards the request map, response object and callback listener without change.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 779)
public class QueryCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public QueryCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
