/*
 * A bottom-anchored dialog fragment for picking a date no earlier than today and, unless the limit
 * year is 2099 or later, no later than a given maximum. The constructor stores the starting date
 * and the limit, and onCreateView inflates the picker layout and calls initView to set it up.
 * Every change in the picker is copied into the selected fields. The confirm button hands those
 * fields to the listener, while the cancel button only reports a cancel; both dismiss the dialog
 * first.
 */
package com.cydetec.alliance.anfang.view.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cydetec.alliance.anfang.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;

/**
 * 选择日期
 */
public class DatePickerDialog extends DialogFragment {

    /**
     * Latest date shown by the picker; it starts equal to the initial date and is updated on each
     * change, so confirming without touching the picker returns the initial date.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    /**
     * Initial date given to the picker; it does not change after construction.
     */
    private int initYear;
    private int initMonth;
    private int initDay;

    /**
     * Upper bound on selectable dates, applied only when limitMaxYear is below 2099.
     */
    private int limitMaxYear;
    private int limitMaxMonth;
    private int limitMaxDay;

    private DatePickerListener mListener;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Callback for the two buttons; months follow Calendar numbering, so January is 0.
     */
    public interface DatePickerListener {
        void select(int year, int month, int day);

        void cancel();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29982, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View root = inflater.inflate(R.layout.a_f_popup_date_picker, container);
        initView(root);
        return root;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29983, new Class[]{Bundle.class}, Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature can only be requested before content is added, which is why it happens
        // here in onCreateDialog and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // After super.onStart the dialog window exists; it gets a transparent background, is
        // pinned to the bottom and is stretched to the full screen width in pixels.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    /**
     * The listener may be null; both buttons check for it before calling back.
     */
    public DatePickerDialog(DatePickerListener listener, int selectedYear, int selectedMonth, int selectedDay,
                            int limitMaxYear, int limitMaxMonth, int limitMaxDay) {
        this.mListener = listener;
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        this.selectedDay = selectedDay;

        this.initYear = selectedYear;
        this.initMonth = selectedMonth;
        this.initDay = selectedDay;

        this.limitMaxYear = limitMaxYear;
        this.limitMaxMonth = limitMaxMonth;
        this.limitMaxDay = limitMaxDay;
    }

    /**
     * Used by the fragment manager when it recreates the dialog; the dates are restored from the
     * saved state and the listener stays null.
     */
    public DatePickerDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            selectedYear = savedInstanceState.getInt("selectedYear", selectedYear);
            selectedMonth = savedInstanceState.getInt("selectedMonth", selectedMonth);
            selectedDay = savedInstanceState.getInt("selectedDay", selectedDay);
            initYear = savedInstanceState.getInt("initYear", initYear);
            initMonth = savedInstanceState.getInt("initMonth", initMonth);
            initDay = savedInstanceState.getInt("initDay", initDay);
            limitMaxYear = savedInstanceState.getInt("limitMaxYear", limitMaxYear);
            limitMaxMonth = savedInstanceState.getInt("limitMaxMonth", limitMaxMonth);
            limitMaxDay = savedInstanceState.getInt("limitMaxDay", limitMaxDay);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedYear", selectedYear);
        outState.putInt("selectedMonth", selectedMonth);
        outState.putInt("selectedDay", selectedDay);
        outState.putInt("initYear", initYear);
        outState.putInt("initMonth", initMonth);
        outState.putInt("initDay", initDay);
        outState.putInt("limitMaxYear", limitMaxYear);
        outState.putInt("limitMaxMonth", limitMaxMonth);
        outState.putInt("limitMaxDay", limitMaxDay);
    }

    private void initView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 29985, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        DatePicker datePicker = root.findViewById(R.id.popup_date_picker);

        Calendar calendar = Calendar.getInstance();

        // Today's date from the device clock is the earliest day allowed.
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH);
        int minDay = calendar.get(Calendar.DATE);

        Calendar minCalendar = Calendar.getInstance();
        // set changes only the year, month and day, so the minimum keeps the current time of day.
        minCalendar.set(minYear, minMonth, minDay);
        datePicker.setMinDate(minCalendar.getTimeInMillis());
        if (limitMaxYear < 2099) { // 2099 及以上表示不限制最大日期
            Calendar maxCalendar = Calendar.getInstance();
            // Example: limit year Y with month 11 and day 31 caps the picker at 31 December of
            // year Y, since month 11 is December.
            maxCalendar.set(limitMaxYear, limitMaxMonth, limitMaxDay);
            datePicker.setMaxDate(maxCalendar.getTimeInMillis());
        }
        // 初始化日期
        datePicker.init(initYear, initMonth, initDay, new DatePicker.OnDateChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (PatchProxy.proxy(new Object[]{view, year, monthOfYear, dayOfMonth}, this, changeQuickRedirect, false, 29987, new Class[]{DatePicker.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only these fields change; the initial values stay as they were.
                selectedYear = year;
                selectedMonth = monthOfYear;
                selectedDay = dayOfMonth;
            }
        });

        root.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29988, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                } else if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                } else {
                    dismiss();
                    if (mListener != null) {
                        mListener.cancel();
                    }
                }
            }
        });

        root.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29989, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                } else if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                } else {
                    // The dialog is dismissed before the listener is called, so the listener runs
                    // while the dialog is already closing.
                    dismiss();
                    if (mListener != null) {
                        mListener.select(selectedYear, selectedMonth, selectedDay);
                    }
                }
            }
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (PatchProxy.proxy(new Object[]{fragmentManager, tag}, this, changeQuickRedirect, false, 29986, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates to DialogFragment.show, which adds the fragment with the given tag through a
        // transaction.
        super.show(fragmentManager, tag);
    }

}
