/*
 * Binds command id 771 to an otherwise empty MsgPackTaskWrapper subclass. The annotation value is
 * the only thing that distinguishes it from the other wrappers in this package.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 771)
public class DialingTerminateCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public DialingTerminateCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
