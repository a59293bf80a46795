/*
 * Tests that TencentMessageGroupManager sends to the group it was last initialised with. After
 * login and creation of group board-1, a send to board-1 succeeds. A send after re-initialising
 * with a group that was never created fails with code 10010. Both sends share one callback, which
 * records outcomes in order.
 */
package com.android.ke.message.manager.tencent;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.ke.message.interfaces.OnMessageCallBack;
import com.android.ke.message.model.BKMessage;
import com.ke.live.framework.core.im.ImRoomImpl;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TencentMessageGroupManagerTest {
    /**
     * Each callback appends one line, so the list's order is the order in which the callbacks ran.
     */
    private final List<String> results = new ArrayList<>();

    private final OnMessageCallBack callBack = new OnMessageCallBack() {
        @Override
        public void onSuccess(BKMessage message) {
            results.add("sent " + message.getData());
        }

        @Override
        public void onError(int code, String desc) {
            results.add("error " + code);
        }
    };

    @Test
    public void aBoardStrokeGoesToTheRoomsGroupOnly() {
        // The login and group-creation callbacks are empty, so only the final assertion shows
        // whether setup worked.
        TIMManager.getInstance().login("teacher", "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        ImRoomImpl.getInstance().createGroup(new TIMGroupManager.CreateGroupParam("Public", "board").setGroupId("board-1"),
                new TIMValueCallBack<String>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });

        TencentMessageGroupManager manager = new TencentMessageGroupManager();
        manager.initManager("board-1");
        manager.sendMessage(new BKMessage("{\"cmd\":\"line\"}", null), callBack);
        // Re-initialising points the same manager at a group id that was never created, so the
        // second send must fail.
        manager.initManager("no-such-board");
        manager.sendMessage(new BKMessage("{\"cmd\":\"line\"}", null), callBack);

        // The success line carries the message data unchanged, and the error line carries only the
        // code passed to onError.
        assertEquals("[sent {\"cmd\":\"line\"}, error 10010]", results.toString());
    }
}
