/*
 * Parameters holding a list of userIds, a forbid value, an operator and a roomId, turned into a
 * JSON string by toJson through GsonUtils unless a hot patch supplies it.
 */
package com.ke.live.controller.im.entity;

import com.ke.live.basic.utils.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ForbindParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<String> userIds;
    public int forbid;
    public long operator;
    public long roomId;

    public String toJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18859, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return GsonUtils.toJson(this);
    }
}
