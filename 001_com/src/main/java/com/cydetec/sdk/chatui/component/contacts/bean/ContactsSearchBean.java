package com.cydetec.sdk.chatui.component.contacts.bean;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;

/** What a contact search found: contacts, one-to-one conversations and (from the platform) workmates. */
public class ContactsSearchBean {
    public List<ShortUserInfo> contactList;
    public List<ConvBean> commonConvList;
    public List<ShortUserInfo> workMateList;

    public ContactsSearchBean() {
    }

    public ContactsSearchBean(List<ShortUserInfo> contactList, List<ConvBean> commonConvList) {
        this.contactList = contactList;
        this.commonConvList = commonConvList;
    }

    public ContactsSearchBean(List<ShortUserInfo> contactList, List<ConvBean> commonConvList, List<ShortUserInfo> workMateList) {
        this(contactList, commonConvList);
        this.workMateList = workMateList;
    }

    /** Forgets the results of the last search. */
    public void clearSearchResult() {
        contactList = null;
        commonConvList = null;
        workMateList = null;
    }
}
