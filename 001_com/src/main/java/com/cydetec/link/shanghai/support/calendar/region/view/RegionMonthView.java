/*
 * Shows one month of RegionDayView cells and turns a tapped cell into a single-day or start-to-end
 * selection. Selection state lives in the RegionViewManger singleton: the selected day, the first
 * and second range ends, the mode and the limits. A tap goes from onSelectDay to setRegionDays.
 * That method updates the state and sends MonthRenderEvent objects through post to the calendar
 * view, so other months can redraw, then reports the result to the OnMonthClickEvent listener.
 * onDrawDayView gives each cell the shared OnMonthRenderEvent, so the cell can ask whether its
 * date belongs to this month.
 */
package com.cydetec.link.shanghai.support.calendar.region.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cydetec.link.shanghai.support.calendar.region.OperateMode;
import com.cydetec.link.shanghai.support.calendar.region.RegionViewManger;
import com.cydetec.link.shanghai.support.calendar.region.base.AbstractMonthView;
import com.cydetec.link.shanghai.support.calendar.region.data.DayRenderData;
import com.cydetec.link.shanghai.support.calendar.region.data.RegionData;
import com.cydetec.link.shanghai.support.calendar.region.event.MonthRenderEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;

public class RegionMonthView extends AbstractMonthView<RegionDayView> {
    /**
     * Robust patch hook; each method first asks PatchProxy and returns the patched result when
     * isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public RegionMonthView(Context context) {
        this(context, null);
    }

    public RegionMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Optional listener; every use is null-checked, so taps still update state without one.
     */
    private OnMonthClickEvent onMonthClickEvent;

    // 日期点击事件接口
    public interface OnMonthClickEvent {
        /**
         * Receives the range start and end; in single-day cases both arguments are the tapped day.
         */
        void onDaySelected(DayRenderData... dayRenderData);
        void showExtraInfo(DayRenderData date);
        /**
         * Receives the month offset from wrapMonthOffset when the tapped day lies in another
         * month, such as -1 for a padding day of the previous month.
         */
        void changed(int huoPos);
    }

