/*
 * A live room's IM message as the room's chat list keeps it: its id, room, sender and the sender's
 * profile, the users it is addressed to (none for everyone) and its payload. A control message's content carries
 * its extra settings as a JSON string (ext), e.g. the users it must not reach.
 */
package com.ke.live.controller.im.entity;

import java.util.List;

public class Message {
    public String msgId;
    public String roomId;
    public String fromUserId;
    public Object fromUserInfo;
    public List<String> toUserIds;
    public Object payload;

    public static class ControlContent {
        public String ext;
    }
}
