package com.cydetec.sdk.chatui.init.dependency.impl;

/** An entry of a message's long-press menu (copy, forward, ...): its title and what a tap on it does. */
public class MenuItem {
    public final String title;
    public final Runnable action;

    public MenuItem(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }
}
