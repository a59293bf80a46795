package com.cydetec.sdk.im.function;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.mars.MarsTaskWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A long-link task whose body is a key/value map. The request map is packed as a JSON object, the
 * answer is read back into a map, and the callback gets that map (or an IMException) on the main
 * thread when the task ends. extData is whatever the sender wants to keep with the task (the call
 * screens keep their call id in it); it is not sent.
 */
public class MsgPackTaskWrapper<R> extends MarsTaskWrapper {
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Map request;
    protected final Object extData;
    protected final CallBackListener callBackListener;
    protected Map<String, Object> response;

    public MsgPackTaskWrapper(@NonNull Map request, @NonNull Object extData, CallBackListener callBackListener) {
        this.request = request;
        this.extData = extData;
        this.callBackListener = callBackListener;
    }

    public Map getRequest() {
        return request;
    }

    public Object getExtData() {
        return extData;
    }

    public Map<String, Object> getResponse() {
        return response;
    }

    @Override
    public byte[] req2Buf() {
        return GSON.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void buf2Resp(byte[] buf) {
        if (buf == null || buf.length == 0) {
            return;
        }
        response = GSON.fromJson(new String(buf, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTaskEnd(final int errType, final int errCode) {
        if (callBackListener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (errType == ERR_OK && errCode == 0) {
                    callBackListener.onResponse(response);
                } else {
                    callBackListener.onError(new IMException(errCode, "mars task " + getCmdId() + " failed, type " + errType));
                }
            }
        });
    }
}
