/*
 * Sends a Huawei pass-through push broadcast to the app. It checks that the receiver forwards it
 * exactly once to the IM's push listeners, tagged with the huawei_v2 channel and with the original
 * message JSON in the payload.
 */
package com.cydetec.sdk.push.client.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.im.bean.IMPushInfo;
import com.huawei.hms.support.api.push.PushReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuaweiPushRevicerTest {

    @Test
    public void passThroughPushReachesTheIm() {
        List<IMPushInfo> heard = new ArrayList<>();
        // The listener is registered before the broadcast so the forwarded push is caught.
        IM.getInstance().registerIMPushListener(heard::add);
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package aims the broadcast at this app's receiver. The body goes in msg_data
        // as UTF-8 bytes, with its own payload nested as an escaped JSON string.
        Intent intent = new Intent(PushReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra("msg_data", "{\"msgId\":\"m1\",\"type\":\"im\",\"payload\":\"{\\\"conv_id\\\":10000}\"}".getBytes(StandardCharsets.UTF_8));
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so the looper is idled before the
        // listener is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.size());
        assertEquals("huawei_v2", heard.get(0).pushChannel);
        // The payload keeps the raw message, so its msgId appears verbatim inside it.
        assertTrue(heard.get(0).payload.contains("\"msgId\":\"m1\""));
    }
}
