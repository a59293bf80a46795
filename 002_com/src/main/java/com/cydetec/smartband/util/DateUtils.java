/*
 * Builds epoch times and am/pm date strings from the band's calendar values.
 */
package com.cydetec.smartband.util;

import android.content.Context;

import com.cydetec.smartband.R;

import java.util.Calendar;

public class DateUtils {
    /**
     * The month is taken 1-based and shifted to Calendar's 0-based field, so 3 becomes 2. The
     * result is in seconds in the default time zone, not in milliseconds.
     */
    public static long getDateMillisecond(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }


    public static String formatDateString(Context context, int year, int month, int hour, int minute) {
        String amOrPm = context.getString(hour>=12 ? R.string.pm : R.string.am);

        // Only hours above 12 are shifted, so 13 becomes "01" pm, 12 stays "12" pm and 0 stays
        // "00" am.
        if (hour > 12) {
            hour -= 12;
        }
        String hourStr = String.valueOf(hour);
        if (hourStr.length() == 1) {
            hourStr = "0" + String.valueOf(hour);
        }
        String minuteStr = String.valueOf(minute);
        if (minuteStr.length() == 1) {
            minuteStr = "0" + String.valueOf(minute);
        }
        return context.getString(R.string.date_format, year, month, amOrPm, hourStr, minuteStr);
    }
}
