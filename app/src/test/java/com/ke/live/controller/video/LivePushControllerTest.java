/*
 * Checks LivePushController's push rules for user u1 in room r1. An http address is refused with
 * V2TXLIVE_ERROR_INVALID_PARAMETER and leaves isPushing at 0. An rtmp address pushed after
 * startCamera(true) is accepted and sets isPushing to 1, and stopPush sets it back to 0.
 */
package com.ke.live.controller.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ke.live.controller.LiveCoreParams;
import com.tencent.live2.V2TXLiveCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivePushControllerTest {
    @Test
    public void pushesToAnRtmpAddressOnly() {
        LivePushController controller = new LivePushController(RuntimeEnvironment.getApplication(), new LiveCoreParams("u1", "r1"));
        // The controller returns Integer values, so the expected codes are boxed to match in
        // assertEquals(Object, Object).
        assertEquals(Integer.valueOf(V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER), controller.startPush("http://example.invalid/live"));
        assertEquals(Integer.valueOf(0), controller.isPushing());

        // The camera is started only before the accepted push; the refused push above ran with no
        // camera.
        assertEquals(Integer.valueOf(V2TXLiveCode.V2TXLIVE_OK), controller.startCamera(true));
        assertEquals(Integer.valueOf(V2TXLiveCode.V2TXLIVE_OK), controller.startPush("rtmp://push.example.invalid/live/r1"));
        assertEquals(Integer.valueOf(1), controller.isPushing());

        controller.stopPush();
        assertEquals(Integer.valueOf(0), controller.isPushing());
    }
}
