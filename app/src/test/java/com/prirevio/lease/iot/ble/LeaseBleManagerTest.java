/*
 * Calls LeaseBleManager.openDoor for a lock whose version is "9.9" and records every step the
 * callback receives. It then checks that exactly one step came back and that it carries
 * UN_SUPPORT_FAIL with its message.
 */
package com.prirevio.lease.iot.ble;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.prirevio.lease.iot.ble.bean.BaseCmdBean;
import com.prirevio.lease.iot.ble.bean.OpenDoorBean;
import com.prirevio.lease.iot.ble.core.BleResultBean;
import com.prirevio.lease.iot.ble.core.BusError;
import com.prirevio.lease.iot.ble.core.StepEnum;
import com.prirevio.lease.iot.ble.lease.OpenDoorStepBean;
import com.prirevio.lease.iot.ble.lease.OpenDoorStepCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opening the door of a rental flat whose lock version the app has no protocol for is refused at
 * once with "please upgrade the app".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaseBleManagerTest {

    @Test
    public void aLockVersionWithoutProtocolIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseCmdBean open = new BaseCmdBean(Collections.singletonList("A5010203"), "OPEN", "cmd-1");
        // Only the address, "lock-9", "9.9" and the open command are set, and every other field is
        // null. The refusal is expected even with those fields left empty.
        OpenDoorBean door = new OpenDoorBean("AA:BB:CC:DD:EE:02", null, null, null, null, "lock-9",
                "9.9", null, null, open);
        final List<StepEnum> steps = new ArrayList<>();
        final List<BleResultBean<OpenDoorStepBean>> results = new ArrayList<>();

        LeaseBleManager.openDoor(activity, door, new OpenDoorStepCallback() {
            @Override
            public void onStep(StepEnum step, BleResultBean<OpenDoorStepBean> result) {
                steps.add(step);
                results.add(result);
            }
        });

        // The lists are read right after openDoor returns, with no looper pumping. So the refusal
        // must reach onStep synchronously, and exactly one step means nothing ran before it.
        assertEquals(1, steps.size());
        assertEquals(StepEnum.UnKnow, steps.get(0));
        assertEquals(BusError.UN_SUPPORT_FAIL.getCode(), results.get(0).getErrorCode());
        // Both the error code and the exact message text are checked.
        assertEquals("当前版本不支持该门锁，请升级 APP", results.get(0).getErrorMsg());
    }
}
