package com.cydetec.alliance.share.util;


/**
 * Typed share channels and share types for ShareDialog.Builder; each channel carries its int code
 * from ShareChannel.
 */
public class ShareConstants {

    public enum ShareChannel {
        SHARE_WEIXIN(com.cydetec.alliance.share.ShareChannel.SHARE_WEIXIN),
        SHARE_FRIEND(com.cydetec.alliance.share.ShareChannel.SHARE_FRIEND),
        SHARE_QQ(com.cydetec.alliance.share.ShareChannel.SHARE_QQ),
        SHARE_QZONE(com.cydetec.alliance.share.ShareChannel.SHARE_QZONE),
        SHARE_WEIBO(com.cydetec.alliance.share.ShareChannel.SHARE_WEIBO),
        SHARE_LINK(com.cydetec.alliance.share.ShareChannel.SHARE_LINK),
        SHARE_SMS(com.cydetec.alliance.share.ShareChannel.SHARE_SMS),
        SHARE_COPY_LINK(com.cydetec.alliance.share.ShareChannel.SHARE_COPY_LINK),
        SHARE_BROWSER(com.cydetec.alliance.share.ShareChannel.SHARE_BROWSER),
        SHARE_SAVE_IMAGE(com.cydetec.alliance.share.ShareChannel.SHARE_SAVE_IMAGE);

        public final int code;

        ShareChannel(int code) {
            this.code = code;
        }
    }

    /** What is shared: a web page (title, description, url) or a picture (the bitmap). */
    public enum ShareType {
        SHARE_TYPE_WEB,
        SHARE_TYPE_PICTURE
    }
}
