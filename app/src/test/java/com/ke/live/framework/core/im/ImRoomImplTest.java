/*
 * Takes an anchor and a viewer through ImRoomImpl in one test. The anchor logs in with TIMManager
 * and creates an AVChatRoom group with a fixed id. The viewer then logs in, applies to join, and
 * lists the members. Every callback writes to one shared results list, and the test asserts right
 * after the calls with no looper drain or wait, so each callback must have run before its call
 * returned.
 */
package com.ke.live.framework.core.im;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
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
public class ImRoomImplTest {
    private final List<String> results = new ArrayList<>();

    /**
     * Shared by both logins and the join; each success adds "ok", so three are expected in the
     * final string.
     */
    private final TIMCallBack done = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
            results.add("error " + code);
        }

        @Override
        public void onSuccess() {
            results.add("ok");
        }
    };

    @Test
    public void anAnchorOpensARoomAndAViewerJoinsIt() {
        ImRoomImpl room = ImRoomImpl.getInstance();
        TIMManager.getInstance().login("anchor", "sig", done);
        // setGroupId fixes room-im-1; createGroup's success hands it back, and the join and member
        // query below name it.
        room.createGroup(new TIMGroupManager.CreateGroupParam("AVChatRoom", "live").setGroupId("room-im-1"),
                new TIMValueCallBack<String>() {
                    @Override
                    public void onError(int code, String desc) {
                        results.add("error " + code);
                    }

                    @Override
                    public void onSuccess(String groupId) {
                        results.add(groupId);
                    }
                });
        // The viewer logs in after the group exists, so the join below is expected to be made as
        // viewer.
        TIMManager.getInstance().login("viewer", "sig", done);
        room.applyJoinGroup("room-im-1", "hi", done);
        room.getGroupMembers("room-im-1", new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                results.add("error " + code);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                for (TIMGroupMemberInfo m : members) {
                    results.add(m.getUser());
                }
            }
        });
        // Order: anchor login, group id, viewer login, join, then the members anchor and viewer in
        // that order.
        assertEquals("[ok, room-im-1, ok, ok, anchor, viewer]", results.toString());
    }
}
