package com.cydetec.iot.common.base.model;

/**
 * Held in AgentInfoVo.markInfo, which is not written to its parcel.
 */
public class MarkInfo {

    public boolean selfMarkStatus;
    public String name;
    public String text;

}
