/*
 * Reports the events of a house card tip: it keeps the card's view, click and close events and
 * sends them (through DigUtil) when the card shows, is tapped or closed; what a tap on the card
 * opens is left to the subclass (onBottomClickEvent, with the card's link).
 */
package com.ke.common.live.widget.tips;

import com.ke.common.live.dig.DigUtil;
import com.ke.common.live.entity.DigDataBean;

public abstract class HouseBaseDigInterface {
    private DigDataBean.DetailBean showHouseCardViewBean;
    private DigDataBean.DetailBean clickHouseCardBean;
    private DigDataBean.DetailBean clickHouseCardCloseBean;

    public void setShowHouseCardViewBean(DigDataBean.DetailBean bean) {
        showHouseCardViewBean = bean;
    }

    public void setClickHouseCardBean(DigDataBean.DetailBean bean) {
        clickHouseCardBean = bean;
    }

    public void setClickHouseCardCloseBean(DigDataBean.DetailBean bean) {
        clickHouseCardCloseBean = bean;
    }

    public void showHouseCard() {
        dig(showHouseCardViewBean);
    }

    public void clickHouseCard(String url) {
        dig(clickHouseCardBean);
        onBottomClickEvent(url);
    }

    public void clickHouseCardClose() {
        dig(clickHouseCardCloseBean);
    }

    abstract void onBottomClickEvent(String cydetecUrl);

    private static void dig(DigDataBean.DetailBean bean) {
        if (bean != null) {
            DigUtil.dig(String.valueOf(bean.evt), bean.event, bean.pid, bean.uicode, null);
        }
    }
}
