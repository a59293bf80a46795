/*
 * The Chinese lunar date of a solar day (month 1-12), through the platform's Chinese calendar.
 * getSimpleLunarDay is what a calendar cell shows under the day: the lunar month's name on its
 * first day (正月, 二月 ...), else the day (初二 ... 三十).
 */
package com.cydetec.link.shanghai.support.calendar.model;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

public class LunarDate {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final int lunarMonth;
    private final int lunarDay;
    private final boolean leapMonth;

    public LunarDate(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    public String getSimpleLunarDay() {
        if (lunarDay == 1) {
            return (leapMonth ? "闰" : "") + MONTHS[lunarMonth - 1] + "月";
        }
        if (lunarDay <= 10) {
            return "初" + DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + DIGITS[lunarDay - 21];
        }
        return "三十";
    }
}
