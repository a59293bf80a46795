/*
 * Carries command id 777 in its TaskProperty annotation and inherits all behaviour from
 * MsgPackTaskWrapper. Its arguments are passed through unchanged.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 777)
public class HeartBeatCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public HeartBeatCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
