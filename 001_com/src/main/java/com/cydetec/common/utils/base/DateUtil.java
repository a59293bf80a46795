package com.cydetec.common.utils.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day strings and parsing of date text. */
public final class DateUtil {
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private DateUtil() {
    }

    /** The local day of millis as "yyyy-MM-dd", e.g. "2024-05-01". */
    public static String getDateString(long millis) {
        return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).format(new Date(millis));
    }

    /** Milliseconds of dateString read with format; 0 when it does not parse. */
    public static long getDateMillisecond(String dateString, String format) {
        if (dateString == null || format == null) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(format, Locale.CHINA).parse(dateString);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
