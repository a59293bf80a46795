/*
 * Holds one whole-IM search answer as five lists, one per kind of hit, exactly as the caller
 * passed them in. TotalSearchFragment shows each non-empty list as its own titled section. Its
 * readers treat a null list the same as an empty one.
 */
package com.cydetec.sdk.chatui.component.contacts.bean;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;

/** What the search over the whole IM found, by kind. */
public class IMSearchBean {
    public List<ConvBean> commonConvList;
    public List<ShortUserInfo> contactList;
    public List<ConvBean> groupConvList;
    public List<AccountDetailInfo> accountList;
    public List<MsgRecordSearchBean> msgRecordSearchList;

    /**
     * Takes the lists in field order. Common and group conversations share a type, so passing them
     * in each other's place compiles but files the hits under the wrong section.
     */
    public IMSearchBean(List<ConvBean> commonConvList, List<ShortUserInfo> contactList, List<ConvBean> groupConvList,
                        List<AccountDetailInfo> accountList, List<MsgRecordSearchBean> msgRecordSearchList) {
        this.commonConvList = commonConvList;
        this.contactList = contactList;
        this.groupConvList = groupConvList;
        this.accountList = accountList;
        this.msgRecordSearchList = msgRecordSearchList;
    }
}
