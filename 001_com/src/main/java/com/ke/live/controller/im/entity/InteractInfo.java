/*
 * Extra label attached to a pushed message and addressed to a list of user ids. The per-user
 * getters share one rule: the label content and icon are returned only when
 * MessageUtil.isUserMessage accepts toUserIds with the given userId, and null otherwise, so
 * callers must handle null for users outside that list.
 */
package com.ke.live.controller.im.entity;

import com.ke.live.controller.utils.MessageUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * 推送消息拓展消息
 */
public class InteractInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String labelIcon;
    public String labelContent;
    public List<String> toUserIds;
    public int labelType;

    /**
     * 是否是用户有效交互
     */
    public boolean isUserActivities() {
        // Only labelType 1 or 2 counts; 0, 3 or any other value gives false.
        if (labelType == 1 || labelType == 2) {
            return true;
        }
        return false;
    }

    /**
     * Same check that getLabelContent and getLabelIcon apply before returning their field.
     */
    public boolean isMyInteractInfo(String userId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 18860, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return MessageUtil.isUserMessage(toUserIds, userId);
    }

    public String getLabelContent(String userId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 18861, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (MessageUtil.isUserMessage(toUserIds, userId)) {
            return labelContent;
        } else {
            // A null return can also come from labelContent itself being null, so it does not
            // prove the user was excluded.
            return null;
        }
    }

    public String getLabelIcon(String userId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 18862, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (MessageUtil.isUserMessage(toUserIds, userId)) {
            return labelIcon;
        } else {
            return null;
        }
    }
}
