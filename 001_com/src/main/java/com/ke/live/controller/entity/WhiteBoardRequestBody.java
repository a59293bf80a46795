/*
 * Request body naming a room, a user, a share URL and a whiteboard type, turned into a JSON string
 * through GsonUtils.
 */
package com.ke.live.controller.entity;

import com.ke.live.basic.utils.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WhiteBoardRequestBody {
    /**
     * operationType takes OPERATION_START or OPERATION_STOP; an int field left unset is 0, which
     * equals OPERATION_STOP.
     */
    public static final int OPERATION_START = 1;
    public static final int OPERATION_STOP = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String roomId;
    public String shareBoardUrl;
    public String userId;
    public int whiteBoardType;
    public int operationType;

    public String toJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18697, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return GsonUtils.toJson(this);
    }
}