    /**
     * One instance serves every day cell of this view. It reads monthRenderData at call time, so
     * it follows whichever month the view currently holds.
     */
    private OnMonthRenderEvent event = new OnMonthRenderEvent() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean isCurrentMonth(DayRenderData data) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53890, new Class[]{DayRenderData.class}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            return monthRenderData.isCurrentMonth(data);
        }
    };

    public interface OnMonthRenderEvent {
        boolean isCurrentMonth(DayRenderData data);
    }

    @Override
    public void onDrawDayView(RegionDayView dayView) {
        if (PatchProxy.proxy(new Object[]{dayView}, this, changeQuickRedirect, false, 53883, new Class[]{RegionDayView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Gives the cell the callback it needs before RegionDayView.renderView runs.
        dayView.setOnMonthRenderEvent(event);
    }

    /**
     * For example, a January padding day on a December page gives 1 - 12 = -11, which is returned
     * as 1. A December day on a January page gives 11, which is returned as -1. Offsets from -6 to
     * 6 pass unchanged.
     */
    private static int wrapMonthOffset(int offset) {
        // Padding days belong to an adjacent month, so an offset across a year boundary wraps by twelve.
        if (offset > 6) {
            return offset - 12;
        }
        if (offset < -6) {
            return offset + 12;
        }
        return offset;
    }

    /**
     * Delegates to the manager; the answer decides whether a tap may become the range end and
     * whether renderOldMonth runs.
     */
    private boolean isInSelectLimit(DayRenderData dayRenderData){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dayRenderData}, this, changeQuickRedirect, false, 53888, new Class[]{DayRenderData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return RegionViewManger.getManger().isInSelectLimit(dayRenderData);
    }

    @Override
    public void onSelectDay(int colum, int row) {
        if (PatchProxy.proxy(new Object[]{new Integer(colum), new Integer(row)}, this, changeQuickRedirect, false, 53884, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The grid is indexed row first, the reverse of the parameter order. Taps on days outside
        // isInLimit change nothing and notify no one.
        DayRenderData dayRenderData = monthRenderData.getDays()[row][colum];
        if (RegionViewManger.getManger().isInLimit(dayRenderData)) {
            // 设置起始时间之间的选中
            setRegionDays(dayRenderData);
            showExtraInfo(dayRenderData);
        }
    }

    public void showExtraInfo(DayRenderData date) {
        if (PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 53885, new Class[]{DayRenderData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (onMonthClickEvent != null) {
            onMonthClickEvent.showExtraInfo(date);
        }
    }

    public void setOnMonthClickEvent(OnMonthClickEvent onMonthClickEvent) {
        this.onMonthClickEvent = onMonthClickEvent;
    }

    private void post(MonthRenderEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 53886, new Class[]{MonthRenderEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every event goes to the calendar view registered with the manager, through its
        // onDispatchEvent.
        RegionViewManger.getManger().getAbstractCalendarView().onDispatchEvent(event);
    }

    /**
     * 设置开始时间和结束时间的点击事件
     */
    private void setRegionDays(DayRenderData renderData) {
        if (PatchProxy.proxy(new Object[]{renderData}, this, changeQuickRedirect, false, 53887, new Class[]{DayRenderData.class}, Void.TYPE).isSupported) {
            return;
        }
        // REGION mode builds a two-ended range; any other mode keeps a single selected day and
        // sets both ends to it.
        if (RegionViewManger.getManger().getMode() == OperateMode.REGION) {
            RegionViewManger.getManger().changeSelectDay(renderData);

            // When both ends are already set, a tap either extends a one-day range or starts over.
            // If the ends are the same day and compareDay(tapped, first) holds, the tap becomes
            // the second end, and a BETWEEN event from the tap to its select-limit end is posted.
            // Otherwise both ends are cleared and a BETWEEN event from the old first day to its
            // limit end is posted, so the null-first branch below restarts the range at the tapped
            // day.
            if (RegionViewManger.getManger().getFirstDayRenderData()!= null
                    && RegionViewManger.getManger().getSecondDayRenderData() != null){
                DayRenderData firstDayRenderData = RegionViewManger.getManger().getFirstDayRenderData();
                DayRenderData secondDayRenderData = RegionViewManger.getManger().getSecondDayRenderData();
                if (RegionViewManger.getManger().isSameDay(firstDayRenderData,secondDayRenderData)
                        && RegionViewManger.getManger().compareDay(renderData,firstDayRenderData)){
                    RegionViewManger.getManger().setSecondDayRenderData(renderData);
                    DayRenderData[] renderDays = new DayRenderData[]{
                            renderData, RegionViewManger.getManger().getSelectLimitEndDay(renderData)
                    };
                    MonthRenderEvent dayRangeEvent = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_BETWEEN, renderDays);
                    post(dayRangeEvent);
                }else {
                    DayRenderData limitEndDay = RegionViewManger.getManger().getSelectLimitEndDay(firstDayRenderData);
                    RegionViewManger.getManger().setFirstDayRenderData(null);
                    RegionViewManger.getManger().setSecondDayRenderData(null);
                    DayRenderData[] renderDays = new DayRenderData[]{
                            firstDayRenderData, limitEndDay
                    };
                    MonthRenderEvent dayRangeEvent = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_BETWEEN, renderDays);
                    post(dayRangeEvent);
                }
            }

            DayRenderData firstDayRenderData = RegionViewManger.getManger().getFirstDayRenderData();
            DayRenderData secondDayRenderData = RegionViewManger.getManger().getSecondDayRenderData();
            // With no start yet, the tap becomes both ends of a one-day range, and renderOldMonth
            // may post an event for a later month that the select limit reaches.
            if (firstDayRenderData == null) {
                RegionViewManger.getManger().setFirstDayRenderData(renderData);
                RegionViewManger.getManger().setSecondDayRenderData(renderData);
                if (isInSelectLimit(renderData)){
                    renderOldMonth(renderData);
                }
                firstDayRenderData = renderData;
                secondDayRenderData = firstDayRenderData;
            } else {
                // first != null && second != null
                // first != null && second == null
                if (RegionViewManger.getManger().compareDay(renderData, firstDayRenderData)) {
                    // second
                    if (isInSelectLimit(renderData)){
                        // When compareDay(tapped, first) holds and the tap is within the select
                        // limit, the tap becomes the second end and the first end stays.
                        RegionViewManger.getManger().setSecondDayRenderData(renderData);
                        secondDayRenderData = renderData;
                    }else {
                        // A tap past the select limit restarts from the tap instead. A SELECT
                        // event for the old first day is posted, the tap becomes the first end,
                        // and the manager's second end is left as it was.
                        MonthRenderEvent event = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_SELECT,
                                new DayRenderData[]{firstDayRenderData.copy()});
                        post(event);
                        RegionViewManger.getManger().setFirstDayRenderData(renderData);
                        if (isInSelectLimit(renderData)){
                            renderOldMonth(renderData);
                        }
                        firstDayRenderData = renderData;
                    }
                } else {
                    // first
                    if (!RegionViewManger.getManger().isSameMonth(firstDayRenderData, renderData)) {
                        // When compareDay does not hold, the tap replaces the first end; a SELECT
                        // event for the old first day is posted only when that day is in a
                        // different month from the tap.
                        MonthRenderEvent event = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_SELECT,
                                new DayRenderData[]{firstDayRenderData});
                        post(event);
                    }
                    RegionViewManger.getManger().setFirstDayRenderData(renderData);
                    firstDayRenderData = renderData;
                }
            }
            // A tapped padding day belongs to a neighbouring month, so the listener gets the
            // wrapped month offset.
            if (!monthRenderData.isCurrentMonth(renderData)) {
                if (onMonthClickEvent != null) {
                    int huoPos = wrapMonthOffset(renderData.getMonth() - monthRenderData.getMonth());
                    onMonthClickEvent.changed(huoPos);
                }
            }

            // The first end is never null here, so this branch depends only on the second end. The
            // range goes out as a BETWEEN event and to onDaySelected, both using the same two
            // copy() results.
            if (firstDayRenderData != null && secondDayRenderData != null) {
                DayRenderData copyFirst = firstDayRenderData.copy();
                DayRenderData copySecond = secondDayRenderData.copy();
                DayRenderData[] renderDays = new DayRenderData[]{
                        copyFirst, copySecond
                };
                MonthRenderEvent dayRangeEvent = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_BETWEEN, renderDays);
                post(dayRangeEvent);

                if (onMonthClickEvent != null) {
                    onMonthClickEvent.onDaySelected(copyFirst, copySecond);
                }
            } else {
                // Reached only when the manager's second end was null; the tapped day is posted
                // alone and reported as both start and end.
                DayRenderData[] renderDays = new DayRenderData[]{ renderData.copy() };
                MonthRenderEvent dayRangeEvent = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_SELECT, renderDays);
                post(dayRangeEvent);
                if (onMonthClickEvent != null) {
                    onMonthClickEvent.onDaySelected(renderData.copy(), renderData.copy());
                }
            }
        } else {

            // oldDate is read before changeSelectDay replaces it, so the previous selection can
            // still be redrawn.
            DayRenderData oldDate = RegionViewManger.getManger().getSelectDay();
            RegionViewManger.getManger().changeSelectDay(renderData);

            RegionViewManger.getManger().setFirstDayRenderData(renderData);
            RegionViewManger.getManger().setSecondDayRenderData(renderData);

            // 刷新旧的选择日期
            if (RegionViewManger.getManger().isSameMonth(oldDate, renderData)) {
                // The old and new days share a month, so redrawing this view covers both.
                invalidate();
            } else {
                if (onMonthClickEvent != null) {
                    int huoPos = wrapMonthOffset(renderData.getMonth() - monthRenderData.getMonth());
                    onMonthClickEvent.changed(huoPos);
                }
                // Otherwise the listener first gets the month offset, then a SELECT event carries
                // both the new and the old day so both months update.
                MonthRenderEvent dayRangeEvent = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_SELECT,
                        new DayRenderData[]{
                                renderData.copy(), oldDate.copy()
                        });
                post(dayRangeEvent);
            }
            if (onMonthClickEvent != null) {
                onMonthClickEvent.onDaySelected(renderData.copy(), renderData.copy());
            }
        }
    }

    /**
     * Only runs when the region data has a duration limit. If the select-limit end falls in a
     * different month than the start, a BETWEEN event is posted so the later months redraw
     * their selectable tint.
     */
    private void renderOldMonth(DayRenderData renderData){
        if (PatchProxy.proxy(new Object[]{renderData}, this, changeQuickRedirect, false, 53889, new Class[]{DayRenderData.class}, Void.TYPE).isSupported) {
            return;
        }
        RegionData regionData = RegionViewManger.getManger().getRegionData();
        if (regionData==null || !regionData.isDurationLimit()){
            return;
        }else {
            Calendar selectLimitCalendar = regionData.getSelectLimitCalendar(renderData);
            // Calendar.MONTH counts from zero, so 1 is added to compare it with the DayRenderData
            // month. For example, a limit ending on 10 February gives 1 + 1 = 2, which differs
            // from January's 1, so the event is posted.
            int lastSelectDifferentMonth = selectLimitCalendar.get(Calendar.MONTH)+1;
            int currentMonth = renderData.getMonth();
            if (lastSelectDifferentMonth != currentMonth){
                // Builds the limit end as a DayRenderData with the 1-based month, so both days in
                // the BETWEEN event use the same month numbering.
                DayRenderData lastSelectionRenderData = new DayRenderData(selectLimitCalendar.get(Calendar.YEAR),
                        lastSelectDifferentMonth, selectLimitCalendar.get(Calendar.DAY_OF_MONTH),0,0);
                DayRenderData[] renderDays = new DayRenderData[]{
                        renderData.copy(), lastSelectionRenderData
                };
                MonthRenderEvent dayRangeEvent = new MonthRenderEvent(MonthRenderEvent.MONTH_EVENT_BETWEEN, renderDays);
                post(dayRangeEvent);
            }
        }
    }

}
