package com.cydetec.sdk.chatui.init.dv;

import java.util.HashMap;

/**
 * The business data the IM pages attach to a DynamicView: the group pid the item needs, its
 * tracking values (e.g. tracking_id) and the event id its clicks are reported under.
 */
public class IMDVCommonExternalDataBean {
    public final String needGroupPid;
    public final HashMap<String, String> dataMap;
    public final String eventId;

    public IMDVCommonExternalDataBean(String needGroupPid, HashMap<String, String> dataMap, String eventId) {
        this.needGroupPid = needGroupPid;
        this.dataMap = dataMap;
        this.eventId = eventId;
    }
}
