/*
 * One contact picked in the relay contact picker: the list item the person toggled (the callbacks of
 * ContactChooseCallback and IChatRelay.IView hand it around with its selection state).
 */
package com.cydetec.link.im.relay;

public class SelectedContactInfo {
    public final Object contact;

    public SelectedContactInfo(Object contact) {
        this.contact = contact;
    }
}
