package com.cydetec.sdk.chatui.component.contacts.bean;

import java.util.List;

/** Answer of the contact group list. */
public class ContactGroupListResult_V2 {
    public List<ContactGroupInfo> groupList;
}
