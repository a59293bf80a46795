package com.cydetec.alliance.anfang.bean;

/** Whether the task locates the agent on its own. */
public class LocationAid {
    public boolean locationAidEnabled;
}
