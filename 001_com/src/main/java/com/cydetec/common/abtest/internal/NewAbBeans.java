package com.cydetec.common.abtest.internal;

/**
 * One experiment as it applies to this device: the experiment's key (subKey, e.g.
 * "ab-test-exp-445"), the group the device is in (subGroup, e.g. "ab-test-exp-445-group-0") and the
 * group's parameters (params, JSON, may be empty).
 */
public class NewAbBeans {
    public String subKey;
    public String subGroup;
    public String params;
}
