package com.cydetec.sdk.chatui.component.contacts.bean;

import java.util.List;

/** The user's contact labels (the groups a user made). */
public class LableListResult {
    public List<ContactGroupInfo> list;
}
