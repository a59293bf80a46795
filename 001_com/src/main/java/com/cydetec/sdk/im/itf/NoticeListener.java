package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.NoticeMarsPushData;

/** Told of notices (system notices on the long link, not chat messages). */
public interface NoticeListener {
    void onNotice(NoticeMarsPushData notice);
}
