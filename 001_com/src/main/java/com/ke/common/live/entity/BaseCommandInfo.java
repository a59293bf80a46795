/*
 * Serializable holder for a card's texts, timing values, target client list, action buttons and
 * tracking data, with optional house, group-buying and feedback payloads. All fields are public
 * and filled from outside. toString prints them for logging, and the nested ActionsBean prints
 * each button the same way.
 */
package com.ke.common.live.entity;

import androidx.annotation.Nullable;

import com.ke.common.live.business.feedback.Feedback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseCommandInfo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String key;

    public String cardType;

    public String title;

    public String subTitle;

    public int showTime;

    public int delayTime;

    public List<String> showClient;

    /**
     * Printed through List.toString, which calls ActionsBean.toString for each button.
     */
    public List<ActionsBean> actions;

    /**
     * May be null, so readers must check it before they reach view or click.
     */
    @Nullable
    public DigDataBean digData;

    public SimpleHouseInfo entityCard;

    public GroupBuyingActivity activityData;

    public Feedback feedback;

    /**
     * One button of the card: its label, an action type and a target URL. All three are plain
     * strings with no checks.
     */
    public static class ActionsBean implements Serializable {


        public static ChangeQuickRedirect changeQuickRedirect;
        public String btnText;
        public String actionType;
        public String actionUrl;

        @NotNull
        @Override
        public String toString() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9978, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Null fields print inside the quotes as the word null, for example btnText='null'.
            return "ActionsBean{" +
                    "btnText='" + btnText + '\'' +
                    ", actionType='" + actionType + '\'' +
                    ", actionUrl='" + actionUrl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9977, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // key is printed after cardType. Nested objects such as digData and entityCard print
        // through their own toString.
        return "BaseCommandInfo{" +
                "cardType='" + cardType + '\'' +
                ", key='" + key + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", showTime=" + showTime +
                ", delayTime=" + delayTime +
                ", showClient=" + showClient +
                ", actions=" + actions +
                ", digData=" + digData +
                ", entityCard=" + entityCard +
                ", activityData=" + activityData +
                ", feedback=" + feedback +
                '}';
    }
}
