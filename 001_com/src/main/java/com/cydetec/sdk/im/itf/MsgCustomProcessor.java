package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.db.table.Msg;

/** Lets a business module handle messages of its own types before they are stored. */
public interface MsgCustomProcessor {
    /** @return true when the message was handled and must not be stored or dispatched. */
    boolean process(Msg msg);
}
