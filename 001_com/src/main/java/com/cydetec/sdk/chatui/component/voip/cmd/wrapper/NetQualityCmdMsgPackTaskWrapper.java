/*
 * Gives command id 816 to a wrapper that only forwards its request map, response object and
 * callback listener to MsgPackTaskWrapper. It holds no state of its own.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 816)
public class NetQualityCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public NetQualityCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
