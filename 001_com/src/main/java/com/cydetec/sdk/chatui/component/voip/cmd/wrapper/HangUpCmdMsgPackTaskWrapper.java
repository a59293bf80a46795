/*
 * Associates command id 775 with a MsgPackTaskWrapper subclass. The constructor adds nothing and
 * forwards the request map, response object and callback listener as given.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 775)
public class HangUpCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public HangUpCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
