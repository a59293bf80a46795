package com.cydetec.sdk.chatui.conv.convlist;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.AccountInfo;

/** A public (notify) account's row of the conversation list: its conversation and the account. */
public class ConvListAccountBean {
    public final ConvBean mConvBean;
    public final AccountInfo mAccountInfo;

    public ConvListAccountBean(ConvBean convBean, AccountInfo accountInfo) {
        mConvBean = convBean;
        mAccountInfo = accountInfo;
    }
}
