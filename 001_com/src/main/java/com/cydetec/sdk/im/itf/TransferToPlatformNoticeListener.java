package com.cydetec.sdk.im.itf;

/** Told when a conversation was handed over to the platform (customer service took over). */
public interface TransferToPlatformNoticeListener {
    void onTransferToPlatform(long convId, String content);
}
