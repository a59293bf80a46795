/*
 * A MsgPackTaskWrapper tagged through TaskProperty with command id 1. Its constructor passes the
 * request map, response object and callback straight to the superclass and adds nothing else.
 */
package com.cydetec.sdk.im.marswrapper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.function.MsgPackTaskWrapper;
import com.cydetec.sdk.mars.TaskProperty;

import java.util.Map;

@TaskProperty (cmdId = 1)
public class AckCmdTaskWrapper<R> extends MsgPackTaskWrapper {
    public AckCmdTaskWrapper(@NonNull Map request, @NonNull Object response, CallBackListener callBackListener) {
        super(request, response, callBackListener);
    }
}
