package com.cydetec.alliance.common.model.login;

/**
 * The UI config the server gives after login; kept by UIConfigSPUtil.
 */
public class ConfigInfoV2 {
    /** Traffic statistics feedback is turned off. */
    public boolean trafficUnable;
    /** Traffic statistics feedback leaves out request and response bodies. */
    public boolean trafficWithoutBody;
}
