/*
 * Keeps one shared selection state for a calendar: a single selected day, the start and end of a
 * day range, an optional RegionData limit, an operate mode, and a 6×7 grid of RegionDayView cells.
 * Day views ask it questions while drawing, such as whether a day is today, within limits, within
 * the picked range or inside the allowed span after a start is chosen. Date comparisons build
 * Calendar objects cleared to midnight and compare their milliseconds. initDayViews must run
 * before getDayViews or recycle. recycle clears the selection and drops the grid, so initDayViews
 * must run again before the grid is reused.
 */
package com.cydetec.link.shanghai.support.calendar.region;

import com.cydetec.link.shanghai.support.calendar.region.base.AbstractCalendarView;
import com.cydetec.link.shanghai.support.calendar.region.base.AbstractDayView;
import com.cydetec.link.shanghai.support.calendar.region.data.DayRenderData;
import com.cydetec.link.shanghai.support.calendar.region.data.RegionData;
import com.cydetec.link.shanghai.support.calendar.region.data.RegionSectionData;
import com.cydetec.link.shanghai.support.calendar.region.view.RegionDayView;

import java.util.Calendar;

public class RegionViewManger {
    /**
     * Volatile so the double-checked locking in getManger publishes a fully built instance to
     * other threads.
     */
    private static volatile RegionViewManger manger;

    private DayRenderData selectDay;
    private DayRenderData firstDayRenderData;//选择区域的起始日
    private DayRenderData secondDayRenderData;//选择区域的结束日

    private AbstractCalendarView abstractCalendarView;//日历view的上下文
    private RegionData regionData = null; //选择日期的一些限定
    private OperateMode mode = OperateMode.SINGLE;

    /**
     * Six week rows by seven weekday columns; null until initDayViews and again after recycle.
     */
    private RegionDayView[][] dayViews;
    private RegionViewManger() {

    }

    /**
     * Locks only while the instance is still null; the second null check stops two threads that
     * both passed the first check from each creating one.
     */
    public static RegionViewManger getManger() {
        if (manger == null) {
            synchronized (RegionViewManger.class) {
                if (manger == null) {
                    manger = new RegionViewManger();
                }
            }
        }
        return manger;
    }

    /**
     * 切换当前选择日
     */
    public void changeSelectDay(DayRenderData dayRenderData) {
        // Stores the result of copy() rather than the argument itself; a null argument throws
        // NullPointerException.
        this.selectDay = dayRenderData.copy();
    }

    public void clearSelectDays() {
        this.firstDayRenderData = null;
        this.secondDayRenderData = null;
        this.selectDay = null;
    }

    public boolean compareDay(DayRenderData day1, DayRenderData day2) {
        // Folds year and month into one number so months can be compared in one step, e.g. 2024/3
        // gives 24291 and 2024/2 gives 24290; the day is checked only when the months match.
        int day1Value = day1.getYear() * 12 + day1.getMonth();
        int day2Value = day2.getYear() * 12 + day2.getMonth();
        if (day1Value > day2Value) {
            return true;
        } else if (day1Value == day2Value) {
            // Equal dates return true, so the result means day1 is on or after day2.
            return day1.getDay() >= day2.getDay();
        }
        return false;
    }

    public AbstractCalendarView getAbstractCalendarView() {
        return abstractCalendarView;
    }

    public AbstractDayView[][] getDayViews() {
        return dayViews;
    }

    public DayRenderData getFirstDayRenderData() {
        return firstDayRenderData;
    }

    public OperateMode getMode() {
        return mode;
    }

    public RegionData getRegionData() {
        return regionData;
    }

    public DayRenderData getSecondDayRenderData() {
        return secondDayRenderData;
    }

    public DayRenderData getSelectDay() {
        return selectDay;
    }

