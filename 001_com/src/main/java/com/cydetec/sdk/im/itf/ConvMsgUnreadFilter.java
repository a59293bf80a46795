package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.ConvBean;

/** Says which conversations count towards the total unread count. */
public interface ConvMsgUnreadFilter {
    boolean accept(ConvBean convBean);
}
