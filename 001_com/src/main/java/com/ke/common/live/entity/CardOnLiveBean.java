/*
 * Card of the house the anchor is explaining while live: how long it shows, its tracking events and
 * its actions (the first action's URL opens the house).
 */
package com.ke.common.live.entity;

import java.util.List;

public class CardOnLiveBean extends CardBean {

    public int showTime;
    public DigDataBean digData;
    public List<Action> actions;

    /** What the card does when tapped: the link it opens, and its button. */
    public static class Action {
        public String actionType;
        public String actionUrl;
        public String btnText;
    }

    @Override
    public int getShowTime() {
        return showTime;
    }

    @Override
    public DigDataBean.DetailBean getDigViewEvent() {
        return digData != null ? digData.view : null;
    }

    @Override
    public DigDataBean.DetailBean getDigClickEvent() {
        return digData != null ? digData.click : null;
    }
}
