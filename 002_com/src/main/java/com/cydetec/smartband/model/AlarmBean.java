/*
 * Holds one alarm: whether it is on, the hour and minute it fires, and the list of days it repeats
 * on, all set once through the constructor.
 */
package com.cydetec.smartband.model;

import java.util.Arrays;
import java.util.List;

/**
 * 一个闹钟
 */
public class AlarmBean {

    /**
     * Seven entries, days 0 to 6; Arrays.asList gives a fixed-size list, so adding to or removing
     * from it throws.
     */
    public static final List<Integer> REPEAT_DAYS_ALL = Arrays.asList(0, 1, 2, 3, 4, 5, 6); //每一天都发通知

    public boolean isOpen; //是否设置了
    public int noticeHour; //通知的小时
    public int noticeMinute; //通知的分钟

    /**
     * 重复的天
     */
    public List<Integer> repeatDays;

    public AlarmBean(boolean isOpen, int noticeHour, int noticeMinute, List<Integer> repeatDays) {
        this.isOpen = isOpen;
        this.noticeHour = noticeHour;
        this.noticeMinute = noticeMinute;
        // The caller's list reference is kept as is, so later changes to that list show up here.
        this.repeatDays = repeatDays;
    }

}
