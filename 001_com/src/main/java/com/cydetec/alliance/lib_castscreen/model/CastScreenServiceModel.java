package com.cydetec.alliance.lib_castscreen.model;

/** The screen-cast device a play info is sent to. */
public class CastScreenServiceModel {
    public String name;
    public String ip;
}
