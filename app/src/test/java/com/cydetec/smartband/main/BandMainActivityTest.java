/*
 * Seeds the band database with today's sport record and the backend with another user's walk. It
 * then lets the dashboard react to a sync-done broadcast and checks its step count, the posted
 * walk and the rank. Setup clears the band singletons and stored config first, so data from
 * earlier tests cannot leak in.
 */
package com.cydetec.smartband.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.common.utils.base.DateUtil;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.R;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.database.model.SportData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * After the band's data has synced, the band dashboard shows today's steps from the band database,
 * posts them, and shows the user's place in the day's step ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class BandMainActivityTest {

    /** A new sign-in: what an earlier test's user left in the band singletons is dropped, as on logout. */
    @Before
    public void signInAnew() {
        // Runs anything an earlier test left queued on the main looper before the clear.
        shadowOf(Looper.getMainLooper()).idle();
        SPWristbandConfigInfo.closeSpManager();
        BandDaoManager.getInstance().clearInstance();
        BandManager.getInstance().clearInstance();
        BackgroundScanAutoConnected.getInstance().clearInstance();
    }

    @Test
    public void syncedStepsAreShownPostedAndRanked() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020003";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        // Today's date string keys the walk table, so the dashboard's post lands in the map seeded
        // here.
        String today = DateUtil.getDateString(System.currentTimeMillis());
        Map<String, Integer> walks = new LinkedHashMap<>();
        // One other agent at 3000 steps; once the user posts 1450, they rank behind it, which
        // gives the expected rank 2.
        walks.put("1000000020009", 3000);
        Store.table(IotEndpoints.WALKS).put(today, walks);
        Calendar now = Calendar.getInstance();
        // Calendar's month is 0-based and the record's is 1-based, hence the +1; this record
        // supplies the 1450 steps shown.
        BandDaoManager.getInstance().saveSportData(new SportData(null, now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 32, 1, 1450, 10, 40, 700, new Date()));

        BandMainActivity dashboard = Robolectric.buildActivity(BandMainActivity.class).setup().get();
        // Stands for a finished band sync and starts the dashboard's read, post and rank request.
        dashboard.sendBroadcast(new Intent("ACTION_SYNC_DATA_OK"));
        TextView rank = dashboard.findViewById(R.id.tv_step_rank_value);
        for (int i = 0; i < 1000 && !"2".contentEquals(rank.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("1450", ((TextView) dashboard.findViewById(R.id.tv_today_step_value)).getText().toString());
        // Reads the same map instance that was put in the Store, so the test relies on the backend
        // writing the post into it.
        assertEquals(Integer.valueOf(1450), walks.get("1000000020003"));
        assertEquals("2", rank.getText().toString());
    }
}
