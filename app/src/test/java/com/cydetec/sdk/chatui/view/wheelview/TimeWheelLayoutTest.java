/*
 * Checks that TimeWheelLayout raises a requested time that falls before its range to the range
 * start. It also checks that when the hour wheel reaches the last hour, the minute wheel ends at
 * the range's end minute while the selected minute is kept.
 */
package com.cydetec.sdk.chatui.view.wheelview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.cydetec.sdk.chatui.conv.bean.TimeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeWheelLayoutTest {

    @Test
    public void pickingTheLastHourNarrowsTheMinutesToTheEndOfTheRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeWheelLayout layout = new TimeWheelLayout(activity);
        layout.setMode(2);
        // 9:15 .. 17:40, asking for 9:10, which is before the start
        layout.setRange(new TimeBean(9, 15, 0), new TimeBean(17, 40, 0), new TimeBean(9, 10, 0));
        // 9:10 is earlier than the 9:15 start, so the selection is raised to 9:15.
        assertEquals(9, layout.getSelectedHour());
        assertEquals(15, layout.getSelectedMinute());

        // the user settles the hour wheel on 17 (the 9th hour of 9..17)
        layout.getHourWheelView().setSelectedPosition(8, true);
        assertEquals(17, layout.getSelectedHour());
        MinuteWheelView minutes = layout.getMinuteWheelView();
        // In hour 17 the last minute offered is 40, the range end.
        assertEquals(Integer.valueOf(40), minutes.getData().get(minutes.getData().size() - 1));
        // The earlier minute 15 still lies within hour 17's minutes, which end at 40, so it stays
        // selected.
        assertEquals(15, layout.getSelectedMinute());
    }
}
