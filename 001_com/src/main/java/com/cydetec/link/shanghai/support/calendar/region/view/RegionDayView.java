/*
 * Renders one day cell of a range-selecting calendar month: the solar day number, a short lunar
 * day label, and overlays that mark today, the chosen range and days that cannot be picked.
 * RegionMonthView hands each cell an OnMonthRenderEvent through setOnMonthRenderEvent. renderView
 * uses it to tell whether the day belongs to the shown month, and reads all other selection state
 * from the RegionViewManger singleton. renderView first resets every overlay and text colour, then
 * applies month, limit, range and weekend rules in that order, so later rules override earlier
 * ones.
 */
package com.cydetec.link.shanghai.support.calendar.region.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.support.calendar.model.LunarDate;
import com.cydetec.link.shanghai.support.calendar.region.RegionViewManger;
import com.cydetec.link.shanghai.support.calendar.region.base.AbstractDayView;
import com.cydetec.link.shanghai.support.calendar.region.data.DayRenderData;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RegionDayView extends AbstractDayView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RegionDayView(Context context) {
        this(context, null);
    }

    public RegionDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tint behind the cell that marks days inside or around the chosen range; its colour is set
     * again on each render.
     */
    View viewBackGround;
    /**
     * Marker shown only for today in the shown month, and hidden again when today lies inside the
     * range.
     */
    View viewStatus;
    TextView textDay;
    TextView textLunarDate;
    /**
     * Mask laid over days outside the shown month or outside the manager's limit.
     */
    View coverView;
    /**
     * Supplied by the owning month view and cleared on detach; renderView calls it, so it must be
     * set before a render.
     */
    private RegionMonthView.OnMonthRenderEvent renderEvent;

    @Override
    public int getLayoutId() {
        return R.layout.layout_region_day;
    }

    @Override
    public void initView() {
        // When a Robust patch replaces this method, PatchProxy reports isSupported and the
        // original body is skipped; the same guard opens every method below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewBackGround = findViewById(R.id.view_background);
        viewStatus = findViewById(R.id.view_select);
        textDay = findViewById(R.id.text_solar_date);
        textLunarDate = findViewById(R.id.text_lunar_date);
        coverView = findViewById(R.id.view_cover);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Drops the month view's callback once the cell leaves the window.
        renderEvent = null;
    }

    @Override
    public void renderView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Defaults are restored on every call, so a cell redrawn for another date or selection
        // keeps nothing from its last render.
        viewBackGround.setVisibility(INVISIBLE);

        String day = "" + dayRenderData.getDay();
        SensitiveDataMonitor.monitor(day);
        textDay.setText(day);
        String lunarDate = lunarDate();
        SensitiveDataMonitor.monitor(lunarDate);
        textLunarDate.setText(lunarDate);
        coverView.setVisibility(GONE);
        coverView.setBackgroundColor(Color.WHITE);

        textDay.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_3c424d));
        textLunarDate.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_3c424d));

        // Padding days from adjacent months skip all range styling and are masked in the final
        // else branch.
        if (renderEvent.isCurrentMonth(dayRenderData)) {
            viewStatus.setVisibility(INVISIBLE);

            if (RegionViewManger.getManger().isToday(dayRenderData)) {
                viewStatus.setVisibility(VISIBLE);
            }

            if (RegionViewManger.getManger().isSelectDay(dayRenderData)) {
                textDay.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                textLunarDate.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }

            // Outside the limit the cell is masked. Inside the select limit, while
            // isInRegionNormal is false, the cell gets the pale yellow_ffb106_30 tint when both
            // range ends are the same day or when the day lies in the range.
            if (!RegionViewManger.getManger().isInLimit(dayRenderData)) {
                coverView.setVisibility(VISIBLE);
            }else if (RegionViewManger.getManger().isInSelectLimit(dayRenderData)
                        && !RegionViewManger.getManger().isInRegionNormal()){
                    DayRenderData firstDayRenderData = RegionViewManger.getManger().getFirstDayRenderData();
                    DayRenderData secondDayRenderData = RegionViewManger.getManger().getSecondDayRenderData();
                    if (RegionViewManger.getManger().isSameDay(firstDayRenderData,secondDayRenderData)){
                        coverView.setVisibility(GONE);
                        viewBackGround.setVisibility(VISIBLE);
                        viewBackGround.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_ffb106_30));
                    }else if (RegionViewManger.getManger().isInRegion(dayRenderData)){
                        coverView.setVisibility(GONE);
                        viewBackGround.setVisibility(VISIBLE);
                        viewBackGround.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_ffb106_30));
                    } else {
                        viewBackGround.setVisibility(INVISIBLE);
                    }
            }else {
                // Every other day inside the limit is plain: no mask, grey text and no tint. This
                // also undoes the white text set for the selected day above.
                coverView.setVisibility(INVISIBLE);
                    textDay.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_3c424d));
                    textLunarDate.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_3c424d));
                viewBackGround.setVisibility(INVISIBLE);
            }

            // Range styling runs after the branches above and overrides them. Both end days get
            // white text on yellow_ffb106, days between get grey text on the lighter
            // yellow_ffb106_25, and the today marker is hidden.
            if (RegionViewManger.getManger().isInRegion(dayRenderData)) {
                coverView.setVisibility(INVISIBLE);
                viewStatus.setVisibility(INVISIBLE);
                viewBackGround.setVisibility(VISIBLE);
                DayRenderData firstDayRenderData = RegionViewManger.getManger().getFirstDayRenderData();
                DayRenderData secondDayRenderData = RegionViewManger.getManger().getSecondDayRenderData();
                if (RegionViewManger.getManger().isSameDay(firstDayRenderData,dayRenderData) ||
                        RegionViewManger.getManger().isSameDay(secondDayRenderData,dayRenderData)){
                    textDay.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                    textLunarDate.setTextColor(ContextCompat.getColor(getContext(),R.color.white));

                    if (RegionViewManger.getManger().isSameDay(firstDayRenderData,secondDayRenderData)){
                        viewStatus.setVisibility(INVISIBLE);
                        viewBackGround.setVisibility(VISIBLE);
                        viewBackGround.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_ffb106));
                    } else {
                        viewBackGround.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_ffb106));
                    }
                }else {
                    textDay.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_3c424d));
                    textLunarDate.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_3c424d));

                    viewBackGround.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_ffb106_25));
                }
            }
        } else {
            viewStatus.setVisibility(INVISIBLE);
            coverView.setVisibility(VISIBLE);
        }

        // Applied after all other rules, so a weekend day number is red even at a range end, while
        // its lunar text keeps the colour chosen above.
        if (RegionViewManger.getManger().isWeekendDay(dayRenderData)){
            textDay.setTextColor(ContextCompat.getColor(getContext(),R.color.red_f0363c));
        }

    }

    /**
     * Passes the cell's solar year, month and day to LunarDate and returns its short lunar day
     * label.
     */
    private String lunarDate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53882, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return new LunarDate(dayRenderData.getYear(), dayRenderData.getMonth(), dayRenderData.getDay()).getSimpleLunarDay();
    }

    /**
     * Called by RegionMonthView.onDrawDayView with a callback that answers from that month's data.
     */
    public void setOnMonthRenderEvent(RegionMonthView.OnMonthRenderEvent event) {
        this.renderEvent = event;
    }
}
