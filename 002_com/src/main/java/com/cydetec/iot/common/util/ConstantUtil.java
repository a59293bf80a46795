/*
 * Shared string keys, plus a nested IM group holding one key for the IM screen.
 */
package com.cydetec.iot.common.util;

public interface ConstantUtil {
    String CONTEXT = "context";
    String USER_ID = "userId";

    class IM {
        /**
         * 标识进入IM界面当前IM是否接受过聊天消息
         */
        public static final String KEY_FROM_OUTSIDE = "from_out_side";
    }
}
