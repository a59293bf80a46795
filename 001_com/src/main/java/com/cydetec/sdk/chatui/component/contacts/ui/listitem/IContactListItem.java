package com.cydetec.sdk.chatui.component.contacts.ui.listitem;

/** A row of a contact list (a contact, a group or a conversation to pick). */
public interface IContactListItem {
    /** The row's kind, for the list's view types. */
    int getItemType();
}
