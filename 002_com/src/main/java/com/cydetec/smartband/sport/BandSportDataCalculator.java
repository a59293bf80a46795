package com.cydetec.smartband.sport;

import android.content.Context;

import com.cydetec.smartband.applicationlayer.ApplicationLayer;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySumSportPacket;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;
import com.cydetec.smartband.sport.sleep.SleepSubData;
import com.cydetec.smartband.sport.step.SportSubData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Sums of the band data stored by BandDaoManager: today's steps, the last sport slot, last
 * night's sleep.
 */
public class BandSportDataCalculator {

    /**
     * Slots of a day: one every quarter of an hour, offsets 0..95.
     */
    public static final int SLOT_MINUTES = 15;

    /**
     * A gap between two sleep records longer than this is a missing record, not sleep.
     */
    private static final int MAX_SLEEP_SECTION_MINUTES = 12 * 60;

    /**
     * @return the sum of the records, or null when there are none
     */
    public static SportSubData sumOfTodaySportData(List<SportData> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        SportSubData sum = new SportSubData();
        for (SportData data : list) {
            sum.add(toSubData(data));
        }
        return sum;
    }

    /**
     * @return the sum of the records of that day (month 1..12), or null when there are none
     */
    public static SportSubData sumOfSportDataByDate(int year, int month, int day, List<SportData> list) {
        if (list == null) {
            return null;
        }
        List<SportData> ofDay = new ArrayList<>();
        for (SportData data : list) {
            if (data.year == year && data.month == month && data.day == day) {
                ofDay.add(data);
            }
        }
        return sumOfTodaySportData(ofDay);
    }

    /**
     * @return the record of the latest slot, or null when there are none
     */
    public static SportData getNearlyOffsetStepData(List<SportData> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        SportData latest = null;
        for (SportData data : list) {
            if (latest == null || data.offset >= latest.offset) {
                latest = data;
            }
        }
        return latest;
    }

    /**
     * The band's own count of today's steps wins over the stored slots: when the stored sum is
     * lower, the difference is added to the slot of the current quarter of an hour.
     */
    public static void adjustTodayTotalStepDataNew(Context context, ApplicationLayerTodaySumSportPacket packet) {
        BandDaoManager dao = BandDaoManager.getInstance();
        List<SportData> today = dao.loadTodaySportData();
        SportSubData sum = sumOfTodaySportData(today);
        int stored = sum == null ? 0 : sum.stepCount;
        long missing = packet.getTotalStep() - stored;
        if (missing <= 0) {
            return;
        }
        Calendar now = Calendar.getInstance();
        int offset = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) / SLOT_MINUTES;
        SportData slot = null;
        for (SportData data : today) {
            if (data.offset == offset) {
                slot = data;
            }
        }
        if (slot == null) {
            slot = new SportData(null, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                    now.get(Calendar.DAY_OF_MONTH), offset, 0, 0, 0, 0, 0, new Date());
        }
        slot.stepCount += (int) missing;
        dao.saveSportData(slot);
    }

    /**
     * Sleep of the night from the records of yesterday and today: each section from one record to
     * the next counts for the mode of its first record (start of sleep: light, start of deep
     * sleep: deep, waking: one awakening). Sections that run backwards or longer than 12 hours are
     * dropped as errors.
     *
     * @return the sum, or null when there are no records
     */
    public static SleepSubData sumOfTodaySleepDataByDateSpecNoErrorCheckWithErrorFilter(List<SleepData> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<SleepData> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<SleepData>() {
            @Override
            public int compare(SleepData a, SleepData b) {
                return Long.compare(minuteOf(a), minuteOf(b));
            }
        });
        SleepSubData sum = new SleepSubData();
        for (int i = 0; i < sorted.size(); i++) {
            SleepData data = sorted.get(i);
            if (data.mode == ApplicationLayer.SLEEP_MODE_START_WAKE) {
                sum.awakeTimes++;
                continue;
            }
            if (i + 1 >= sorted.size()) {
                break;
            }
            long section = minuteOf(sorted.get(i + 1)) - minuteOf(data);
            if (section <= 0 || section > MAX_SLEEP_SECTION_MINUTES) {
                continue;
            }
            if (data.mode == ApplicationLayer.SLEEP_MODE_START_DEEP_SLEEP) {
                sum.deepSleepTime += (int) section;
            } else if (data.mode == ApplicationLayer.SLEEP_MODE_START_SLEEP) {
                sum.lightSleepTime += (int) section;
            }
        }
        return sum;
    }

    private static long minuteOf(SleepData data) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(data.year, data.month - 1, data.day);
        return calendar.getTimeInMillis() / 60000L + data.minutes;
    }

    private static SportSubData toSubData(SportData data) {
        SportSubData sub = new SportSubData();
        sub.stepCount = data.stepCount;
        sub.distance = data.distance;
        sub.calory = data.calory;
        sub.activeTime = data.activeTime;
        return sub;
    }
}
