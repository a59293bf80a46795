/*
 * Base for cards that supply a show time and view and click tracking details. Subclasses provide
 * the data, and isAutoDismiss is derived from the show time.
 */
package com.ke.common.live.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class CardBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract int getShowTime();

    /**
     * A card closes on its own only when its show time is positive. A value of 0 or less, such as
     * the -1 that CardExpoundRemindBean returns without data, keeps it open.
     */
    public boolean isAutoDismiss() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9999, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        return getShowTime() > 0;
    }

    public abstract DigDataBean.DetailBean getDigViewEvent();

    public abstract DigDataBean.DetailBean getDigClickEvent();


    public static class ExpoundStatus {

        /**
         * 讲解状态
         */
        public int expoundStatus;

        /**
         * 讲解ID
         */
        public String entityId;
    }

}
