/*
 * Binds command id 798 to a MsgPackTaskWrapper subclass through its TaskProperty annotation; the
 * class adds no fields or logic of its own.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper.group;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

/**
 * 功能描述: 群通知
 */
@TaskProperty(cmdId = 798)
public class GroupNoticeCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {

    /**
     * Hands all three arguments to the superclass unchanged.
     */
    public GroupNoticeCmdMsgPackTaskWrapper(@NonNull Map requestData, @NonNull Object ext_data, CallBackListener callBackListener) {
        super(requestData, ext_data, callBackListener);
    }
}
