/*
 * A live room's IM message as the room's chat list keeps it: its id, room, sender and the sender's
 * profile, the users it is addressed to (none for everyone) and its payload.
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
}
