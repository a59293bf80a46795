package com.cydetec.sdk.chatui.component.contacts.group.event;

/** Posted on the chat UI's event bus when a contact group was created, changed or deleted. */
public class ContactGroupEvent {
    public static final int TYPE_CREATE = 0;
    public static final int TYPE_UPDATE = 1;
    public static final int TYPE_DELETE = 2;

    public final int type;
    public final String groupName;

    public ContactGroupEvent(int type, String groupName) {
        this.type = type;
        this.groupName = groupName;
    }
}
