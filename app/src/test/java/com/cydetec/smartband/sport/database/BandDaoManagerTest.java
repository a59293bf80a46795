/*
 * Exercises BandDaoManager together with BandSportDataCalculator. Three sport rows are saved for
 * today, two of them in slot 33, and the summed steps and the latest slot are checked. Sleep
 * events from yesterday's late evening through this morning are then saved and summed into deep,
 * light, awake and total figures. Dates come from the device calendar, so the rows always fall on
 * today and yesterday.
 */
package com.cydetec.smartband.sport.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.applicationlayer.ApplicationLayer;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;
import com.cydetec.smartband.sport.sleep.SleepSubData;
import com.ke.ljplugin.LjPluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

/**
 * The signed-in user's band database: a quarter-hour slot the band sends again replaces the one
 * stored, and today's steps and last night's sleep are summed from what is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class BandDaoManagerTest {

    @Test
    public void todaysStepsAndLastNightsSleepComeFromTheStoredData() {
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020002";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        BandDaoManager dao = BandDaoManager.getInstance();

        Calendar today = Calendar.getInstance();
        // Calendar months are 0-based, so one is added before passing the month to the rows.
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);
        // The seventh argument is the step count: 1000 in slot 32, then 300 and 450 in slot 33.
        dao.saveSportData(new SportData(null, y, m, d, 32, 1, 1000, 10, 40, 700, new Date()));
        dao.saveSportData(new SportData(null, y, m, d, 33, 1, 300, 3, 12, 210, new Date()));
        // Saving slot 33 again replaces the 300-step row, so the sum is 1000 + 450 = 1450, not
        // 1750.
        dao.saveSportData(new SportData(null, y, m, d, 33, 1, 450, 5, 18, 315, new Date()));

        assertEquals(1450, BandSportDataCalculator.sumOfTodaySportData(dao.loadTodaySportData()).stepCount);
        // The latest slot among today's rows is 33.
        assertEquals(33, BandSportDataCalculator.getNearlyOffsetStepData(dao.loadTodaySportData()).offset);

        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        int yy = yesterday.get(Calendar.YEAR), ym = yesterday.get(Calendar.MONTH) + 1, yd = yesterday.get(Calendar.DAY_OF_MONTH);
        // Sleep times are minutes from midnight: 23*60 on yesterday's date starts light sleep,
        // then 60 (01:00) deep, 240 (04:00) light again, and 420 (07:00) wake.
        dao.saveSleepData(new SleepData(null, yy, ym, yd, 23 * 60, ApplicationLayer.SLEEP_MODE_START_SLEEP, new Date()));
        dao.saveSleepData(new SleepData(null, y, m, d, 60, ApplicationLayer.SLEEP_MODE_START_DEEP_SLEEP, new Date()));
        dao.saveSleepData(new SleepData(null, y, m, d, 4 * 60, ApplicationLayer.SLEEP_MODE_START_SLEEP, new Date()));
        dao.saveSleepData(new SleepData(null, y, m, d, 7 * 60, ApplicationLayer.SLEEP_MODE_START_WAKE, new Date()));

        SleepSubData night = BandSportDataCalculator.sumOfTodaySleepDataByDateSpecNoErrorCheckWithErrorFilter(
                dao.loadTodaySleepDataByDateSpec());
        // Deep sleep runs from 01:00 to 04:00, 180 minutes.
        assertEquals(180, night.deepSleepTime);
        // Light sleep is 23:00 to 01:00 (120 minutes) plus 04:00 to 07:00 (180 minutes).
        assertEquals(120 + 180, night.lightSleepTime);
        assertEquals(1, night.awakeTimes);
        // The total is 180 + 300 = 480 minutes, 23:00 to 07:00; the single wake event gives
        // awakeTimes 1.
        assertEquals(8 * 60, night.getTotalSleepTime());
    }
}
