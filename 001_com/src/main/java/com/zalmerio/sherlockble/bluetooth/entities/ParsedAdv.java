package com.zalmerio.sherlockble.bluetooth.entities;

/**
 * What a lock's advertisement tells: whether it is bound and its firmware version.
 */
public class ParsedAdv {
    public boolean bound;
    public String firmwareVersion;
}
