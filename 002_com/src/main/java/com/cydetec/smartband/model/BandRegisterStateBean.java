/*
 * Carries a single flag telling whether the band is registered.
 */
package com.cydetec.smartband.model;

/**
 * 手环注册情况的信息
 */

public class BandRegisterStateBean {

    public boolean isRegistered;
}
