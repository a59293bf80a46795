/*
 * Ties command id 774 to a MsgPackTaskWrapper subclass through TaskProperty. It has no fields or
 * methods beyond a constructor that forwards request, response and listener unchanged.
 */
package com.cydetec.sdk.chatui.component.voip.cmd.wrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 774)
public class SponsorExtablishCmdMsgPackTaskWrapper<R> extends MsgPackTaskWrapper {
    public SponsorExtablishCmdMsgPackTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
