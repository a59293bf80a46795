package com.cydetec.sdk.chatui.util;

/** Counts events of one run (how many of a search's parts have answered). */
public class EventCounter {
    private int mCount;

    public synchronized int getCount() {
        return mCount;
    }

    public synchronized void addOne() {
        mCount++;
    }
}
