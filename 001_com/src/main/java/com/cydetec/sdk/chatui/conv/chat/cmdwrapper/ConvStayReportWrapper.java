/*
 * Binds command id 352 to a MsgPackTaskWrapper subclass through its TaskProperty annotation, with
 * no logic of its own.
 */
package com.cydetec.sdk.chatui.conv.chat.cmdwrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty(cmdId = 352)
public class ConvStayReportWrapper<R> extends MsgPackTaskWrapper {

    /**
     * Passes extData and the other arguments to the superclass unchanged.
     */
    public ConvStayReportWrapper(@NonNull Map requestData, @NonNull Object extData, CallBackListener callBackListener) {
        super(requestData, extData, callBackListener);
    }
}
