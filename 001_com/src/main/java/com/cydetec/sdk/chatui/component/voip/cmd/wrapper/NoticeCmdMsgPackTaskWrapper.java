/*
 * Annotated with command id 783. Like its siblings, it is an empty MsgPackTaskWrapper subclass
 * that passes the request, response and listener straight up.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 783)
public class NoticeCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public NoticeCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
