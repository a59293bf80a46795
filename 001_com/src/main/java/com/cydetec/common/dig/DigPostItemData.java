/*
 * Filled through its setters and serialized by toString with Gson under the SerializedName keys,
 * such as product_id and event_id. DigHomeSendApiClient parses that text back into a JSON tree to
 * place it in the events array. Fields left unset are omitted from the JSON.
 */
package com.cydetec.common.dig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** One dig record: which event happened, on which page, when, to whom, with its details. */
public class DigPostItemData {
    private static final Gson GSON = new Gson();

    @SerializedName("ucid")
    private String ucid;
    @SerializedName("ssid")
    private String ssid;
    /** epoch milliseconds as text */
    @SerializedName("time")
    private String time;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("ui_code")
    private String uiCode;
    @SerializedName("event_id")
    private String eventId;
    /**
     * Unlike the other fields, event is public and has no setter, so callers assign it directly.
     */
    @SerializedName("event")
    public String event;
    @SerializedName("action")
    private JsonObject action;

    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUiCode(String uiCode) {
        this.uiCode = uiCode;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setAction(JsonObject action) {
        this.action = action;
    }

    /** The record as the JSON that is uploaded. */
    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
