package com.cydetec.alliance.common.util;

/**
 * Date formats of the server's answers.
 */
public class DateUtils {
    public static final String TIME_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
}
