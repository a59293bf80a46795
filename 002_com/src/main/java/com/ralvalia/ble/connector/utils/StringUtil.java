package com.ralvalia.ble.connector.utils;

/**
 * Text of messages and numbers shown in logs without their content.
 */
public class StringUtil {

    /**
     * @return only the length of the text, e.g. "len=12" ("null" for none)
     */
    public static String getContentLen(String content) {
        return content == null ? "null" : "len=" + content.length();
    }

    /**
     * @return the first keep characters followed by "***", e.g. ("13800001111", 4) gives "1380***"
     */
    public static String getHideContent(String content, int keep) {
        if (content == null) {
            return "null";
        }
        return (content.length() <= keep ? content : content.substring(0, keep)) + "***";
    }
}
