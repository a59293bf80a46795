/*
 * Card whose show time and tracking events all come from its nested CardOnLiveBean, returning -1
 * or null when data or its digData is missing.
 */
package com.ke.common.live.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class CardExpoundRemindBean extends CardBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String type;
    public String time;
    public CardOnLiveBean data;

    @Override
    public int getShowTime() {
        // -1 makes isAutoDismiss return false when data is absent.
        return data != null ? data.showTime : -1;
    }

    @Override
    public DigDataBean.DetailBean getDigViewEvent() {
        return data != null && data.digData != null ? data.digData.view : null;
    }

    @Override
    public DigDataBean.DetailBean getDigClickEvent() {
        return data != null && data.digData != null ? data.digData.click : null;
    }
}
