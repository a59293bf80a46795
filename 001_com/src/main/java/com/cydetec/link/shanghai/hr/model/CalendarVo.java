/*
 * Carries one day's attendance data (date, day and work types, rule status, attached docs and the
 * check-in record) and acts as its own calendar extra-info object. The calendar interface methods
 * return the stored date, this same instance and the fixed type DEFAULT_CALENDAR, so setDate also
 * changes what date() reports.
 */
package com.cydetec.link.shanghai.hr.model;

import com.cydetec.link.shanghai.support.calendar.interfaces.IDayExtraInfo;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CalendarVo implements IDayExtraInfo {

    /**
     * DEFAULT_CALENDAR and ALL_PUNCH both equal 1 but belong to unrelated sets, so comparing
     * across them would match by accident.
     */
    public static final int DEFAULT_CALENDAR = 1;
    //正常上下班
    public static final int ALL_PUNCH = 1;
    //仅上班
    public static final int ONLY_PUNCH_GO_TO_WORK = 2;
    //无需打卡
    public static final int NO_NEED_PUNCH = 3;

    public static ChangeQuickRedirect changeQuickRedirect;
    private String date;
    private int dayType;
    private int workType;
    private int ruleStatus;
    private List<DocVo> docs;
    private CheckInVo checkIn;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getRuleStatus() {
        return ruleStatus;
    }

    public void setRuleStatus(int ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public List<DocVo> getDocs() {
        return docs;
    }

    public void setDocs(List<DocVo> docs) {
        this.docs = docs;
    }

    public CheckInVo getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(CheckInVo checkIn) {
        this.checkIn = checkIn;
    }

    @Override
    public String date() {
        return date;
    }

    @Override
    public IDayExtraInfo getDayExtraInfo() {
        // Returns this, not a copy, so calendar code reading the extra info sees the full record
        // and any later setter changes.
        return this;
    }

    @Override
    public int type() {
        // The same for every instance; no setter changes it.
        return DEFAULT_CALENDAR;
    }

}
