package com.cydetec.alliance.common.util;

/**
 * Flags the host keeps for the whole process.
 */
public class ConstantUtil {
    /** Set when a plug-in was updated silently: the app's process is to be ended so the update loads. */
    public static boolean killAppProgress = false;
}
