/*
 * Builds one upload record per event. It stamps the agent id, the session id and the current time,
 * fills in the product, page and event fields, and turns a non-empty action map into a JSON
 * object. DigStatisticsManager calls these builders and then uploads the record.
 */
package com.cydetec.iot.common.dig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cydetec.common.dig.DigPostItemData;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.service.SessionLifeCallback;

import java.util.Map;

public final class DigDataFactory {
    /**
     * Used in place of any productId that is null or empty.
     */
    private static final String DEFAULT_PRODUCT_ID = "a_app";

    /**
     * 构造埋点数据
     *
     * @param eventId   事件id
     * @param event     事件内容
     * @param productId 产品线id
     * @param action    action
     * @return DigPostItemData
     */
    static DigPostItemData constructUploadData(String eventId, String event, String productId, Map<String, Object> action) {
        // Takes the page id of whichever activity is on top at call time, which becomes "other"
        // when there is no top activity.
        return constructUploadData(eventId, event, productId, action, PageIdUtil.getTopPageId());
    }

    /**
     * 构造埋点数据
     *
     * @param productId 产品线id
     * @param eventId   事件id
     * @param uiCode    pageId
     * @param event     事件内容
     * @param action    action
     * @return DigPostItemData
     */
    static DigPostItemData constructUploadData(String eventId, String event, String productId, Map<String, Object> action, String uiCode) {
        DigPostItemData digPostItemData = new DigPostItemData();
        // Ucid stays unset when no agent info is available.
        AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
        if (agentInfoVo != null) {
            digPostItemData.setUcid(agentInfoVo.id);
        }
        digPostItemData.setSsid(SessionLifeCallback.INSTANCE.getSSID());
        // Decimal string of epoch milliseconds, taken when the record is built.
        digPostItemData.setTime(String.valueOf(System.currentTimeMillis()));
        digPostItemData.setProductId(TextUtils.isEmpty(productId) ? DEFAULT_PRODUCT_ID : productId);
        digPostItemData.setUiCode(uiCode);
        digPostItemData.setEventId(eventId);
        digPostItemData.event = event;

        // A null or empty map leaves the action unset. Otherwise Gson serializes the map, so a map
        // {"id": 3} becomes the JSON object {"id":3}; any result that is not a JsonObject is not
        // stored.
        if (action != null && action.size() != 0) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(action);
            if (jsonElement != null && jsonElement instanceof JsonObject) {
                digPostItemData.setAction((JsonObject) jsonElement);
            }
        }
        return digPostItemData;
    }
}
