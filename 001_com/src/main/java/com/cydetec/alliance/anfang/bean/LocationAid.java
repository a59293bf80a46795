package com.cydetec.alliance.anfang.bean;

/**
 * Whether the task locates the agent on its own; the location stored for the task
 * ("longitude,latitude") and whether the agent may fix it with the current location.
 */
public class LocationAid {
    public boolean locationAidEnabled;
    public String location;
    public boolean buttonEnabled;
}
