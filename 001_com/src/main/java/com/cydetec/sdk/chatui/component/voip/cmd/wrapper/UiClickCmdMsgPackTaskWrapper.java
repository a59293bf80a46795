/*
 * Sets command id 781 in TaskProperty on an empty MsgPackTaskWrapper subclass. Its constructor
 * relays the request map, response object and callback listener to the parent.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 781)
public class UiClickCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public UiClickCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
