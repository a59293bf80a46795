/*
 * Opens the house lock screen through SmartLockOperationManager.gotoLockOperation with a host
 * callback. That callback hands back lock 7, type 1, synchronously from loadLockData and records
 * every other callback it gets as a string. The intent started on the application is used to build
 * HouseSmartLockActivity. The test checks the description before and during opening. After idling,
 * the failed search must show a toast, clear the description, and call onOpenComplete before
 * uploadLockStatus.
 */
package com.cydetec.smartlock.sample.smartLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cydetec.smartlock.R;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;
import com.ke.ljplugin.LjPluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The house lock screen, opened by SmartLockOperationManager with the host's callback, shows the
 * lock ready to open; opening a lock that is out of reach ends in a failure the user is told and
 * the host hears (result and lock status upload).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class HouseSmartLockActivityTest {

    @Test
    public void openingALockOutOfReachFails() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        final List<String> heard = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();

        // The application is passed as both context arguments, and the started intent is later
        // read from the application's shadow.
        SmartLockOperationManager.getInstance().gotoLockOperation(app, app, new SmartLockOperationCallback() {
            @Override
            public void loadLockData(NetworkResultListener<HouseSmartLockInfoVo> listener) {
                HouseSmartLockInfoVo lock = new HouseSmartLockInfoVo();
                lock.lockId = 7L;
                lock.lockType = 1;
                lock.macAddress = "AA:BB:CC:DD:EE:01";
                lock.xlk_qrCode = "QR-7";
                // The lock is delivered straight through the listener; nothing is fetched over a
                // network.
                listener.onSuccess(lock);
            }

            @Override
            public void onOpenComplete(String lockId, SmartLockResponse response, int result) {
                // Records lockId, result and errno, so the failed open must read "open 7 0 102".
                heard.add("open " + lockId + " " + result + " " + response.errno);
            }

            @Override
            public void onLockComplete(String lockId, SmartLockResponse response, int result) {
                heard.add("lock " + lockId);
            }

            @Override
            public void uploadLockStatus(String lockId, SmartLockResponse response, int operation) {
                // Records the operation code; after the failed open it must be 1, giving "status 7
                // 1".
                heard.add("status " + lockId + " " + operation);
            }

            @Override
            public void uploadLockInfo(String lockId, SmartLockResponse response) {
                heard.add("info " + lockId);
            }

            @Override
            public void onProblemFeedbackClick() {
            }

            @Override
            public String getFlavor() {
                return "a_plus";
            }
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);

        HouseSmartLockActivity activity = Robolectric.buildActivity(HouseSmartLockActivity.class, started).setup().get();
        TextView desc = activity.findViewById(R.id.tv_lock_desc);
        assertEquals("请靠近门锁进行操作", desc.getText().toString());

        activity.findViewById(R.id.iv_open_lock).performClick();
        // The in-progress text is set by the click itself, before idling lets the search fail.
        assertEquals("正在开锁…", desc.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未搜索到门锁", ShadowToast.getTextOfLatestToast());
        // Once the failure is handled, the description is emptied.
        assertEquals("", desc.getText().toString());
        assertEquals("open 7 0 102", heard.get(0));
        // The index order proves that onOpenComplete comes before uploadLockStatus, and that no
        // lock or info callback came earlier.
        assertEquals("status 7 1", heard.get(1));
    }
}
