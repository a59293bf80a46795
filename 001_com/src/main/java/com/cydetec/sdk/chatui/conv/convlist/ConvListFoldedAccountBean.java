package com.cydetec.sdk.chatui.conv.convlist;

import com.cydetec.sdk.im.net.response.AccountCollapseInfo;

import java.util.ArrayList;
import java.util.List;

/** Accounts the server folds into one row of the conversation list (AccountCollapseInfo), with the rows folded so far. */
public class ConvListFoldedAccountBean {
    public final AccountCollapseInfo mCollapseInfo;
    public final List<ConvListAccountBean> mAccountList = new ArrayList<>();

    public ConvListFoldedAccountBean(AccountCollapseInfo collapseInfo) {
        mCollapseInfo = collapseInfo;
    }

    public void addAccountBean(ConvListAccountBean accountBean) {
        if (accountBean != null && !mAccountList.contains(accountBean)) {
            mAccountList.add(accountBean);
        }
    }

    public void removeAccountBean(ConvListAccountBean accountBean) {
        mAccountList.remove(accountBean);
    }
}
