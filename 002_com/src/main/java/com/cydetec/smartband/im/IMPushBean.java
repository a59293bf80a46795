/*
 * Pairs a conversation with one of its messages, as IMManager.im(String) parses it from push JSON
 * and caches it.
 */
package com.cydetec.smartband.im;

import com.cydetec.sdk.im.db.table.Msg;

public class IMPushBean {
    public ConvBean convBean;
    public Msg msg;

    @Override
    public String toString() {
        return "IMPushBean{" +
                "convBean=" + convBean +
                ", msg=" + msg +
                '}';
    }
}
