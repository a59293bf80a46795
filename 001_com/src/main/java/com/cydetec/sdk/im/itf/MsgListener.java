package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.db.table.Msg;

import java.util.List;

/** Told of new messages (pushed or synced) while the app is in the foreground. */
public interface MsgListener {
    void onMsgReceived(List<Msg> msgs);
}
