/*
 * Serializable tracking payload with separate view and click details. Each detail carries pid,
 * uicode, an int evt, an event name and an action holding a room status and a room id.
 * DetailBean.create derives a copy of a detail that keeps everything except evt.
 */
package com.ke.common.live.entity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * 打点上报数据结构
 */
public class DigDataBean implements Serializable {

    /**
     * Either part may be null. Readers such as CardExpoundRemindBean return null in that case.
     */
    @Nullable
    public DetailBean view;
    @Nullable
    public DetailBean click;

    public static class DetailBean  implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public String pid;
        public String uicode;
        public int evt;
        public String event;

        public ActionBean action;

        public static class ActionBean  implements Serializable {

            public int zhibo_status;
            public String zhibo_room_id;

        }


        //创建一个保存原 detail 的浅拷贝，但把 evt 更换为自定义值。
        public static DetailBean create(DetailBean from, int customEvt) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{from, new Integer(customEvt)}, null, changeQuickRedirect, true, 10020, new Class[]{DetailBean.class, Integer.TYPE}, DetailBean.class);
            if (proxy.isSupported) {
                return (DetailBean) proxy.result;
            }
            // With a null from, the result is an empty DetailBean whose evt stays 0 rather than
            // customEvt.
            DetailBean customDetail = new DetailBean();
            if (from != null) {
                customDetail.pid = from.pid;
                customDetail.uicode = from.uicode;
                customDetail.evt = customEvt;
                customDetail.event = from.event;
                // The action is shared by reference, so a change to its fields shows up in both
                // details.
                customDetail.action = from.action;
            }
            return customDetail;
        }
    }
}
