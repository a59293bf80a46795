package com.cydetec.sdk.chatui.conv.convlist.listitem;

import com.cydetec.sdk.chatui.conv.convlist.ConvListAccountBean;
import com.cydetec.sdk.chatui.conv.convlist.ConvListFoldedAccountBean;

/** A conversation list row that folds several public accounts. */
public interface IFoldedAccountListItem {
    void addAccountBean(ConvListAccountBean convListAccountBean);

    ConvListFoldedAccountBean getConvListFoldedAccountBean();
}
