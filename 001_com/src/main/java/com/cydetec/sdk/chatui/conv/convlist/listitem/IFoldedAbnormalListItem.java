package com.cydetec.sdk.chatui.conv.convlist.listitem;

import com.cydetec.sdk.im.bean.ConvBean;

/** A conversation list row that folds the conversations of a server-given user group (abnormal users). */
public interface IFoldedAbnormalListItem {
    void addConvBean(ConvBean convBean);
}
