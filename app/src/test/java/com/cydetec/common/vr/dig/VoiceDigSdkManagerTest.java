/*
 * Initialises the voice dig manager, enters room 42 as agent-1 and reports a remote user joining.
 * The record this produces is read back from the TRtcDigSdkManagerV2 record list and checked for
 * the event name, the room id as a string and the remote user's id.
 */
package com.cydetec.common.vr.dig;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cydetec.sdk.trtc.digv2.trtcdig.TRtcDigSdkManagerV2;
import com.tencent.trtc.TRTCCloudDef;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceDigSdkManagerTest {

    @Test
    public void aRemoteUserJoiningTheVoiceRoomIsDugWithTheRoom() throws Exception {
        VoiceDigSdkManager dig = VoiceDigSdkManager.getInstance();
        dig.init(RuntimeEnvironment.getApplication(), "1400", "agent-1", "{}", true);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.roomId = 42;
        params.userId = "agent-1";
        dig.enterRoom(RuntimeEnvironment.getApplication(), "vr", params, "{}", true, 0, false);
        dig.onRemoteUserEnterRoom("client-7");

        // Only the last record is read, since init and enterRoom may have added records before it.
        List<JSONObject> records = TRtcDigSdkManagerV2.getInstance().getRecords();
        JSONObject last = records.get(records.size() - 1);
        assertEquals("onRemoteUserEnterRoom", last.getString("event"));
        // roomId is an int in the params, and the record must hold it as the string "42".
        assertEquals("42", last.getString("room_id"));
        assertEquals("client-7", last.getString("remote_user_id"));
    }
}
