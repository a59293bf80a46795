package com.cydetec.sdk.chatui.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Times as the chat shows them. */
public final class ChatDateUtil {
    private ChatDateUtil() {
    }

    /** A message's time: the hour today, the date and hour this year, the full date before. */
    public static String formatMsgTime(long timeMillis, Context context) {
        if (DateUtils.isToday(timeMillis)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(thisYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** When the peer read a message, as the read tip shows it. */
    public static String formatMarkReadTime(long timeMillis, Context context) {
        return formatMsgTime(timeMillis, context);
    }

    /** The number of days of month (1..12) in year, e.g. 29 for February 2024. */
    public static int getMaxDateWithYear(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
