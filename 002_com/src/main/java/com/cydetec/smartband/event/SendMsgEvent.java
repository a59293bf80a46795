/*
 * Payload for sending IM messages: the recipient ucids, message texts keyed by integer, and a
 * business-source map. IMManager.reply fills only the first two, putting its single text under key
 * -1. It then serializes the object with Gson into the "data" entry of a router bundle.
 */
package com.cydetec.smartband.event;

import java.util.List;
import java.util.Map;

public class SendMsgEvent {
    /**
     * 接收方ucid
     */
    private List<String> ucids;

    /**
     * 发送消息内容
     */
    private Map<Integer, String> msgs;

    /**
     * 业务来源
     */
    private Map<String, String> bizSource;

    public List<String> getUcids() {
        return ucids;
    }

    public void setUcids(List<String> ucids) {
        this.ucids = ucids;
    }

    public Map<Integer, String> getMsgs() {
        return msgs;
    }

    public void setMsgs(Map<Integer, String> msgs) {
        this.msgs = msgs;
    }

    public Map<String, String> getBizSource() {
        return bizSource;
    }

    public void setBizSource(Map<String, String> bizSource) {
        this.bizSource = bizSource;
    }
}
