/*
 * Formats and parses timestamps with fixed SimpleDateFormat patterns, finds the first and last
 * millisecond of a day, and turns elapsed time into a short relative label. Calendar work and
 * formatting use the default time zone and locale, through Calendar.getInstance and the formatter
 * fields built without a locale.
 */
package com.cydetec.iot.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private static final SimpleDateFormat TIME_FORMAT_SHORT = new SimpleDateFormat("MM.dd HH:mm");
    private static final SimpleDateFormat TIME_FORMAT_HM = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat TIME_FORMAT_YMD = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat TIME_FORMAT_YMDHM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public  static final SimpleDateFormat TIME_FORMAT_YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //是否过期

    public static boolean isExpired(long time) {
        // True only when time is strictly before the current wall-clock milliseconds; a time equal
        // to now is not expired.
        return time < System.currentTimeMillis();
    }

    public static String getTimeSmartly(long time) {
        Calendar now = Calendar.getInstance(), cal = Calendar.getInstance();
        int yearNow = now.get(Calendar.YEAR);
        cal.setTimeInMillis(time);
        // The year comes from the default-time-zone calendar. A timestamp in the current year
        // drops the year and gives MM.dd HH:mm, while any other year gives yyyy.MM.dd HH:mm.
        if (cal.get(Calendar.YEAR) == yearNow) {
            return TIME_FORMAT_SHORT.format(cal.getTime());
        } else {
            return TIME_FORMAT.format(cal.getTime());
        }
    }

    public static boolean compare(Date date1, Date date2) {
        if (date1 == null || date2 == null)
            return false;
        // True when date1 is the same instant as date2 or later; false if either is null.
        return date1.getTime() >= date2.getTime() ? true : false;
    }

    /**
     * 获取时间:分
     *
     * @param date
     * @return
     */
    public static String getHHmmString(Date date) {
        return TIME_FORMAT_HM.format(date);
    }

    public static String getyyyyHHddStirng(Date date) {
        return TIME_FORMAT_YMD.format(date);
    }

    /**
     * 获取yyyy-MM-dd HH:mm 格式的时间
     *
     * @param date
     * @return
     */
    public static String getyyyyMMddHHmmString(Date date) {
        return TIME_FORMAT_YMDHM.format(date);
    }

    /**
     * 得到Date的long值
     * @param datetime
     * @return
     */
    public static long parseStandardString(String datetime) {
        try {
            // Expects exactly the yyyy-MM-dd HH:mm pattern. On a ParseException the error is
            // uploaded through CustomerErrorUtil and -1 is returned.
            return TIME_FORMAT_YMDHM.parse(datetime).getTime();
        } catch (ParseException e) {
            CustomerErrorUtil.simpleUpload("parseStandardString",
                    "AlliancePlugin/m_common/DateUtils",
                    "Date format check error", e);
        }
        return -1;
    }

    /**
     * 获取dayTime当天23:59:59的时间戳
     * @param dayTime
     * @return
     */
    public static long getDayOffTime(long dayTime){
        //当前日期
        Date date = new Date(dayTime);
        // Keeps the calendar date of dayTime in the default time zone and moves the clock to the
        // last millisecond of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //将时、分、秒设置为23:59:59
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        // Milliseconds are set to 999, so the result is 23:59:59.999.
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取dayTime凌晨的时间戳
     * @param dayTime
     * @return
     */
    public static long getDayStartTime(long dayTime){
        //当前日期
        Date date = new Date(dayTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //将H、M、S设置为0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Milliseconds are set to 0, so the result is exact midnight.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 刚刚、XX分钟前、XX小时前、XX天前，超过30天为yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String getTimeDistanceNowFormat(long time) {
        long now = System.currentTimeMillis();
        long timeDistance = now - time;
        if (timeDistance < 0) {
            return "将来";
        }
        // Integer division truncates every label. A distance of 5,400,000 ms is 5400 s, which is
        // past 3600 but under 86400, so 5400 / 3600 gives "1小时前". A distance of 59.9 s becomes 59
        // s and still counts as "刚刚".
        long timeSec = timeDistance/1000;
        if (timeSec < 60) {
            return "刚刚";
        }

        if (timeSec < 3600) {
            return timeSec / 60 + "分钟前";
        }

        if (timeSec < 24*60*60) {
            return timeSec / (60 * 60) + "小时前";
        }

        if (timeSec < 30*24*60*60) {
            return timeSec / (60 * 60 * 24) + "天前";
        }

        return getyyyyHHddStirng(new Date(time));
    }


}
