/*
 * Holds business identifiers, a push token and a map of tracking IDs, and forms the friendship
 * section of an Infos record. The snake_case fields become JSON keys unchanged.
 */
package com.ke.crashly.globalinfo.bean;

import java.util.Map;

public class FriendShip implements java.io.Serializable {
    private String business_install_id;
    private String business_session_id;
    private String business_unique_id;

    private String push_token;
    /**
     * The setter stores the caller's map reference and makes no copy, so changes the caller makes
     * to the map afterwards appear when the record is serialized.
     */
    private Map<String, String> tracking_data_ids;

    public String getBusiness_unique_id() {
        return business_unique_id;
    }

    public void setBusiness_unique_id(String business_unique_id) {
        this.business_unique_id = business_unique_id;
    }

    public String getBusiness_session_id() {
        return business_session_id;
    }

    public void setBusiness_session_id(String business_session_id) {
        this.business_session_id = business_session_id;
    }

    public String getBusiness_install_id() {
        return business_install_id;
    }

    public void setBusiness_install_id(String business_install_id) {
        this.business_install_id = business_install_id;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public Map<String, String> getTracking_data_ids() {
        return tracking_data_ids;
    }

    public void setTracking_data_ids(Map<String, String> tracking_data_ids) {
        this.tracking_data_ids = tracking_data_ids;
    }
}
