/*
 * Shows up to three linked number wheels for picking a value between a start and an end TimeBean,
 * each with a label view. setRange stores the two bounds and a default, then runs changeHour,
 * changeMinute and changeSecond as a chain, each setting the next wheel's range from the value
 * chosen on the wheel above it. When the user picks an item, onItemSelected stores the new value
 * and restarts the chain one wheel further down. setMode, setIntervalFlag and the display setters
 * decide which wheels show and how their numbers are read, while most style setters pass one value
 * to every wheel. Most methods first ask PatchProxy whether the call is handled elsewhere and
 * return early if so.
 */
package com.cydetec.sdk.chatui.view.wheelview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.TimeBean;
import com.cydetec.sdk.chatui.util.ChatDateUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as both the selection listener and the scroll listener of its own three wheels,
 * so the range chain and the scroll locking below run for every wheel.
 */
public class TimeWheelLayout extends LinearLayout implements WheelView.OnWheelSelectedListener<Integer>, WheelView.OnWheelChangedListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HourWheelView wvHour;
    private MinuteWheelView wvMinute;
    private SecondWheelView wvSecond;
    private TextView tvHourLabel;
    private TextView tvMinuteLabel;
    private TextView tvSecondLabel;
    /**
     * Holds the hour, minute and second wheels in that order, filled once in init; every setter
     * that loops over this list reaches all three wheels, visible or not.
     */
    private List<WheelView> wheelViews = new ArrayList<>();

    /**
     * Boxed so that null can mean no value yet: changeMinute and changeSecond replace a null
     * minute or second with the start of the newly computed range.
     */
    private Integer selectedHour;
    private Integer selectedMinute;
    private Integer selectedSecond;

    /**
     * Only the value 6 changes range logic, through isDateMode; setMode writes it after adjusting
     * wheel visibility.
     */
    private int timeMode = 4;
    /**
     * The bounds read by changeHour, changeMinute and changeSecond; they are null until setRange
     * runs, so the chain and onItemSelected need setRange to come first.
     */
    private TimeBean startValue;
    private TimeBean endValue;

    /**
     * Stored so that initDefaultAttrs, and therefore setStyle, can reapply visibility; the
     * defaults show hour and minute and hide seconds.
     */
    private boolean displayHour = true;
    private boolean displayMinute = true;
    private boolean displaySecond = false;
    /**
     * Set only through setIntervalFlag, and read when computing or assigning hour values, so it
     * must be set before setRange to take effect.
     */
    private boolean isThirtyInterval = false;

    public TimeWheelLayout(Context context) {
        super(context);
        init(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Passes defStyleAttr for both style arguments; like the other constructors it ends in init,
     * so the wheels exist once construction returns.
     */
    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, defStyleAttr);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Turns the default TimeBean into the stored selection and then rebuilds all three wheel
     * ranges through changeHour.
     */
    private <T extends TimeBean> void changeDefaultData(T data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 66244, new Class[]{TimeBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null default leaves the earlier selections untouched, but changeHour still recomputes
        // the ranges from the current bounds.
        if (null != data) {
            // In thirty-minute interval mode the hour wheel holds hour * 100 + minute
            if (isThirtyInterval) {
                selectedHour = data.hour * 100 + data.minute;
            } else {
                selectedHour = data.hour;
            }
            selectedMinute = data.minute;
            selectedSecond = data.second;
        }
        changeHour();
    }

    /**
     * Sets the hour wheel's range from the two bounds, keeps the stored hour selected, then hands
     * the stored hour down to changeMinute.
     */
    private void changeHour() {
        int start = 0;
        int end = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: start 8:30 and end 10:00 give a range of 830 to 1000; min and max keep the
        // range ascending even if the bounds are passed in reverse, though the minute and second
        // steps do not reorder them.
        if (isThirtyInterval) {
            start = Math.min(startValue.hour * 100 + startValue.minute, endValue.hour * 100 + endValue.minute);
            end = Math.max(startValue.hour * 100 + startValue.minute, endValue.hour * 100 + endValue.minute);
        } else {
            start = Math.min(startValue.hour, endValue.hour);
            end = Math.max(startValue.hour, endValue.hour);
        }
        // selectCurrentItem runs after setRange so the wheel scrolls to the selected value within
        // the new range.
        wvHour.setRange(start, end, selectedHour);
        wvHour.selectCurrentItem();
        changeMinute(selectedHour);
    }

    /**
     * Chooses the minute range for the given hour: the start bound's minute applies only on the
     * start hour, and the end bound's minute only on the end hour.
     */
    private void changeMinute(int hour) {
        if (PatchProxy.proxy(new Object[]{hour}, this, changeQuickRedirect, false, 66254, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int start;
        int end;
        // Example: with bounds 9:15 and 17:40, hour 9 gives 15 to 59, hour 17 gives 0 to 40, hour
        // 12 gives 0 to 59; if both bounds were in hour 9, the range would be 15 to 40.
        if (hour == startValue.hour && hour == endValue.hour) {
            start = startValue.minute;
            end = endValue.minute;
        } else if (hour == startValue.hour) {
            start = startValue.minute;
            // In date mode the middle wheel runs from 1 to 12 instead of 0 to 59, and the lower
            // bound at the end hour becomes 1.
            end = isDateMode() ? 12 : 59;
        } else if (hour == endValue.hour) {
            start = isDateMode() ? 1 : 0;
            end = endValue.minute;
        } else {
            start = isDateMode() ? 1 : 0;
            end = isDateMode() ? 12 : 59;
        }

        // A stored minute survives an hour change and is passed to the wheel as the wanted
        // selection even if the new range no longer contains it.
        if (null == selectedMinute) {
            selectedMinute = start;
        }
        wvMinute.setRange(start, end, selectedMinute);
        wvMinute.selectCurrentItem();
        // Continues the chain with the stored minute rather than the range start, so a kept minute
        // also drives the seconds range.
        changeSecond(hour, selectedMinute);
    }

    /**
     * Chooses the seconds range by matching both hour and minute against each bound, the same way
     * changeMinute matches the hour alone.
     */
    private void changeSecond(int hour, int minute) {
        if (PatchProxy.proxy(new Object[]{hour, minute}, this, changeQuickRedirect, false, 66255, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int start;
        int end;
        // Example: with bounds 9:15:30 and 17:40:10, 9:15 gives 30 to 59, 17:40 gives 0 to 10, and
        // any other hour and minute gives 0 to 59.
        if (hour == startValue.hour && minute == startValue.minute && hour == endValue.hour && minute == endValue.minute) {
            start = startValue.second;
            end = endValue.second;
        } else if (hour == startValue.hour && minute == startValue.minute) {
            start = startValue.second;
            // In date mode the upper limit comes from ChatDateUtil.getMaxDateWithYear with the
            // minute value first and the hour value second, and the lower limit is 1.
            end = isDateMode() ? ChatDateUtil.getMaxDateWithYear(minute, hour) : 59;
        } else if (hour == endValue.hour && minute == endValue.minute) {
            start = isDateMode() ? 1 : 0;
            end = endValue.second;
        } else {
            start = isDateMode() ? 1 : 0;
            end = isDateMode() ? ChatDateUtil.getMaxDateWithYear(minute, hour) : 59;
        }
        if (null == selectedSecond) {
            selectedSecond = start;
        }
        wvSecond.setRange(start, end, selectedSecond);
        wvSecond.selectCurrentItem();
    }

    /**
     * Builds the view: vertical orientation, then inflate must come before the findViewById
     * lookups, which must come before the list, listener and visibility steps that use the found
     * views.
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 66240, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setOrientation(VERTICAL);
        inflate(context, R.layout.chatui_view_wheel_time, this);
        wvHour = findViewById(R.id.chatui_hour_wheel_view);
        wvMinute = findViewById(R.id.chatui_minute_wheel_view);
        wvSecond = findViewById(R.id.chatui_second_wheel_view);
        tvHourLabel = findViewById(R.id.chatui_tv_hour_label);
        tvMinuteLabel = findViewById(R.id.chatui_tv_minute_label);
        tvSecondLabel = findViewById(R.id.chatui_tv_second_label);

        wheelViews.addAll(Arrays.asList(wvHour, wvMinute, wvSecond));
        setWheelListener();
        // Applies the default display flags, so a fresh layout shows hour and minute wheels and
        // hides the second wheel.
        initDefaultAttrs(context);
    }

    /**
     * The context parameter is not read; the method only pushes the three stored display flags to
     * the wheels.
     */
    private void initDefaultAttrs(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 66278, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setDisplayHour(displayHour);
        setDisplayMinute(displayMinute);
        setDisplaySecond(displaySecond);
    }

    /**
     * True only for timeMode 6; it switches the minute and second ranges from 0-based to 1-based
     * limits.
     */
    private boolean isDateMode() {
        return timeMode == 6;
    }

    private void setWheelListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        wvHour.setWheelSelectedListener(this);
        wvMinute.setWheelSelectedListener(this);
        wvSecond.setWheelSelectedListener(this);

        wvHour.setWheelChangedListener(this);
        wvMinute.setWheelChangedListener(this);
        wvSecond.setWheelChangedListener(this);
    }

    public final TextView getHourLabelView() {
        return tvHourLabel;
    }

    public final HourWheelView getHourWheelView() {
        return wvHour;
    }

    public final TextView getMinuteLabelView() {
        return tvMinuteLabel;
    }

    public final MinuteWheelView getMinuteWheelView() {
        return wvMinute;
    }

    public final TextView getSecondLabelView() {
        return tvSecondLabel;
    }

    public final SecondWheelView getSecondWheelView() {
        return wvSecond;
    }

    /**
     * Returns whatever the wheel currently shows, not the stored selection fields, so it reflects
     * scrolling even before onItemSelected has fired.
     */
    public final int getSelectedHour() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66247, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return wvHour.getCurrentItem();
    }

    public final int getSelectedMinute() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66248, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return wvMinute.getCurrentItem();
    }

    public final int getSelectedSecond() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66249, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return wvSecond.getCurrentItem();
    }

    /**
     * Left empty; selection handling happens in onItemSelected, which receives the item's value.
     */
    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onItemSelected(WheelView wheelView, int position, Integer data) {
        if (PatchProxy.proxy(new Object[]{wheelView, Integer.valueOf(position), data}, this, changeQuickRedirect, false, 66251, new Class[]{WheelView.class, Integer.TYPE, Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        if (wheelView instanceof HourWheelView) {
            selectedHour = data;
            // changeMinute goes on to call changeSecond, so an hour pick refreshes both lower
            // wheels.
            changeMinute(data);
        } else if (wheelView instanceof MinuteWheelView) {
            selectedMinute = data;
            // Uses the stored hour, which is null until setRange or an hour pick has set it.
            changeSecond(selectedHour, data);
        } else if (wheelView instanceof SecondWheelView) {
            selectedSecond = data;
        }
    }

    @Override
    public void onWheelScrollStateChanged(WheelView wheelView, int state) {
        if (PatchProxy.proxy(new Object[]{wheelView, Integer.valueOf(state)}, this, changeQuickRedirect, false, 66252, new Class[]{WheelView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setEnabled(state == 0);
        wheelView.setEnabled(true);
    }

    @Override
    public void onWheelScrolled(WheelView wheelView, int offset) {
    }

    /**
     * This and the similar setters below pass the same value to each wheel in wheelViews, whether
     * or not that wheel is shown.
     */
    public void setAtmospheric(boolean hasAtmospheric) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hasAtmospheric ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66259, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setAtmospheric(hasAtmospheric);
        }
    }

    public void setCurtain(boolean hasCurtain) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hasCurtain ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66257, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtain(hasCurtain);
        }
    }

    public void setCurtainColor(int color) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 66258, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainColor(color);
        }
    }

    public void setCurved(boolean isCurved) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isCurved ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66260, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurved(isCurved);
        }
    }

    public void setCyclic(boolean isCyclic) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isCyclic ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66262, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setCyclic(isCyclic);
        }
    }

    public void setDefaultItemPosition(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 66268, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setDefaultItemPosition(position);
        }
    }

    /**
     * Stores the flag as well as hiding or showing the wheel, so a later setStyle call restores
     * this choice.
     */
    public void setDisplayHour(boolean display) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(display ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66275, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        displayHour = display;
        wvHour.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayMinute(boolean display) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(display ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66276, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        displayMinute = display;
        wvMinute.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplaySecond(boolean display) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(display ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66277, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        displaySecond = display;
        wvSecond.setVisibility(display ? VISIBLE : GONE);
    }

    /**
     * Also enables or disables each wheel, which the scroll lock in onWheelScrollStateChanged
     * relies on.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66256, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setEnabled(enabled);
        for (WheelView wheelView : wheelViews) {
            wheelView.setEnabled(enabled);
        }
    }

    public void setIndicator(boolean hasIndicator) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hasIndicator ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66263, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setIndicator(hasIndicator);
        }
    }

    public void setIndicatorColor(int color) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 66265, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setIndicatorColor(color);
        }
    }

    public void setIndicatorSize(int size) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 66264, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setIndicatorSize(size);
        }
    }

    /**
     * Has no PatchProxy check and does not touch any wheel; it only changes how later hour values
     * are computed and stored.
     */
    public void setIntervalFlag(boolean flag) {
        isThirtyInterval = flag;
    }

    public void setItemAlign(int align) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(align)}, this, changeQuickRedirect, false, 66274, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setItemAlign(align);
        }
    }

    public void setItemSpace(int space) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(space)}, this, changeQuickRedirect, false, 66261, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setItemSpace(space);
        }
    }

    public void setMaxWidthText(String maxWidthText) {
        if (PatchProxy.proxy(new Object[]{maxWidthText}, this, changeQuickRedirect, false, 66270, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty text is ignored, leaving each wheel's previous max-width text in place.
        if (TextUtils.isEmpty(maxWidthText)) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setMaxWidthText(maxWidthText);
        }
    }

    public void setMaxWidthTextPosition(int maxWidthTextPosition) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(maxWidthTextPosition)}, this, changeQuickRedirect, false, 66269, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setMaxWidthTextPosition(maxWidthTextPosition);
        }
    }

    /**
     * The checks are independent, and only the listed modes change wheels; other values, such as
     * the default 4, are just stored in timeMode.
     */
    public void setMode(int mode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(mode)}, this, changeQuickRedirect, false, 66242, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // These visibility changes bypass the display flags, so a later setStyle call can show
        // wheels again from the stored flags.
        if (mode == -1) {
            wvHour.setVisibility(GONE);
            wvMinute.setVisibility(GONE);
            wvSecond.setVisibility(GONE);
        }
        if (mode == 1) {
            wvMinute.setVisibility(GONE);
            wvSecond.setVisibility(GONE);
        }
        if (mode == 2) {
            wvSecond.setVisibility(GONE);
        }
        // Sets the hour wheel's own interval flag; this layout's isThirtyInterval stays unchanged
        // and is set only by setIntervalFlag.
        if (mode == 5) {
            wvHour.setIntervalFlag(true);
            wvMinute.setVisibility(GONE);
            wvSecond.setVisibility(GONE);
        }
        // Switches the minute and second wheels to date mode and shows the second wheel even
        // though displaySecond is still false.
        if (mode == 6) {
            wvMinute.setDateMode(true);
            wvSecond.setDateMode(true);
            wvSecond.setVisibility(VISIBLE);
        }
        timeMode = mode;
    }

    /**
     * Bounds must be stored before changeDefaultData, because the chain it starts reads startValue
     * and endValue.
     */
    public <T extends TimeBean> void setRange(T startData, T endData, T defaultData) {
        if (PatchProxy.proxy(new Object[]{startData, endData, defaultData}, this, changeQuickRedirect, false, 66243, new Class[]{TimeBean.class, TimeBean.class, TimeBean.class}, Void.TYPE).isSupported) {
            return;
        }
        startValue = startData;
        endValue = endData;
        changeDefaultData(defaultData);
    }

    public void setSameWidth(boolean hasSameWidth) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hasSameWidth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 66267, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setSameWidth(hasSameWidth);
        }
    }

    public void setSelectedTextColor(int selectedTextColor) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(selectedTextColor)}, this, changeQuickRedirect, false, 66271, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextColor(selectedTextColor);
        }
    }

    /**
     * The style value is not read; this reapplies the stored display flags and then asks for a new
     * layout pass and a redraw.
     */
    public void setStyle(int style) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(style)}, this, changeQuickRedirect, false, 66241, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        initDefaultAttrs(getContext());
        requestLayout();
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(textColor)}, this, changeQuickRedirect, false, 66272, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setTextColor(textColor);
        }
    }

    public void setTextSize(int textSize) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(textSize)}, this, changeQuickRedirect, false, 66266, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setTextSize(textSize);
        }
    }

    /**
     * A null formatter is ignored, leaving the wheels' earlier formatters in place.
     */
    public void setTimeFormatter(final TimeFormatter formatter) {
        if (PatchProxy.proxy(new Object[]{formatter}, this, changeQuickRedirect, false, 66245, new Class[]{TimeFormatter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (formatter == null) {
            return;
        }
        // Each wheel gets an adapter that passes its Integer value to the matching TimeFormatter
        // method, which takes an int, so a null value would fail on unboxing.
        wvHour.setFormatter(new NumberWheelView.NumberFormatter<Integer>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String format(Integer value) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 66279, new Class[]{Integer.class}, String.class);
                return proxy.isSupported ? (String) proxy.result : formatter.formatHour(value);
            }
        });
        wvMinute.setFormatter(new NumberWheelView.NumberFormatter<Integer>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String format(Integer value) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 66280, new Class[]{Integer.class}, String.class);
                return proxy.isSupported ? (String) proxy.result : formatter.formatMinute(value);
            }
        });
        wvSecond.setFormatter(new NumberWheelView.NumberFormatter<Integer>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String format(Integer value) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 66281, new Class[]{Integer.class}, String.class);
                return proxy.isSupported ? (String) proxy.result : formatter.formatSecond(value);
            }
        });
    }

    /**
     * Each label is passed to SensitiveDataMonitor.monitor just before it is set on its TextView.
     */
    public void setTimeLabel(CharSequence hourLabel, CharSequence minuteLabel, CharSequence secondLabel) {
        if (PatchProxy.proxy(new Object[]{hourLabel, minuteLabel, secondLabel}, this, changeQuickRedirect, false, 66246, new Class[]{CharSequence.class, CharSequence.class, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        SensitiveDataMonitor.monitor(hourLabel);
        tvHourLabel.setText(hourLabel);
        SensitiveDataMonitor.monitor(minuteLabel);
        tvMinuteLabel.setText(minuteLabel);
        SensitiveDataMonitor.monitor(secondLabel);
        tvSecondLabel.setText(secondLabel);
    }

    /**
     * Applies the same count to all three wheels so their rows stay aligned.
     */
    public void setVisibleItemCount(int count) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(count)}, this, changeQuickRedirect, false, 66273, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (WheelView wheelView : wheelViews) {
            wheelView.setVisibleItemCount(count);
        }
    }

    /**
     * Supplies the display text for each wheel's numbers; setTimeFormatter adapts it into one
     * formatter per wheel.
     */
    public interface TimeFormatter {
        String formatHour(int value);

        String formatMinute(int value);

        String formatSecond(int value);
    }
}