    /**
     * 获取可选择的结束日期
     */
    public DayRenderData getSelectLimitEndDay(DayRenderData startDay) {
        // Defaults to the current range end, which may be null; getManger() returns this same
        // instance.
        DayRenderData selectEndDay = getManger().getSecondDayRenderData();
        if (regionData != null && regionData.isDurationLimit()) {
            Calendar calendar = regionData.getSelectLimitCalendar(startDay);
            selectEndDay = new DayRenderData(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
        }
        return selectEndDay;
    }

    public Calendar getToday() {
        return Calendar.getInstance();
    }

    public void initDayViews(AbstractCalendarView abstractCalendarView) {
        this.abstractCalendarView = abstractCalendarView;
        // Builds 42 views that share the calendar view's context.
        dayViews = new RegionDayView[6][7];
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                dayViews[i][j] = new RegionDayView(abstractCalendarView.getContext());
            }
        }
    }

    /**
     * 初始化日历初始数据
     */
    public void initSelectDay(DayRenderData today) {
        // Sets the day only when nothing is selected yet and the given day is today, so later
        // calls never replace an existing selection.
        if(this.selectDay == null && RegionViewManger.getManger().isToday(today)) {
            this.selectDay = today.copy();
        }
    }

    /**
     * 判断该月份是否为今天所在的月份
     * @return true-是
     */
    public boolean isCurMonth(RegionSectionData regionSectionData) {
        Calendar today = RegionViewManger.getManger().getToday();
        return regionSectionData.getYear() == today.get(Calendar.YEAR) && regionSectionData.getMonth() == (today.get(Calendar.MONTH) + 1);
    }


    public boolean isInLimit(DayRenderData dayRenderData) {
        // No limit data means every day is allowed.
        if(regionData == null) {
            return true;
        }
        return regionData.isInLimit(dayRenderData);
    }

    /**
     * 判断目标日期是否在选中的时间区域内
     */
    public boolean isInRegion(DayRenderData target) {
        if  (firstDayRenderData == null || secondDayRenderData == null) {
            return false;
        }

        Calendar startC = Calendar.getInstance();
        // set(year, month, day) keeps the current time of day, so the hour, minute, second and
        // millisecond fields are cleared next. Millisecond comparisons then match on dates only.
        startC.set(firstDayRenderData.getYear(), firstDayRenderData.getMonth() - 1, firstDayRenderData.getDay());
        startC.set(Calendar.HOUR_OF_DAY, 0);
        startC.set(Calendar.MILLISECOND, 0);
        startC.set(Calendar.MINUTE, 0);
        startC.set(Calendar.SECOND, 0);

        Calendar endC = Calendar.getInstance();
        endC.set(secondDayRenderData.getYear(), secondDayRenderData.getMonth() - 1, secondDayRenderData.getDay());
        endC.set(Calendar.HOUR_OF_DAY, 0);
        endC.set(Calendar.MILLISECOND, 0);
        endC.set(Calendar.MINUTE, 0);
        endC.set(Calendar.SECOND, 0);



        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        // Setting the date after clearing the time gives the same midnight value, because
        // set(year, month, day) leaves the time fields alone.
        c.set(target.getYear(), target.getMonth() - 1, target.getDay());


        // Accepts a range picked backwards: with start on the 10th and end on the 5th, days 5
        // through 10 match. Equal ends take this branch and match only that day.
        if (startC.getTimeInMillis() >= endC.getTimeInMillis()) {
            if (c.getTimeInMillis() >= endC.getTimeInMillis() && c.getTimeInMillis() <= startC.getTimeInMillis()) {
                return true;
            }
        } else {
            // Both bounds are inclusive.
            if (startC.getTimeInMillis() < endC.getTimeInMillis()  && c.getTimeInMillis() >= startC.getTimeInMillis() && c.getTimeInMillis() <= endC.getTimeInMillis()) {
                return true;
            }
        }

        return false;
    }

    public boolean isInRegionNormal() {
        // Single mode always counts as normal. In any other mode regionData must already be set.
        if (mode == OperateMode.SINGLE) {
            return true;
        }
        return !regionData.isDurationLimit();
    }

    public boolean isInSelectLimit(DayRenderData dayRenderData) {
        // Before a start day is chosen, every day counts as selectable.
        if (getManger().getFirstDayRenderData() == null) {
            return true;
        }
        if (regionData == null || !regionData.isDurationLimit()) {
            return true;
        }
            Calendar startC = Calendar.getInstance();
            startC.set(firstDayRenderData.getYear(), firstDayRenderData.getMonth() - 1, firstDayRenderData.getDay());
            startC.set(Calendar.HOUR_OF_DAY, 0);
            startC.set(Calendar.MILLISECOND, 0);
            startC.set(Calendar.MINUTE, 0);
            startC.set(Calendar.SECOND, 0);

            // The limit calendar comes from the start day. Its time is cleared so the last allowed
            // day is included.
            Calendar endC = regionData.getSelectLimitCalendar(firstDayRenderData);
            endC.set(Calendar.HOUR_OF_DAY, 0);
            endC.set(Calendar.MILLISECOND, 0);
            endC.set(Calendar.MINUTE, 0);
            endC.set(Calendar.SECOND, 0);

            Calendar c = Calendar.getInstance();
            c.set(dayRenderData.getYear(), dayRenderData.getMonth() - 1, dayRenderData.getDay());
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);


            // Only days from the start through the limit end pass; days before the start are
            // rejected.
            if (c.getTimeInMillis() >= startC.getTimeInMillis() && c.getTimeInMillis() <= endC.getTimeInMillis()) {
                return true;
            }

        return false;
    }

    public boolean isSameDay(DayRenderData day1, DayRenderData day2) {
        if (day1 == null || day2 == null) {
            return false;
        }
        // Equality rests on the two toString results; either argument being null gives false.
        return day1.toString().equals(day2.toString());
    }

    public boolean isSameMonth(DayRenderData day1, DayRenderData day2) {
        // Compares year and month only and ignores the day.
        return day1.getYear() == day2.getYear()
                && day1.getMonth() == day2.getMonth();
    }

    /**
     * 选择的日期是否是当前选择日
     */
    public boolean isSelectDay(DayRenderData dayRenderData) {
        // Requires selectDay to be set; when it is null the call throws NullPointerException.
        return dayRenderData.toString().equals(selectDay.toString());
    }

    /**
     * 判断是否为今天的日期
     */
    public boolean isToday(DayRenderData dayRenderData) {
        Calendar today = getToday();
        // Adds 1 to the zero-based Calendar month before comparing it with the one-based month.
        return dayRenderData.getYear() == today.get(Calendar.YEAR) && dayRenderData.getMonth() == (today.get(Calendar.MONTH) + 1) && dayRenderData.getDay() == today.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isWeekendDay(DayRenderData dayRenderData) {
        Calendar nowC = Calendar.getInstance();
        nowC.set(dayRenderData.getYear(), dayRenderData.getMonth() - 1, dayRenderData.getDay());
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so this test matches only Sunday and
        // Saturday.
        if(nowC.get(Calendar.DAY_OF_WEEK) <= 1 || nowC.get(Calendar.DAY_OF_WEEK) >= 7) {//周六周日
            return true;
        }
        return false;
    }

    /**
     * Detaches each cell's render listener before dropping the grid. It needs an earlier
     * initDayViews call, or dayViews is null. The mode and calendar view are left as they are.
     */
    public void recycle() {
        selectDay = null;
        firstDayRenderData = null;
        secondDayRenderData = null;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                dayViews[i][j].setOnMonthRenderEvent(null);
                dayViews[i][j] = null;
            }
        }
        regionData = null;
        dayViews = null;
    }

    /**
     * 将选择日、区域起始日和结束日都设为同一天
     */
    public void resetSelectDay(DayRenderData selectDay) {
        // All three fields share one reference, with no copy made as changeSelectDay does, and
        // isInRegion then matches only this day.
        this.selectDay = selectDay;
        this.firstDayRenderData = selectDay;
        this.secondDayRenderData = selectDay;
    }

    public void setFirstDayRenderData(DayRenderData firstDayRenderData) {
        this.firstDayRenderData = firstDayRenderData;
    }

    public void setMode(OperateMode mode) {
        // The mode decides whether isInRegionNormal checks the duration limit.
        this.mode = mode;
    }

    public void setRegionData(RegionData regionData) {
        this.regionData = regionData;
    }

    public void setSecondDayRenderData(DayRenderData secondDayRenderData) {
        this.secondDayRenderData = secondDayRenderData;
    }
}
