/*
 * Keeps a list of user ids with no duplicates and a map of message texts keyed by an integer type,
 * then turns the whole object into JSON with GsonUtils. Callers fill it through addUserId and
 * addMsg and then call getJsonData. Nothing is ever removed.
 */
package com.ke.common.live.entity;

import com.ke.live.basic.utils.GsonUtils;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IMMsgEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<String> ucids = new ArrayList<>();
    private HashMap<Integer, String> msgs = new HashMap<>();

    public void addUserId(String ucid) {
        if (PatchProxy.proxy(new Object[]{ucid}, this, changeQuickRedirect, false, 10056, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // contains scans the list in order, so each id, including null, is stored once, in the
        // order it was first added.
        if (!ucids.contains(ucid))
            ucids.add(ucid);
    }

    public void addMsg(int msgType, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(msgType), msg}, this, changeQuickRedirect, false, 10057, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A later message of the same type replaces the earlier one, because the map keeps one
        // value per key.
        msgs.put(msgType, msg);
    }

    public String getJsonData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10058, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            try {
                return GsonUtils.toJson(this);
            } catch (Exception e) {
                KeLog.release(e);
                e.printStackTrace();
                return "";
            }
        }
    }
}
