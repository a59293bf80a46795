package com.cydetec.sdk.chatui.component.contacts.bean;

import java.util.List;

/** A contact group (label) of the signed-in user and the ucids in it; system groups are made by the server. */
public class ContactGroupInfo {
    public String group_id;
    public String group_name;
    public String group_category_name;
    public boolean is_system_group_category;
    public List<String> group_member_list;
}
