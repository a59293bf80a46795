/*
 * Holds one page of message history: paging counters plus raw list entries that convert turns into
 * SendMessage objects.
 */
package com.ke.live.controller.im.entity;

import com.google.gson.annotations.SerializedName;
import com.ke.live.basic.utils.GsonUtils;
import com.ke.live.controller.gson.GsonHelpers;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页拉取消息历史
 */
public class MessageHistorys {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int pageSize;
    public int pageNum;
    public int totalCount;
    public int totalPage;
    @SerializedName("list")
    public List<Object> list;

    public List<SendMessage> convert() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18883, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else if (this.list == null) {
            return new ArrayList<>();
        } else {
            List<SendMessage> newList = new ArrayList<>();
            for (Object obj : this.list) {
                // Each entry is serialized back to JSON and parsed by
                // GsonHelpers.parseSendMessage; entries that come back null are dropped, so the
                // result may be shorter than list.
                SendMessage sendMessage = GsonHelpers.parseSendMessage(GsonUtils.toJson(obj));
                if (sendMessage != null) {
                    newList.add(sendMessage);
                }
            }
            return newList;
        }
    }
}
