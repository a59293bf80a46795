/*
 * Holds the settings of one calendar type: a key and title, region data, an operate mode, an
 * attendance config item and the selected days, all set and read through plain accessors.
 * getTimeUnit derives the picker unit from the attendance config item, so that item must be set
 * before it is called.
 */
package com.cydetec.link.shanghai.support.calendar.region.data;

import com.cydetec.link.shanghai.hr.model.AttendanceConfigItemVo;
import com.cydetec.link.shanghai.support.calendar.region.OperateMode;
import com.cydetec.link.shanghai.support.picker.TimeUnit;
import com.meituan.robust.ChangeQuickRedirect;

public class CalendarModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String key;  //类型标识
    private String title;  //类型标题
    private RegionData regionData;
    private OperateMode mode; //行为
    private AttendanceConfigItemVo attendanceConfigItemVo;
    /**
     * Stored as the caller passed it; setSelectDays keeps the same array reference, so later
     * changes to that array show through getSelectDays.
     */
    private DayRenderData[] selectDays;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public RegionData getRegionData() {
        return regionData;
    }

    public void setRegionData(RegionData regionData) {
        this.regionData = regionData;
    }

    public OperateMode getMode() {
        return mode;
    }

    public void setMode(OperateMode mode) {
        this.mode = mode;
    }

    public AttendanceConfigItemVo getAttendanceConfigItemVo() {
        return attendanceConfigItemVo;
    }

    public void setAttendanceConfigItemVo(AttendanceConfigItemVo attendanceConfigItemVo) {
        this.attendanceConfigItemVo = attendanceConfigItemVo;
    }

    /**
     * Maps elementType to a picker unit: 1, 100 and 110 give Day, 2 gives Time, 3 and 101 give
     * HalfDay, and any other value, say 5, falls out of the switch to the Day default. A null
     * attendanceConfigItemVo throws NullPointerException here.
     */
    public TimeUnit getTimeUnit(){
        switch (attendanceConfigItemVo.elementType){
            case 1 :
            case 100 :
            case 110 :
                return TimeUnit.Day;
            case 2 :
                return TimeUnit.Time;
            case 3:
            case 101:
                return TimeUnit.HalfDay;
        }

        return TimeUnit.Day;
    }

    public DayRenderData[] getSelectDays() {
        return selectDays;
    }

    public void setSelectDays(DayRenderData[] selectDays) {
        this.selectDays = selectDays;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
