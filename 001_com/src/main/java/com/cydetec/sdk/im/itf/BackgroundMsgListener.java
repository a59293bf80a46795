package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.db.table.Msg;

import java.util.List;

/** Told of new messages that arrive while the app is in the background (to raise notifications). */
public interface BackgroundMsgListener {
    void onBackgroundMsgReceived(List<Msg> msgs);
}
