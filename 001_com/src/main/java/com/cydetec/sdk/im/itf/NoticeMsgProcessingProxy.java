package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.NoticeMarsPushData;

/** Lets the host change or drop a notice before the listeners hear it. */
public interface NoticeMsgProcessingProxy {
    NoticeMarsPushData process(NoticeMarsPushData notice);
}
